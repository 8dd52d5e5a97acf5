/*
 * Mutable record of one device reading, written to and read from the original_data table by
 * DataManager and passed to chart code through NetDisplayData.
 */
package cn.lorrovel.htwatch.data;

import cn.lorrovel.htwatch.data.net.NetDisplayData;

/**
 * One reading: time stamp in seconds; type 3 heart rate, 4 oxygen, 5 blood pressure,
 * 6 respiratory rate.
 */
public class OriginalData implements NetDisplayData {

    private int timeStamp;
    /**
     * Not part of NetDisplayData; together with timeStamp it forms the table's primary key, so two
     * readings of one type in the same second replace each other.
     */
    private int type;
    private int value;
    private int value2;

    @Override
    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }
}

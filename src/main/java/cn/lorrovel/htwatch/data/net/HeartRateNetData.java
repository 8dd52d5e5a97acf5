/*
 * Server heart-rate item read through NetDisplayData; it has no second value, so getValue2 always
 * returns 0.
 */
package cn.lorrovel.htwatch.data.net;

/**
 * One heart-rate item of the server's answer.
 */
public class HeartRateNetData implements NetDisplayData {

    private int timeStamp;
    private int value;

    @Override
    public int getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getValue2() {
        return 0;
    }
}

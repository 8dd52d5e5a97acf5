package cn.lorrovel.htwatch.data.net;

/**
 * What a chart point needs: its time stamp in seconds and its value(s).
 */
public interface NetDisplayData {

    int getTimeStamp();

    int getValue();

    int getValue2();
}

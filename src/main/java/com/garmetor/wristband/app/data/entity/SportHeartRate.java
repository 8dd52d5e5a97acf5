package com.garmetor.wristband.app.data.entity;

import java.io.Serializable;

/**
 * One heart rate of a sport record; time in seconds from its start.
 */
public class SportHeartRate implements Serializable {

    private final int time;
    private final int value;

    public SportHeartRate(int time, int value) {
        this.time = time;
        this.value = value;
    }

    public int getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }
}

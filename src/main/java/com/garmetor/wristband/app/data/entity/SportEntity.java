package com.garmetor.wristband.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One sport record: distance in km, date in ms, time in s, calories in kcal, climb in m.
 */
public class SportEntity implements Serializable {

    private final int sportType;
    private final double distance;
    private final int time;
    private final int stepNum;
    private final long date;
    private final double calorie;
    private final double climb;
    private final List<SportHeartRate> heartRates;
    private final List<SportLatLng> latLngs;

    public SportEntity(int sportType, double distance, int time, int stepNum, long date, double calorie,
                       double climb, List<SportHeartRate> heartRates, List<SportLatLng> latLngs) {
        this.sportType = sportType;
        this.distance = distance;
        this.time = time;
        this.stepNum = stepNum;
        this.date = date;
        this.calorie = calorie;
        this.climb = climb;
        this.heartRates = heartRates;
        this.latLngs = latLngs;
    }

    /**
     * The kind of a sport type, its low byte: 1 rides without steps, 9 runs without climb,
     * 21 steps alone; any other kind shows every row.
     */
    public static int getSportMask(int sportType) {
        return sportType & 0xFF;
    }

    public int getSportType() {
        return sportType;
    }

    public double getDistance() {
        return distance;
    }

    public int getTime() {
        return time;
    }

    public int getStepNum() {
        return stepNum;
    }

    public long getDate() {
        return date;
    }

    public double getCalorie() {
        return calorie;
    }

    public double getClimb() {
        return climb;
    }

    public List<SportHeartRate> getHeartRates() {
        return heartRates;
    }

    public List<SportLatLng> getLatLngs() {
        return latLngs;
    }
}

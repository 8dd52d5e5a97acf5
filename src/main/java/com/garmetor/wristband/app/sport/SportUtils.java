package com.garmetor.wristband.app.sport;

public class SportUtils {

    private static final double KM_PER_MI = 1.609344;

    /**
     * Minutes per km; 0 without distance.
     */
    public static double calculatePace(double km, int seconds) {
        return km > 0 ? seconds / 60.0 / km : 0;
    }

    public static double paceKm2Mi(double pace) {
        return pace * KM_PER_MI;
    }

    /**
     * Units per hour from minutes per unit; 0 for a 0 pace.
     */
    public static double pace2Speed(double pace) {
        return pace > 0 ? 60 / pace : 0;
    }
}

package com.garmetor.wristband.app.data.entity;

import java.io.Serializable;

/**
 * One route point; date in seconds from the start; isRestart 1 for the first point after a pause.
 */
public class SportLatLng implements Serializable {

    private final double lat;
    private final double lng;
    private final long date;
    private int isRestart;

    public SportLatLng(double lat, double lng, long date) {
        this.lat = lat;
        this.lng = lng;
        this.date = date;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getDate() {
        return date;
    }

    public int getIsRestart() {
        return isRestart;
    }

    public void setIsRestart(int isRestart) {
        this.isRestart = isRestart;
    }
}

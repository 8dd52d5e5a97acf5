/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> mEntries;
    private int mColor = 0xFF8CEAFF;
    private float mLineWidth = 1f;
    private int mHighLightColor = 0xFFBB7373;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    /** The stand-in draws the line alone, without circles. */
    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    /** The stand-in marks a touched point with a vertical line alone. */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }
}

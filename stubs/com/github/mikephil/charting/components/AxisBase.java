/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean mDrawAxisLine = true;
    private int mAxisLineColor = 0xFF808080;
    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private int mLabelCount = 6;
    private float mSpaceTop = 10f;
    private IAxisValueFormatter mValueFormatter;

    /** The stand-in draws no grid lines. */
    public void setDrawGridLines(boolean enabled) {
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** The set minimum, or fallback when none is set. */
    public float getAxisMinimum(float fallback) {
        return mAxisMinimum == null ? fallback : mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    /** The set maximum, or fallback plus the top space (percent of the range) when none is set. */
    public float getAxisMaximum(float min, float fallback) {
        return mAxisMaximum == null ? fallback + (fallback - min) * mSpaceTop / 100f : mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}

/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.utils;

/** Turns chart values into pixels of the view-port's content area. */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0 ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0 ? 1f : yRange;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.getContentRect().left
                + (x - mXMin) / mXRange * mViewPortHandler.getContentRect().width();
    }

    public float getPixelY(float y) {
        return mViewPortHandler.getContentRect().bottom
                - (y - mYMin) / mYRange * mViewPortHandler.getContentRect().height();
    }
}

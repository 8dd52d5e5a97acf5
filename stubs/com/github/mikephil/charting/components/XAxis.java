/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    /** The stand-in draws the x axis at the bottom. */
    public void setPosition(XAxisPosition position) {
    }
}

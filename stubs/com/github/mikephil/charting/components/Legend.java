/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

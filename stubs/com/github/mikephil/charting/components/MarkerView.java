/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

/** A view from a layout, drawn above the touched point. */
public class MarkerView extends RelativeLayout {

    private LineChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(LineChart chart) {
        mChart = chart;
    }

    /** Called with the touched entry before the marker is drawn. */
    public void refreshContent(Entry e) {
    }

    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float left = Math.max(0, Math.min(posX - getWidth() / 2f, mChart.getWidth() - getWidth()));
        canvas.save();
        canvas.translate(left, Math.max(0, posY - getHeight()));
        draw(canvas);
        canvas.restore();
    }
}

/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis line and, through the axis's formatter, one label per whole x value. */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Height the labels take under the content area, in pixels. */
    public float getLabelAreaHeight() {
        return mXAxis.getTextSize() * 1.5f;
    }

    public void renderAxis(Canvas canvas, float xMin, float xMax, float density) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float bottom = mViewPortHandler.getContentRect().bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisLabelPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.getContentRect().left, bottom,
                    mViewPortHandler.getContentRect().right, bottom, mAxisLabelPaint);
        }
        if (mXAxis.getValueFormatter() == null) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float lastRight = -Float.MAX_VALUE;
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
            float px = mTrans.getPixelX(x);
            float halfWidth = label == null ? 0 : mAxisLabelPaint.measureText(label) / 2;
            if (label != null && px - halfWidth > lastRight) {
                canvas.drawText(label, px, bottom + mXAxis.getTextSize() * density * 1.2f, mAxisLabelPaint);
                lastRight = px + halfWidth + mAxisLabelPaint.getTextSize();
            }
        }
    }
}

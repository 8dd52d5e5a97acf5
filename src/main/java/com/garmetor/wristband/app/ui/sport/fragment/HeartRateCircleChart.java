/*
 * Draws a ring whose arcs are proportional to the values from setValues, going clockwise from the
 * top, each coloured by the ZONE_COLORS entry at the same index.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.lorrovel.htwatch.R;

/**
 * A ring split by the time spent in each of the five zones, the highest first.
 */
public class HeartRateCircleChart extends View {

    /** Colours of the zones from the highest (0.9 of the maximum rate) down. */
    static final int[] ZONE_COLORS = {R.color.heart_rate_zone5, R.color.heart_rate_zone4,
            R.color.heart_rate_zone3, R.color.heart_rate_zone2, R.color.heart_rate_zone1};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Five zeros until setValues is called, so onDraw draws nothing before then.
     */
    private int[] mValues = new int[5];

    public HeartRateCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The array is kept by reference and may have at most five entries, since each index picks a
     * colour from ZONE_COLORS.
     */
    public void setValues(int[] values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (int value : mValues) {
            total += value;
        }
        // This also keeps the division by total below from dividing by zero.
        if (total == 0) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) / 6f;
        // On a 300×200 view the stroke is 200/6 ≈ 33.3 and the oval 166.7, so the outer edge of
        // the stroke just touches the shorter side.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF ring = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        mPaint.setStrokeWidth(stroke);
        float start = -90;
        for (int i = 0; i < mValues.length; i++) {
            // Values 60, 60, 120, 0 and 0 give a total of 240, so the sweeps are 90, 90 and 180
            // degrees.
            float sweep = 360f * mValues[i] / total;
            mPaint.setColor(getContext().getColor(ZONE_COLORS[i]));
            canvas.drawArc(ring, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}

/*
 * Plots heart-rate samples as one polyline over four horizontal zone lines. setXAxis and setAge
 * only store values, while setDatas triggers the redraw, so call the first two before it.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.lorrovel.htwatch.R;

import com.garmetor.wristband.app.data.entity.SportHeartRate;

import java.util.List;

/**
 * The heart rate over the time, up to the maximum rate for the age, with the zone lines.
 */
public class HeartRateLineChart extends View {

    /**
     * Fractions of the maximum rate, highest first, drawn with the first four ZONE_COLORS so each
     * line matches a ring zone.
     */
    private static final float[] ZONE_FLOORS = {0.9f, 0.8f, 0.7f, 0.6f};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxTime;
    private int mAge;
    private List<SportHeartRate> mDatas;

    public HeartRateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setXAxis(int maxTime) {
        mMaxTime = maxTime;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setDatas(List<SportHeartRate> datas) {
        mDatas = datas;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDatas == null) {
            return;
        }
        // 220 minus the age; with the age unset this is 220.
        float maxRate = 220 - mAge;
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        for (int i = 0; i < ZONE_FLOORS.length; i++) {
            // Canvas y grows downward, so the 0.9 line sits a tenth of the height from the top.
            float y = getHeight() * (1 - ZONE_FLOORS[i]);
            mPaint.setColor(getContext().getColor(HeartRateCircleChart.ZONE_COLORS[i]));
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        Path path = new Path();
        for (int i = 0; i < mDatas.size(); i++) {
            // Math.max keeps a zero axis from dividing by zero. Time 1800 with maxTime 3600 on a
            // 600 px view lands at x 300.
            float x = getWidth() * mDatas.get(i).getTime() / (float) Math.max(1, mMaxTime);
            // Values above the maximum are clamped to the top edge. At age 30 the maximum is 190,
            // and a value of 95 lands halfway down.
            float y = getHeight() * (1 - Math.min(1f, mDatas.get(i).getValue() / maxRate));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        mPaint.setColor(getContext().getColor(R.color.healthy_color_accent));
        mPaint.setStrokeWidth(getResources().getDimension(R.dimen.chart_line_width));
        canvas.drawPath(path, mPaint);
    }
}

/*
 * Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
 * keeping the settings and data; LineChart draws the line, the x labels and the marker.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private XAxisRenderer mXAxisRenderer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private MarkerView mMarker;
    private Entry mHighlighted;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, new Transformer(mViewPortHandler));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** The stand-in shows nothing without data. */
    public void setNoDataText(String text) {
    }

    /** The stand-in does not scale. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
    }

    /** Shown at once; the stand-in does not animate. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    private List<Entry> entries() {
        return mData == null || mData.getDataSets().isEmpty() ? null : mData.getDataSets().get(0).getEntries();
    }

    /**
     * Any touch event, moves included, highlights the entry of the first data set nearest in x,
     * and it stays highlighted; MPAndroidChart highlights on tap and clears the highlight when the
     * same value is tapped again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            return false;
        }
        Transformer trans = mXAxisRenderer.getTransformer();
        for (Entry entry : entries) {
            if (mHighlighted == null || Math.abs(trans.getPixelX(entry.getX()) - event.getX())
                    < Math.abs(trans.getPixelX(mHighlighted.getX()) - event.getX())) {
                mHighlighted = entry;
            }
        }
        invalidate();
        return true;
    }

    /**
     * Draws only the left axis, the x axis and the first data set; MPAndroidChart also draws every
     * other data set, the right axis, the description and the legend, which are all enabled by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
        yMin = mAxisLeft.getAxisMinimum(yMin);
        yMax = mAxisLeft.getAxisMaximum(yMin, yMax);
        mPaint.setTextSize(mAxisLeft.getTextSize() * density);
        float left = mAxisLeft.isEnabled() ? mPaint.measureText(String.valueOf((int) yMax)) + 8 * density : 0;
        mViewPortHandler.getContentRect().set(left, mPaint.getTextSize(), getWidth() - 8 * density,
                getHeight() - mXAxisRenderer.getLabelAreaHeight() * density);
        Transformer trans = mXAxisRenderer.getTransformer();
        trans.prepareMatrixValuePx(xMin, xMax - xMin, yMin, yMax - yMin);

        // Y labels are evenly spaced values cast to int and ignore any formatter set on the axis,
        // whereas MPAndroidChart picks rounded intervals and formats them through the axis
        // formatter.
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < mAxisLeft.getLabelCount(); i++) {
                float value = yMin + (yMax - yMin) * i / Math.max(1, mAxisLeft.getLabelCount() - 1);
                canvas.drawText(String.valueOf((int) value), left - 4 * density, trans.getPixelY(value), mPaint);
            }
        }
        mXAxisRenderer.renderAxis(canvas, xMin, xMax, density);

        LineDataSet dataSet = mData.getDataSets().get(0);
        Path path = new Path();
        path.moveTo(trans.getPixelX(entries.get(0).getX()), trans.getPixelY(entries.get(0).getY()));
        for (Entry entry : entries) {
            path.lineTo(trans.getPixelX(entry.getX()), trans.getPixelY(entry.getY()));
        }
        mPaint.setColor(dataSet.getColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dataSet.getLineWidth());
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        if (mHighlighted != null) {
            float x = trans.getPixelX(mHighlighted.getX());
            mPaint.setColor(dataSet.getHighLightColor());
            canvas.drawLine(x, mViewPortHandler.getContentRect().top, x, mViewPortHandler.getContentRect().bottom, mPaint);
            if (mMarker != null) {
                mMarker.refreshContent(mHighlighted);
                mMarker.draw(canvas, x, trans.getPixelY(mHighlighted.getY()));
            }
        }
    }
}

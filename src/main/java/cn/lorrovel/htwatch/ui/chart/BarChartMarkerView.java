/*
 * MPAndroidChart marker that inflates layout_chart_marker and shows the highlighted entry's y
 * value cut to an integer; callers can swap the text's background for each chart.
 */
package cn.lorrovel.htwatch.ui.chart;

import android.content.Context;
import android.widget.TextView;

import cn.lorrovel.htwatch.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

/**
 * Shows the touched point's value.
 */
public class BarChartMarkerView extends MarkerView {

    private final TextView mTvContent;

    public BarChartMarkerView(Context context) {
        super(context, R.layout.layout_chart_marker);
        mTvContent = findViewById(R.id.tv_marker_content);
    }

    public void setRootBackground(int resId) {
        mTvContent.setBackgroundResource(resId);
    }

    @Override
    public void refreshContent(Entry e) {
        // The cast drops the fraction, so 72.9 shows as 72.
        mTvContent.setText(String.valueOf((int) e.getY()));
    }
}

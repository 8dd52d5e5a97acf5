/*
 * Shows one heart-rate reading passed in the launching intent, together with a line chart of that
 * day's minute data. onCreate reads the time and value extras and closes the screen when the time
 * is 0. Otherwise initView fills the number and description texts, styles the chart and calls
 * loadData. For a fake user loadData reads local data; for others it sends a GET with the guest id
 * and date behind a progress dialog, and falls back to local data on error or an empty reply.
 * Every data list ends in updateCharts, and onDestroy dismisses the dialog and cancels the request
 * by its tag.
 */
package cn.lorrovel.htwatch.ui.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import cn.lorrovel.dialog.iostyle.PromptDialog;
import cn.lorrovel.fastvolley.FastVolley;
import cn.lorrovel.fastvolley.FvErrorListener;
import cn.lorrovel.fastvolley.custom.FvGenericArrayRequest;
import cn.lorrovel.fastvolley.custom.GenericArrayResult;
import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.data.DataManager;
import cn.lorrovel.htwatch.data.DataManagerHelper;
import cn.lorrovel.htwatch.data.net.HeartRateNetData;
import cn.lorrovel.htwatch.data.net.NetDisplayData;
import cn.lorrovel.htwatch.ui.chart.BarChartMarkerView;
import cn.lorrovel.htwatch.ui.chart.ExtraHeightXAxisRenderer;
import cn.lorrovel.htwatch.utils.ShareHelper;
import cn.lorrovel.htwatch.utils.Utils;
import cn.lorrovel.htwatch.utils.VolleyUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.garmetor.wristband.app.UserManager;
import com.garmetor.wristband.app.compat.mvp.EmptyPresenter;
import com.garmetor.wristband.app.ui.base.AppNewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HeartRecordActivity extends AppNewBaseActivity<EmptyPresenter> {

    /**
     * Intent extra keys: EXTRA_TIME carries the day as an int, used both as the request's "date"
     * parameter and for the local lookup; EXTRA_VALUE is the single reading shown as the big
     * number.
     */
    public static String EXTRA_TIME = "time";
    public static String EXTRA_VALUE = "value";

    /**
     * Filled by the inject call in onCreate and read by loadData through isFakeUser, so injection
     * must come first.
     */
    @Inject
    UserManager mUserManager;

    /**
     * Created lazily in loadData only on the network path, so it can still be null in onDestroy,
     * which goes through Utils.dialogDismiss.
     */
    private PromptDialog mPromptDialog;

    private TextView mNumTv;
    private TextView mResultTv;

    /**
     * Both stay 0 when the extra is missing or the intent is null; a zero time ends the activity
     * before any view is built.
     */
    private int mTime;
    private int mValue;

    private LineChart mChart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState, int actId) {
        super.onCreate(savedInstanceState, actId);
        // Must run before initView, because loadData dereferences mUserManager.
        MyApplication.getInstance().getAppComponent().inject(this);
        if (getIntent() != null) {
            mTime = getIntent().getIntExtra(EXTRA_TIME, 0);
            mValue = getIntent().getIntExtra(EXTRA_VALUE, 0);
        }
        if (mTime == 0) {
            finish();
            // finish() alone does not stop this method; returning skips setContentView and
            // initView, so nothing is loaded for a missing day.
            return;
        }
        setContentView(R.layout.activity_heart_record);
        initView();
    }

    @Override
    public int toolbarTitleRes() {
        return R.string.tab_heartrate;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            ShareHelper.showShare(this, getWindow().getDecorView());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The chart is set up before loadData because the fake-user path calls updateCharts
     * synchronously and needs mChart already assigned.
     */
    public void initView() {
        mNumTv = findViewById(R.id.num_tv);
        mResultTv = findViewById(R.id.result_tv);
        mNumTv.setText(String.valueOf(mValue));
        mResultTv.setText(DataManagerHelper.getHRDes(HeartRecordActivity.this,
                mValue));
        initCharts();
        loadData();
    }

    private void loadData() {
        if (mUserManager.isFakeUser()) {
            updateCharts(DataManager.getInstance().loadLocalHRMinuteData(mTime));
        } else {
            if (mPromptDialog == null) {
                mPromptDialog = new PromptDialog(this);
            }
            mPromptDialog.showProgress(R.string.global_please_wait, false);
            Map<String, String> params = new HashMap<String, String>();
            params.put("guestId", String.valueOf(MyApplication.getInstance()
                    .getCurrentUser().getGuestId()));
            // The same mTime is sent to the server and passed to the local fallbacks, so both
            // sources describe the same day.
            params.put("date", String.valueOf(mTime));
            FvGenericArrayRequest fvGenericArrayRequest = new FvGenericArrayRequest(
                    Request.Method.GET, "http://dl.example:8380/open/findHeartRate.action", new FvErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    // On a network failure the dialog is closed and the chart is drawn from
                    // locally stored minute data rather than left empty.
                    mPromptDialog.dismiss();
                    updateCharts(DataManager.getInstance().loadLocalHRMinuteData(mTime));
                }
            }, new FvGenericArrayRequest.FvListener<HeartRateNetData>() {
                @Override
                public void onResponse(GenericArrayResult<HeartRateNetData> response) {
                    // When parserResult returns false, this callback neither dismisses the dialog
                    // nor draws anything.
                    if (VolleyUtil.parserResult(response, mPromptDialog)) {
                        mPromptDialog.dismiss();
                        // A null or empty server list is treated like a failure and replaced by
                        // the local data for the same day.
                        if (response.getData() != null && response.getData().size() > 0) {
                            updateCharts(response.getData());
                        } else {
                            updateCharts(DataManager.getInstance()
                                    .loadLocalHRMinuteData(mTime));
                        }
                    }
                }
            }, HeartRateNetData.class, params);

            // This tag must match the string passed to cancelAll in onDestroy; otherwise the
            // request outlives the screen.
            fvGenericArrayRequest.setTag("GetHRMinuteData");
            // Caching is disabled, so every opening of the screen fetches fresh data.
            fvGenericArrayRequest.setShouldCache(false);
            FastVolley.getInstance().shortRequest(fvGenericArrayRequest);
        }
    }

    @Override
    protected void onDestroy() {
        Utils.dialogDismiss(mPromptDialog);
        super.onDestroy();
        // Cancelling by tag keeps a late response from reaching the callbacks after the activity
        // is gone.
        FastVolley.getInstance().cancelAll("GetHRMinuteData");
    }


    /**
     * Static, so any screen can apply the same styling to its own chart. minAxis and maxAxis fix
     * the left axis range, for example 0 to 150 here. Zooming is off, and the right axis, legend
     * and description are hidden. A marker view with its own background is attached for
     * highlighted points.
     */
    public static void initHealthyChart(LineChart mChart, Context context
            , int minAxis, int maxAxis) {
        //set renderer
        mChart.setXAxisRenderer(new ExtraHeightXAxisRenderer(mChart.getViewPortHandler(),
                mChart.getXAxis(), mChart.getRendererXAxis().getTransformer()));
        // A null no-data text leaves the chart blank while loading instead of showing the
        // library's placeholder message.
        mChart.setNoDataText(null);
        mChart.getDescription().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setScaleEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(0xFF676767);
        xAxis.setTextColor(0xFF676767);
        xAxis.setTextSize(12f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(minAxis);
        leftAxis.setAxisMaximum(maxAxis);
        leftAxis.setTextColor(0xFF676767);
        leftAxis.setTextSize(12f);
        leftAxis.setLabelCount(5);
        leftAxis.setSpaceTop(10);

        BarChartMarkerView mv = new BarChartMarkerView(context);
        mv.setChartView(mChart); // For bounds control
        mv.setRootBackground(R.drawable.ico_xinlv_data);
        mChart.setMarker(mv);
    }

    private void initCharts() {
        mChart = findViewById(R.id.chart);
        initHealthyChart(mChart, this, 0, 150);
    }

    /**
     * Returns early on null or empty input, which leaves whatever the chart already shows.
     * RecordDataChartHelper.parserData fills xVals with labels and hVals with entries for mTime's
     * day. The formatter below then maps each axis value to its label.
     */
    private void updateCharts(List<? extends NetDisplayData> mDatas) {
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        final List<String> xVals = new ArrayList<String>();
        List<Entry> hVals = new ArrayList<Entry>();
        RecordDataChartHelper.parserData(mTime, mDatas, xVals, hVals, null);

        // A new formatter is installed on every call and captures this call's xVals, which is why
        // that list is final.
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are truncated to an index; for example, 3.7 becomes 3 and shows
                // xVals.get(3). Indices past the end of the list return null, so no label is drawn
                // there.
                int i = (int) value;
                if (i >= xVals.size()) return null;
                return xVals.get(i);
            }
        });

        LineDataSet mDataSet = new LineDataSet(hVals, "DataSet");
        mDataSet.setDrawCircleHole(false);
        mDataSet.setDrawCircles(false);
        mDataSet.setLineWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));
        mDataSet.setHighLightColor(0xFFFFFFFF);
        mDataSet.setColor(getResources().getColor(R.color.healthy_color_accent));
        //delete cross hint line
        mDataSet.setDrawHorizontalHighlightIndicator(false);

        LineData mLineData = new LineData(mDataSet);
        mLineData.setDrawValues(false);
        mChart.setData(mLineData);
        // X animates over 0 ms and Y over 2000 ms, so the whole line appears at once and rises
        // vertically.
        mChart.animateXY(0, 2000);
        mChart.invalidate();
    }
}

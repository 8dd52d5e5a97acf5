/*
 * Shows the heart-rate breakdown of one sport record: the average and peak rate, a line chart of
 * every sample, and a circle chart plus five minute totals for the time spent in each heart-rate
 * zone. All data comes from the hosting SportDetailActivity's SportEntity and the current user's
 * age, read once in initView right after the view is inflated and bound. The zone limits are
 * derived from 220 minus the user's age, and each sample's seconds go to exactly one zone.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.utils.Utils;

import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.data.entity.SportEntity;
import com.garmetor.wristband.app.data.entity.SportHeartRate;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SportChartFragment extends CompatBaseFragment {

    @BindView(R.id.tv_avg_heart_rate)
    TextView mTvAvgHeartRate;
    @BindView(R.id.tv_max_heart_rate)
    TextView mTvMaxHeartRate;
    @BindView(R.id.line_chart)
    HeartRateLineChart mLineChart;
    @BindView(R.id.circle_chart)
    HeartRateCircleChart mCircleChart;
    @BindView(R.id.tv_heart_rate_value1)
    TextView mTvHeartRateValue1;
    @BindView(R.id.tv_heart_rate_value2)
    TextView mTvHeartRateValue2;
    @BindView(R.id.tv_heart_rate_value3)
    TextView mTvHeartRateValue3;
    @BindView(R.id.tv_heart_rate_value4)
    TextView mTvHeartRateValue4;
    @BindView(R.id.tv_heart_rate_value5)
    TextView mTvHeartRateValue5;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_sport_chart;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        initView();
    }

    /**
     * Any missing activity, entity, user or empty sample list returns early and leaves the bound
     * views showing their layout defaults.
     */
    private void initView() {
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if(activity == null){
            return;
        }
        SportEntity sportEntity = activity.getSportEntity();
        if(sportEntity == null){
            return;
        }
        User user = MyApplication.getInstance().getCurrentUser();
        if(user == null) return;
        List<SportHeartRate> heartRates = sportEntity.getHeartRates();
        if(heartRates == null || heartRates.size() <= 0){
            return;
        }
        // Sorting by time is required because the zone loop takes differences between neighbouring
        // samples; the entity's own list is sorted in place, so the line chart below also receives
        // it in time order.
        Collections.sort(heartRates, new Comparator<SportHeartRate>() {
            @Override
            public int compare(SportHeartRate lhs, SportHeartRate rhs) {
                return lhs.getTime()-rhs.getTime();
            }
        });
        // Thresholds run from highest to lowest so the first match is the highest zone reached,
        // e.g. age 30 gives a max of 190 and limits of 171, 152, 133, 114 and 0.
        float[] coeffArr = new float[5];
        int userAge = Utils.getUserAge(user);
        int maxHeartRate = 220-userAge;
        coeffArr[0] = (0.9f*maxHeartRate);
        coeffArr[1] = (0.8f*maxHeartRate);
        coeffArr[2] = (0.7f*maxHeartRate);
        coeffArr[3] = (0.6f*maxHeartRate);
        // A zero floor catches every remaining sample, so each one counts toward some zone.
        coeffArr[4] = 0;
        int[] zoneSeconds = new int[5];
        int sum = 0;
        int max = 0;
        for(int i=0;i<heartRates.size();i++){
            int time = heartRates.get(i).getTime();
            int heartRate = heartRates.get(i).getValue();
            sum+=heartRate;
            if(heartRate>max){
                max = heartRate;
            }
            // The first sample keeps its own time value as its duration; each later one gets the
            // gap since the previous sample, e.g. times 30 and 60 give 30 seconds to the second
            // sample's zone.
            if(i != 0){
                time = time - heartRates.get(i-1).getTime();//如：应该是60-30
            }
            for(int j=0;j<coeffArr.length;j++){
                if(heartRate>=coeffArr[j]){
                    zoneSeconds[j]+=time;
                    break;
                }
            }
        }
        // Integer division truncates, e.g. a sum of 301 over 2 samples shows 150; the list is
        // known to be non-empty here.
        int avg = sum/heartRates.size();
        mTvAvgHeartRate.setText(String.valueOf(avg));
        mTvMaxHeartRate.setText(String.valueOf(max));

        // The x axis spans up to the last, i.e. latest, sample time.
        mLineChart.setXAxis(heartRates.get(heartRates.size()-1).getTime());
        mLineChart.setAge(userAge);
        mLineChart.setDatas(heartRates);

        mCircleChart.setValues(zoneSeconds);

        String minStr = getString(R.string.global_unit_minute);
        // The labels run from the lowest zone (index 4) up to the highest (index 0), and seconds
        // are truncated to whole minutes, so 119 seconds shows as 1.
        mTvHeartRateValue1.setText(String.valueOf(zoneSeconds[4]/60)+minStr);
        mTvHeartRateValue2.setText(String.valueOf(zoneSeconds[3]/60)+minStr);
        mTvHeartRateValue3.setText(String.valueOf(zoneSeconds[2]/60)+minStr);
        mTvHeartRateValue4.setText(String.valueOf(zoneSeconds[1]/60)+minStr);
        mTvHeartRateValue5.setText(String.valueOf(zoneSeconds[0]/60)+minStr);
    }

    @Override
    public int getSwitchType() {
        return 2;
    }
}

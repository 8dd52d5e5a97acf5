/*
 * Builds the summary page of one sport record: a headline distance (or step count), a localized
 * start date, and a grid of labelled values filled from the hosting SportDetailActivity's
 * SportEntity. initView gathers each value as an InnerData pair of label and formatted text in a
 * fixed order, adding or skipping rows by the sport type mask, then hands the list to InnerAdapter
 * for the GridView. Length values follow the activity's metric or imperial setting.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import cn.lorrovel.basic.utils.FastViewHolder;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.utils.NumberUtil;

import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.compat.util.SystemUtils;
import com.garmetor.wristband.app.data.entity.SportEntity;
import com.garmetor.wristband.app.data.entity.SportHeartRate;
import com.garmetor.wristband.app.sport.SportUtils;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.utils.FontsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportDetailFragment extends CompatBaseFragment {

    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_distance_unit)
    TextView mTvDistanceUnit;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.grid_view)
    GridView mGridView;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_run_detail;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        initView();
    }

    private void initView() {
        SportDetailActivity activity = (SportDetailActivity) getActivity();
        if(activity == null){
            return;
        }
        boolean isLengthUnitMetric = activity.isLengthUnitMetric();
        FontsHelper fontsHelper = activity.getFontsHelper();
        SportEntity sportEntity = activity.getSportEntity();
        if(sportEntity == null){
            return;
        }
        mTvDistance.setTypeface(fontsHelper.getSportTypeFace());
        double distance = sportEntity.getDistance();
        //根据当前的距离单位显示对应的distance
        if(!isLengthUnitMetric){
            distance = distance*0.62137120962142944997;//km 转换成mi
        }
        // Rounds down to one decimal after any mile conversion.
        distance = NumberUtil.round_down_scale(distance,1);
        // The raw sport type is reduced to a mask; the values 1, 9 and 21 steer which rows appear
        // below, with 21 showing steps in place of distance.
        int sportType = SportEntity.getSportMask(sportEntity.getSportType());
        if(sportType == 21){
            mTvDistanceUnit.setText(R.string.global_unit_step);
            mTvDistance.setText(String.valueOf(sportEntity.getStepNum()));
        }else {
            if(isLengthUnitMetric){
                mTvDistanceUnit.setText(R.string.global_unit_km);
            }else {
                mTvDistanceUnit.setText(R.string.global_unit_mi);
            }
            mTvDistance.setText(String.valueOf(distance));
        }

        Locale locale = SystemUtils.getSystemLocale(getActivity());
        // The skeleton lets the platform reorder and localize the year, month, day and time fields
        // for the system locale rather than using the skeleton order verbatim.
        String time = DateFormat.getBestDateTimePattern(locale, "yyyy MMM dd HH:mm");
        SimpleDateFormat format = new SimpleDateFormat(time,locale);
        mTvDate.setText(format.format(new Date(sportEntity.getDate())));

        // Row order for mask 21 is use time, steps, calories, step rate, step length and heart
        // rate; for mask 1 it is use time, pace, calories, speed, climb and heart rate; other
        // masks get use time, pace, calories, speed, steps, step rate, step length, climb unless
        // the mask is 9, and heart rate.
        List<InnerData> listData = new ArrayList<>(10);
        InnerData data = new InnerData();
        data.text = getString(R.string.run_use_time);
        int useTimeSeconds = sportEntity.getTime();
        // Splits the total seconds into hours, minutes and seconds, e.g. 3725 gives 01:02:05.
        data.value = String.format(Locale.getDefault(),"%02d:%02d:%02d",
                useTimeSeconds/3600,(useTimeSeconds%3600)/60,useTimeSeconds%60);
        listData.add(data);

        if(sportType != 21){
            data = new InnerData();
            if(isLengthUnitMetric){
                data.text = getString(R.string.run_unit_pace_min_per_km);
            }else {
                data.text = getString(R.string.run_unit_pace_min_per_mi);
            }
            // The pace is computed from the stored distance and time, then converted to per-mile
            // when the imperial setting is active.
            double pace = SportUtils.calculatePace(sportEntity.getDistance(),sportEntity.getTime());
            if(!isLengthUnitMetric){
                pace = SportUtils.paceKm2Mi(pace);
            }
            // The pace value is multiplied by 60 and truncated to whole seconds before formatting,
            // e.g. 5.5 becomes 330 and shows as 05' 30".
            int paceSeconds = (int) (pace * 60);
            data.value = String.format(Locale.getDefault(),"%02d' %02d\"",paceSeconds/60,paceSeconds%60);
            listData.add(data);
        }

        data = new InnerData();
        data.text = getString(R.string.run_unit_consumes_k_calorie);
        data.value = String.valueOf(NumberUtil.round_down_scale(sportEntity.getCalorie(),1));
        listData.add(data);

        if(sportType != 21){
            data = new InnerData();
            if(isLengthUnitMetric){
                data.text = getString(R.string.run_unit_speed_km_per_hour);
            }else {
                data.text = getString(R.string.run_unit_speed_mi_per_hour);
            }
            // The pace is recomputed and converted the same way as the pace row so that the speed
            // matches the chosen unit before it is rounded down to one decimal.
            double pace = SportUtils.calculatePace(sportEntity.getDistance(),sportEntity.getTime());
            if(!isLengthUnitMetric){
                pace = SportUtils.paceKm2Mi(pace);
            }
            data.value = String.valueOf(
                    NumberUtil.round_down_scale(
                            SportUtils.pace2Speed(pace),1));
            listData.add(data);
        }

        // Step rows are skipped only for mask 1.
        if(sportType != 1){
            data = new InnerData();
            data.text = getString(R.string.run_step_count);
            data.value = String.valueOf(sportEntity.getStepNum());
            if(sportType == 21){
                // For mask 21 the step count is inserted right after the use-time row, because no
                // pace row exists there.
                listData.add(1,data);
            }else {
                listData.add(data);
            }

            //步频-每分钟跑/走步数
            data = new InnerData();
            data.text = getString(R.string.run_unit_step_rate_step_per_minute);
            int stepRate = 0;
            if(sportEntity.getTime() > 0){
                // Steps per second times 60, truncated, e.g. 3000 steps in 1800 seconds gives 100;
                // a zero time leaves the rate at 0.
                stepRate = (int) ((float)sportEntity.getStepNum()/sportEntity.getTime()*60.0f);
            }
            data.value = String.valueOf(stepRate);
            listData.add(data);

            data = new InnerData();
            data.text = getString(R.string.run_unit_step_length_cm);
            // The km distance, rounded down to one decimal, times 100000 over steps, e.g. 1.2 and
            // 1500 steps gives 80.0, in either length unit. Zero steps shows 0 instead of dividing.
            if(sportEntity.getStepNum() != 0){
                data.value = String.valueOf(
                        NumberUtil.round_down_scale(
                                NumberUtil.round_down_scale(sportEntity.getDistance(),1)
                                        *1000.0*100.0/sportEntity.getStepNum(),1)
                );
            }else {
                data.value = "0";
            }
            listData.add(data);
        }

        // Climb is shown in whole meters, with the fraction dropped by the int cast.
        if((sportType != 9) && (sportType != 21)){
            data = new InnerData();
            data.text = getString(R.string.run_unit_total_climb_m);
            data.value = String.valueOf((int) sportEntity.getClimb());
            listData.add(data);
        }

        //show average heart rate
        if(sportEntity.getHeartRates() != null && sportEntity.getHeartRates().size() > 0){

            int sum = 0;
            for (SportHeartRate sportHeartRate : sportEntity.getHeartRates()){
                sum+=sportHeartRate.getValue();
            }

            // The average is an integer division over all samples, so the fraction is dropped.
            int avgHeartRate = sum/sportEntity.getHeartRates().size();
            data = new InnerData();
            data.text = getString(R.string.sport_unit_avg_heart_rate);
            data.value = String.valueOf(avgHeartRate);
            listData.add(data);
        }

        mGridView.setAdapter(new InnerAdapter(getActivity(),listData,fontsHelper.getSportTypeFace()));
    }

    @Override
    public int getSwitchType() {
        return 2;
    }

    private static class InnerData{
        public String text;
        public String value;
    }

    /**
     * Binds each InnerData pair to a grid cell, showing the value in the sport typeface above its
     * label.
     */
    private static class InnerAdapter extends BaseAdapter{

        private Context context;
        private List<InnerData> datas;
        private Typeface typeface;

        public InnerAdapter(Context context,List<InnerData> datas,Typeface typeface){
            this.context = context;
            this.datas = datas;
            this.typeface = typeface;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the InnerData, so callers must read the list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is; the value, label and typeface are reset on every
            // call, so no stale content remains.
            if(convertView == null){
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_run_detail_grid_item,parent, false);
            }
            TextView tvValue = FastViewHolder.get(convertView,R.id.tv_value);
            TextView tvText = FastViewHolder.get(convertView,R.id.tv_text);
            tvValue.setTypeface(typeface);
            tvValue.setText(datas.get(position).value);
            tvText.setText(datas.get(position).text);

            return convertView;
        }
    }
}

/*
 * Shows the pace page of one sport record: the average pace from total distance and time, the
 * fastest and slowest whole-unit splits, and a list of splits derived from the GPS track.
 * calculatePaceItem walks the track points, adding straight-line distances until a whole kilometer
 * or mile is covered, and cuts that stretch into equal PaceItems; a final partial split holds any
 * remainder. initView scans those items for the smallest and largest split time and passes both to
 * InnerAdapter so that PaceItemView can scale and color each row.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.lorrovel.basic.utils.FastViewHolder;
import cn.lorrovel.htwatch.R;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;
import com.garmetor.wristband.app.data.entity.SportEntity;
import com.garmetor.wristband.app.data.entity.SportLatLng;
import com.garmetor.wristband.app.sport.SportUtils;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;
import com.garmetor.wristband.app.ui.view.PaceItemView;
import com.garmetor.wristband.app.utils.FontsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SportPaceFragment extends CompatBaseFragment {

    @BindView(R.id.tv_avg_pace)
    TextView mTvAvgPace;
    @BindView(R.id.tv_max_pace)
    TextView mTvMaxPace;
    @BindView(R.id.tv_min_pace)
    TextView mTvMinPace;
    @BindView(R.id.list_view)
    ListView mListView;

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_run_pace;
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
        mTvAvgPace.setTypeface(fontsHelper.getSportTypeFace());
        mTvMaxPace.setTypeface(fontsHelper.getSportTypeFace());
        mTvMinPace.setTypeface(fontsHelper.getSportTypeFace());

        // Pace is computed from the stored distance and time, then converted to per-mile when the
        // imperial setting is active; times 60 gives whole seconds per unit, truncated.
        double pace = SportUtils.calculatePace(sportEntity.getDistance(),sportEntity.getTime());
        if(!isLengthUnitMetric){
            pace = SportUtils.paceKm2Mi(pace);
        }
        int paceSeconds = (int) (pace * 60);

        List<PaceItem> datas = calculatePaceItem(sportEntity,isLengthUnitMetric);

        // With no splits the fastest and slowest both fall back to the average pace.
        int maxSeconds = paceSeconds;
        int minSeconds = paceSeconds;
        if(datas != null && datas.size() > 0){
            int eachDistanceValueStart = 0;
            // An item indexed 0 is left out of the fastest and slowest scan.
            if(datas.get(0).index == 0){
                eachDistanceValueStart = 1;
            }
            if(datas.size() > eachDistanceValueStart){
                // Both are reset and then seeded from the first counted split, so only split times
                // decide the range.
                minSeconds = 0;
                maxSeconds = 0;
                for(int i=eachDistanceValueStart;i<datas.size();i++){
                    int thisSeconds = (int) datas.get(i).thisUseTime;
                    if(i == eachDistanceValueStart){
                        maxSeconds = thisSeconds;
                        minSeconds = thisSeconds;
                    }else {
                        //每段距离也可能是永远的最快、最慢秒数
                        if(maxSeconds < thisSeconds){
                            maxSeconds = thisSeconds;
                        }
                        if(minSeconds > thisSeconds){
                            minSeconds = thisSeconds;
                        }
                    }
                }
            }
        }

        // fastest pace uses the fewest seconds, slowest pace the most
        mTvAvgPace.setText(String.format(Locale.getDefault(),"%02d' %02d\"",paceSeconds/60,paceSeconds%60));
        mTvMaxPace.setText(String.format(Locale.getDefault(),"%02d' %02d\"",minSeconds/60,minSeconds%60));
        mTvMinPace.setText(String.format(Locale.getDefault(),"%02d' %02d\"",maxSeconds/60,maxSeconds%60));

        // The adapter receives the raw fewest and most split seconds, which it uses to highlight
        // the matching rows and scale each bar.
        mListView.setAdapter(new InnerAdapter(getActivity(),datas,minSeconds,maxSeconds));
    }

    /**
     * @param isMetric 是否是公制
     */
    private List<PaceItem> calculatePaceItem(@NonNull SportEntity sportEntity,boolean isMetric) {
        // Returns null when there is no track; otherwise the list may still be empty if no
        // distance accumulates.
        List<SportLatLng> latLngList = sportEntity.getLatLngs();
        if(latLngList == null || latLngList.size() <= 0){
            return null;
        }
        List<PaceItem> datas = new ArrayList<>(10);
        //开始点
        SportLatLng startLatLng = latLngList.get(0);
        // Flagging the first point marks the start of a segment on the entity's own point, which
        // is changed in place.
        startLatLng.setIsRestart(1);
        // A non-positive date on the first point leaves the start at 0.
        long startUseTime = 0;
        if(startLatLng.getDate() > 0){
            startUseTime = startLatLng.getDate();
        }

        double lengthCount = 0;
        int index = 1;
        for (int i=1;i<latLngList.size();i++){
            SportLatLng latLng = latLngList.get(i);
            // Flagged points begin a new segment and are skipped, so the distance from a segment's
            // first point back to the previous point is never counted.
            if(latLng.getIsRestart() == 1){//这些点无效
                continue;
            }
            SportLatLng preLatLng = latLngList.get(i-1);
            // The map library's straight-line distance is in meters; dividing by 1000 gives
            // kilometers, then it is scaled to miles when not metric.
            double disSub = AMapUtils.calculateLineDistance(
                    new LatLng(latLng.getLat(), latLng.getLng()),new LatLng(preLatLng.getLat(), preLatLng.getLng())
            )/1000.0f;
            if(!isMetric){
                disSub = disSub*0.62137120962142944997;
            }
            lengthCount +=disSub;

            // Distance keeps accumulating across points until at least one whole unit is covered,
            // so one stretch can span many points.
            if(lengthCount<1){//大于1km才算
                continue;
            }
            //大于1km的情况
            int intLengthCount = (int) lengthCount;

            // The elapsed time is split evenly across the whole units covered, e.g. 2.3 units over
            // 600 gives 2 splits of 300 each, with a distance of 1.15 each, so the 0.3 remainder
            // is folded in rather than carried over.
            float everyLengthTime = (latLng.getDate() - startUseTime)/intLengthCount;//平均每公里用时
            double everyLengthDistance = lengthCount/intLengthCount;

            // Each split's useTime is the running time at its end, e.g. 300 and then 600 from a
            // start of 0.
            for (int j=1;j<=intLengthCount;j++){
                PaceItem item = new PaceItem();

                item.index = index;
                item.useTime = (long) (startUseTime + j*everyLengthTime);
                item.thisDistance = everyLengthDistance;
                item.thisUseTime = (long) everyLengthTime;

                datas.add(item);
                index++;
            }
            //计数重置
            startUseTime = latLng.getDate();
            lengthCount = 0;
        }
        //最后不足1km的
        if(lengthCount > 0){
            // The leftover distance below one unit becomes a final split ending at the last track
            // point.
            SportLatLng latLng = latLngList.get(latLngList.size()-1);
            PaceItem item = new PaceItem();
            item.index = index;
            item.useTime = latLng.getDate();
            item.thisDistance = lengthCount;
            item.thisUseTime = (latLng.getDate() - startUseTime);
            datas.add(item);
        }

        //start-最后的点用时=useTime
        if(datas.size() > 0){
            // When the splits end before the record's total time, the last split absorbs the
            // difference in both its running time and its own time, so the running time matches
            // the record's total.
            PaceItem item = datas.get(datas.size()-1);
            if(item.useTime < sportEntity.getTime()){
                long offset = sportEntity.getTime()-item.useTime;
                item.useTime = sportEntity.getTime();
                item.thisUseTime += offset;
            }
        }

        return datas;
    }

    @Override
    public int getSwitchType() {
        return 2;
    }

    /**
     * One row of the pace list.
     */
    public static class PaceItem{
        /**
         * Numbered from 1 in the order the splits are built.
         */
        public int index;
        /**
         * Running time from the start of the track to the end of this split.
         */
        public long useTime;
        /**
         * Time used by this split alone; initView reads it as seconds when finding the fastest and
         * slowest split.
         */
        public long thisUseTime;
        public double thisDistance;//该组总共多远距离
    }

    private static class InnerAdapter extends BaseAdapter{
        private Context context;
        private List<PaceItem> datas;
        private int minPaceValue;
        private int maxPaceValue;

        public InnerAdapter(Context context,List<PaceItem> datas,int minPaceValue,int maxPaceValue){
            this.context = context;
            this.datas = datas;
            this.minPaceValue = minPaceValue;
            this.maxPaceValue = maxPaceValue;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_run_detail_pace_item,parent, false);
            }
            PaceItem item = datas.get(position);

            PaceItemView itemView = FastViewHolder.get(convertView,R.id.pace_item_view);
            // The slowest split time is passed along, so each row can be drawn relative to the
            // longest split.
            itemView.setPaceItem(item,maxPaceValue);

            // Rows indexed 0 always get the default color and are never highlighted.
            if(item.index == 0){
                itemView.setPaceColor(0x9900cc99);
            }else {
                int itemSeconds = (int) item.thisUseTime;
                // The slowest split is checked first, so when every split ties, each row gets the
                // slowest color rather than the fastest.
                if(itemSeconds == maxPaceValue){
                    itemView.setPaceColor(0x99ff6600);
                }else if(itemSeconds == minPaceValue){
                    itemView.setPaceColor(0x9900ff00);
                }else {
                    itemView.setPaceColor(0x9900cc99);
                }
            }

            // The last row is flagged so the item view can draw it differently from the others.
            itemView.setIsLastItem(position == (getCount()-1));

            return convertView;
        }
    }
}

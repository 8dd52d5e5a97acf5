/*
 * Reads a SportEntity passed as a serializable extra, then swaps a new fragment into the content
 * area each time a radio tab is checked. The record, the metric flag and one shared typeface
 * holder are exposed through getters.
 */
package com.garmetor.wristband.app.ui.sport;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.RadioGroup;

import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.utils.DataSp;

import com.garmetor.wristband.app.data.entity.SportEntity;
import com.garmetor.wristband.app.ui.base.AppToolbarActivity;
import com.garmetor.wristband.app.ui.sport.fragment.SportChartFragment;
import com.garmetor.wristband.app.ui.sport.fragment.SportDetailFragment;
import com.garmetor.wristband.app.ui.sport.fragment.SportPaceFragment;
import com.garmetor.wristband.app.utils.FontsHelper;

/**
 * Shows the sport record of its starting intent in three tabs: summary, pace and heart rate.
 */
public class SportDetailActivity extends AppToolbarActivity {

    public static final String EXTRA_SPORT_ENTITY = "sport_entity";

    private SportEntity mSportEntity;
    private final FontsHelper mFontsHelper = new FontsHelper();

    @Override
    protected int toolbarTitleRes() {
        return R.string.sport_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the tabs are set up, because checking the first tab below already creates a
        // fragment that may call getSportEntity.
        mSportEntity = (SportEntity) getIntent().getSerializableExtra(EXTRA_SPORT_ENTITY);
        setContentView(R.layout.activity_sport_detail);
        RadioGroup tabs = findViewById(R.id.rg_sport_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // The listener is attached first so that this check fires it and shows the summary
        // fragment on start.
        tabs.check(R.id.rb_sport_summary);
    }

    private void showTab(int tabId) {
        // Any id other than pace or heart rate, the summary tab included, falls through to the
        // detail fragment.
        Fragment fragment = tabId == R.id.rb_sport_pace ? new SportPaceFragment()
                : tabId == R.id.rb_sport_heart_rate ? new SportChartFragment() : new SportDetailFragment();
        // commitNow attaches the new fragment before returning; replace removes whichever tab
        // fragment was there.
        getFragmentManager().beginTransaction().replace(R.id.fl_sport_content, fragment).commitNow();
    }

    public SportEntity getSportEntity() {
        return mSportEntity;
    }

    public boolean isLengthUnitMetric() {
        // A stored length unit of 1 counts as metric; any other value does not.
        return DataSp.getInstance().getLengthUnit() == 1;
    }

    public FontsHelper getFontsHelper() {
        return mFontsHelper;
    }
}

/*
 * Wires the heart-rate tab's views. The constructor finds nine views in the inflated layout by id
 * and writes them straight into the fragment's fields, which therefore cannot be private. unbind
 * resets those same nine fields to null and may be called once per binding object.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

/**
 * Binds the views of SportChartFragment's layout into its fields. unbind clears them.
 */
public class SportChartFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks this binding as cleared.
   */
  private SportChartFragment target;

  @UiThread
  public SportChartFragment_ViewBinding(SportChartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name only feeds that error message.
    target.mTvAvgHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_rate, "field 'mTvAvgHeartRate'", TextView.class);
    target.mTvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'mTvMaxHeartRate'", TextView.class);
    // The charts are bound as their own classes, so the fragment can call their setters without
    // casting.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", HeartRateLineChart.class);
    target.mCircleChart = Utils.findRequiredViewAsType(source, R.id.circle_chart, "field 'mCircleChart'", HeartRateCircleChart.class);
    target.mTvHeartRateValue1 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value1, "field 'mTvHeartRateValue1'", TextView.class);
    target.mTvHeartRateValue2 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value2, "field 'mTvHeartRateValue2'", TextView.class);
    target.mTvHeartRateValue3 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value3, "field 'mTvHeartRateValue3'", TextView.class);
    target.mTvHeartRateValue4 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value4, "field 'mTvHeartRateValue4'", TextView.class);
    target.mTvHeartRateValue5 = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value5, "field 'mTvHeartRateValue5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportChartFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the fragment even before the fragment's
    // fields are reset.
    this.target = null;

    target.mTvAvgHeartRate = null;
    target.mTvMaxHeartRate = null;
    target.mLineChart = null;
    target.mCircleChart = null;
    target.mTvHeartRateValue1 = null;
    target.mTvHeartRateValue2 = null;
    target.mTvHeartRateValue3 = null;
    target.mTvHeartRateValue4 = null;
    target.mTvHeartRateValue5 = null;
  }
}

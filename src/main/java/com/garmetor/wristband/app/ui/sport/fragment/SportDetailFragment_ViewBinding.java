/*
 * Wires four views of the summary tab's inflated layout into the fragment's non-private fields
 * when constructed, and resets those fields to null on unbind.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

/**
 * Binds the views of SportDetailFragment's layout into its fields. unbind clears them.
 */
public class SportDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SportDetailFragment target;

  @UiThread
  public SportDetailFragment_ViewBinding(SportDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'mTvDistanceUnit'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportDetailFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so that the fragment no longer references the layout's views after unbind.
    target.mTvDistance = null;
    target.mTvDistanceUnit = null;
    target.mTvDate = null;
    target.mGridView = null;
  }
}

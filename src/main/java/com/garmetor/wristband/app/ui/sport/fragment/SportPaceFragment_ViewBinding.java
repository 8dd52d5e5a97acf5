/*
 * Wires four views of the pace tab's inflated layout, three texts and a list, into the fragment's
 * non-private fields, and clears them on unbind.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

/**
 * Binds the views of SportPaceFragment's layout into its fields. unbind clears them.
 */
public class SportPaceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by the first unbind.
   */
  private SportPaceFragment target;

  @UiThread
  public SportPaceFragment_ViewBinding(SportPaceFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, naming the quoted field.
    target.mTvAvgPace = Utils.findRequiredViewAsType(source, R.id.tv_avg_pace, "field 'mTvAvgPace'", TextView.class);
    target.mTvMaxPace = Utils.findRequiredViewAsType(source, R.id.tv_max_pace, "field 'mTvMaxPace'", TextView.class);
    target.mTvMinPace = Utils.findRequiredViewAsType(source, R.id.tv_min_pace, "field 'mTvMinPace'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportPaceFragment target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no reference to the unbound views.
    target.mTvAvgPace = null;
    target.mTvMaxPace = null;
    target.mTvMinPace = null;
    target.mListView = null;
  }
}

/*
 * Binds the seven views of the unit selection screen into a UsualUnitActivity and routes clicks on
 * its six unit items to onViewClicked. The temperature group gets no listener. Each clickable view
 * is held in its own field so that unbind can remove its listener. Unbind also clears the
 * activity's fields and can run only once.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class UsualUnitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value afterwards signals that the bindings
   * were already cleared.
   */
  private UsualUnitActivity target;

  /**
   * The length metric item, kept so unbind can remove its listener. Each following View field
   * holds one other clickable unit item in the same way.
   */
  private View view2131296849;

  private View view2131296848;

  private View view2131296853;

  private View view2131296852;

  private View view2131296850;

  private View view2131296851;

  @UiThread
  public UsualUnitActivity_ViewBinding(UsualUnitActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualUnitActivity_ViewBinding(final UsualUnitActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from source, and castView throws likewise
    // if the view is not a SectionItem. The activity therefore never receives a null or wrongly
    // typed field.
    view = Utils.findRequiredView(source, R.id.section_item_unit_length_metric, "field 'mSectionItemUnitLengthMetric' and method 'onViewClicked'");
    target.mSectionItemUnitLengthMetric = Utils.castView(view, R.id.section_item_unit_length_metric, "field 'mSectionItemUnitLengthMetric'", SectionItem.class);
    view2131296849 = view;
    // All six listeners call the same handler, which switches on the clicked view's id. The
    // debouncing base class drops a click that arrives before the re-enable step posted after the
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_length_imperial, "field 'mSectionItemUnitLengthImperial' and method 'onViewClicked'");
    target.mSectionItemUnitLengthImperial = Utils.castView(view, R.id.section_item_unit_length_imperial, "field 'mSectionItemUnitLengthImperial'", SectionItem.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_weight_metric, "field 'mSectionItemUnitWeightMetric' and method 'onViewClicked'");
    target.mSectionItemUnitWeightMetric = Utils.castView(view, R.id.section_item_unit_weight_metric, "field 'mSectionItemUnitWeightMetric'", SectionItem.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_weight_imperial, "field 'mSectionItemUnitWeightImperial' and method 'onViewClicked'");
    target.mSectionItemUnitWeightImperial = Utils.castView(view, R.id.section_item_unit_weight_imperial, "field 'mSectionItemUnitWeightImperial'", SectionItem.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only shows or hides the temperature group, so it is bound without a listener or
    // a stored field.
    target.mGroupTemperature = Utils.findRequiredViewAsType(source, R.id.section_group_temperature, "field 'mGroupTemperature'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_unit_temperature_centigrade, "field 'mItemTemperatureCentigrade' and method 'onViewClicked'");
    target.mItemTemperatureCentigrade = Utils.castView(view, R.id.section_item_unit_temperature_centigrade, "field 'mItemTemperatureCentigrade'", SectionItem.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_unit_temperature_fahrenheit, "field 'mItemTemperatureFahrenheit' and method 'onViewClicked'");
    target.mItemTemperatureFahrenheit = Utils.castView(view, R.id.section_item_unit_temperature_fahrenheit, "field 'mItemTemperatureFahrenheit'", SectionItem.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualUnitActivity target = this.target;
    // Guards against a second call. target is nulled right after this check, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its unit views.
    target.mSectionItemUnitLengthMetric = null;
    target.mSectionItemUnitLengthImperial = null;
    target.mSectionItemUnitWeightMetric = null;
    target.mSectionItemUnitWeightImperial = null;
    target.mGroupTemperature = null;
    target.mItemTemperatureCentigrade = null;
    target.mItemTemperatureFahrenheit = null;

    // Detaching each listener breaks the link from the view to the listener, and through it to the
    // activity.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}

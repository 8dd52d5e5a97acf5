/*
 * Looks up each view of the user profile screen inside a root view, assigns it to the matching
 * field of a UserInfoActivity, and hooks seven of them (the avatar, birthday, sex, height, weight,
 * Sbp and Dbp items) to the activity's single onViewClicked handler. The clickable views are also
 * kept in fields of this object so that unbind can later detach their listeners. Unbind clears
 * both these fields and the activity's fields. Construct it after the activity's content view is
 * set, and call unbind at most once.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * released.
   */
  private UserInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the avatar view. Each View field
   * below does the same for one other clickable item.
   */
  private View view2131296529;

  private View view2131296799;

  private View view2131296842;

  private View view2131296807;

  private View view2131296855;

  private View view2131296827;

  private View view2131296801;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so it works only once the activity's layout
    // has been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source, and the description string
    // names the field and method in that error. A missing view therefore fails here at once rather
    // than showing up later as a null.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'onViewClicked'");
    target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    view2131296529 = view;
    // Every click listener forwards to the same onViewClicked, which must tell the items apart by
    // the view it receives. The debouncing base class drops any click that arrives before the main
    // thread has run the re-enable step posted after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step. They need no field here,
    // since there is no listener to remove.
    target.mEditNickName = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'mEditNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.section_item_birthday, "field 'mSectionItemBirthday' and method 'onViewClicked'");
    target.mSectionItemBirthday = Utils.castView(view, R.id.section_item_birthday, "field 'mSectionItemBirthday'", SectionItem.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_sex, "field 'mSectionItemSex' and method 'onViewClicked'");
    target.mSectionItemSex = Utils.castView(view, R.id.section_item_sex, "field 'mSectionItemSex'", SectionItem.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_height, "field 'mSectionItemHeight' and method 'onViewClicked'");
    target.mSectionItemHeight = Utils.castView(view, R.id.section_item_height, "field 'mSectionItemHeight'", SectionItem.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_weight, "field 'mSectionItemWeight' and method 'onViewClicked'");
    target.mSectionItemWeight = Utils.castView(view, R.id.section_item_weight, "field 'mSectionItemWeight'", SectionItem.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The BpPrivate item and its group are bound but not clickable, unlike the Sbp and Dbp items
    // that follow.
    target.mSectionItemBpPrivate = Utils.findRequiredViewAsType(source, R.id.section_item_bp_private, "field 'mSectionItemBpPrivate'", SectionItem.class);
    target.mSectionGroupBp = Utils.findRequiredViewAsType(source, R.id.section_group_bp, "field 'mSectionGroupBp'", SectionGroup.class);
    view = Utils.findRequiredView(source, R.id.section_item_sbp, "field 'mSectionItemSbp' and method 'onViewClicked'");
    target.mSectionItemSbp = Utils.castView(view, R.id.section_item_sbp, "field 'mSectionItemSbp'", SectionItem.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_dbp, "field 'mSectionItemDbp' and method 'onViewClicked'");
    target.mSectionItemDbp = Utils.castView(view, R.id.section_item_dbp, "field 'mSectionItemDbp'", SectionItem.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBpDes = Utils.findRequiredViewAsType(source, R.id.tv_bp_des, "field 'mTvBpDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here, because the first call nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the layout.
    target.mImgAvatar = null;
    target.mEditNickName = null;
    target.mSectionItemBirthday = null;
    target.mSectionItemSex = null;
    target.mSectionItemHeight = null;
    target.mSectionItemWeight = null;
    target.mSectionItemBpPrivate = null;
    target.mSectionGroupBp = null;
    target.mSectionItemSbp = null;
    target.mSectionItemDbp = null;
    target.mTvBpDes = null;

    // Each stored click view has its listener removed, so the view no longer holds the anonymous
    // listener that captures the activity.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}

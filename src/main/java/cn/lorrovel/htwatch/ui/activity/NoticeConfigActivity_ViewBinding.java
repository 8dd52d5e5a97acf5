/*
 * Binds the views of NoticeConfigActivity's notification settings screen into the activity's
 * fields, and routes clicks on six of those views to the activity's single onViewClicked handler.
 * The constructor looks up each view by resource id under a root view. It keeps every clickable
 * view in a private field so that unbind can detach its listener later. unbind reverses the
 * constructor: it clears the activity's fields and the listeners, and it nulls target first so
 * that a second call throws.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorrovel.htwatch.R;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

/**
 * As an Unbinder, this object references the activity only from construction until unbind.
 */
public class NoticeConfigActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind treats null as the "already cleared"
     * marker.
     */
    private NoticeConfigActivity target;

    @UiThread
    public NoticeConfigActivity_ViewBinding(NoticeConfigActivity target) {
        // Searches from the window's decor view, so every id in the activity's inflated content
        // can be found; the lookups below succeed only once that content is in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeConfigActivity_ViewBinding(NoticeConfigActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class; the quoted string only serves as the description
        // in that message.
        target.mRlNoticePhoneWarn = Utils.findRequiredViewAsType(source, R.id.rl_notice_phone_warn, "field 'mRlNoticePhoneWarn'", RelativeLayout.class);
        target.mTvNoticePhoneWarn = Utils.findRequiredViewAsType(source, R.id.tv_notice_phone_warn, "field 'mTvNoticePhoneWarn'", TextView.class);
        target.mSeekBarNoticePhoneWarn = Utils.findRequiredViewAsType(source, R.id.seek_bar_notice_phone_warn, "field 'mSeekBarNoticePhoneWarn'", SeekBar.class);
        target.mSectionItemNoticeDeviceWarn = Utils.findRequiredViewAsType(source, R.id.section_item_notice_device_warn, "field 'mSectionItemNoticeDeviceWarn'", SectionItem.class);
        target.mSectionItemNoticeMessage = Utils.findRequiredViewAsType(source, R.id.section_item_notice_message, "field 'mSectionItemNoticeMessage'", SectionItem.class);
        target.mSectionItemNoticePhone = Utils.findRequiredViewAsType(source, R.id.section_item_notice_phone, "field 'mSectionItemNoticePhone'", SectionItem.class);
        target.mSectionItemNoticeTwitter = Utils.findRequiredViewAsType(source, R.id.section_item_notice_twitter, "field 'mSectionItemNoticeTwitter'", SectionItem.class);
        target.mSectionItemNoticeWeChat = Utils.findRequiredViewAsType(source, R.id.section_item_notice_wechat, "field 'mSectionItemNoticeWeChat'", SectionItem.class);
        target.mSectionItemNoticeFacebook = Utils.findRequiredViewAsType(source, R.id.section_item_notice_facebook, "field 'mSectionItemNoticeFacebook'", SectionItem.class);
        target.mSectionItemNoticeWhatsApp = Utils.findRequiredViewAsType(source, R.id.section_item_notice_whatsapp, "field 'mSectionItemNoticeWhatsApp'", SectionItem.class);
        target.mSectionItemNoticeSkype = Utils.findRequiredViewAsType(source, R.id.section_item_notice_skype, "field 'mSectionItemNoticeSkype'", SectionItem.class);
        target.mSectionItemNoticeFacebookMsg = Utils.findRequiredViewAsType(source, R.id.section_item_notice_facebook_msg, "field 'mSectionItemNoticeFacebookMsg'", SectionItem.class);
        target.mSectionItemNoticeInstagram = Utils.findRequiredViewAsType(source, R.id.section_item_notice_instagram, "field 'mSectionItemNoticeInstagram'", SectionItem.class);
        target.mSectionItemNoticeSedentary = Utils.findRequiredViewAsType(source, R.id.section_item_notice_sedentary, "field 'mSectionItemNoticeSedentary'", SectionItem.class);
        // Reused for each clickable item, which needs both a typed field on the activity and the
        // untyped View kept here for unbind.
        View view;
        // Splitting findRequiredView and castView lets one lookup fill the activity's typed field
        // and also supply the View whose listener is tracked; the description names both the field
        // and the method because either can be the reason the view is required.
        view = Utils.findRequiredView(source, R.id.section_item_notice_sedentary_start, "field 'mSectionItemNoticeSedentaryStart' and method 'onViewClicked'");
        target.mSectionItemNoticeSedentaryStart = Utils.castView(view, R.id.section_item_notice_sedentary_start, "field 'mSectionItemNoticeSedentaryStart'", SectionItem.class);
        sedentaryStartClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once; all six listeners forward to
        // that same handler, which gets the clicked View to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_notice_sedentary_end, "field 'mSectionItemNoticeSedentaryEnd' and method 'onViewClicked'");
        target.mSectionItemNoticeSedentaryEnd = Utils.castView(view, R.id.section_item_notice_sedentary_end, "field 'mSectionItemNoticeSedentaryEnd'", SectionItem.class);
        sedentaryEndClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no listener, so clicks on this item never reach
        // onViewClicked through this class.
        target.mSectionItemNoticeSedentaryNoonNotDisturb = Utils.findRequiredViewAsType(source, R.id.section_item_notice_sedentary_noon_not_disturb, "field 'mSectionItemNoticeSedentaryNoonNotDisturb'", SectionItem.class);
        target.mSectionItemNoticeDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_item_notice_drink_water, "field 'mSectionItemNoticeDrinkWater'", SectionItem.class);
        // A SectionGroup rather than a SectionItem; castView checks this class, so a layout that
        // uses another type for this id throws here.
        target.mSectionGroupDrinkWater = Utils.findRequiredViewAsType(source, R.id.section_group_notice_drink_water_time, "field 'mSectionGroupDrinkWater'", SectionGroup.class);
        view = Utils.findRequiredView(source, R.id.section_item_notice_drink_water_start, "field 'mSectionItemDrinkWaterStart' and method 'onViewClicked'");
        target.mSectionItemDrinkWaterStart = Utils.castView(view, R.id.section_item_notice_drink_water_start, "field 'mSectionItemDrinkWaterStart'", SectionItem.class);
        drinkWaterStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_notice_drink_water_end, "field 'mSectionItemDrinkWaterEnd' and method 'onViewClicked'");
        target.mSectionItemDrinkWaterEnd = Utils.castView(view, R.id.section_item_notice_drink_water_end, "field 'mSectionItemDrinkWaterEnd'", SectionItem.class);
        drinkWaterEndClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.section_item_notice_drink_water_interval, "field 'mSectionItemDrinkWaterInterval' and method 'onViewClicked'");
        target.mSectionItemDrinkWaterInterval = Utils.castView(view, R.id.section_item_notice_drink_water_interval, "field 'mSectionItemDrinkWaterInterval'", SectionItem.class);
        drinkWaterIntervalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNoticeServiceErrorLayout = Utils.findRequiredViewAsType(source, R.id.rl_notice_service_error, "field 'mNoticeServiceErrorLayout'", RelativeLayout.class);
        // No field on the activity receives this button; it is looked up only to attach the
        // handler, which is why the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.btn_notice_service_open, "method 'onViewClicked'");
        serviceOpenClickView = view;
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
        // Read into a local so the field can be nulled before the activity's fields are cleared
        // through the local.
        NoticeConfigActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated unbind fails at the check above instead of
        // clearing everything again.
        this.target = null;

        // Drops the activity's references to each bound view; after this, touching any of these
        // fields in the activity yields null.
        target.mRlNoticePhoneWarn = null;
        target.mTvNoticePhoneWarn = null;
        target.mSeekBarNoticePhoneWarn = null;
        target.mSectionItemNoticeDeviceWarn = null;
        target.mSectionItemNoticeMessage = null;
        target.mSectionItemNoticePhone = null;
        target.mSectionItemNoticeTwitter = null;
        target.mSectionItemNoticeWeChat = null;
        target.mSectionItemNoticeFacebook = null;
        target.mSectionItemNoticeWhatsApp = null;
        target.mSectionItemNoticeSkype = null;
        target.mSectionItemNoticeFacebookMsg = null;
        target.mSectionItemNoticeInstagram = null;
        target.mSectionItemNoticeSedentary = null;
        target.mSectionItemNoticeSedentaryStart = null;
        target.mSectionItemNoticeSedentaryEnd = null;
        target.mSectionItemNoticeSedentaryNoonNotDisturb = null;
        target.mSectionItemNoticeDrinkWater = null;
        target.mSectionGroupDrinkWater = null;
        target.mSectionItemDrinkWaterStart = null;
        target.mSectionItemDrinkWaterEnd = null;
        target.mSectionItemDrinkWaterInterval = null;
        target.mNoticeServiceErrorLayout = null;

        // Each listener refers to the activity through target, so detaching it removes the path
        // from a surviving view back to the activity; the six views are non-null here because the
        // constructor sets every one of them before unbind can run.
        sedentaryStartClickView.setOnClickListener(null);
        sedentaryStartClickView = null;
        sedentaryEndClickView.setOnClickListener(null);
        sedentaryEndClickView = null;
        drinkWaterStartClickView.setOnClickListener(null);
        drinkWaterStartClickView = null;
        drinkWaterEndClickView.setOnClickListener(null);
        drinkWaterEndClickView = null;
        drinkWaterIntervalClickView.setOnClickListener(null);
        drinkWaterIntervalClickView = null;
        serviceOpenClickView.setOnClickListener(null);
        serviceOpenClickView = null;
    }

    /**
     * Written only by the constructor and cleared only by unbind; they exist so unbind can reach
     * views whose typed fields on the activity are already null, or absent as for the service
     * button.
     */
    private View sedentaryStartClickView;
    private View sedentaryEndClickView;
    private View drinkWaterStartClickView;
    private View drinkWaterEndClickView;
    private View drinkWaterIntervalClickView;
    private View serviceOpenClickView;
}

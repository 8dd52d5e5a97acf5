/*
 * Settings screen that keeps four reminder times and a drink-water interval in the notice_config
 * preferences file. Times are stored as minutes since midnight under TIME_KEYS and picked with a
 * TimePickerDialog. The interval is chosen from DRINK_WATER_INTERVALS in a list dialog. Each pick
 * is written at once and its row redrawn. On every resume the screen checks whether the app is an
 * enabled notification listener, and if it is not it shows a warning bar with a button to the
 * system settings.
 */
package cn.lorrovel.htwatch.ui.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrovel.htwatch.R;

import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.ui.base.AppToolbarActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * Notification settings: the sedentary and drink-water reminder times and the drink-water
 * interval, kept in minutes, and a way to the notification-access settings.
 */
public class NoticeConfigActivity extends AppToolbarActivity {

    /**
     * Choices in minutes offered by pickInterval; the list dialog's position indexes this array.
     */
    private static final int[] DRINK_WATER_INTERVALS = {30, 60, 90, 120};
    /** The time rows' preference keys and default minutes, in the order of mTimeRows. */
    private static final String[] TIME_KEYS = {"sedentary_start", "sedentary_end", "drink_water_start", "drink_water_end"};
    /**
     * Defaults in minutes since midnight: 540 shows as 09:00, 1080 as 18:00, 480 as 08:00 and 1200
     * as 20:00.
     */
    private static final int[] TIME_DEFAULTS = {9 * 60, 18 * 60, 8 * 60, 20 * 60};

    @BindView(R.id.rl_notice_phone_warn)
    RelativeLayout mRlNoticePhoneWarn;
    @BindView(R.id.tv_notice_phone_warn)
    TextView mTvNoticePhoneWarn;
    @BindView(R.id.seek_bar_notice_phone_warn)
    SeekBar mSeekBarNoticePhoneWarn;
    @BindView(R.id.section_item_notice_device_warn)
    SectionItem mSectionItemNoticeDeviceWarn;
    @BindView(R.id.section_item_notice_message)
    SectionItem mSectionItemNoticeMessage;
    @BindView(R.id.section_item_notice_phone)
    SectionItem mSectionItemNoticePhone;
    @BindView(R.id.section_item_notice_twitter)
    SectionItem mSectionItemNoticeTwitter;
    @BindView(R.id.section_item_notice_wechat)
    SectionItem mSectionItemNoticeWeChat;
    @BindView(R.id.section_item_notice_facebook)
    SectionItem mSectionItemNoticeFacebook;
    @BindView(R.id.section_item_notice_whatsapp)
    SectionItem mSectionItemNoticeWhatsApp;
    @BindView(R.id.section_item_notice_skype)
    SectionItem mSectionItemNoticeSkype;
    @BindView(R.id.section_item_notice_facebook_msg)
    SectionItem mSectionItemNoticeFacebookMsg;
    @BindView(R.id.section_item_notice_instagram)
    SectionItem mSectionItemNoticeInstagram;
    @BindView(R.id.section_item_notice_sedentary)
    SectionItem mSectionItemNoticeSedentary;
    @BindView(R.id.section_item_notice_sedentary_start)
    SectionItem mSectionItemNoticeSedentaryStart;
    @BindView(R.id.section_item_notice_sedentary_end)
    SectionItem mSectionItemNoticeSedentaryEnd;
    @BindView(R.id.section_item_notice_sedentary_noon_not_disturb)
    SectionItem mSectionItemNoticeSedentaryNoonNotDisturb;
    @BindView(R.id.section_item_notice_drink_water)
    SectionItem mSectionItemNoticeDrinkWater;
    @BindView(R.id.section_group_notice_drink_water_time)
    SectionGroup mSectionGroupDrinkWater;
    @BindView(R.id.section_item_notice_drink_water_start)
    SectionItem mSectionItemDrinkWaterStart;
    @BindView(R.id.section_item_notice_drink_water_end)
    SectionItem mSectionItemDrinkWaterEnd;
    @BindView(R.id.section_item_notice_drink_water_interval)
    SectionItem mSectionItemDrinkWaterInterval;
    @BindView(R.id.rl_notice_service_error)
    RelativeLayout mNoticeServiceErrorLayout;

    private SharedPreferences mPreferences;
    private SectionItem[] mTimeRows;

    @Override
    protected int toolbarTitleRes() {
        return R.string.notice_config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_config);
        mPreferences = getSharedPreferences("notice_config", MODE_PRIVATE);
        // This array must stay in TIME_KEYS order, because a row's index here selects its key and
        // default, and the click handler finds the index by looking up the clicked view in this
        // array.
        mTimeRows = new SectionItem[]{mSectionItemNoticeSedentaryStart, mSectionItemNoticeSedentaryEnd,
                mSectionItemDrinkWaterStart, mSectionItemDrinkWaterEnd};
        for (int row = 0; row < mTimeRows.length; row++) {
            showTime(row);
        }
        showInterval();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Secure setting that lists the enabled notification listeners as component names
        // separated by colons; it can be null when none is set.
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // Matching "package/" finds any listener component of this app. For example,
        // "example.app/.Listener" contains "example.app/", so the warning is hidden.
        boolean enabled = listeners != null && listeners.contains(getPackageName() + "/");
        // Checked again on every resume, so the bar disappears once the user grants access in
        // system settings and comes back.
        mNoticeServiceErrorLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private int getMinutes(int row) {
        // Returns the row's default until the user first picks a time.
        return mPreferences.getInt(TIME_KEYS[row], TIME_DEFAULTS[row]);
    }

    private void showTime(int row) {
        int minutes = getMinutes(row);
        // Splits the minutes into zero-padded hours and minutes, so 545 gives 09:05; Locale.US
        // keeps the digits ASCII.
        mTimeRows[row].setValue(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
    }

    private void pickTime(int row) {
        int minutes = getMinutes(row);
        // The dialog opens at the stored time in 24-hour mode. The listener stores the new value
        // (7:30 becomes 450) and then redraws only that row.
        new TimePickerDialog(this, (picker, hour, minute) -> {
            mPreferences.edit().putInt(TIME_KEYS[row], hour * 60 + minute).apply();
            showTime(row);
        }, minutes / 60, minutes % 60, true).show();
    }

    private void showInterval() {
        // The unit_minutes string is filled with the stored number; 60 is shown until an interval
        // is picked.
        mSectionItemDrinkWaterInterval.setValue(getString(R.string.unit_minutes, mPreferences.getInt("drink_water_interval", 60)));
    }

    private void pickInterval() {
        String[] labels = new String[DRINK_WATER_INTERVALS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getString(R.string.unit_minutes, DRINK_WATER_INTERVALS[i]);
        }
        // which is the tapped label's position, so it maps straight back to DRINK_WATER_INTERVALS.
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            mPreferences.edit().putInt("drink_water_interval", DRINK_WATER_INTERVALS[which]).apply();
            showInterval();
        }).show();
    }

    @OnClick({R.id.section_item_notice_sedentary_start, R.id.section_item_notice_sedentary_end, R.id.section_item_notice_drink_water_start, R.id.section_item_notice_drink_water_end, R.id.section_item_notice_drink_water_interval, R.id.btn_notice_service_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.section_item_notice_sedentary_start:
            case R.id.section_item_notice_sedentary_end:
            case R.id.section_item_notice_drink_water_start:
            case R.id.section_item_notice_drink_water_end:
                // The clicked view is looked up in mTimeRows by equality to get its row index,
                // which works only because mTimeRows holds the same bound views.
                pickTime(Arrays.asList(mTimeRows).indexOf(view));
                break;
            case R.id.section_item_notice_drink_water_interval:
                pickInterval();
                break;
            case R.id.btn_notice_service_open:
                // Opens the system screen where notification access is granted; onResume picks up
                // the result when the user returns.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                break;
            default:
                break;
        }
    }
}

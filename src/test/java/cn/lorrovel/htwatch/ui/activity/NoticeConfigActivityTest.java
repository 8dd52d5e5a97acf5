/*
 * Robolectric checks of the notice settings screen. Picked times and a chosen interval must still
 * show after reopening, and the notification-service row must follow the
 * enabled_notification_listeners secure setting. click and value come from the sibling activity
 * tests.
 */
package cn.lorrovel.htwatch.ui.activity;

import static cn.lorrovel.htwatch.ui.activity.UserInfoActivityTest.value;
import static cn.lorrovel.htwatch.ui.activity.UsualUnitActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import cn.lorrovel.htwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NoticeConfigActivityTest {

    private static NoticeConfigActivity open() {
        // Builds a fresh activity on each call, so values seen on a second open were not kept by
        // the earlier instance.
        return Robolectric.buildActivity(NoticeConfigActivity.class).setup().get();
    }

    private static void pickTime(View row, int hour, int minute) {
        click(row);
        // The cast fails unless clicking the row opened a TimePickerDialog as the latest dialog.
        TimePickerDialog dialog = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.updateTime(hour, minute);
        // The positive button delivers the picked time to the dialog's listener; updateTime alone
        // only moves the picker.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void pickedTimesAndIntervalAreKept() {
        NoticeConfigActivity activity = open();
        pickTime(activity.mSectionItemNoticeSedentaryStart, 10, 30);
        // Minute 5 checks the zero padding, expected as 21:05.
        pickTime(activity.mSectionItemDrinkWaterEnd, 21, 5);
        click(activity.mSectionItemDrinkWaterInterval);
        // Picks the fourth entry of the list dialog, which the assertion expects to read 120 min.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("120 min", value(activity.mSectionItemDrinkWaterInterval));

        activity = open();
        assertEquals("10:30", value(activity.mSectionItemNoticeSedentaryStart));
        assertEquals("18:00", value(activity.mSectionItemNoticeSedentaryEnd));
        assertEquals("21:05", value(activity.mSectionItemDrinkWaterEnd));
        assertEquals("120 min", value(activity.mSectionItemDrinkWaterInterval));
    }

    @Test
    public void serviceRowShowsWithoutNotificationAccess() {
        NoticeConfigActivity activity = open();
        assertEquals(View.VISIBLE, activity.mNoticeServiceErrorLayout.getVisibility());
        click(activity.findViewById(R.id.btn_notice_service_open));
        // Robolectric records the intent instead of starting the settings screen, so its action
        // can be checked.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A package/class component written into the secure setting counts as granted access, so a
        // new activity must hide the row.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                "cn.lorrovel.htwatch/cn.lorrovel.htwatch.Listener");
        assertEquals(View.GONE, open().mNoticeServiceErrorLayout.getVisibility());
    }
}

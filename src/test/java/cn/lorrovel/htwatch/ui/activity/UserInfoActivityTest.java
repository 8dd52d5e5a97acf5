/*
 * Drives the user profile screen through its picker dialogs, then checks what it saves and what it
 * shows again. Every edit uses the same tap-then-idle helper as the units screen test, so each
 * dialog is ready to read. The first test saves by ending the activity's lifecycle and reads the
 * stored user. It then reopens the screen under the pound weight unit. The second test turns on
 * the private blood pressure section and checks that generated readings follow the entered values.
 */
package cn.lorrovel.htwatch.ui.activity;

import static cn.lorrovel.htwatch.ui.activity.UsualUnitActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.ui.v4.VirtualManager;
import cn.lorrovel.htwatch.utils.DataSp;

import com.garmetor.wristband.app.UserManager;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Taps a row, sets the number picker in the dialog that the tap opened, and confirms. The
     * latest dialog must be that one, and its view must be a NumberPicker.
     */
    private static void pick(View row, int value) {
        click(row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(value);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The shown value sits in the item's second child, after its title.
     */
    static String value(SectionItem item) {
        return ((TextView) item.getChildAt(1)).getText().toString();
    }

    @Test
    public void editsAreStoredAndShownAgain() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity activity = controller.get();
        click(activity.mSectionItemBirthday);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Months count from zero here, so 4 is May and the stored text is 1990-05-17.
        datePicker.updateDate(1990, 4, 17);
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        pick(activity.mSectionItemHeight, 180);
        pick(activity.mSectionItemWeight, 70);
        activity.mEditNickName.setText("Ann");
        // The nickname has no confirm step, so the stored user is read only after the activity has
        // passed through pause, stop and destroy.
        controller.pause().stop().destroy();

        User user = new UserManager().getUser();
        assertEquals("1990-05-17", user.getBirthday());
        assertEquals(180, user.getHeight());
        assertEquals(70, user.getWeight());
        assertEquals("Ann", user.getNickName());

        // Weight unit 2 shows pounds: 70 kg times about 2.2046 is 154.3, shown as 154 lb. Height
        // stays in centimetres.
        DataSp.getInstance().setWeightUnit(2);
        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("1990-05-17", value(activity.mSectionItemBirthday));
        assertEquals("180 cm", value(activity.mSectionItemHeight));
        assertEquals("154 lb", value(activity.mSectionItemWeight));
        assertEquals("Ann", activity.mEditNickName.getText().toString());
    }

    @Test
    public void privacyShowsOwnBloodPressureAndFeedsReadings() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(View.GONE, activity.mSectionGroupBp.getVisibility());

        // Turning on the private switch reveals the group holding the systolic and diastolic rows.
        activity.mSectionItemBpPrivate.getSwitch().performClick();
        assertEquals(View.VISIBLE, activity.mSectionGroupBp.getVisibility());
        pick(activity.mSectionItemSbp, 150);
        pick(activity.mSectionItemDbp, 100);

        // All fifty draws must land in 140 to 159, around the entered systolic value of 150.
        for (int i = 0; i < 50; i++) {
            int systolic = VirtualManager.createBloodPressure(1000).getValue();
            assertTrue(systolic >= 140 && systolic <= 159);
        }
        assertEquals(1, MyApplication.getInstance().getCurrentUser().getPrivacyTag());
    }
}

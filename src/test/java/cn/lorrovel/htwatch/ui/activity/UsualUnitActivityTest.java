/*
 * Checks the units screen. The chosen unit's title is tinted with the accent color, and a tap
 * stores the new unit and sends the config to the watch. With the watch disconnected, a tap
 * changes nothing and only shows a dialog. Each test first saves a user whose temperature flag
 * decides whether the temperature group is shown.
 */
package cn.lorrovel.htwatch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.utils.DataSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UsualUnitActivityTest {

    /**
     * The user is saved before the activity is built, because the screen reads the temperature
     * flag during setup.
     */
    private UsualUnitActivity open(boolean flagTemperature) {
        User user = new User();
        user.setGuestId(7);
        user.setFlagTemperature(flagTemperature);
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        return Robolectric.buildActivity(UsualUnitActivity.class).setup().get();
    }

    /** A tap as ButterKnife's debouncing listener takes it: one tap, then the looper runs. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapStoresUnitTintsItAndSendsConfigToWatch() {
        // Weight unit 2 is set before opening. The imperial weight item therefore starts tinted,
        // while the length items stay at the metric default and are not tinted.
        DataSp.getInstance().setWeightUnit(2);
        UsualUnitActivity activity = open(true);
        int accent = activity.getColor(R.color.accent);
        assertEquals(accent, activity.mSectionItemUnitWeightImperial.getTitleView().getCurrentTextColor());
        assertNotEquals(accent, activity.mSectionItemUnitLengthImperial.getTitleView().getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.mGroupTemperature.getVisibility());

        click(activity.mSectionItemUnitLengthImperial);
        click(activity.mItemTemperatureFahrenheit);

        // Length unit 2 is imperial. The watch's config carries 2 both for length and for
        // Fahrenheit, which shows that both taps reached the watch.
        assertEquals(2, DataSp.getInstance().getLengthUnit());
        assertEquals(accent, activity.mSectionItemUnitLengthImperial.getTitleView().getCurrentTextColor());
        assertNotEquals(accent, activity.mSectionItemUnitLengthMetric.getTitleView().getCurrentTextColor());
        assertEquals(2, MyApplication.getDeviceManager().getWatch().getFunctionConfig().getLengthUnit());
        assertEquals(2, MyApplication.getDeviceManager().getWatch().getFunctionConfig().getTemperatureUnit());
    }

    @Test
    public void disconnectedTapOnlyShowsDialog() {
        UsualUnitActivity activity = open(false);
        assertEquals(View.GONE, activity.mGroupTemperature.getVisibility());
        // The watch starts connected. Switching it off makes send refuse, so no config is kept.
        MyApplication.getDeviceManager().getWatch().setConnected(false);

        click(activity.mSectionItemUnitLengthImperial);

        // The length unit stays at metric 1, and the config stays null because nothing reached the
        // watch.
        assertEquals(1, DataSp.getInstance().getLengthUnit());
        assertNull(MyApplication.getDeviceManager().getWatch().getFunctionConfig());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.device_disconnected), shadowOf(dialog).getMessage().toString());
    }
}

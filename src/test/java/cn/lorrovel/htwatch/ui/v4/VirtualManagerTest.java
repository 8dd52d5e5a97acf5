/*
 * Checks the generated demo data. createHR fills one day with readings every ten minutes and
 * leaves an already filled day alone. createBloodPressure draws from a fixed range unless the
 * saved user's privacy tag is 1; in that case the range follows the user's own values. Readings
 * are read back through DataManager's local store, which returns the day that contains the given
 * time.
 */
package cn.lorrovel.htwatch.ui.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.data.DataManager;
import cn.lorrovel.htwatch.data.DataManagerHelper;
import cn.lorrovel.htwatch.data.OriginalData;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualManagerTest {

    @Test
    public void createHRStoresTodayOnce() {
        int midnight = (int) (DataManagerHelper.getTodayStartCalendar().getTimeInMillis() / 1000);
        VirtualManager.createHR(MyApplication.getInstance(), 0);

        List<OriginalData> readings = DataManager.getInstance().loadLocalHRMinuteData(midnight + 3600);
        // 144 readings 600 s apart cover 86,400 s, one whole day. Each value falls between 1 and
        // 119.
        assertEquals(144, readings.size());
        for (int i = 0; i < readings.size(); i++) {
            assertEquals(midnight + i * 600, readings.get(i).getTimeStamp());
            assertTrue(readings.get(i).getValue() >= 1 && readings.get(i).getValue() <= 119);
        }
        // One second before midnight lands in yesterday, which is still empty.
        assertEquals(0, DataManager.getInstance().loadLocalHRMinuteData(midnight - 1).size());

        // The first reading is changed to 200 and createHR runs again. The 200 survives, so an
        // already filled day is not regenerated.
        OriginalData marker = readings.get(0);
        marker.setValue(200);
        DataManager.getInstance().persistentOriginalData(Collections.singletonList(marker));
        VirtualManager.createHR(MyApplication.getInstance(), 0);
        assertEquals(200, DataManager.getInstance().loadLocalHRMinuteData(midnight).get(0).getValue());
    }

    @Test
    public void createHRWithDayNumStoresThatDay() {
        int midnight = (int) (DataManagerHelper.getTodayStartCalendar().getTimeInMillis() / 1000);
        // Day -1 is yesterday: its last reading is at midnight minus 600, and today stays empty.
        VirtualManager.createHR(MyApplication.getInstance(), -1);

        List<OriginalData> readings = DataManager.getInstance().loadLocalHRMinuteData(midnight - 1);
        assertEquals(144, readings.size());
        assertEquals(midnight - 600, readings.get(143).getTimeStamp());
        assertEquals(0, DataManager.getInstance().loadLocalHRMinuteData(midnight).size());
    }

    @Test
    public void bloodPressureFollowsPrivacyTag() {
        // Without privacy, systolic falls between 115 and 134 and diastolic between 70 and 89,
        // checked over 200 draws.
        for (int i = 0; i < 200; i++) {
            OriginalData reading = VirtualManager.createBloodPressure(1000);
            assertTrue(reading.getValue() >= 115 && reading.getValue() <= 134);
            assertTrue(reading.getValue2() >= 70 && reading.getValue2() <= 89);
        }
        User user = new User();
        user.setSystolicNum(150);
        user.setDiastolicNum(100);
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        // The stored 150 and 100 are ignored while the privacy tag is unset.
        assertTrue(VirtualManager.createBloodPressure(1000).getValue() <= 134);

        user.setPrivacyTag(1);
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        // With tag 1, every reading has type 5 and the ranges become 140 to 159 and 90 to 109.
        // Each range runs from 10 below to 9 above the stored 150 and 100.
        for (int i = 0; i < 200; i++) {
            OriginalData reading = VirtualManager.createBloodPressure(1000);
            assertEquals(5, reading.getType());
            assertTrue(reading.getValue() >= 140 && reading.getValue() <= 159);
            assertTrue(reading.getValue2() >= 90 && reading.getValue2() <= 109);
        }
    }
}

/*
 * Checks the sport detail screen for one fixed workout record, passed in through its intent extra.
 * The summary grid's labels and values are read into an ordered map, so a whole grid can be
 * compared as one string. Other tests cover the mile unit, the rows that each sport type shows,
 * the per-kilometre splits on the pace tab, and the heart rate zone minutes, which depend on the
 * saved user's age.
 */
package com.garmetor.wristband.app.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.R;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.utils.DataSp;

import com.garmetor.wristband.app.data.entity.SportEntity;
import com.garmetor.wristband.app.data.entity.SportHeartRate;
import com.garmetor.wristband.app.data.entity.SportLatLng;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportDetailActivityTest {

    /** 3.0 km in 1,200 s; splits of 400, 280 and 470 s and a last 50 s part. */
    public static SportEntity record(int sportType) {
        List<SportLatLng> route = new ArrayList<>();
        // Route points are 0.0045 degrees of latitude apart, about 0.5 km each. Every second point
        // therefore closes a kilometre, at 400, 680 and 1150 s.
        long[] dates = {0, 200, 400, 520, 680, 900, 1150};
        for (int i = 0; i < dates.length; i++) {
            route.add(new SportLatLng(30 + i * 0.0045, 120, dates[i]));
        }
        // The last point adds about 111 m more at 1200 s, forming the short final part.
        route.add(new SportLatLng(30 + 6 * 0.0045 + 0.001, 120, 1200));
        return new SportEntity(sportType, 3.0, 1200, 4000, 1700000000000L, 210.5, 12.7,
                new ArrayList<>(Arrays.asList(new SportHeartRate(300, 133), new SportHeartRate(60, 100),
                        new SportHeartRate(1200, 130), new SportHeartRate(600, 175))), route);
    }

    static SportDetailActivity open(int sportType) {
        Intent intent = new Intent(MyApplication.getInstance(), SportDetailActivity.class)
                .putExtra(SportDetailActivity.EXTRA_SPORT_ENTITY, record(sportType));
        return Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
    }

    static String text(SportDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Map<String, String> grid(SportDetailActivity activity) {
        GridView grid = activity.findViewById(R.id.grid_view);
        // LinkedHashMap keeps the adapter's order, so toString lists the rows in the order they
        // are shown.
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            rows.put(((TextView) row.findViewById(R.id.tv_text)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
        }
        return rows;
    }

    @Test
    public void summaryInEachLengthUnit() {
        SportDetailActivity activity = open(2);
        assertEquals("3.0", text(activity, R.id.tv_distance));
        assertEquals("km", text(activity, R.id.tv_distance_unit));
        // From 3.0 km in 1,200 s: pace is 400 s/km, shown as 06' 40", and speed is 9.0 km/h.
        // Cadence is 4000 steps over 20 min, which gives 200. Step length is 3,000 m over 4000
        // steps, which gives 75 cm. The average of 133, 100, 130 and 175 is 134.5, shown as 134.
        // Climb 12.7 shows as 12.
        assertEquals("{Time=00:20:00, Pace (min/km)=06' 40\", Calories (kcal)=210.5, Speed (km/h)=9.0, "
                + "Steps=4000, Cadence (steps/min)=200, Step length (cm)=75.0, Climb (m)=12, "
                + "Avg. heart rate (bpm)=134}", grid(activity).toString());

        // Unit 2 shows miles. 3.0 km is about 1.86 mi, shown as 1.8. 1,200 s over 1.86 mi is about
        // 643 s, shown as 10' 43". 9.0 km/h is about 5.59 mi/h, shown as 5.5. Step length stays in
        // centimetres.
        DataSp.getInstance().setLengthUnit(2);
        activity = open(2);
        assertEquals("1.8", text(activity, R.id.tv_distance));
        assertEquals("mi", text(activity, R.id.tv_distance_unit));
        Map<String, String> rows = grid(activity);
        assertEquals("10' 43\"", rows.get("Pace (min/mi)"));
        assertEquals("5.5", rows.get("Speed (mi/h)"));
        assertEquals("75.0", rows.get("Step length (cm)"));
    }

    @Test
    public void stepKindShowsStepsInPlaceOfDistance() {
        // Type 21 puts the step count where the distance goes and drops the pace, speed and climb
        // rows.
        SportDetailActivity activity = open(21);
        assertEquals("4000", text(activity, R.id.tv_distance));
        assertEquals("steps", text(activity, R.id.tv_distance_unit));
        assertEquals("[Time, Steps, Calories (kcal), Cadence (steps/min), Step length (cm), "
                + "Avg. heart rate (bpm)]", grid(activity).keySet().toString());
        // Type 1 has no Steps row, and type 9 has no Climb row.
        assertFalse(grid(open(1)).containsKey("Steps"));
        assertFalse(grid(open(9)).containsKey("Climb (m)"));
    }

    @Test
    public void paceTabListsSplits() {
        SportDetailActivity activity = open(2);
        activity.findViewById(R.id.rb_sport_pace).performClick();
        // Average pace is 400 s per km. The fastest split is the 50 s last part and the slowest is
        // the 470 s third kilometre, in four rows in all.
        assertEquals("06' 40\"", text(activity, R.id.tv_avg_pace));
        assertEquals("00' 50\"", text(activity, R.id.tv_max_pace));
        assertEquals("07' 50\"", text(activity, R.id.tv_min_pace));
        assertEquals(4, ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    static String zones(SportDetailActivity activity) {
        // Opening the heart rate tab fills the five zone labels that are read here.
        activity.findViewById(R.id.rb_sport_heart_rate).performClick();
        return String.join(" ", text(activity, R.id.tv_heart_rate_value1), text(activity, R.id.tv_heart_rate_value2),
                text(activity, R.id.tv_heart_rate_value3), text(activity, R.id.tv_heart_rate_value4),
                text(activity, R.id.tv_heart_rate_value5));
    }

    @Test
    public void heartRateTabShowsZonesForAge() {
        User user = new User();
        // Born thirty years and one day ago, the user is 30.
        user.setBirthday(LocalDate.now().minusYears(30).minusDays(1).toString());
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        SportDetailActivity activity = open(2);
        // The zone minutes add up to 20, the whole 1,200 s. The average of 134 and the maximum of
        // 175 come from the four samples.
        assertEquals("1min 10min 4min 0min 5min", zones(activity));
        assertEquals("134", text(activity, R.id.tv_avg_heart_rate));
        assertEquals("175", text(activity, R.id.tv_max_heart_rate));

        // A birthday that is still one day away makes the user 29. Four minutes then move from the
        // third zone to the second.
        user.setBirthday(LocalDate.now().minusYears(30).plusDays(1).toString());
        MyApplication.getInstance().getAppComponent().userManager().saveUser(user);
        assertEquals("1min 14min 0min 0min 5min", zones(open(2)));
    }
}

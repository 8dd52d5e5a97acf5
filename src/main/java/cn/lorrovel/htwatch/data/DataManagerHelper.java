package cn.lorrovel.htwatch.data;

import android.content.Context;

import cn.lorrovel.htwatch.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DataManagerHelper {

    public static GregorianCalendar getTodayStartCalendar() {
        return getDayStartCalendar(System.currentTimeMillis());
    }

    /**
     * 00:00:00.000 of the day that millis falls in, in the default time zone.
     */
    public static GregorianCalendar getDayStartCalendar(long millis) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The first second of the day that time (seconds) falls in, and the first of the next day.
     */
    public static long[] getDaySeconds(int time) {
        GregorianCalendar calendar = getDayStartCalendar(time * 1000L);
        long start = calendar.getTimeInMillis() / 1000;
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new long[]{start, calendar.getTimeInMillis() / 1000};
    }

    /**
     * Slow below 60, normal from 60 to 100, fast above 100.
     */
    public static String getHRDes(Context context, int value) {
        if (value < 60) {
            return context.getString(R.string.hr_des_slow);
        }
        return context.getString(value <= 100 ? R.string.hr_des_normal : R.string.hr_des_fast);
    }
}

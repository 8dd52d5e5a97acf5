/*
 * Generates random sample health readings as OriginalData records. The public single-timestamp
 * factories build one reading for a caller-given time using the shared RANDOM. The private day
 * fillers and createHR build one record every 10 minutes across a day and pass the list to
 * DataManager.persistentOriginalData. Each filler first compares today's date string with a value
 * in default SharedPreferences and returns early on a match. Only createHR and
 * createOxygen(Context) store today's date under their own key afterward.
 */
package cn.lorrovel.htwatch.ui.v4;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.data.DataManager;
import cn.lorrovel.htwatch.data.DataManagerHelper;
import cn.lorrovel.htwatch.data.OriginalData;
import cn.lorrovel.htwatch.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

public class VirtualManager {
    public static final boolean HR = true;
    public static final boolean OXYGEN = true;
    public static final boolean BLOOD_PRESSURE = true;
    public static final boolean RESPIRATORY_RATE = true;

    /**
     * Shared by the single-timestamp factories; the day fillers each create their own Random.
     */
    private final static Random RANDOM = new Random();

    /**
     * dayNum shifts the generated day from today, for example -1 for yesterday. The guard compares
     * today's date, not the target day, so only one call per calendar day generates data, whatever
     * its dayNum.
     */
    public static void createHR(Context context, int dayNum) {
        String todayDateStr = Utils.getTodayDateStr();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String virtualHR = sharedPreferences.getString("virtual_hr", "");
        if (todayDateStr.equals(virtualHR)) {
            return;
        }

        List<OriginalData> datas = new ArrayList<OriginalData>();
        GregorianCalendar todayStartCalendar = DataManagerHelper.getTodayStartCalendar();
        // Relies on the calendar being lenient. On the 1st with dayNum -1 the day becomes 0, which
        // resolves to the last day of the previous month.
        todayStartCalendar.set(Calendar.DAY_OF_MONTH, todayStartCalendar.get(Calendar.DAY_OF_MONTH) + dayNum);
        int todayStartSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 24);
        // Hour 24 rolls over to the next midnight, and subtracting 1 gives the day's last second.
        // The loop therefore stops at 23:50, giving 144 readings at 600-second steps.
        int todayEndSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000) - 1;
        Random random = new Random();
        for (int i = todayStartSecond; i <= todayEndSecond; i = i + 10 * 60) {
            OriginalData hrData = new OriginalData();
            hrData.setTimeStamp(i);
            hrData.setType(3);
            // nextInt(119) yields 0..118, so stored values fall in 1..119.
            hrData.setValue(random.nextInt(119) + 1);
            datas.add(hrData);
        }

        // Records today as done, so later calls on the same day return at the guard.
        sharedPreferences.edit().putString("virtual_hr", todayDateStr).apply();
        DataManager.getInstance().persistentOriginalData(datas);
    }

    /**
     * One reading of type 4 with a value in 96..99, since nextInt(4) gives 0..3.
     */
    public static OriginalData createOxygen(int timeStamp) {
        OriginalData mOxygenData = new OriginalData();
        mOxygenData.setTimeStamp(timeStamp);
        mOxygenData.setType(4);
        mOxygenData.setValue(RANDOM.nextInt(4) + 96);
        return mOxygenData;
    }

    private static void createOxygen(Context mContext) {
        String todayDateStr = Utils.getTodayDateStr();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String virtualOxygen = sharedPreferences.getString("virtual_oxygen", "");
        if (todayDateStr.equals(virtualOxygen)) {
            return;
        }

        List<OriginalData> datas = new ArrayList<OriginalData>();
        GregorianCalendar todayStartCalendar = DataManagerHelper.getTodayStartCalendar();
        int todayStartSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 24);
        // The end here is the next midnight itself, without the minus one used in createHR. The
        // inclusive loop therefore also emits a record at that instant, 145 in all.
        int todayEndSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        Random random = new Random();
        for (int i = todayStartSecond; i <= todayEndSecond; i = i + 10 * 60) {
            OriginalData oxygenData = new OriginalData();
            oxygenData.setTimeStamp(i);
            oxygenData.setType(4);
            oxygenData.setValue(random.nextInt(4) + 96);
            datas.add(oxygenData);
        }

        sharedPreferences.edit().putString("virtual_oxygen", todayDateStr).apply();
        DataManager.getInstance().persistentOriginalData(datas);
    }

    private static void createRespiratoryRate(Context mContext) {
        String todayDateStr = Utils.getTodayDateStr();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The guard reads the "virtual_oxygen" key written by createOxygen(Context); this method
        // writes no key itself.
        String virtualRespiratoryRate = sharedPreferences.getString("virtual_oxygen", "");
        if (todayDateStr.equals(virtualRespiratoryRate)) {
            return;
        }

        List<OriginalData> datas = new ArrayList<OriginalData>();
        GregorianCalendar todayStartCalendar = DataManagerHelper.getTodayStartCalendar();
        int todayStartSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 24);
        int todayEndSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        Random random = new Random();
        for (int i = todayStartSecond; i <= todayEndSecond; i = i + 10 * 60) {
            OriginalData respiratoryData = new OriginalData();
            respiratoryData.setTimeStamp(i);
            respiratoryData.setType(6);
            // nextInt(20) plus 10 gives values in 10..29.
            respiratoryData.setValue(random.nextInt(20) + 10);
            datas.add(respiratoryData);
        }

        DataManager.getInstance().persistentOriginalData(datas);
    }

    private static void createBloodPressure(Context mContext) {
        String todayDateStr = Utils.getTodayDateStr();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String virtualBloodPressure = sharedPreferences.getString("virtual_oxygen", "");
        if (todayDateStr.equals(virtualBloodPressure)) {
            return;
        }

        List<OriginalData> datas = new ArrayList<OriginalData>();
        GregorianCalendar todayStartCalendar = DataManagerHelper.getTodayStartCalendar();
        int todayStartSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 24);
        int todayEndSecond = (int) (todayStartCalendar.getTimeInMillis() / 1000);
        Random random = new Random();
        // The user's stored systolic value is the base. A missing user or a value of 10 or less
        // falls back to 125.
        int maxBloodValue = 0;
        int minBloodValue;
        User loginedUser = MyApplication.getInstance().getCurrentUser();
        if (loginedUser != null) {
            maxBloodValue = loginedUser.getSystolicNum();
        }
        if (maxBloodValue <= 10) {
            maxBloodValue = 125;
        }
        // value lands in [base-10, base+9], for example 115..134 for 125. value2 is value minus
        // 0..19, made absolute, so it never exceeds value.
        minBloodValue = maxBloodValue - 10;
        for (int i = todayStartSecond; i <= todayEndSecond; i = i + 10 * 60) {
            OriginalData bloodPressureData = new OriginalData();
            bloodPressureData.setTimeStamp(i);
            bloodPressureData.setType(5);
            bloodPressureData.setValue(random.nextInt(20) + minBloodValue);
            bloodPressureData.setValue2(Math.abs(bloodPressureData.getValue() - random.nextInt(20)));
            datas.add(bloodPressureData);
        }
        DataManager.getInstance().persistentOriginalData(datas);
    }

    /**
     * A privacyTag of 0 selects the defaults 125/80; otherwise the user's systolic and diastolic
     * are used. With no user both stay 0, and the range checks below turn them into the defaults.
     */
    public static OriginalData createBloodPressure(int timeStamp) {
        int maxBloodValue = 0;
        int minBloodValue = 0;
        User loginedUser = MyApplication.getInstance().getCurrentUser();
        if (loginedUser != null) {
            int privacyTag = loginedUser.getPrivacyTag();
            if (privacyTag == 0) {
                maxBloodValue = 125;
                minBloodValue = 80;
            } else {
                maxBloodValue = loginedUser.getSystolicNum();
                minBloodValue = loginedUser.getDiastolicNum();
            }
        }
        // Systolic outside 50..200 and diastolic outside 20..120 are replaced independently by 125
        // and 80.
        if (maxBloodValue < 50 || maxBloodValue > 200) {
            maxBloodValue = 125;
        }
        if (minBloodValue < 20 || minBloodValue > 120) {
            minBloodValue = 80;
        }

        // Both bases are lowered by 10, so value lies in [systolic-10, systolic+9]. With the
        // defaults that is 115..134.
        minBloodValue = minBloodValue - 10;
        maxBloodValue = maxBloodValue - 10;

        OriginalData mBloodPressureData = new OriginalData();
        mBloodPressureData.setTimeStamp(timeStamp);
        mBloodPressureData.setType(5);
        mBloodPressureData.setValue(RANDOM.nextInt(20) + maxBloodValue);
        // When value is at least 20 above the lowered diastolic, value2 is drawn from [min,
        // min+19]; with the defaults this gives 70..89. Otherwise value2 is |value - 20 - r| with
        // r in 0..19. For example, with systolic and diastolic both 100, value 95 and r 5 give 70.
        if (mBloodPressureData.getValue() - minBloodValue >= 20) {
            mBloodPressureData.setValue2(RANDOM.nextInt(20) + minBloodValue);
        } else {
            mBloodPressureData.setValue2(Math.abs(mBloodPressureData.getValue() - 20 - RANDOM.nextInt(20)));
        }
        return mBloodPressureData;
    }

    /**
     * One reading of type 6 with a value in 10..29, matching the day filler's range.
     */
    public static OriginalData createRespiratoryRate(int timeStamp) {
        OriginalData mRespiratoryData = new OriginalData();
        mRespiratoryData.setTimeStamp(timeStamp);
        mRespiratoryData.setType(6);
        mRespiratoryData.setValue(RANDOM.nextInt(20) + 10);
        return mRespiratoryData;
    }
}

/*
 * Static helpers for today's date as yyyy-MM-dd text, for dismissing a dialog only when it is
 * non-null and showing, and for a user's age in whole years.
 */
package cn.lorrovel.htwatch.utils;

import android.app.Dialog;

import cn.lorrovel.htwatch.bean.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static String getTodayDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static void dialogDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Whole years since the user's birthday; 0 without a birthday.
     */
    public static int getUserAge(User user) {
        if (user.getBirthday() == null) {
            return 0;
        }
        Calendar birthday = Calendar.getInstance();
        try {
            // An unparsable birthday string gives 0 rather than an exception.
            birthday.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(user.getBirthday()));
        } catch (ParseException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        // Moving the birthday forward by the year difference tests whether it has come yet this
        // year: born in December and checked in June 24 years later gives 24, but that birthday
        // lies after today, so the result is 23.
        birthday.add(Calendar.YEAR, age);
        return birthday.after(today) ? age - 1 : age;
    }
}

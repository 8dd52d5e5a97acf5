/*
 * Returns the first, highest-priority locale of the context's current resource configuration.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.Context;

import java.util.Locale;

public class SystemUtils {

    public static Locale getSystemLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}

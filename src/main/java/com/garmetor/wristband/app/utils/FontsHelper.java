/*
 * Creates one bold condensed sans-serif typeface per instance and returns that same object on
 * every call.
 */
package com.garmetor.wristband.app.utils;

import android.graphics.Typeface;

public class FontsHelper {

    private final Typeface mSportTypeFace = Typeface.create("sans-serif-condensed", Typeface.BOLD);

    public Typeface getSportTypeFace() {
        return mSportTypeFace;
    }
}

/*
 * A LinearLayout set to vertical in its XML-inflation constructor, so the rows inside it stack top
 * to bottom.
 */
package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical group of rows.
 */
public class SectionGroup extends LinearLayout {

    public SectionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

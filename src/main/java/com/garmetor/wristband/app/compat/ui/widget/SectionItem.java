/*
 * Builds a horizontal row in code from its XML attributes: a title that takes the spare width, a
 * value text filled in through setValue, and an optional trailing switch.
 */
package com.garmetor.wristband.app.compat.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.lorrovel.htwatch.R;

/**
 * One settings row: a title from the itemTitle attribute, a value text, and a switch when
 * itemSwitch is set.
 */
public class SectionItem extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mValueView;
    private Switch mSwitch;

    public SectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, so the padding scales with screen density: at density 2 it is 32 px on
        // each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionItem);
        mTitleView = new TextView(context);
        mTitleView.setText(typedArray.getString(R.styleable.SectionItem_itemTitle));
        // Zero width with weight 1 makes the title take whatever space the value and switch leave,
        // which pushes them to the right edge.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mValueView = new TextView(context);
        addView(mValueView);
        if (typedArray.getBoolean(R.styleable.SectionItem_itemSwitch, false)) {
            // Left null when itemSwitch is false or absent, so callers must null-check getSwitch.
            mSwitch = new Switch(context);
            addView(mSwitch);
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setValue(CharSequence value) {
        mValueView.setText(value);
    }

    public Switch getSwitch() {
        return mSwitch;
    }
}

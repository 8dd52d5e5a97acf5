/*
 * Draws one PaceItem from the pace fragment straight onto the canvas, with no child views. The bar
 * length comes from the split's time over maxPaceValue, and the text from time divided by
 * distance. Each setter invalidates, and nothing is drawn until setPaceItem supplies an item.
 */
package com.garmetor.wristband.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garmetor.wristband.app.ui.sport.fragment.SportPaceFragment;

import java.util.Locale;

/**
 * One split row: its index, a bar by its time against the slowest split, and its pace; a divider
 * under every row but the last.
 */
public class PaceItemView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SportPaceFragment.PaceItem mItem;
    private int mMaxPaceValue;
    private int mPaceColor;
    private boolean mIsLastItem;

    public PaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaceItem(SportPaceFragment.PaceItem item, int maxPaceValue) {
        mItem = item;
        mMaxPaceValue = maxPaceValue;
        invalidate();
    }

    public void setPaceColor(int color) {
        mPaceColor = color;
        invalidate();
    }

    public void setIsLastItem(boolean isLastItem) {
        mIsLastItem = isLastItem;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItem == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The first 40 dp are kept for the index, and the bar starts after them.
        float barLeft = 40 * density;
        // Width 400 at density 1, a 300 s split and a 600 s maximum give a bar from 40 to 40 + 360
        // × 0.5 = 220. Math.max guards a zero maximum and Math.min caps the bar at full width.
        float barRight = barLeft + (getWidth() - barLeft) * Math.min(1f, mItem.thisUseTime / (float) Math.max(1, mMaxPaceValue));
        mPaint.setColor(mPaceColor);
        canvas.drawRect(barLeft, 4 * density, barRight, getHeight() - 4 * density, mPaint);
        // The int cast drops any fraction: thisUseTime 330 with thisDistance 1 gives 330, shown as
        // 05' 30".
        int paceSeconds = mItem.thisDistance > 0 ? (int) (mItem.thisUseTime / mItem.thisDistance) : 0;
        mPaint.setColor(0xFF212121);
        mPaint.setTextSize(14 * density);
        float baseline = getHeight() / 2f + 5 * density;
        canvas.drawText(String.valueOf(mItem.index), 8 * density, baseline, mPaint);
        canvas.drawText(String.format(Locale.getDefault(), "%02d' %02d\"", paceSeconds / 60, paceSeconds % 60),
                barLeft + 8 * density, baseline, mPaint);
        if (!mIsLastItem) {
            mPaint.setColor(0xFFE0E0E0);
            // Drawn on the bottom pixel row, inside the bar's 4 dp bottom margin.
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, mPaint);
        }
    }
}

/*
 * MPAndroidChart x-axis renderer whose only change is reporting a taller label area than the base
 * class computes.
 */
package cn.lorrovel.htwatch.ui.chart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Leaves extra height under the x labels.
 */
public class ExtraHeightXAxisRenderer extends XAxisRenderer {

    private static final float EXTRA_HEIGHT = 10f;

    public ExtraHeightXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public float getLabelAreaHeight() {
        // Adds 10 to the base height in the same units the base returns, so a base of 30 gives 40.
        return super.getLabelAreaHeight() + EXTRA_HEIGHT;
    }
}

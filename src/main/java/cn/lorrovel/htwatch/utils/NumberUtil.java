package cn.lorrovel.htwatch.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * Cuts value down to scale decimals, after dropping the noise of double arithmetic
     * (60 / (20 / 3.0) gives 9.0, not 8.9).
     */
    public static double round_down_scale(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(10, RoundingMode.HALF_UP)
                .setScale(scale, RoundingMode.DOWN).doubleValue();
    }
}

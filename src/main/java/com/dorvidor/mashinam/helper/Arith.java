package com.dorvidor.mashinam.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for scores and ratios.
 */
public class Arith {

    /**
     * v1 / v2 rounded half up to scale decimals, e.g. divide2(45, 100, 2) is 0.45. A divisor of 0
     * gives 0. A negative scale throws, and callers catch that.
     */
    public static double divide2(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("scale must not be negative");
        }
        if (v2 == 0) {
            return 0;
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiply2(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}

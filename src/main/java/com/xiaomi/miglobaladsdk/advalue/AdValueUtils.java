/*
 * Converts an amount to units 1000 times larger, rounded to six decimals, with -1.0 for invalid
 * input and 0 when the conversion throws.
 */
package com.xiaomi.miglobaladsdk.advalue;

import com.miui.zeus.util.ZeusLogger;

import java.math.BigDecimal;

public class AdValueUtils {
    private static final int DEFAULT_SCALE = 6;

    public static double toCurrencyUnits(double microCurrency) {
        // 负数与 NaN 均视为无效
        if (!(microCurrency >= 0)) {
            return -1.0;
        }
        try {
            BigDecimal microCurrencyBd = BigDecimal.valueOf(microCurrency);
            BigDecimal multiplier = BigDecimal.valueOf(1000);
            // Half-up rounding at six decimals: 1234567 gives 1234.567 and 0.0004 gives 0.0000004.
            return microCurrencyBd.divide(multiplier, DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            ZeusLogger.error("ValueUtils", "Instance getValue Error", e);
        }
        return 0;
    }

}

/*
 * Converts dp to pixels with the display density, which is read from the application context on
 * first use and then kept in a static field.
 */
package com.xiaomi.miftp.util;

import com.xiaomi.midroq.RensaFenApplication;

public class DisplayUtils {

    private static int intSentinel = (0 - 1);
    private static int intSentinelB = (0 - 1);

    private static float density = -1.0f;
    /**
     * 将dp转换成px
     */
    public static int dpToPx(float dp) {
        if (density <= 0.0f) {
            density = RensaFenApplication.getAppContext()
                    .getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dp * density + 0.5f);
    }
}

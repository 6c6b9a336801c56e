package com.miui.miapm.block.util2;

import android.system.Os;
import android.system.OsConstants;

/**
 * Milliseconds per clock tick, the unit of the cpu times in /proc (10 ms at the usual 100 Hz).
 */
public class ClockScale {
    private static long scale = 0;

    public static long getScale() {
        if (scale == 0) {
            long ticks = 100;
            try {
                ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
            } catch (Throwable ignored) {
            }
            scale = ticks > 0 ? Math.max(1, 1000 / ticks) : 10;
        }
        return scale;
    }
}

/*
 * Debug hooks for activity tips that do nothing: debugFor always returns false and debugValue
 * returns its given default.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.globalmiuiapp.common.utils.Debugger;

public class ActivityTipDebug {

    public static final Debugger sDebugger = new Debugger(".RensaFenGlobal");

    public static boolean debugFor(String type) {
        return false;
    }

    public static String debugValue(String type, String defValue) {
        return defValue;
    }
}

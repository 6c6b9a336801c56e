/*
 * Tells whether two millisecond timestamps fall on the same calendar day by comparing year, month
 * and day of month, each read in the default time zone.
 */
package com.xiaomi.globalmiuiapp.common.utils;

import java.util.Calendar;

public class DateUtils {

    /**
     * 判断两个时间戳是否同一天
     */
    public static final boolean sameDay(long param1, long param2) {
        // Both calendars take the device's default zone, so the same pair of timestamps can match
        // on one device and differ on another.
        final Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(param1);
        final Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(param2);
        // 年不同
        if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)) {
            return false;
        }
        // 月不同
        if (c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)) {
            return false;
        }
        // 日不同
        if (c1.get(Calendar.DAY_OF_MONTH) != c2.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        return true;
    }
}

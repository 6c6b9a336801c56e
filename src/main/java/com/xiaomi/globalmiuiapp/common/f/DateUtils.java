/*
 * Converts Unix timestamps in seconds: formatDate renders yyyy-MM-dd in the default time zone, and
 * startOfDay snaps to local midnight using only the raw zone offset, so daylight saving is
 * ignored.
 */
package com.xiaomi.globalmiuiapp.common.f;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 把秒级时间戳格式化为 yyyy-MM-dd，为 0 或出错时返回 "0"
     * @param input 秒级时间戳
     */
    public static String formatDate(long input) {
        try {
            if (input == 0) {
                return String.valueOf(0);
            }
            Date date = new Date();
            // Date counts milliseconds, hence the factor of 1000.
            date.setTime(input * 1000);
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (Exception e) {
        }
        return String.valueOf(0);
    }

    // 减去（input + 时区原始偏移）对 86400 取模的余数
    public static long startOfDay(long input){
        long time = input;
        time = time + TimeZone.getDefault().getRawOffset() / 1000L;
        // E.g. in UTC, input 90000: 90000 % 86400 = 3600, so 86400 is returned.
        return input - time % 86400L;
    }

}

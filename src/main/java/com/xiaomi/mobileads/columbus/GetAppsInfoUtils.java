/*
 * Turns raw app-info strings into display text: a millisecond timestamp into a date, a category
 * list into its first entry, and a download count into a short figure. Null or empty input comes
 * back unchanged, and input that fails to parse is logged and yields null.
 */
package com.xiaomi.mobileads.columbus;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetAppsInfoUtils {

    private static final String TAG = "GetAppsInfoUtils";

    /**
     * Formats a millisecond timestamp string as dd/MM/yyyy.
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        try {
            // Non-numeric text throws and yields null; "0" gives 01/01/1970 when the default time
            // zone is UTC.
            long longDate = Long.parseLong(date);
            Date d = new Date(longDate);
            // A new formatter per call, since SimpleDateFormat instances are not thread-safe to
            // share.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            return sdf.format(d);
        } catch (Exception e) {
            ZeusLogger.error(TAG, "formatDate error");
            return null;
        }
    }

    public static String getCategoryName(String category) {
        if (TextUtils.isEmpty(category)) {
            return category;
        }

        // "Games&Puzzle" gives "Games" and "&Games" gives ""; "&" alone splits into no parts, so
        // it is returned unchanged.
        String[] parts = category.split("&");
        if (parts.length > 0) {
            return parts[0];
        } else {
            return category;
        }
    }

    public static String getDownloadCount(String download) {
        if (TextUtils.isEmpty(download)) {
            return download;
        }
        try {
            final StringBuilder countBuilder = new StringBuilder();
            long count = Long.parseLong(download);
            // Integer division truncates: 999 gives "999", 1500 gives "1K+", 2500000 gives "2M+";
            // negative counts fall in this first branch.
            if (count < 1_000L) {
                countBuilder.append(count);
            } else if (count < 1_000_000L) {
                countBuilder.append(count / 1_000L);
                countBuilder.append("K+");
            } else {
                countBuilder.append(count / 1_000_000L);
                countBuilder.append("M+");
            }

            return TextUtils.isEmpty(countBuilder) ? null : countBuilder.toString();
        } catch (Exception e) {
            ZeusLogger.error(TAG, "getDownloadCount error");
            return null;
        }
    }
}

/*
 * Sends a feedback message built from device and app details. sendFeedback fills a FeedbackHelper
 * builder with a recipient address and file name decoded at runtime from encodedStrings, a body
 * from buildDeviceInfo and a localized title, then builds and sends it. buildDeviceInfo writes
 * labeled lines using LocaleManager texts and the Context. getAppVersionName falls back to an
 * empty string when the package lookup fails. The six decode calls read consecutive slices that
 * together cover all 104 entries.
 */
package com.xiaomi.midroq.feedback;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.xiaomi.globalmiuiapp.common.feedback.FeedbackHelper;
import com.xiaomi.midroq.util.Locale.LocaleManager;


public class FeedbackSender {

    /**
     * 加密的字符串数据, 运行时解码
     */
    private static final short[] encodedStrings = {2484, 2495, 2492, 2481, 2482, 2495, 2444, 2494, 2490, 2487, 2465,
            2492, 2467, 2451, 2475, 2490, 2482, 2492, 2494, 2490, 2557, 2480, 2492, 2494, 1941, 1969, 1948, 1962, 1975,
            1960, 1927, 1972, 1975, 1983, 981, 981, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398,
            2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398,
            2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398,
            2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2398, 2425, 800, 2835, 2876, 2870, 2848,
            2877, 2875, 2870};

    /**
     * 发送反馈
     */
    public static void sendFeedback(Context context) {
        FeedbackHelper.FeedbackBuilder fb = new FeedbackHelper.FeedbackBuilder()
                .setEmail(ClassLookup.decodeShorts(encodedStrings, 0, 24, 2515))
                .setBody(buildDeviceInfo(context))
                .setAppTitle(LocaleManager.getInstance().getString2(0x7f11003f));
        // The file name comes from the second slice; build() must run before sendFeedback because
        // it turns the builder into the sender.
        fb.setFileName(ClassLookup.decodeShorts(encodedStrings, 24, 10, 2008)).build().sendFeedback(context);
    }

    /**
     * 构建设备信息
     */
    private static String buildDeviceInfo(Context context) {
        // The body has a header slice, a divider, a title, then the divider again, followed by
        // label and value pairs that each end with the one-entry separator.
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(encodedStrings, 34, 2, 991));
        String divider = ClassLookup.decodeShorts(encodedStrings, 36, 60, 2419);
        sb.append(divider);
        sb.append(LocaleManager.getInstance().getText2(0x7f1100fd));
        String separator = ClassLookup.decodeShorts(encodedStrings, 96, 1, 810);
        sb.append(separator);
        sb.append(divider);
        // This is the same singleton used for the title just above.
        LocaleManager lc = LocaleManager.getInstance();
        sb.append(lc.getText2(0x7f110158));
        sb.append(getAppVersionName(context));
        sb.append(separator).append(lc.getText2(0x7f110157));
        sb.append(context.getPackageName());
        sb.append(separator).append(lc.getText2(0x7f11015b));
        sb.append(Build.MODEL);
        // Country and language are display names of the configuration's locale, rendered in the
        // JVM default locale.
        Configuration config = context.getResources().getConfiguration();
        sb.append(separator).append(lc.getText2(0x7f11015a));
        sb.append(config.locale.getDisplayCountry());
        sb.append(separator).append(lc.getText2(0x7f110159));
        sb.append(config.locale.getDisplayLanguage());
        sb.append(separator).append(lc.getText2(0x7f11015c));
        // This value is a decoded constant, not read from the device.
        sb.append(ClassLookup.decodeShorts(encodedStrings, 97, 7, 2898));
        sb.append(separator);
        sb.append(lc.getText2(0x7f11015d));
        sb.append(Build.VERSION.SDK_INT);
        sb.append(separator);
        return sb.toString();
    }

    /**
     * 获得应用程序版本号
     */
    private static String getAppVersionName(Context context) {
        // The empty default keeps the body buildable when NameNotFoundException is swallowed; a
        // null versionName would be appended as "null".
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

}

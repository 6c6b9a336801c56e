package com.xiaomi.midroq.util;

import android.content.Context;
import android.widget.TextView;

import com.xiaomi.midroq.R;

/**
 * The run button of an app card: an installed app (apkType 0) opens, an APK file installs.
 */
public class ApkVersionCodeCompareHelper {

    public static void setRunBtn(Context context, TextView runBtn, int apkType) {
        runBtn.setText(apkType == 0 ? R.string.apk_open : R.string.apk_install);
    }
}

/*
 * Shows a toast from any thread: directly when already on the main thread, otherwise by posting
 * the same call to the main Handler.
 */
package com.xiaomi.miftp.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 以指定的时长显示Toast
     *
     * @param context
     * @param resId
     * @param time
     */
    public static void showToast(final Context context, final int resId, final int time) {
        // A null context shows nothing and posts nothing.
        if (context == null) {
            return;
        }
        if (ThreadUtils.isMainThread()) {
            Toast.makeText(context, resId, time).show();
        } else {
            ThreadUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, resId, time).show();
                }
            });
        }
    }
}

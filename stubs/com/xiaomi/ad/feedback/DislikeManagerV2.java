// Stand-in for the dislike window of the system's ad services app, which no registry serves. The
// window is that app's service; where no app answers the service intent, the listener is told at
// once that no window could be shown (-2). Only the members the app's code calls.
package com.xiaomi.ad.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

public class DislikeManagerV2 {
    static final String ACTION_DISLIKE = "miui.intent.action.ad.FEEDBACK";
    /** Result when the window cannot be shown. */
    static final int RESULT_UNAVAILABLE = -2;

    private static volatile DislikeManagerV2 instance;
    private final Context context;

    private DislikeManagerV2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DislikeManagerV2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DislikeManagerV2.class) {
                if (instance == null) {
                    instance = new DislikeManagerV2(context);
                }
            }
        }
        return instance;
    }

    public void showDislikeWindow(IAdFeedbackListener listener, String packageName, String configKey, String tag) {
        Intent intent = new Intent(ACTION_DISLIKE)
                .putExtra("packageName", packageName)
                .putExtra("configKey", configKey)
                .putExtra("tag", tag);
        boolean shown = context.getPackageManager().resolveService(intent, 0) != null
                && context.startService(intent) != null;
        if (!shown) {
            try {
                listener.onFinished(RESULT_UNAVAILABLE);
            } catch (RemoteException ignored) {
                // the listener lives in this process
            }
        }
    }
}

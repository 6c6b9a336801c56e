package rensafen.service.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Whether the app runs as a debuggable build, which turns on the ad SDKs' debug logging.
 */
public class LogHelper {
    private LogHelper() {
    }

    public static boolean isDebug() {
        Context context = RensaFenApplication.getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

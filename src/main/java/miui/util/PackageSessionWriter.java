package miui.util;

import android.content.Context;

import com.xiaomi.midroq.util.AnalyticsHelper;

/**
 * Whether events can be reported: the analytics helper has been set up.
 */
public class PackageSessionWriter {
    public static boolean isSupported(Context context) {
        return context != null && AnalyticsHelper.getInstance() != null;
    }
}

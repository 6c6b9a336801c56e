package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.xiaomi.miglobaladsdk.MiAdManager;

import com.xiaomi.midroq.RatingDialog;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.sender.util.UpgradePackageUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: package and device facts, network state, orientation and the ad switches the
 * screens ask before showing or loading an ad.
 */
public class AppUtil {
    /** The MAC address Android reports when the real one is hidden. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long RETRY_DELAY_MS = 3000L;

    private static volatile int lastFlag;
    private static long lastIntervalCheck;

    public static String buildUuidToken() {
        return UUID.randomUUID().toString();
    }

    /** Records the last result code a connector reported. */
    public static void setFlag(int code) {
        lastFlag = code;
    }

    public static int getFlag() {
        return lastFlag;
    }

    /** True when ads must not be loaded. */
    public static boolean checkFlag() {
        return isAdBlocked();
    }

    public static boolean isAdBlocked() {
        return !RensaFenApplication.getConfig().isShowTransferNativeAd();
    }

    public static boolean isRequestBlocked() {
        return isAdBlocked() || !isNetworkAvailable(RensaFenApplication.getAppContext());
    }

    public static boolean isDisabled() {
        return isAdBlocked();
    }

    public static boolean isEnabled(Context context) {
        return context != null && !isAdBlocked();
    }

    /** Starts the mediation ad SDK with the user's consent, as the interstitial helper does. */
    public static void initAds(Context context) {
        MiAdManager.setGDPRConsent(isEnabled(context));
        MiAdManager.applicationInit(context, "YOUR_MI_AD_APP_ID", null);
    }

    /** Asks the ad layer for the interstitial of this screen (no ad when ads are off). */
    public static void showAd(Activity activity, Object listener) {
        InterstitialAdHelper.getInstance().requestInterstitialAd(activity,
                listener instanceof InterstitialAdHelper.AdShowListener ? (InterstitialAdHelper.AdShowListener) listener : null);
    }

    /** After a transfer has ended, the receive screen's host asks the user to rate the app. */
    public static void showDialog(Object host) {
        if (host instanceof Activity) {
            RatingDialog.showDialog((Activity) host);
        }
    }

    /** A screen's first step in onCreate, before super.onCreate (as ActionActivity locks it): its orientation. */
    public static void prepare(Activity activity) {
        lockOrientation(activity);
    }

    /** Offers a newer upgrade package of the app found on this device, on a screen. */
    public static void checkVersionUpdate(Context context) {
        if (context instanceof Activity) {
            UpgradePackageUtils.showRensaFenUpgradePackageDialog((Activity) context, null);
        }
    }

    /**
     * Whether the app itself switches a hotspot on under the name and password it chooses (before
     * Android 8; later the system picks them for a local-only hotspot).
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static boolean isRestrictedMode() {
        return false;
    }

    public static boolean isApAllowed() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    }

    public static boolean isApErrorDialogEnabled() {
        return true;
    }

    public static boolean isWifiApAvailable() {
        Context context = RensaFenApplication.getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }

    /** Whether the device supports 5 GHz Wi-Fi for the hotspot. */
    public static boolean hasFeature(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }

    /** True when the peer's address is missing or hidden, so a retry cannot reach it. */
    public static boolean equalsDecoded(String address) {
        return TextUtils.isEmpty(address) || HIDDEN_MAC.equalsIgnoreCase(address);
    }

    /** True when external storage cannot be written. */
    public static boolean checkStorageAccess() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getRetryDelay() {
        return RETRY_DELAY_MS;
    }

    /** Joins the parts after the first with the first as separator. */
    public static String decodeChars(String separator, String... parts) {
        return TextUtils.join(separator, parts);
    }

    public static boolean isSystemApp() {
        Context context = RensaFenApplication.getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageVersion(context, packageName) > 0;
    }

    /** The version code of an installed package, or -1 when it is not installed. */
    public static int getPackageVersion(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static int getBuildCode() {
        Context context = RensaFenApplication.getAppContext();
        return context == null ? 0 : getPackageVersion(context, context.getPackageName());
    }

    public static String getAppInfo() {
        Context context = RensaFenApplication.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName + "_" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    /** The label of the app inside an APK file, or null. */
    public static String getAppName(Context context, String apkPath) {
        ApplicationInfo info = apkInfo(context, apkPath);
        return info == null ? null : String.valueOf(info.loadLabel(context.getPackageManager()));
    }

    /** The icon of the app inside an APK file, or null. */
    public static Bitmap getAppIcon(Context context, String apkPath) {
        ApplicationInfo info = apkInfo(context, apkPath);
        return info == null ? null : MediaFileThumbnailTask.ThumbnailFragmentTask.drawableToBitmap(
                info.loadIcon(context.getPackageManager()));
    }

    private static ApplicationInfo apkInfo(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        info.applicationInfo.sourceDir = apkPath;
        info.applicationInfo.publicSourceDir = apkPath;
        return info.applicationInfo;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNightModeOn(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isTabletLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600 && config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Grid columns: more in landscape. */
    public static int getOrientationType(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 4;
    }

    public static int getColumnCount(Context context) {
        return getOrientationType(context);
    }

    /** Phones stay in portrait; tablets follow the sensor. */
    public static void lockOrientation(Activity activity) {
        if (activity.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static String getLocaleTag() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLocaleTag2() {
        return Locale.getDefault().getCountry();
    }

    public static String getGlobalValue() {
        return Build.MODEL;
    }

    public static String getContextValue(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getContextDetail(Context context) {
        return String.valueOf(getPackageVersion(context, context == null ? null : context.getPackageName()));
    }

    /** True once a day has passed since the last time this returned true. */
    public static synchronized boolean isIntervalElapsed(Context context) {
        long now = System.currentTimeMillis();
        if (now - lastIntervalCheck >= DAY_MS) {
            lastIntervalCheck = now;
            return true;
        }
        return false;
    }

    /** True within a day of the app's first install. */
    public static boolean isWithIN24Hours(Context context) {
        try {
            long first = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - first < DAY_MS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

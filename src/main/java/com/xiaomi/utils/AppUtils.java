/*
 * Gathers device, build, locale and app facts, mostly reading Android system properties through
 * reflection so that a missing class or method falls back to a default instead of failing.
 * Personalized-ad state combines a preference stored in SharedPreferences with an optional MIUI
 * system setting, and a channel value is cached in a static field. UnlockReceiver sends the
 * intents held in a shared static list in one batch when the user unlocks the device, and
 * decryptString turns Base64 input into text through the KeyHolder singleton.
 */
package com.xiaomi.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.zeus.common.network.NetworkInfoHelper;
import com.miui.zeus.util.ZeusLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppUtils {
    /**
     * Kept so unregisterUnlockReceiver can remove the same instance; null means none is held.
     */
    private static UnlockReceiver unlockReceiver = null;
    /**
     * Intents waiting for the next unlock; UnlockReceiver locks on this list while sending.
     */
    private static ArrayList<PendingIntent> pendingIntents = new ArrayList<>();
    /**
     * Set only through setPersonalAdSetting and returned as is, so null means no value has been
     * set; it is separate from the stored preference.
     */
    private static volatile Boolean personalAdSetting = null;
    private static AtomicInteger requestCode = new AtomicInteger(666666);
    private static final Set<String> EU_COUNTRIES = new HashSet<>(Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK"));
    private static volatile boolean enabled = true;
    private static String channel;

    /**
     * A missing ro.product.mod_device reads as empty, so it gives false.
     */
    private static boolean isAlphaBuild() {
        return getSystemProperty("ro.product.mod_device", "").contains("_alpha");
    }

    private static boolean isStableBuild() {
        return "user".equals(Build.TYPE) && !isDevelopmentBuild();
    }

    private static boolean isDevelopmentBuild() {
        return !TextUtils.isEmpty(Build.VERSION.INCREMENTAL) && Build.VERSION.INCREMENTAL.matches("\\d+\\.\\d+\\.\\d+(-internal)?");
    }

    /**
     * Tries ro.miui.region, then the first default LocaleList entry on API 24 and up, then the
     * default Locale's country, and returns "unknown" if all are empty.
     */
    public static String getRegion() {
        String region = getSystemProperty("ro.miui.region");
        if (TextUtils.isEmpty(region)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList locales = LocaleList.getDefault();
                if (locales.size() > 0) {
                    region = locales.get(0).getCountry();
                }
            }
            if (TextUtils.isEmpty(region)) {
                region = Locale.getDefault().getCountry();
            }
        }
        return TextUtils.isEmpty(region) ? "unknown" : region;
    }

    public static String getCountry2(Context context) {
        Locale locale = getLocale(context);
        if (locale != null) {
            return locale.getCountry();
        }
        return null;
    }

    public static String getLanguage(Context context) {
        Locale locale = getLocale(context);
        if (locale != null) {
            return locale.getLanguage();
        }
        return null;
    }

    /**
     * Falls back to the default Locale when the context, its resources, its configuration or the
     * configuration locale is null.
     */
    private static Locale getLocale(Context context) {
        Locale locale;
        if (context == null) {
            locale = Locale.getDefault();
        } else {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                locale = config != null ? config.locale : null;
                if (locale == null) {
                    locale = Locale.getDefault();
                }
            } else {
                locale = Locale.getDefault();
            }
        }
        return locale;
    }

    public static String getRomType() {
        return isMiui() ? "miui" : "gp";
    }

    /**
     * The checks run in this order, so an alpha device reports "alpha" even if its incremental
     * version also matches the development pattern.
     */
    public static String getReleaseStage() {
        if (isAlphaBuild()) {
            return "alpha";
        }
        if (isDevelopmentBuild()) {
            return "development";
        }
        if (isStableBuild()) {
            return "stable";
        }
        return "unknown";
    }

    public static String getDeviceModel() {
        return getSystemProperty("ro.product.model", "unknown");
    }

    /**
     * Calls SystemProperties.get(key, default) by reflection; any failure, such as the class being
     * absent, returns defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String property = defaultValue;
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, property);
        } catch (Exception e2) {
            return property;
        }
    }

    /**
     * One-argument variant; returns "" only when the reflective call fails.
     */
    private static String getSystemProperty(String key) {
        String property = "";
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e2) {
            return property;
        }
    }

    public static String getBuildIncremental() {
        return getSystemProperty("ro.build.version.incremental", "unknown");
    }

    /**
     * The null default makes a missing property count as not MIUI.
     */
    public static boolean isMiui() {
        String miuiVersion = getSystemProperty("ro.miui.ui.version.name", null);
        if (TextUtils.isEmpty(miuiVersion)) {
            return false;
        }
        return true;
    }

    // 用户解锁后发送所有挂起的 PendingIntent，然后注销广播接收器
    private static class UnlockReceiver extends BroadcastReceiver {
        private UnlockReceiver() {
        }

        /**
         * The trace markers wrap the whole call in try/finally, so every begin has a matching end.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            LifeCycleRecorder.onTraceBegin(4, "com/xiaomi/utils/Commons$b", "onReceive");
            try {
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    synchronized (AppUtils.pendingIntents) {
                        try {
                            // Null entries are skipped. An exception from any send stops the loop
                            // and skips the clear and unregister, so the list stays for the next
                            // unlock event.
                            for (PendingIntent pendingIntent : AppUtils.pendingIntents) {
                                if (pendingIntent != null) {
                                    pendingIntent.send();
                                }
                            }
                            AppUtils.pendingIntents.clear();
                            AppUtils.unregisterUnlockReceiver(context);
                        } catch (Exception ignored) {
                        }
                    }
                }
            } finally {
                LifeCycleRecorder.onTraceEnd(4, "com/xiaomi/utils/Commons$b", "onReceive");
            }
        }
    }

    /**
     * Synchronized on the class and null-checked, so calls after the first do nothing.
     */
    private static synchronized void unregisterUnlockReceiver(Context context) {
        if (unlockReceiver != null) {
            context.unregisterReceiver(unlockReceiver);
            unlockReceiver = null;
        }
    }

    /**
     * Compares the app's package name with ProcessUtils.getProcessName(); any exception from that
     * call gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }

        String packageName = context.getPackageName();
        try {
            return packageName.equals(ProcessUtils.getProcessName());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the name back from PackageManager; any failure, including a null context, is logged
     * and gives "".
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e2) {
            ZeusLogger.error("Commons", "stackError", e2);
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e2) {
            ZeusLogger.error("Commons", "stackError", e2);
            return 0;
        }
    }

    /**
     * Loads the class by name, checks that it is a subtype of clazz, and calls its declared
     * no-argument constructor; a missing class, a wrong type, no such constructor or a throwing
     * constructor is logged and gives null.
     */
    public static <T> T createInstance(String className, Class<? extends T> clazz) {
        Class<? extends T> cls;
        try {
            cls = Class.forName(className).asSubclass(clazz);
            return (T) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e2) {
            ZeusLogger.warn("Commons", e2.toString());
            return null;
        }
    }

    /**
     * Uses the cached channel when it is non-empty; otherwise reloads on every call, so an empty
     * result is retried next time.
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            return loadChannel(context);
        }
        return channel;
    }

    /**
     * A null context returns "" without touching the cache; otherwise the NetworkInfoHelper result
     * overwrites it.
     */
    public static String loadChannel(Context context) {
        if (context == null) {
            return "";
        }
        channel = NetworkInfoHelper.getChannel(context);
        return channel;
    }

    public static void setPersonalAdSetting(Boolean isPersonal) {
        personalAdSetting = isPersonal;
    }

    public static void setEnabled(boolean enabled) {
        AppUtils.enabled = enabled;
    }

    public static Boolean getPersonalAdSetting() {
        return personalAdSetting;
    }

    /**
     * isPersonalAd is unboxed, so a null value throws; apply() writes asynchronously, and a null
     * context or application context skips the write.
     */
    public static void savePersonalAd(Context context, Boolean isPersonalAd) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("personal_ad_info", 0).edit();
                edit.putBoolean("key_personal_ad", isPersonalAd.booleanValue());
                edit.apply();
            }
        }
    }

    /**
     * A stored opt-out wins outright. Otherwise the MIUI Ad settings class is queried by
     * reflection, and the answer is true when that class has no declared methods, the call throws
     * (for example when the class is absent) or the result is not a Boolean.
     */
    public static boolean isPersonalizedAdEnabled(Context context) {
        Boolean loadPersonalAdSetting = loadPersonalAdSetting(context);
        ZeusLogger.info("Commons", "user setPersonalAd = " + loadPersonalAdSetting);
        if (!loadPersonalAdSetting.booleanValue()) {
            ZeusLogger.info("Commons", "isPersonalizedAdEnabled: false");
            return false;
        }
        try {
            Class<?> cls = Class.forName("android.provider.MiuiSettings$Ad");
            if (cls.getDeclaredMethods().length == 0) {
                ZeusLogger.info("Commons", "No get systemPersonalizedAdEnabled");
                ZeusLogger.info("Commons", "isPersonalizedAdEnabled: true");
                return true;
            }
            Object invoke = cls.getDeclaredMethod("isPersonalizedAdEnabled", new Class[]{ContentResolver.class}).invoke(null, new Object[]{context.getContentResolver()});
            ZeusLogger.info("Commons", "isPersonalizedAdEnabled: " + invoke);
            if (invoke instanceof Boolean) {
                return (Boolean) invoke;
            }
        } catch (Exception e2) {
            ZeusLogger.error("Commons", "isPersonalizedAdEnabled exception: ", e2);
        }
        ZeusLogger.info("Commons", "isPersonalizedAdEnabled: true");
        return true;
    }

    /**
     * Defaults to true when no context is available or the key was never written.
     */
    public static Boolean loadPersonalAdSetting(Context context) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                return Boolean.valueOf(applicationContext.getSharedPreferences("personal_ad_info", 0).getBoolean("key_personal_ad", true));
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Base64-decodes, decrypts through the KeyHolder singleton and builds a String with the
     * default charset; any failure prints the stack trace and returns null.
     */
    public static String decryptString(String encryptedData) {
        try {
            byte[] encryptedBytes = Base64Decoder.decode(encryptedData);
            KeyHolder instance = KeyHolder.getInstance();
            return new String(instance.decrypt(encryptedBytes));
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Null or empty input gives ""; a null element is appended as "null".
     */
    public static String concat(String... parts) {
        StringBuilder result = new StringBuilder();
        if (parts != null && parts.length > 0) {
            for (String part : parts) {
                result.append(part);
            }
        }
        return result.toString();
    }
}

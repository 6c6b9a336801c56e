package com.xiaomi.midroq;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.xiaomi.midroq.bean.AdSetting;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.Locale.LocaleManager;

/**
 * The application: holds the process-wide context and the ad switches that the screens read, and
 * starts what the app needs at launch.
 */
public class RensaFenApplication extends Application {
    /** Set by {@link #onCreate()} once the launch work has run. */
    public static final int STATE_READY = 1;

    private static RensaFenApplication instance;
    private static final AdSetting adSetting = new AdSetting();
    private static int state;
    private static int launchType;
    private static int appMode;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocaleManager.install(this);
        AppUtil.initAds(this);
        state = STATE_READY;
    }

    public static RensaFenApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context c() {
        return instance;
    }

    /** The ad switches; every config getter returns the same settings. */
    public static AdSetting i() {
        return adSetting;
    }

    public static AdSetting getConfig() {
        return adSetting;
    }

    public static AdSetting getRemoteConfig() {
        return adSetting;
    }

    public static AdSetting getAppConfig() {
        return adSetting;
    }

    public boolean isShowCleanResultAd() {
        return adSetting.isShowCleanResultAd();
    }

    public static boolean isIconAdBlocked() {
        return !adSetting.isShowIconsAd();
    }

    public static boolean isAdIconDisabled() {
        return isIconAdBlocked();
    }

    public static int getState() {
        return state;
    }

    public static int getLaunchType() {
        return launchType;
    }

    public static int getAppMode() {
        return appMode;
    }

    public static String getDeviceParam() {
        return Build.MODEL;
    }

    public static String getExtraDeviceParam() {
        return Build.DEVICE;
    }
}

package com.xiaomi.midroq;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.xiaomi.globalmiuiapp.common.config.AppConfig;
import com.xiaomi.globalmiuiapp.common.config.Config;
import com.xiaomi.globalmiuiapp.common.deeplink.DeepLinkManager;
import com.xiaomi.midroq.bean.AdSetting;
import com.xiaomi.midroq.util.AnalyticsHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.FirebaseStatHelper;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;

import java.util.HashMap;

/**
 * The application: holds the process-wide context and the ad switches that the screens read, and
 * starts what the app needs at launch.
 */
public class RensaFenApplication extends Application {
    /** Set by {@link #onCreate()} once the launch work has run. */
    public static final int STATE_READY = 1;
    /** How the app's screens were last shown: started with the process, or back from the background. */
    public static final int LAUNCH_COLD = 1;
    public static final int LAUNCH_WARM = 2;
    /** The setting that points the app's cloud requests at a server; none but this machine is reachable here. */
    public static final String CLOUD_URL_PROPERTY = "cloud.url";
    private static final String DEFAULT_CLOUD_URL = "http://127.0.0.1/";
    /** The job id the cleanup of old temporary files (DeleteOldTmpFileService) runs under. */
    public static final int CLEANUP_JOB_ID = 1001;
    /**
     * The links the router screen (deeplink.RouterCenterActivity, see the manifest) takes:
     * rensafen://router/<page>, each page under the name the app's pages go by (the main screen's
     * "page" extras); another page leaves the user on the main screen.
     */
    public static final String DEEP_LINK_SCHEME = "rensafen";
    public static final String DEEP_LINK_HOST = "router";
    private static final HashMap<String, String> DEEP_LINK_ROUTES = new HashMap<>();

    static {
        DEEP_LINK_ROUTES.put("MainFragmentActivity", "com.xiaomi.midroq.activity.MainFragmentActivity");
        DEEP_LINK_ROUTES.put("PickFileToSendActivity", "com.xiaomi.midroq.send.PickFileToSendActivity");
        DEEP_LINK_ROUTES.put("VideoListActivity", "com.xiaomi.midroq.video.VideoListActivity");
    }

    private static RensaFenApplication instance;
    private static final AdSetting adSetting = new AdSetting();
    private static int state;
    private static int launchType;
    private static int appMode;
    private final ScreenTracker screens = new ScreenTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        launchType = LAUNCH_COLD;
        registerActivityLifecycleCallbacks(screens);
        LocaleManager.install(this);
        Config.init(Config.newBuilder().context(this).debug(BuildConfig.DEBUG)
                .baseUrl(System.getProperty(CLOUD_URL_PROPERTY, DEFAULT_CLOUD_URL)).build());
        AppConfig.init(AppConfig.builder().setContext(this).setChannel(BuildConfig.CHANNEL)
                .setDebug(BuildConfig.DEBUG).build());
        DeepLinkManager.init(DEEP_LINK_SCHEME, DEEP_LINK_HOST, DEEP_LINK_ROUTES);
        FirebaseStatHelper.initializeFirebase(this);
        FirebaseStatHelper.init(this);
        AnalyticsHelper.init(this);
        AppUtil.initAds(this);
        // Temporary files of old download tasks are cleared in the background at every start.
        JobIntentService.enqueueWork(this, DeleteOldTmpFileService.class, CLEANUP_JOB_ID, new Intent());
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

    /** The ad switches; every config getter returns the same settings. */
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

    /** Whether one of the app's screens is alive, so that a link can open over it. */
    public static boolean isHomeRunning() {
        return instance != null && instance.screens.liveScreens > 0;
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

    /** Sets the app mode that the screens follow, as a share into the app's config says. */
    public static void applyScene(int sceneType) {
        appMode = sceneType;
    }

    public static String getDeviceParam() {
        return Build.MODEL;
    }

    public static String getExtraDeviceParam() {
        return Build.DEVICE;
    }

    /** Counts the app's screens, and notes when they come back from the background. */
    private static final class ScreenTracker extends ActivityResumeCallback {
        int liveScreens;
        int startedActivities;
        boolean inBackground;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            if (activity instanceof BaseLanguageMiuiActivity) {
                liveScreens++;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            if (activity instanceof BaseLanguageMiuiActivity) {
                liveScreens--;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            super.onActivityStarted(activity);
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            super.onActivityStopped(activity);
            // a screen stopped to be rebuilt for a new configuration (a rotation) stays in the foreground
            if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                inBackground = true;
            }
        }

        @Override
        public void handleResumedActivity(Activity activity) {
            if (inBackground) {
                inBackground = false;
                launchType = LAUNCH_WARM;
                // back from the background: the splash-ad screen offers the warm-start ad
                activity.startActivity(new Intent(activity, SplashAdScreen.class));
            }
        }
    }
}

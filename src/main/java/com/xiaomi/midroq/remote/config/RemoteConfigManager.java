/*
 * Gives process-wide access to remote configuration values backed by Firebase Remote Config.
 * Static getters go through getConfig, which on first use builds a RemoteConfigImpl with the
 * application context and starts a fetch; later calls reuse the instance held by the singleton
 * manager. RemoteConfigImpl initializes Firebase, sets a one-day minimum fetch interval and XML
 * defaults, and activates fetched values after a successful fetch, which it starts only once
 * privacy is agreed. Helper methods turn specific keys into typed settings.
 */
package com.xiaomi.midroq.remote.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import miui.privacy.PrivacyHelper;
import rensafen.service.log.RensaFenLog;

public class RemoteConfigManager {
  public static final String TAG = "RemoteConfigManager";

  /** the default update check counts for in-app update */
  public static final long DEFAULT_UPDATE_CHECK_COUNT = 3L;

  public static final String KEY_INAPP_UPDATE_CHECK_COUNT = "inapp_update_check_count";

  public static final String ENABLE_CUSTOM_LOG = "enable_custom_log";

  /**
   * Created lazily by the first getInstance call and then reused.
   */
  public static RemoteConfigManager sInstance;

  /**
   * 24 * 3600 = 86400 seconds, so Firebase serves cached values for up to one day between network
   * fetches.
   */
  public static final long REMOTE_CONFIG_FETCH_INTERNAL_IN_SEC = 24 * 3600;

  public RemoteConfig mRemoteConfig = null;

  public static RemoteConfigManager getInstance() {
    if (sInstance == null) {
      sInstance = new RemoteConfigManager();
    }
    return sInstance;
  }

  /**
   * Fetch configs
   */
  public RemoteConfig fetchConfig(Context context) {
    // Reusing the existing implementation means Firebase setup runs once per manager, while every
    // call still starts a new fetch.
    if (mRemoteConfig == null) {
      mRemoteConfig = new RemoteConfigImpl(context);
    }
    mRemoteConfig.fetch();
    return mRemoteConfig;
  }

  public static RemoteConfig getConfig() {
    RemoteConfig remoteConfig = getInstance().mRemoteConfig;
    // With no config yet, one is created and a fetch started using the application context.
    if (remoteConfig == null) {
      remoteConfig = getInstance().fetchConfig(RensaFenApplication.getApplication());
    }
    return remoteConfig;
  }

  public static String getString(String key) {
    RemoteConfig config = getConfig();
    return config.getString(key);
  }

  public static Long getLong(String key) {
    RemoteConfig config = getConfig();
    // The primitive long result is boxed into a Long.
    return config.getLong(key);
  }

  public static boolean getBoolean(String key) {
    RemoteConfig config = getConfig();
    return config.getBoolean(key);
  }

  public static Long getUpdateCheckCount() {
    Long count = getLong(KEY_INAPP_UPDATE_CHECK_COUNT);
    // A remote value of 0 or below falls back to 3; for example 0 gives 3, while 5 is returned as
    // 5.
    if (count <= 0) {
      return DEFAULT_UPDATE_CHECK_COUNT;
    }
    return count;
  }

  public static boolean isCustomLogEnabled() {
    return getBoolean(ENABLE_CUSTOM_LOG);
  }

  // The implementation of RemoteConfig, which relies on firebase.
  public static class RemoteConfigImpl implements RemoteConfig {

    public FirebaseRemoteConfig config;

    public RemoteConfigImpl(Context context) {
      init(context);
    }

    public void init(Context context) {
      // Firebase must be initialized before FirebaseRemoteConfig.getInstance() can return the
      // default instance.
      FirebaseApp.initializeApp(context);
      config = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings remoteConfigSettings =
        new FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_INTERNAL_IN_SEC)
          .build();
      config.setConfigSettingsAsync(remoteConfigSettings);
      // Defaults from the XML resource answer getters until fetched values are activated.
      config.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public void fetch() {
      // When the privacy agreement is missing no fetch is made, and the current values stay in use.
      if (!PrivacyHelper.isPrivacyAgreed(RensaFenApplication.getApplication())) {
        RensaFenLog.logDebug(TAG, "Config fetch ignored.");
        return;
      }
      // The fetch is asynchronous, so getters keep returning the previous values until activate()
      // runs in the callback after a successful fetch.
      config.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {
          RensaFenLog.logDebug(TAG, "Config fetch completed");
          if (task.isSuccessful()) {
            RemoteConfigImpl.this.config.activate();
          } else {
            RensaFenLog.logError(TAG, "Fetch remote config failed!");
          }
        }
      });
    }

    public String getString(String key) {
      // An empty or null key returns an empty string without querying Firebase.
      if (TextUtils.isEmpty(key)) {
        return "";
      }
      return config.getString(key);
    }

    public long getLong(String key) {
      if (TextUtils.isEmpty(key)) {
        // An empty or null key yields 0, so getUpdateCheckCount would fall back to its default.
        return 0l;
      }
      return config.getLong(key);
    }

    public boolean getBoolean(String key) {
      if (TextUtils.isEmpty(key)) {
        // An empty or null key reads as false.
        return false;
      }
      return config.getBoolean(key);
    }
  }
}

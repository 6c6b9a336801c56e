/*
 * Resolves the app's cache directory, preferring external storage, and builds file checks and
 * sub-directories on top of it. Every method except getExternalCacheDir reads the context from
 * Config, so Config.init must have run first.
 */
package com.xiaomi.globalmiuiapp.common.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.xiaomi.globalmiuiapp.common.config.Config;

import java.io.File;

public class FileUtils {

  /**
   * Null or empty names return false before any directory lookup.
   */
  public static boolean exists(String name) {
    if (TextUtils.isEmpty(name)) {
      return false;
    }
    File directory = getCacheDirectory();
    File file = new File(directory, name);
    return file.exists();
  }

  /**
   * Returns application cache directory
   */
  public static File getCacheDirectory() {
    return getCacheDirectory(true);
  }

  /**
   * Returns application cache directory
   */
  public static File getCacheDirectory(boolean preferExternal) {
    String externalStorageState;
    // If the storage query throws NullPointerException, the empty state makes the code treat
    // storage as not mounted.
    try {
      externalStorageState = Environment.getExternalStorageState();
    } catch (NullPointerException e) {
      externalStorageState = "";
    }
    Context context = Config.getInstance().getContext();
    File appCacheDir = null;
    // Fallback order: the external cache when preferred and mounted, then Context.getCacheDir,
    // then a fixed path under /data/data/<package>/cache/.
    if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
      appCacheDir = getExternalCacheDir(context);
    }
    if (appCacheDir == null) {
      appCacheDir = context.getCacheDir();
    }
    if (appCacheDir == null) {
      String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
      appCacheDir = new File(cacheDirPath);
      if (!appCacheDir.exists()) {
        appCacheDir.mkdirs();
      }
    }
    return appCacheDir;
  }

  /**
   * get external cache dir
   */
  public static File getExternalCacheDir(Context context) {
    // Builds <external storage>/Android/data/<package>/cache and returns null when it is missing
    // and cannot be created, so the caller falls back to internal storage.
    File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
    File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
    if (!appCacheDir.exists()) {
      if (!appCacheDir.mkdirs()) {
        return null;
      }
    }
    return appCacheDir;
  }

  /**
   * Returns sub cache directory
   */
  public static File getSubCacheDirectory(String path) {
    File directory = getCacheDirectory();
    File file = new File(directory, path);
    // mkdir makes only the final segment, so for "a/b" the directory a must already exist. The
    // File is returned whether or not creation succeeded.
    if (!file.exists()) {
      file.mkdir();
    }
    return file;
  }
}

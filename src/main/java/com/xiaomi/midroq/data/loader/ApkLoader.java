package com.xiaomi.midroq.data.loader;

/**
 * The app lists the cloud settings hand to the app loader: the hot apps and the apps left out,
 * each a comma-separated list of package names.
 */
public class ApkLoader {
    private static volatile String sHotAppWhiteList = "";
    private static volatile String sAppBlackList = "";

    public static void setHotAppWhiteList(String packages) {
        sHotAppWhiteList = packages;
    }

    public static void setAppBlackList(String packages) {
        sAppBlackList = packages;
    }
}

/*
 * Base for adapter configuration classes. It supplies the parameter keys used in adapter config
 * maps and two helpers: one reads an application meta-data entry from the manifest, the other
 * checks whether code runs in the process named after the package.
 */
package com.xiaomi.miglobaladsdk.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.ProcessUtils;

/**
 * This is the base class for adapter configuration.
 */
public abstract class BaseAdapterConfiguration implements AdapterConfiguration {
    private static final String TAG = "BaseAdapterConfiguration";
    /**
     * Keys that AdapterConfigurationManager puts into the Columbus adapter's config map.
     */
    public static final String IS_LITE = "isLite";
    public static final String MEDIATION_VERSION = "mediationVersion";

    /**
     * Reads a meta-data value of the application; Integer values are returned as text.
     */
    protected String getMetaData(Context application, String name) {
        // A null context or empty name returns null without querying PackageManager.
        if (application == null || TextUtils.isEmpty(name)) {
            ZeusLogger.error(TAG, "application is null or name is null");
            return null;
        }
        String value = null;
        try {
            ApplicationInfo appInfo = application.getPackageManager().
                    getApplicationInfo(application.getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appInfo != null) {
                Bundle aBundle = appInfo.metaData;

                if (aBundle != null) {
                    Object aObject = aBundle.get(name);
                    if (aObject != null) {
                        // Integer meta-data such as 123 becomes "123". Any other non-String type
                        // makes the cast throw, and the catch below leaves value null. A missing
                        // entry also yields null.
                        if (aObject instanceof Integer) {
                            value = aObject.toString();
                        } else {
                            value = (String) aObject;
                        }
                    }
                }
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "GetMetaData Exception", e);
        }
        return value;
    }

    protected boolean isDefaultProcess(Context application) {
        // True only when the current process name equals the package name; a process like
        // "pkg:remote" gives false, as does a null context.
        if (application != null) {
            String packageName = application.getPackageName();
            String processName = ProcessUtils.getProcessName();
            return packageName.equals(processName);
        }
        return false;
    }
}

/*
 * Detects a MIUI build and reads its version name and code. It reads build.prop under the system
 * root directory first, and uses android.os.SystemProperties through reflection when opening or
 * loading that file throws an IOException. isMiuiSystem keeps its answer in two static flags so
 * later calls skip the lookup; the other methods read fresh each time. Failures are printed and
 * turned into an empty string or false instead of being thrown.
 */
package com.xiaomi.globalmiuiapp.common.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class MiUtils {

    /**
     * Cached answer of isMiuiSystem, returned directly only while mIsReadSuccessfully is true.
     */
    public static boolean mIsMiuiSystem;
    /**
     * Set only on the Xiaomi path, so on other devices every call repeats the manufacturer check.
     */
    public static boolean mIsReadSuccessfully;


    public static String getMiUiName() {
        FileInputStream is = null;
        try {
            Properties props = new Properties();
            is =
                    new FileInputStream(
                            new File(Environment.getRootDirectory(), "build.prop"));
            props.load(is);
            String name = props.getProperty("ro.miui.ui.version.name", null);
            // An absent or empty name in a readable build.prop returns "" without trying
            // SystemProperties.
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        } catch (IOException e) {
            // build.prop not readable, fall back to SystemProperties
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method getMethod = spClz.getMethod("get", String.class);
                // The Class object is passed as the receiver, which works because invoke ignores
                // the receiver of a static method.
                String name = (String) getMethod.invoke(spClz, "ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } catch (Error e3) {
                e3.printStackTrace();
            }
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException unused2) {
                }
            }
        }
    }

    public static String getMiuiVersion() {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            // The second argument is the default handed to the two-argument get; only a reflection
            // failure returns "".
            return (String) spClz.getDeclaredMethod("get", String.class, String.class).invoke(spClz, "ro.miui.ui.version.code", "6");
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isMiuiSystem() {
        if (mIsReadSuccessfully) {
            return mIsMiuiSystem;
        }
        // Only a manufacturer string exactly equal to "Xiaomi" leads to the property checks; any
        // other device answers false.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            FileInputStream is = null;
            try {
                // The flag is set before reading, so a failed read is cached too; both the file
                // path and the fallback store their answer in mIsMiuiSystem.
                mIsReadSuccessfully = true;
                Properties props = new Properties();
                is =
                        new FileInputStream(
                                new File(Environment.getRootDirectory(), "build.prop"));
                props.load(is);
                // Any one of the three keys being present, even with an empty value, counts as
                // MIUI.
                if (props.getProperty("ro.miui.ui.version.code", null) == null
                        && props.getProperty("ro.miui.ui.version.name", null) == null
                        && props.getProperty("ro.miui.internal.storage", null) == null) {
                    mIsMiuiSystem = false;
                    return false;
                }
                mIsMiuiSystem = true;
                return true;
            } catch (IOException e) {
                // build.prop not readable, fall back to SystemProperties
                try {
                    Class<?> spClz = Class.forName("android.os.SystemProperties");
                    Method getMethod = spClz.getMethod("get", String.class);
                    String versionCode = (String) getMethod.invoke(spClz, "ro.miui.ui.version.code");
                    String myVersionName = (String) getMethod.invoke(spClz, "ro.miui.ui.version.name");
                    String myStorage = (String) getMethod.invoke(spClz, "ro.miui.internal.storage");
                    // In the fallback, any non-empty value among the three counts as MIUI; if all
                    // three are empty or reflection fails, false is cached.
                    if (!(TextUtils.isEmpty(versionCode) && TextUtils.isEmpty(myVersionName)
                            && TextUtils.isEmpty(myStorage))) {
                        mIsMiuiSystem = true;
                        return true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (Error e3) {
                    e3.printStackTrace();
                }
                mIsMiuiSystem = false;
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
        mIsMiuiSystem = false;
        return false;
    }
}

/*
 * Detects whether the device runs MIUI and reads its version strings. isMiui and
 * getMiuiVersionName first load build.prop from the system root directory into Properties and,
 * when that read throws IOException, fall back to calling android.os.SystemProperties.get by
 * reflection; getMiuiVersionCode uses reflection only. isMiui keeps its answer in the static
 * checked and miui fields, so on Xiaomi or Redmi devices later calls skip the work.
 */
package com.xiaomi.globalmiuiapp.common.f;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class MiuiUtils {

    /**
     * Set true only once a Xiaomi or Redmi device has been checked; other manufacturers leave it
     * false and are re-tested on every call.
     */
    static boolean checked;
    static boolean miui;

    // 厂商特征识别：靠系统属性判断是否运行在 MIUI 环境。
    public static boolean isMiui() {
        if (checked) {
            return miui;
        }
        String manufacturer = Build.MANUFACTURER;
        // 必须是小米或Redmi品牌，MIUI系统
        if ("Xiaomi".equals(manufacturer) || "Redmi".equals(manufacturer)) {
            FileInputStream fileInputStream = null;
            try {
                // Set before reading, so the answer stays cached even when both the file read and
                // the fallback fail.
                checked = true;
                Properties properties = new Properties();
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                properties.load(fileInputStream);
                // Any one of the three properties is enough, and each is tested only for presence,
                // so an empty value still counts.
                if (properties.getProperty("ro.miui.ui.version.code", null) != null || properties.getProperty("ro.miui.ui.version.name", null) != null || properties.getProperty("ro.miui.internal.storage", null) != null) {
                    miui = true;
                    try {
                        // Closed by hand on each exit because this method has no finally block.
                        fileInputStream.close();
                    } catch (IOException e) {
                    }
                    return true;
                }
                miui = false;
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            } catch (IOException e) {
                // build.prop 读不到时改用 SystemProperties 反射读取
                try {
                    // The receiver argument to invoke is ignored for a static method;
                    // TextUtils.isEmpty below treats null and "" alike.
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class);
                    String versionCode = (String) get.invoke(c, "ro.miui.ui.version.code");
                    String versionName = (String) get.invoke(c, "ro.miui.ui.version.name");
                    String internalStorage = (String) get.invoke(c, "ro.miui.internal.storage");
                    if (!TextUtils.isEmpty(versionCode) || !TextUtils.isEmpty(versionName) || !TextUtils.isEmpty(internalStorage)) {
                        miui = true;
                        if (fileInputStream != null) {
                            try {
                                fileInputStream.close();
                            } catch (IOException e1) {
                            }
                        }
                        return true;
                    }
                } catch (Exception e1) {
                    // Reflection failures are logged and fall through to miui = false.
                    e1.printStackTrace();
                } catch (Error e1) {
                    e1.printStackTrace();
                }
                miui = false;
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e1) {
                    }
                }
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                    }
                }
                throw th;
            }
        } else {
            miui = false;
        }
        return false;
    }

    // 读取 MIUI 版本名，build.prop 读不到时改用 SystemProperties，都没有则返回空串
    public static String getMiuiVersionName() {
        FileInputStream fileInputStream = null;
        try {
            Properties properties = new Properties();
            fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(fileInputStream);
            String property = properties.getProperty("ro.miui.ui.version.name", null);
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
            // A readable build.prop without the property returns "" at once, without trying
            // reflection.
            return "";
        } catch (IOException e) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                String str = (String) get.invoke(c, "ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            } catch (Error e1) {
                e1.printStackTrace();
            }
            return "";
        } finally {
            // Runs on every path, including the returns inside try.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {

                }
            }
        }
    }

    // 反射读取 ro.miui.ui.version.code，默认值为 "6"
    public static String getMiuiVersionCode() {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method methodGet = clz.getDeclaredMethod("get", String.class, String.class);
            // An unset property yields this "6"; "" comes only from the four caught reflection
            // exceptions.
            String miuiVersion = (String) methodGet.invoke(clz, "ro.miui.ui.version.code", "6");
            return miuiVersion;
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

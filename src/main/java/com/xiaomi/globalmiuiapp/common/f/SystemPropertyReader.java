/*
 * Reads Android system properties by reflection on android.os.SystemProperties, keeping each
 * looked-up Method in a static map so the getMethod search runs once per class and method name.
 */
package com.xiaomi.globalmiuiapp.common.f;

import android.util.ArrayMap;

import java.lang.reflect.Method;

/**
 * 通过反射获取SystemProperties.get，并提供一个自带缓存的Method查找
 */
public class SystemPropertyReader {
    private final static ArrayMap<String, Method> methodCache = new ArrayMap<>();

    // 读取系统属性，失败时返回空串
    public static String get(String key) {
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            // Cache keys are "className.methodName", so argTypes play no part in the key.
            Method getMethod = getCachedMethod(systemProperties, "get", new Class[]{String.class, String.class});
            if (getMethod == null) {
                return "";
            }
            // An unset property returns the "" default; the receiver is ignored for this static
            // method.
            return (String) getMethod.invoke(systemProperties, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * ArrayMap has no internal locking, so the lookup and put are synchronized.
     */
    private synchronized static Method getCachedMethod(Class clazz, String methodName, Class[] argTypes) {
        Method result = null;
        result = methodCache.get(clazz.getName() + "." + methodName);
        if (result != null) {
            return result;
        }

        try {
            result = clazz.getMethod(methodName, argTypes);
            methodCache.put(clazz.getName() + "." + methodName, result);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return result;
    }
}

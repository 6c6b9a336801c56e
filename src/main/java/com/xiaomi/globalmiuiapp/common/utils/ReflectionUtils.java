/*
 * Wraps Java reflection to read and replace fields, look up and call public methods, and read
 * Android system properties by name. Method lookups go through one synchronized, map-backed cache
 * that invoke and readSystemProperty share. Each helper catches its reflection exceptions, prints
 * them and returns null, an empty string or nothing, so callers must treat those results as
 * failure.
 */
package com.xiaomi.globalmiuiapp.common.utils;

import android.util.ArrayMap;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectionUtils {

    /**
     * The key is the class name, the method name and the parameter types, so each overload has
     * its own entry. Access goes through the synchronized getMethod.
     */
    public static final ArrayMap<String, Method> mCacheMethod = new ArrayMap<>();

    public static <T> T getField(final Object object, final String field) {
        if (object == null) {
            return null;
        }
        try {
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass is not found and null comes back.
            final Field reflectField = object.getClass().getDeclaredField(field);
            reflectField.setAccessible(true);
            return (T) reflectField.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized Method getMethod(final Class clz, final String method, final Class[] params) {
        // For SystemProperties.get(String, String) the key is
        // "android.os.SystemProperties.get[class java.lang.String, class java.lang.String]"; a
        // null params array puts "null" in its place.
        Method result = mCacheMethod.get(clz.getName() + "." + method + Arrays.toString(params));
        if (result != null) {
            return result;
        }
        try {
            result = clz.getMethod(method, params);
            mCacheMethod.put(clz.getName() + "." + method + Arrays.toString(params), result);
        } catch (NoSuchMethodException e) {
            // A failed lookup is not cached, so each later call with the same key searches again
            // and returns null.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Swaps the field's value and returns the old one so the caller can restore it. A null
     * instance reaches static fields, and null is also returned on failure, so a null result
     * cannot tell a failed swap from an old null value.
     */
    public static Object hookReplace(final Class clz, final Object instance, final String field, final Object replace) {
        try {
            final Field reflectField = clz.getDeclaredField(field);
            reflectField.setAccessible(true);
            final Object origin = reflectField.get(instance);
            reflectField.set(instance, replace);
            return origin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object hookReplace(final Class clz, final String field, final Object replace) {
        return hookReplace(clz, null, field, replace);
    }

    public static Object hookReplace(final Object instance, final String field, final Object replace) {
        if (instance == null) {
            return null;
        }
        return hookReplace(instance.getClass(), instance, field, replace);
    }

    public static Object hookReplace(final String clazz, final String field, final Object replace) {
        try {
            return hookReplace(Class.forName(clazz), null, field, replace);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void invoke(final Object obj, final String method, final Class[] params, final Object[] args) {
        // obj must be non-null because its runtime class picks the method; the called method's
        // return value is discarded.
        final Method origin = ReflectionUtils.getMethod(obj.getClass(), method, params);
        if (origin == null) {
            return;
        }
        try {
            origin.invoke(obj, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static String readSystemProperty(final String key) {
        try {
            final Class<?> spClz = Class.forName("android.os.SystemProperties");
            final Method method = ReflectionUtils.getMethod(spClz, "get", new Class[]{String.class, String.class});
            if (method == null) {
                return "";
            }
            // An unset key yields the "" default passed here; the Class object serves as the
            // receiver for the static get.
            return (String) method.invoke(spClz, key, "");
        } catch (Exception e) {
            // do nothing
        }
        return "";
    }
}

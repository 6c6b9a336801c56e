/*
 * Reads private fields and finds declared methods by reflection, logging failures and returning a
 * default value or null instead of throwing. There are two lookup modes: hard mode gets
 * Class.getDeclaredField or getDeclaredMethod as a Method from Class.class and invokes it, while
 * direct mode calls them normally. getMethod chooses hard mode up to Android Q and direct mode
 * above. Both modes look only at the runtime class's own declared members, so inherited ones are
 * not found.
 */
package com.miui.miapm.utils;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    private static final String TAG = "MiAPM.ReflectUtils";

    /**
     * Unlike the other helpers, exceptions here reach the caller, as the throws clause allows.
     */
    public static <T> T getStaticField(Class<?> clazz, String name, Object defaultValue) throws Exception {
        return new ReflectField<T>(clazz, name).get(defaultValue);
    }

    public static <T> T getFieldOrDefault(Object src, String fieldName, T defaultValue) {
        return getFieldValue(src, fieldName, defaultValue, true);
    }

    /**
     * The cast to T is unchecked, so a wrong type surfaces as a ClassCastException at the caller,
     * not inside this method.
     */
    public static <T> T getFieldValue(Object src, String fieldName, T defaultValue, boolean useHardReflect) {
        if (src == null) {
            return defaultValue;
        }

        if (useHardReflect) {
            try {
                // Calls Class.getDeclaredField through reflection instead of directly
                Method privateMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
                Field field = (Field) privateMethod.invoke(src.getClass(), fieldName);
                field.setAccessible(true);
                return (T) field.get(src);
            } catch (Exception e) {
                // After logging, control falls through to return defaultValue below.
                Logger.e(TAG, e.toString() + " isHard=%s\n%s", true, BoolFormat.stackTraceString(e));
            }
        } else {
            try {
                Field field = src.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                return (T) field.get(src);
            } catch (Exception e) {
                Logger.e(TAG, e.toString() + " isHard=%s\n%s", false, BoolFormat.stackTraceString(e));
            }
        }

        return defaultValue;
    }

    public static Method getMethod(Object owner, String methodName, Class<?>... parameterTypes) {
        // For example, SDK_INT 29 uses hard mode and 30 uses direct mode.
        return getMethodByFlag(owner, Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q, methodName, parameterTypes);
    }

    /**
     * A null owner throws a NullPointerException inside the try block, which is logged, and null
     * is returned.
     */
    public static Method getMethodByFlag(Object owner, boolean useHardReflect, String methodName, Class<?>... parameterTypes) {
        if (useHardReflect) {
            try {
                // Calls Class.getDeclaredMethod through reflection instead of directly
                Method privateMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                // parameterTypes is passed as a single Class[] argument to match
                // getDeclaredMethod's varargs signature.
                Method method = (Method) privateMethod.invoke(owner.getClass(), methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (Exception e) {
                Logger.e(TAG, e.toString() + " isHard=%s\n%s", true, BoolFormat.stackTraceString(e));
            }
        } else {
            try {
                Method method = owner.getClass().getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (Exception e) {
                Logger.e(TAG, e.toString() + " isHard=%s\n%s", false, BoolFormat.stackTraceString(e));
            }
        }
        return null;
    }

}

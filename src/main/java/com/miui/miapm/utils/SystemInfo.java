/*
 * Reads memory, build and package facts from the runtime and system services, and copies them into
 * report JSON under fixed keys. memoryInfo, snapshot and debugMemory capture values at one moment.
 * The add and fill methods only copy values already read, so a caller reads first and then puts.
 * Package lookups and a missing activity service give empty or zero values instead of throwing.
 */
package com.miui.miapm.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Process;

import com.xiaomi.utils.AppUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device, memory and app facts that the reports carry.
 */
public class SystemInfo {

    /**
     * The process's heaps at one moment, with the memory class the system gives the app.
     */
    public static class SystemInfoSnapshot {
        /**
         * From Runtime.maxMemory: the most the Java heap may grow to, in bytes.
         */
        public long javaHeapMax;
        /**
         * Bytes the Java heap holds right now, used and free together; javaHeapFree is the free
         * part of it.
         */
        public long javaHeapTotal;
        public long javaHeapFree;
        public long nativeHeapSize;
        public long nativeHeapAllocated;
        /**
         * In megabytes, as getMemoryClass reports it; stays 0 when the activity service is
         * missing.
         */
        public int memoryClass;
    }

    public static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the MemoryInfo keeps its default fields: zero sizes and lowMemory
        // false.
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    public static SystemInfoSnapshot snapshot(Context context) {
        SystemInfoSnapshot snapshot = new SystemInfoSnapshot();
        Runtime runtime = Runtime.getRuntime();
        snapshot.javaHeapMax = runtime.maxMemory();
        snapshot.javaHeapTotal = runtime.totalMemory();
        snapshot.javaHeapFree = runtime.freeMemory();
        snapshot.nativeHeapSize = Debug.getNativeHeapSize();
        snapshot.nativeHeapAllocated = Debug.getNativeHeapAllocatedSize();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            snapshot.memoryClass = am.getMemoryClass();
        }
        return snapshot;
    }

    public static Debug.MemoryInfo debugMemory() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info;
    }

    public static void addMemoryInfo(JSONObject object, ActivityManager.MemoryInfo info) throws JSONException {
        object.put("sys_total_memory", info.totalMem);
        object.put("sys_avail_memory", info.availMem);
        // Stored as 1 or 0 rather than as a JSON boolean.
        object.put("sys_low_memory", BoolFormat.format(info.lowMemory));
    }

    public static void fillInfo(JSONObject object, SystemInfoSnapshot snapshot) throws JSONException {
        object.put("java_heap_max", snapshot.javaHeapMax);
        object.put("java_heap_total", snapshot.javaHeapTotal);
        object.put("java_heap_free", snapshot.javaHeapFree);
        object.put("native_heap_size", snapshot.nativeHeapSize);
        object.put("native_heap_allocated", snapshot.nativeHeapAllocated);
        object.put("memory_class", snapshot.memoryClass);
    }

    public static void addDebugMemory(JSONObject object, Debug.MemoryInfo info) throws JSONException {
        // The PSS figures of Debug.MemoryInfo are in kilobytes, unlike the byte counts of the heap
        // keys.
        object.put("total_pss", info.getTotalPss());
        object.put("dalvik_pss", info.dalvikPss);
        object.put("native_pss", info.nativePss);
    }

    public static boolean is64Bit() {
        // Process.is64Bit exists only from API 23; older devices are reported as 32-bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Process.is64Bit();
        }
        return false;
    }

    public static String getRegion() {
        // The country code of the default locale, which is empty for a locale that names only a
        // language.
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // A failed lookup yields null, so getVersionName returns an empty string instead of
            // throwing.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /**
     * The device's total memory in bytes.
     */
    public static long getMemory(Context context) {
        // Zero when the activity service is unavailable, because memoryInfo then leaves totalMem
        // at its default.
        return memoryInfo(context).totalMem;
    }
}

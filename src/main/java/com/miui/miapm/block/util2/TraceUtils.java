package com.miui.miapm.block.util2;

import com.miui.miapm.Initializer;
import com.miui.miapm.block.util.StackInfo;

/**
 * Stacks as report text, and the app's state when a block is seen.
 */
public class TraceUtils {

    private static boolean isSystemFrame(String className) {
        return className.startsWith("android.") || className.startsWith("java.") || className.startsWith("com.android.")
                || className.startsWith("dalvik.") || className.startsWith("libcore.") || className.startsWith("sun.")
                || className.startsWith("androidx.") || className.startsWith("kotlin.");
    }

    /**
     * One "at" line a frame; the key is the first frame of the app's own code, or the top frame.
     */
    public static StackInfo toStackInfo(StackTraceElement[] trace) {
        StringBuilder stack = new StringBuilder();
        String key = null;
        if (trace != null) {
            for (StackTraceElement element : trace) {
                stack.append("at ").append(element).append('\n');
                if (key == null && !isSystemFrame(element.getClassName())) {
                    key = element.getClassName() + "." + element.getMethodName();
                }
            }
            if (key == null && trace.length > 0) {
                key = trace[0].getClassName() + "." + trace[0].getMethodName();
            }
        }
        return new StackInfo(key == null ? "" : key, stack.toString());
    }

    public static boolean isAppForeground() {
        return Initializer.INSTANCE.isForeground();
    }

    /**
     * The activity in front, by class name.
     */
    public static String getScene() {
        return Initializer.INSTANCE.getScene();
    }
}

package com.miui.miapm.block.util;

/**
 * A thread's stack as text, and its key: the first frame of the app's own code.
 */
public class StackInfo {
    public final String key;
    public final String stack;

    public StackInfo(String key, String stack) {
        this.key = key;
        this.stack = stack;
    }
}

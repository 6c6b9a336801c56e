/*
 * Holds one public compile-time constant, DEBUG, set to true.
 */
package com.xiaomi.assemble.control;

public class FCMPushConfig {

    /**
     * 仅调试使用；
     */
    public static final boolean DEBUG = true;
}

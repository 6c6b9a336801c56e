package com.xiaomi.midroq.decode;

/** Whether the receive event also reports the received items' size ranges and folders. */
public class ReportConfig {
    public static boolean enabled;
}

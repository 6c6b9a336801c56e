package com.xiaomi.midroq.coolboot;

import rensafen.service.log.AppState;

public class ConfigConstants {

    /**
     * Read once at class initialization; the field stays reassignable.
     */
    public static String defaultConfig = AppState.getValue();
}

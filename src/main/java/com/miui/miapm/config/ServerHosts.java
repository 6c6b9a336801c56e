/*
 * Holds the upload host lists as static, mutable lists filled by anonymous ArrayList initializers;
 * ApmReporter passes hosts to its encryption interceptor.
 */
package com.miui.miapm.config;

import java.util.ArrayList;
import java.util.List;

public class ServerHosts {

    public static final List<String> hosts = new ArrayList<String>() {
        {
            add("api.apm-backend.example");
            add("dev.apm-backend.example");
        }
    };

    public static final List<String> privacyHosts = new ArrayList<String>() {
        {
            add("privacy.apm-backend.example");
        }
    };
}

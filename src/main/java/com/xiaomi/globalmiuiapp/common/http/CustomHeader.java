/*
 * Defines request header names that share the PREFIX string, and two yes/no string constants that
 * go with them.
 */
package com.xiaomi.globalmiuiapp.common.http;

/**
 * Used for http request.
 */
public class CustomHeader {

    public static final String PREFIX = "MiuiGlobalAppCustomHeader";

    public static final String CACHE_DURATION = PREFIX + "-cache-duration";
    public static final String NO_HTTPS = PREFIX + "-no-https";

    public static final String NO = "no";
    public static final String YES = "yes";

}

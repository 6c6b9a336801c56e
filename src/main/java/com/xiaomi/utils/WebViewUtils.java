package com.xiaomi.utils;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The browser user agent sent with the SDK's requests.
 */
public final class WebViewUtils {
    private static volatile String userAgent;

    private WebViewUtils() {
    }

    /**
     * The system WebView's default user agent, read once; the http.agent property when no WebView
     * answers.
     */
    public static String getDefaultUserAgent(Context context) {
        if (userAgent == null) {
            String agent = null;
            try {
                agent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception ignored) {
                // no WebView on this device
            }
            userAgent = agent != null ? agent : System.getProperty("http.agent", "");
        }
        return userAgent;
    }

    public static String getUserAgent(Context context) {
        return getDefaultUserAgent(context);
    }
}

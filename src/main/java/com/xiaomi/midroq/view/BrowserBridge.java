package com.xiaomi.midroq.view;

import android.webkit.WebView;

/**
 * The object OkSpinWebView hands its pages' scripts, bound to that view. The first commit calls no
 * method of it, so it exposes none.
 */
public class BrowserBridge {
    private final WebView webView;

    public BrowserBridge(WebView webView) {
        this.webView = webView;
    }
}

/*
 * Opens the web screen in two ways, through IntentFactory from a routed link and through
 * WebActivity.newIntent. Robolectric's WebView shadow records loaded URLs instead of fetching
 * them. The second test feeds a main-frame load error straight into the screen's own
 * WebViewClient, then checks the swap to the error view and the reload that retry makes.
 * mainFrameRequest builds the minimal WebResourceRequest that callback takes.
 */
package com.xiaomi.midroq;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import rensafen.service.log.IntentFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The web view screen: a link the app routes (IntentFactory) opens it on the named page under its
 * title; a page that fails shows the error view, whose retry loads the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Returns a GET request for the url with no gesture and no headers; isForMainFrame returns
     * true, so the error stands for the page itself and not a subresource.
     */
    private static WebResourceRequest mainFrameRequest(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test(timeout = 60000)
    public void routedLinkShowsThePageUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = IntentFactory.createWebIntent(app,
                "rensafen://open/rensafen/webview?webUrl=http%3A%2F%2F127.0.0.1%3A8080%2Fhelp&webTitle=Help");

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("Help", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow only records the last URL passed to loadUrl, so nothing is fetched from that
        // address.
        assertEquals("http://127.0.0.1:8080/help", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test(timeout = 60000)
    public void failedPageShowsTheErrorViewAndRetryReloads() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = WebActivity.newIntent(app, "Event", "http://127.0.0.1:8080/event",
                RensaFenErrViewFactory.ErrType.WebViewActivityLoadErr);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // Calls the screen's installed WebViewClient directly with a failed main-frame load.
        Shadows.shadowOf(webView).getWebViewClient()
                .onReceivedError(webView, mainFrameRequest("http://127.0.0.1:8080/event"), new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the
                        // name-not-resolved description.
                        return -2;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return "net::ERR_NAME_NOT_RESOLVED";
                    }
                });
        // Runs any work the error handler posted before the visibility checks.
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_error).getVisibility());
        View retry = activity.findViewById(R.id.retryBtn);
        assertNotNull(retry);
        // Loading about:blank first changes the last loaded URL, so the check after the click
        // proves that retry loaded the page again.
        webView.loadUrl("about:blank");
        retry.performClick();

        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("http://127.0.0.1:8080/event", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}

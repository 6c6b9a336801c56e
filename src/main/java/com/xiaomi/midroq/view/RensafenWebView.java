/*
 * Wraps an Android WebView with a fixed configuration and reports page progress, finished loads
 * and load failures. The constructor has a case that runs initSettings, which stores the context,
 * turns on JavaScript and DOM storage, blocks file access, sets zoom and viewport options, makes
 * the background transparent and installs the two inner clients. The WebViewClient subclass sets
 * the shared errorOccurred flag on errors and clears it when a page finishes. Both clients pass
 * events to the optional ProgressListener held in progressListener. Most method bodies run a state
 * loop that picks its next case by hashing a state string and XOR-ing the hash with a constant.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.miui.miapm.block.trace.TraceStringDecoder;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.miui.zeus.util.StringCodecExtra;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.db.dao.HexStringDecoder;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;







public class RensafenWebView extends WebView {
    /**
     * This is the object returned by getSettings, copied in by initSettings. The other setter
     * cases in initSettings go through this field, so they depend on that copy having been made
     * first.
     */
    public WebSettings webSettings;
    /**
     * Stays null until setProgressListener stores a listener. Both clients check it for null in a
     * case before they call it.
     */
    protected ProgressListener progressListener;
    /**
     * Set to true by onReceivedError and onReceivedSslError and back to false by onPageFinished,
     * all through setErrorOccurred. The constructor also writes false to it directly.
     */
    private boolean errorOccurred;
    /**
     * Assigned by initSettings from its argument, not by the constructor.
     */
    public Context context;

    /**
     * Each pass hashes s and XORs the hash with 0x1ac245 to pick a case. One case calls
     * initSettings and another clears errorOccurred. Only the returning case leaves the loop, and
     * a state that matches no case falls to default and repeats unchanged.
     */
    public RensafenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String s = "\u06e1\u06e3\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac245) {
                case 29734:
                    initSettings(context);
                    s = "\u06e3\u06e3\u06e3";
                    continue;
                case 27971:
                    errorOccurred = false;
                    // A key value of zero or less keeps the current state, so this case runs
                    // again. Only a positive value moves on.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e3\u06e2\u06e2";
                    continue;
                case 29894:
                    return;
                case 2828:
                    s = "\u06e1\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Sets the error flag for the inner clients and returns the value that was set.
    static boolean setErrorOccurred(RensafenWebView view, boolean errorOccurred) {
        // The method is static so both inner clients can write the private field of the view
        // passed in. The loop is left only through the case that returns the argument.
        String s = "\u06e0\u06e7\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaae8) {
                case 342:
                    view.errorOccurred = errorOccurred;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e4\u06e0\u06e8";
                    }
                    continue;
                case 460:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e0\u06e7\u06e5";
                    continue;
                case 4868:
                    return errorOccurred;
                default:
                    continue;
            }
        }
    }

    /**
     * Each case applies one setting and then picks the next state. Only case 7614 returns, so a
     * setting takes effect only when the state chain reaches its case.
     */
    public void initSettings(Context context) {
        String s = "\u06e6\u06e2\u06e7";
        WebSettings settings = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aa762) {
                case 25164:
                    // Copies the local from getSettings into the field. A negative key value moves
                    // to the next state; otherwise this case repeats.
                    webSettings = settings;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e2\u06e8\u06df";
                        continue;
                    }
                    continue;
                case 26157:
                    // With setUseWideViewPort, overview mode zooms out a page laid out for a wide
                    // viewport so that it fits the screen width.
                    webSettings.setLoadWithOverviewMode(true);
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e2\u06e1\u06e8";
                        continue;
                    }
                    continue;
                case 5611:
                    // DOM storage gives pages localStorage and sessionStorage.
                    webSettings.setDomStorageEnabled(true);
                    s = "\u06e1\u06e1\u06e0";
                    continue;
                case 28591:
                    // The client's constructor ignores its Context argument, so a null
                    // this.context here has no effect. The client always binds to this view
                    // through RensafenWebView.this.
                    setWebViewClient(new RensafenWebViewClient(this.context));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e1\u06e8\u06df";
                        continue;
                    }
                    s = "\u06e8\u06e4\u06e1";
                    continue;
                case 2466:
                    webSettings.setAllowFileAccess(false);
                    // A non-negative key value picks one state and a negative value picks the
                    // other.
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e0" : "\u06df\u06e1\u06e3";
                    continue;
                case 1735491:
                    // Colour 0 is ARGB 0x00000000, which is fully transparent. The parent view
                    // shows through wherever a page paints no background.
                    setBackgroundColor(0);
                    s = "\u06e8\u06e0\u06df";
                    continue;
                case 7459:
                    // Pinch zoom stays enabled here, while case 1735609 hides the on-screen zoom
                    // buttons.
                    webSettings.setBuiltInZoomControls(true);
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e3\u06e8" : "\u06e7\u06e2";
                    continue;
                case 6791:
                    webSettings.setSupportZoom(true);
                    s = "\u06e4\u06e3\u06e0";
                    continue;
                case 1735609:
                    webSettings.setDisplayZoomControls(false);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e8\u06e5\u06e0";
                    continue;
                case 5179:
                    // Uses the local settings rather than the field, so it needs the getSettings
                    // case to have run first; before that the local is still null.
                    settings.setJavaScriptEnabled(true);
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e5\u06e2\u06e2";
                        continue;
                    }
                    continue;
                case 7614:
                    return;
                case 28167:
                    // Installs the chrome client that passes load progress to progressListener.
                    setWebChromeClient(new RensafenChromeClient());
                    s = "\u06e4\u06e8\u06e0";
                    continue;
                case 26313:
                    this.context = context;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e1\u06e2";
                    continue;
                case 28549:
                    settings = this.getSettings();
                    s = "\u06e7\u06e0\u06e7";
                    continue;
                case 28385:
                    webSettings.setUseWideViewPort(true);
                    s = "\u06e6\u06df\u06e8";
                    continue;
                case 35:
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06e1\u06e8" : "\u06e8\u06df\u06e4";
                    continue;
                case 3104:
                    // A positive key value sends the state back to the starting string; otherwise
                    // this case repeats.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e6\u06e2\u06e7";
                        continue;
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Replaces any earlier listener. Null is accepted because both clients check for it before
     * each call.
     */
    public void setProgressListener(ProgressListener listener) {
        String s = "\u06e1\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aba26) {
                case 4345:
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e1\u06e3";
                        continue;
                    }
                    continue;
                case 1730052:
                    progressListener = listener;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e5\u06e5\u06e8";
                        continue;
                    }
                    continue;
                case 1134:
                    // The break reaches the return after the switch, which is the only exit from
                    // this loop.
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Reports the flag as last written by the constructor or by the client callbacks.
     */
    public boolean getErrorOccurred() {
        return errorOccurred;
    }

    /**
     * Sets the error flag when a load fails, cancels loads that hit SSL errors, and notifies the
     * listener when a page finishes. It changes the view's state only through owner.
     */
    public class RensafenWebViewClient extends WebViewClient {
        /**
         * Bound to the enclosing view, so the callbacks update that view's fields and not the
         * WebView argument they receive.
         */
        final RensafenWebView owner;

        public RensafenWebViewClient(Context context) {
            super();
            owner = RensafenWebView.this;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // One case records the failure on owner. The break case calls the superclass handler
            // below, after which the state moves on.
            String s = "\u06e1\u06df\u06e5";
            while (true) {
                switch (ClassLookup.hashOf(s) ^ 0x1aaf42) {
                    case 28010:
                        return;
                    case 4384:
                        RensafenWebView.setErrorOccurred(owner, true);
                        s = "\u06e6\u06e6\u06e8";
                        continue;
                    case 7260:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s = "\u06e1\u06df\u06e5";
                        continue;
                    case 453:
                        break;
                    default:
                        continue;
                }
                super.onReceivedError(view, request, error);
                s = "\u06e5\u06e6\u06e3";
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // This switch has no default, so a state that matches none of the three cases loops
            // again unchanged. The cancel case aborts the load and also returns.
            String s = "\u06df\u06e6\u06e6";
            while (true) {
                switch (ClassLookup.hashOf(s) ^ 0x1ac265) {
                    case 26042:
                        RensafenWebView.setErrorOccurred(owner, true);
                        if (WelcomeDecoder.getKey() < 0) {
                            s = "\u06e0\u06e2\u06e4";
                            continue;
                        }
                        continue;
                    case 30918:
                        if (WelcomeDecoder.getKey() < 0) {
                            s = "\u06df\u06e6\u06e6";
                            continue;
                        }
                        continue;
                    case 26951:
                        // cancel() rejects the certificate and stops the load instead of going on
                        // as proceed() would. Case 26042 has already marked the load as failed.
                        handler.cancel();
                        return;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            while (true) {
                // The hashed string is a constant, so every pass lands on the same case.
                switch (ClassLookup.hashOf("\u06e6\u06e6\u06e3") ^ 0xdd00) {
                    case 1711907:
                        // The superclass returns false, which lets the WebView load the URL itself
                        // instead of passing it to the app.
                        return super.shouldOverrideUrlLoading(view, request);
                    case 1735267:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        continue;
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Hands the start event to the superclass only; no flag or listener is touched here.
            String s = "\u06e6\u06df\u06e5";
            while (true) {
                switch (ClassLookup.hashOf(s) ^ 0x1aa784) {
                    case 26312:
                        WebView webView = view;
                        super.onPageStarted(webView, url, favicon);
                        s = "\u06e7\u06e2";
                        continue;
                    case 1735519:
                        return;
                    case 251:
                        s = "\u06e6\u06df\u06e5";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The cases clear the error flag, call the superclass, check for a listener and, when
            // one is set, pass it the page. If the listener is null, the case breaks to the check
            // after the switch.
            String s1 = "\u06e1\u06e0\u06e4";
            while (true) {
                switch (ClassLookup.hashOf(s1) ^ 0x1abe02) {
                    case 32744:
                        return;
                    case 3366:
                        if (owner.progressListener != null) {
                            s1 = "\u06e8\u06e2\u06e8";
                            continue;
                        }
                        break;
                    case 2237:
                        RensafenWebView.setErrorOccurred(owner, false);
                        if (ClassLookup.hashOf("") != 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s1 = "\u06e6\u06e4\u06e8";
                        continue;
                    case 4263:
                        super.onPageFinished(view, url);
                        s1 = "\u06e2\u06e6\u06e8";
                        continue;
                    case 5411:
                        break;
                    case 30508:
                        // Passes the WebView argument, not owner, together with the finished URL.
                        owner.progressListener.onPageLoaded(view, url);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            s1 = "\u06e3\u06e5\u06e1";
                            continue;
                        }
                        continue;
                    case 5379:
                        if (WelcomeDecoder.getKey() < 0) {
                            s1 = "\u06e1\u06e0\u06e4";
                            continue;
                        }
                        continue;
                    default:
                        continue;
                }
                // Reached from the break cases. A positive key value moves to the next state;
                // otherwise the same state repeats.
                if (ProfileCrypto.getKeyValue() > 0) {
                    s1 = "\u06e6\u06e4\u06e8";
                }
            }
        }
    }

    /**
     * Private, so only initSettings creates it. It passes progress to owner's listener.
     */
    private class RensafenChromeClient extends WebChromeClient {
        private RensafenChromeClient() {
            super();
            owner = RensafenWebView.this;
        }

        /**
         * Assigned in the constructor above even though it is declared below it, which Java allows
         * for a final field with no initializer.
         */
        final RensafenWebView owner;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Case 7288 moves to the forwarding case when a listener is set. With no listener it
            // breaks to the check after the switch.
            String s = "\u06e2\u06e5\u06df";
            while (true) {
                switch (ClassLookup.hashOf(s) ^ 0x1aae84) {
                    case 5318:
                        return;
                    case 5350:
                        // newProgress is the WebView's load percentage, from 0 to 100, passed on
                        // unchanged.
                        owner.progressListener.onProgress(newProgress);
                        if (WelcomeDecoder.getKey() < 0) {
                            s = "\u06e4\u06e3\u06e1";
                            continue;
                        }
                        continue;
                    case 7623:
                        break;
                    case 7288:
                        if (owner.progressListener != null) {
                            s = "\u06e4\u06e4\u06e2";
                            continue;
                        }
                        break;
                    case 28460:
                        s = "\u06e2\u06e5\u06df";
                        continue;
                    default:
                        continue;
                }
                // Reached from the break cases. A non-negative key value keeps the state; a
                // negative one moves it on.
                if (WelcomeDecoder.getKey() >= 0) {
                    ProfileCrypto.getKeyValue();
                    continue;
                }
                s = "\u06e4\u06e3\u06e1";
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            // Only moves between states and never calls the superclass, so the touch icon URL is
            // not used.
            String s = "\u06e2\u06e6\u06e2";
            while (true) {
                switch (ClassLookup.hashOf(s) ^ 0x1ac9a5) {
                    case 31419:
                        return;
                    case 26375:
                        s = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06df\u06e4" : "\u06e2\u06e6\u06e2";
                        continue;
                }
            }
        }
    }

    /**
     * onProgress receives each progress value from the chrome client, and onPageLoaded receives
     * each finished page from the view client.
     */
    public interface ProgressListener {
        void onProgress(int progress);

        void onPageLoaded(WebView webView, String url);
    }
}

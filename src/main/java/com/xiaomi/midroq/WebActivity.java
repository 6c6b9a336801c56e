/*
 * Displays a single URL in a WebView, with a close button and back navigation through page
 * history. onCreate reads the extras, wires the views and the WebViewClient, then calls reload for
 * the first load. If a main-frame load fails, showError hides the WebView and puts the error
 * fragment for errType into the error container. reload reverses that swap and loads the URL
 * again.
 */
package com.xiaomi.midroq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.activity.RensafenWebviewActivityClickListener;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

/**
 * Shows one web page (extras "param_title", "param_url"); when the page fails to load, the error
 * view of its type ("param_err_type") replaces it and can reload it.
 */
public class WebActivity extends BaseLanguageMiuiActivity {

    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_ERR_TYPE = "param_err_type";

    private WebView webView;
    private View errorContainer;
    private String url;
    private RensaFenErrViewFactory.ErrType errType = RensaFenErrViewFactory.ErrType.None;

    public static Intent newIntent(Context context, String title, String url, RensaFenErrViewFactory.ErrType errType) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        // The error type is stored as its ordinal int, and onCreate turns it back with
        // valueofOrdinal; a missing extra falls back to None's ordinal.
        intent.putExtra(PARAM_ERR_TYPE, errType.ordinal());
        return intent;
    }

    /**
     * Always shows an empty title and the WebViewActivityLoadErr error view.
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because Android
     * requires a new task to start an activity from such a context.
     */
    public static void start(Context context, String url) {
        Intent intent = newIntent(context, "", url, RensaFenErrViewFactory.ErrType.WebViewActivityLoadErr);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithType(Activity activity, String title, String url, RensaFenErrViewFactory.ErrType errType) {
        activity.startActivity(newIntent(activity, title, url, errType));
    }

    /**
     * Behaves exactly like launchWithType.
     */
    public static void startWebPage(Activity activity, String title, String url, RensaFenErrViewFactory.ErrType errType) {
        launchWithType(activity, title, url, errType);
    }

    /**
     * The view argument is ignored; the activity is simply finished.
     */
    public static void closeFromView(WebActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setActionBarVisible(false);
        Intent intent = getIntent();
        url = intent.getStringExtra(PARAM_URL);
        // Converts the ordinal back to the enum, with None's ordinal as the default when the extra
        // is absent.
        errType = RensaFenErrViewFactory.ErrType.valueofOrdinal(
                intent.getIntExtra(PARAM_ERR_TYPE, RensaFenErrViewFactory.ErrType.None.ordinal()));
        String title = intent.getStringExtra(PARAM_TITLE);
        ((TextView) findViewById(R.id.web_title)).setText(TextUtils.isEmpty(title) ? "" : title);
        // The listener is given this activity so the close button can act on it.
        findViewById(R.id.web_close).setOnClickListener(new RensafenWebviewActivityClickListener(this));
        errorContainer = findViewById(R.id.web_error);
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself switches to the error view; failed images or
                // scripts inside a loaded page leave it on screen.
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
        // Must run after errorContainer and webView are assigned above, because reload uses both.
        reload();
    }

    private void showError() {
        Fragment errView = RensaFenErrViewFactory.createErrViewForType(errType);
        // With no fragment for the type, or while finishing, the WebView stays visible showing
        // whatever failed to load.
        if (errView == null || isFinishing()) {
            return;
        }
        webView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss is used because the error callback can arrive after the
        // activity's state was saved, when a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.web_error, errView).commitAllowingStateLoss();
    }

    /** Loads the page again, hiding the error view. */
    public void reload() {
        errorContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // A null or empty URL loads nothing, leaving the visible WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}

/*
 * Shows an AdMob app open ad in a full-screen activity, with the ad and its listener handed over
 * beforehand through static fields. A caller stores both with preparedAd before starting the
 * activity, and onCreate then attaches a dismissal callback and calls show. If the ad is
 * dismissed, missing or fails to show, the listener, if set, is told, and the activity finishes.
 * onDestroy detaches the callback from the stored ad.
 */
package com.xiaomi.mobileads.admob.AppOpen;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.zeus.util.ZeusLogger;

public class AdmobAppOpenAdActivity extends Activity {

    private static final String TAG = "AdmobAppOpenAdActivity";

    /**
     * Shared by preparedAd and every instance of this activity; if the ad is not set before
     * launch, onCreate reports AppOpenAdIsNull.
     */
    private static AppOpenAd sAppOpenAd;
    private static AppOpenAdListener sAppOpenAdListener;
    private FullScreenContentCallback presentationCallback;

    /**
     * Call before starting the activity; a second call replaces both values.
     */
    public static void preparedAd(AppOpenAd appOpenAd, AppOpenAdListener listener) {
        sAppOpenAd = appOpenAd;
        sAppOpenAdListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/mobileads/admob/AppOpen/AdmobAppOpenAdActivity", "onCreate");
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this must
        // stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // app open ad layout
        setContentView(2131558482);
        View rootView = this.getWindow().getDecorView();
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            ZeusLogger.debug(TAG, "Hide actionBar");
            actionBar.hide();
        }

        // On dismissal, the callback notifies the listener, detaches itself from the static ad so
        // the ad stops referencing this activity, and finishes.
        presentationCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (sAppOpenAdListener != null) {
                    sAppOpenAdListener.onAdClosed();
                }
                if (sAppOpenAd != null) {
                    sAppOpenAd.setFullScreenContentCallback(null);
                }
                ZeusLogger.debug(TAG, "onAdDismissedFullScreenContent");
                finish();
            }
        };

        // Read once into a local so the null check and the show call use the same reference.
        AppOpenAd appOpenAd = sAppOpenAd;
        if (appOpenAd != null) {
            try {
                appOpenAd.setFullScreenContentCallback(presentationCallback);
                appOpenAd.show(this);
            } catch (Exception exception) {
                ZeusLogger.error(TAG, "onCreate exception", exception);
                if (sAppOpenAdListener != null) {
                    sAppOpenAdListener.onAdShowError("AddViewException");
                }
                finish();
            }
        } else {
            ZeusLogger.debug(TAG, "getAd() is null, finish activity");
            if (sAppOpenAdListener != null) {
                sAppOpenAdListener.onAdShowError("AppOpenAdIsNull");
            }
            finish();
        }
        LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/mobileads/admob/AppOpen/AdmobAppOpenAdActivity", "onCreate");
    }

    @Override
    public void onDestroy() {
        LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/mobileads/admob/AppOpen/AdmobAppOpenAdActivity", "onDestroy");
        super.onDestroy();
        // Also detaches here because the activity can be destroyed without a dismissal, such as
        // after a show error.
        if (sAppOpenAd != null) {
            sAppOpenAd.setFullScreenContentCallback(null);
        }
        presentationCallback = null;
        ZeusLogger.debug(TAG, "onDestroy");
        LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/mobileads/admob/AppOpen/AdmobAppOpenAdActivity", "onDestroy");
    }
}

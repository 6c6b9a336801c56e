/*
 * Forwards each load report to Firebase Analytics: logLR turns the report's JSON into text under
 * one "data" parameter and logs it as an event named after the report id.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;

import org.json.JSONObject;

/**
 * Logs the SDK's load reports to Firebase Analytics as well, one event per report type.
 */
public final class MintFirebaseHelper {
    public static final MintFirebaseHelper INSTANCE = new MintFirebaseHelper();

    private MintFirebaseHelper() {
    }

    public void logLR(int reportId, JSONObject json) {
        Context context = ContextProvider.INSTANCE.getContext();
        // Without a context or a report, nothing is logged.
        if (context == null || json == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("data", json.toString());
        // For example, report id 2 is logged as event mint_lr_2.
        FirebaseAnalytics.getInstance(context).logEvent("mint_lr_" + reportId, params);
    }
}

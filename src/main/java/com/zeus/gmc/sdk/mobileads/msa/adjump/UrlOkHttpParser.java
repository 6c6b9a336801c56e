/*
 * Resolves an ad's landing page by requesting it with OkHttp and following redirect responses one
 * hop at a time, up to eight hops, with the WebView default User-Agent on every request. It
 * returns the first location that does not start with http, or the URL of the first non-redirect
 * response, and null when the hops run out or any request fails. Each location it visits is
 * recorded in a JSON object keyed by hop number.
 */
package com.zeus.gmc.sdk.mobileads.msa.adjump;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zeus.gmc.sdk.mobileads.msa.adjump.common.AdInfoBean;
import com.zeus.gmc.sdk.mobileads.msa.adjump.common.JumpControlInfo;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.WebViewUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlOkHttpParser {

    public static final String TAG = "UrlOkHttpParser";

    public static final int MAX_REDIRECTS_CNT = 8;

    public static String getRedirectUrl(Context sContext, AdInfoBean adInfo,
                                        JumpControlInfo mJumpControlInfo) {
        OkHttpClient client = new OkHttpClient();
        String loc = adInfo.getLandingPageUrl();

        JSONObject jumpDetail = new JSONObject();
        try {
            jumpDetail.put(String.valueOf(0), loc);
        } catch (JSONException e) {
            ZeusLogger.error(TAG, "Put jumpDetail exception", e);
        }
        try {
            for (int i = 0; i < MAX_REDIRECTS_CNT; i++) {
                // A non-empty location with another scheme is returned without a request, while a
                // null or empty one goes on to be requested.
                if (!TextUtils.isEmpty(loc) && !loc.startsWith("http")) {
                    return loc;
                }

                Call call = client.newCall(replaceUA(sContext, new Request.Builder()
                        .url(loc)).build());
                try (Response response = call.execute()) {
                    if (response.isRedirect()) {
                        loc = response.header("Location");
                        // Hop i+1 is stored next to the starting URL, which sits at key 0.
                        jumpDetail.put(String.valueOf(i + 1), loc);
                        call.cancel();
                        continue;
                    }
                    return response.request().url().toString();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getRedirect e : ", e);
        }
        return null;
    }

    public static Request.Builder replaceUA(Context context, Request.Builder builder) {
        // Leaves exactly one User-Agent header, set to the default from WebViewUtils.
        builder.removeHeader("User-Agent");
        builder.header("User-Agent", WebViewUtils.getDefaultUserAgent(context));
        return builder;
    }

}

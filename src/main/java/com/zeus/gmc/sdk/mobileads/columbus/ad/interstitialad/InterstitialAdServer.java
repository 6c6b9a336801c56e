/*
 * Fetches interstitial ads for one tag id. requestAdWithKey first tries a cached body from
 * PreAdManager and returns it only when it parses as filled; otherwise it reports the cached fill
 * state and falls back to requestNetworkAd. buildHttpRequest and buildImpRequests read the
 * context, adRequest and requestKey fields that requestAdWithKey stores, so they reflect the
 * latest request. The request is a form POST whose clientInfo parameter carries a JSON object with
 * device, impression, user, app, version and SDK sections.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

import android.content.Context;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.columbus.ad.PreAdManager;
import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.AdRequest;
import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.IResponseEntity;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.AnalyticsEvent;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.FillState;
import com.zeus.gmc.sdk.mobileads.columbus.analytic.AnalyticsInfo;
import com.zeus.gmc.sdk.mobileads.columbus.common.SdkConfig;
import com.zeus.gmc.sdk.mobileads.columbus.remote.AdServerBase;
import com.zeus.gmc.sdk.mobileads.columbus.remote.ServerResult;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.HttpRequest;
import com.zeus.gmc.sdk.mobileads.columbus.util.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interstitial ad server.
 */
public class InterstitialAdServer extends AdServerBase {

    private static final String TAG = "InterstitialAdServer";

    private static final String API_VERSION = "3.1";
    /**
     * POST content type.
     */
    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded;charset=UTF-8";

    /**
     * deviceInfo field.
     */
    private static final String DEVICE_INFO_KEY = "deviceInfo";

    /**
     * impRequests field.
     */
    private static final String IMP_REQUESTS_KEY = "impRequests";

    /**
     * userInfo field.
     */
    private static final String USER_INFO_KEY = "userInfo";

    /**
     * appInfo field.
     */
    private static final String APP_INFO_KEY = "appInfo";

    /**
     * appsVersionInfo field.
     */
    private static final String APPS_VERSION_INFO_KEY = "appsVersionInfo";

    /**
     * adSdkInfo field.
     */
    private static final String AD_SDK_INFO_KEY = "adSdkInfo";

    /**
     * clientInfo field.
     */
    private static final String CLIENT_INFO_KEY = "clientInfo";

    /**
     * api version key in server.
     */
    private static final String VERSION_KEY = "v";

    private Context context;

    private AdRequest adRequest;

    public InterstitialAdServer(String url) {
        super(url);
    }

    /**
     * Build impRequests json array.
     *
     * @return json array
     */
    private JSONArray buildImpRequests() {
        // Normally a one-element array with the tag id, the requested ad count and an empty
        // context object. If building it throws, for instance while adRequest is still null, the
        // error is logged and an empty array is returned.
        JSONArray impRequests = new JSONArray();
        try {
            JSONObject impRequestInfo = new JSONObject();
            impRequestInfo.put("tagId", adRequest.tagId);
            impRequestInfo.put("adsCount", adRequest.adCount);
            impRequestInfo.put("context", new JSONObject());
            impRequests.put(impRequestInfo);
        } catch (Exception e) {
            MLog.e(TAG, "buildImpRequest exception:", e);
        }
        return impRequests;
    }

    @Override
    protected IResponseEntity parseResponse(String body) {
        return parseInterstitialResponse(body);
    }

    /**
     * Plain request with an empty key, so a network result gets sourceType 0.
     */
    public ServerResult<InterstitialAdResponse> requestAd(Context context, AdRequest adRequest) {
        return requestAdWithKey(context, adRequest, "");
    }

    public ServerResult<InterstitialAdResponse> requestAdWithKey(Context context, AdRequest adRequest, String key) {
        MLog.i(TAG, " request interstitial ad");
        this.context = context;
        this.adRequest = adRequest;
        this.requestKey = key;
        // A non-empty cached body for this tag is parsed first and, when filled, returned with
        // source type 1 and no network call.
        String adCache = PreAdManager.getAdInfo(adRequest.tagId);
        if (!TextUtils.isEmpty(adCache)) {
            ServerResult<InterstitialAdResponse> response = ServerResult.create(parseInterstitialResponse(adCache), 1);
            // A null parse result is skipped without any report and the request goes to the
            // network.
            if (response.data != null) {
                if (response.data.fillState == FillState.FILLED.getValue()) {
                    MLog.d(TAG, "Ad from the PreAdManager. tagId = " + adRequest.tagId);
                    return response;
                } else {
                    // A cached but unfilled response is not returned. Its fill state is reported
                    // under source 1 with AnalyticsEvent 9, and the request falls through to the
                    // network.
                    AnalyticsInfo info = new AnalyticsInfo();
                    info.source = 1;
                    info.fill_state = response.data.fillState;
                    reportAnalytics(info, new AnalyticsEvent(9), adRequest.tagId);
                }
            }
        }
        ServerResult<InterstitialAdResponse> response = requestNetworkAd();
        if (response != null) {
            // Network results are tagged 0 for a keyless request and 2 when a key was given; for
            // example, requestAd passes "" and gets 0. A null result is returned as is.
            response.sourceType = TextUtils.isEmpty(requestKey) ? 0 : 2;
        }
        return response;
    }

    /**
     * Protected so subclasses can change how the network call is made; it passes the app key and
     * secret from SdkConfig.
     */
    protected ServerResult<InterstitialAdResponse> requestNetworkAd() {
        return requestServer(context, SdkConfig.APP_KEY, SdkConfig.APP_SECRET);
    }

    protected InterstitialAdResponse parseInterstitialResponse(String body) {
        return InterstitialAdResponse.parse(body);
    }

    @Override
    protected HttpRequest buildHttpRequest() {
        HttpRequest httpRequest = new HttpRequest(serverUrl);
        httpRequest.setMethod(HttpRequest.Method.POST);
        try {
            JSONObject clientInfo = new JSONObject();
            clientInfo.put(DEVICE_INFO_KEY, buildDeviceInfo());
            clientInfo.put(IMP_REQUESTS_KEY, buildImpRequests());
            clientInfo.put(USER_INFO_KEY, buildUserInfo(context));
            clientInfo.put(APP_INFO_KEY, buildAppInfo());
            clientInfo.put(APPS_VERSION_INFO_KEY, buildAppsVersionInfo());
            clientInfo.put(AD_SDK_INFO_KEY, buildAdSdkInfo());
            // bucketInfo is added only when the request carries a non-empty dcid or bucketid, and
            // it is skipped when adRequest is null.
            if (adRequest != null && (!TextUtils.isEmpty(adRequest.dcid) || !TextUtils.isEmpty(adRequest.bucketid))) {
                clientInfo.put("bucketInfo", buildBucketInfo(adRequest.dcid, adRequest.bucketid));
            }
            // The whole clientInfo object travels as one JSON string parameter, next to the API
            // version "3.1" under key v.
            httpRequest.addParam(CLIENT_INFO_KEY, clientInfo.toString());
            httpRequest.addParam(VERSION_KEY, API_VERSION);
            addRequestKey(httpRequest, requestKey);
            httpRequest.addHeader("Content-Type", CONTENT_TYPE);
        } catch (Exception e) {
            MLog.e(TAG, "buildHttpRequest exception:", e);
        }
        return httpRequest;
    }

    @Override
    protected String getServerName() {
        // The class log tag doubles as the server name.
        return TAG;
    }
}

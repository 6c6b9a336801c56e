/*
 * Builds a server-side auction request, sends it, and turns the reply into a BidResponse.
 * requestBidServer is the entry point. It refuses to start while an earlier request is still in
 * flight. On a worker thread it picks the host, gathers parameters through getHttpParams and
 * URL-encodes them into the query string. That step adds client info, the imp request, optional
 * bucket info and the per-DSP tokens built from mConfigBeans, then signs the whole set. The post
 * result goes to parseResponse, or null on a network error, and is handed to
 * requestCallback.requestFinished along with the caller's BidCallback. Call setConfigBeans before
 * requesting, because the token list is read from mConfigBeans on the worker thread.
 */
package com.xiaomi.miglobaladsdk.bid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.miui.zeus.common.sign.SignUtil;
import com.miui.zeus.clientinfo.ClientInfoHelper;
import com.miui.zeus.common.http.NameValuePair;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.AdError;
import com.xiaomi.miglobaladsdk.bid.bean.BidDataBean;
import com.xiaomi.miglobaladsdk.bid.bean.BidDspListBean;
import com.xiaomi.miglobaladsdk.bid.bean.BidResponse;
import com.xiaomi.miglobaladsdk.bid.bean.BidTokenBean;
import com.xiaomi.miglobaladsdk.config.mediationconfig.ConstantManager;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoaderFactory;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.NetworkRequestUtil;
import com.xiaomi.utils.ThreadUtil;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidRequest {

    private static final String TAG = "BidRequest";

    /**
     * Set to true before the worker is dispatched and cleared only inside the two network
     * callbacks. While it is true, requestBidServer returns at once and calls neither callback.
     */
    private boolean mIsLoading;

    //竞价接口的调用配置
    private List<BidInfo> mConfigBeans = new ArrayList<>();

    /**
     * Returns a JSON array string with one {dsp, bidToken, placementId} object per usable config.
     * A config is skipped when it is muted, when its ttl is not exactly 1, or when its currency
     * maps to no adapter name. For example, with three configs where one is muted and one has ttl
     * 0, the array holds a single object. An empty list gives "[]". Any exception ends the loop,
     * and entries already added are still returned.
     */
    private String assembleBidRequestInfo(Context context) {
        JSONArray bidRequestArray = new JSONArray();
        try {
            if (mConfigBeans != null && mConfigBeans.size() > 0) {
                for (int i = 0; i < mConfigBeans.size(); i++) {
                    BidInfo bidInfo = mConfigBeans.get(i);
                    if (bidInfo.muted) {
                        // 针对开发者设置关闭某个广告源的广告
                        continue;
                    }
                    if (bidInfo.ttl != 1) {
                        continue;
                    }
                    // The currency field is what selects the adapter. The same value is sent as
                    // the "dsp" name.
                    String adapterName = BidAdapterUtil.getAdapterName(bidInfo.currency);
                    if (!TextUtils.isEmpty(adapterName)) {
                        // The factory result is cast to BidAdapter. A ClassCastException here is
                        // caught by the outer catch, which stops processing the remaining configs.
                        BidAdapter adapter = (BidAdapter) NativeAdLoaderFactory.createInstance(adapterName);
                        BidTokenBean tb = new BidTokenBean();
                        tb.tagId = bidInfo.markup;
                        String token = adapter.getBiddingToken(context, tb);
                        JSONObject dspJson = new JSONObject();
                        dspJson.put("dsp", bidInfo.currency);
                        dspJson.put("bidToken", token);
                        dspJson.put("placementId", bidInfo.markup);
                        bidRequestArray.put(dspJson);
                        ZeusLogger.debug(TAG, "bid->" + bidInfo.currency + "  pid = " + bidInfo.markup + " bidToken =" + token);
                    }
                }
            }
        } catch (Exception e) {
            ZeusLogger.debug(TAG, "bid->get Adapter token error " + e.getMessage());
        }
        return bidRequestArray.toString();
    }

    /**
     * Adds dcid and configBucketId only for non-empty values. getHttpParams calls this only when
     * at least one of the two is set, so the object it sends is not empty.
     */
    private JSONObject buildBucketInfo(BidInfo config) {
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(config.bidId)) {
                obj.put("dcid", config.bidId);
            }
            if (!TextUtils.isEmpty(config.extra)) {
                obj.put("configBucketId", config.extra);
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "buildBucketInfo exception:", e);
        }
        return obj;
    }

    /**
     * Builds a one-element array whose single entry carries creativeId as tagId.
     */
    private JSONArray buildImpRequest(BidInfo config) {
        JSONArray impRequestArray = new JSONArray();
        try {
            JSONObject obj = new JSONObject();
            obj.put("tagId", config.creativeId);
            impRequestArray.put(obj);
        } catch (Exception e) {
            ZeusLogger.error(TAG, "buildImpRequest exception:", e);
        }
        return impRequestArray;
    }

    /**
     * Maps one bid JSON object onto a BidDataBean. Missing string fields become "" through
     * optString, and a missing price becomes 0.0.
     */
    private BidDataBean createBidDataBean(String winBidder, JSONObject bidsObject) {
        BidDataBean result = new BidDataBean();
        result.setIid(bidsObject.optString("id"));
        // For a winBidder starting with "mt", adm is the "id" of a nested adm object. If adm is
        // not an object, the value set is null.
        if (!TextUtils.isEmpty(winBidder) && winBidder.startsWith("mt")) {
            result.setAdm(getMTAdm(bidsObject));
        } else {
            result.setAdm(bidsObject.optString("adm"));
        }
        result.setImpid(bidsObject.optString("impid"));
        result.setExt(bidsObject.optString("ext"));
        result.setNotification_data(bidsObject.optString("notification_data"));
        result.setPrice(bidsObject.optDouble("price", 0.0));

        String lurl = bidsObject.optString("lurl");
        String nurl = bidsObject.optString("nurl");
        String burl = bidsObject.optString("burl");
        result.setNurl(nurl);
        result.setLurl(lurl);
        result.setBurl(burl);
        return result;
    }

    /**
     * Returns null for empty input, a non-zero code, a missing dspList or a missing bids array. A
     * parse exception before the response object exists also yields null. An exception after that
     * point returns the partly filled object.
     */
    private BidResponse createFromBidJson(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        BidResponse bidResponse = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code");
            // optInt yields 0 when "code" is absent, so a reply without a code is treated as
            // success.
            if (code != 0) {
                return null;
            }
            JSONArray bidsArray = jsonObject.optJSONArray("bids");
            JSONArray dspListArray = jsonObject.optJSONArray("dspList");

            bidResponse = new BidResponse();

            String cur = jsonObject.optString("cur");
            String bidid = jsonObject.optString("bidid");
            String requestId = jsonObject.optString("requestId");
            String winBidder = jsonObject.optString("winBidder");

            bidResponse.setCur(cur);
            bidResponse.setBidid(bidid);
            bidResponse.setRequestId(requestId);
            bidResponse.setWinBidder(winBidder);

            //dspList
            ArrayList<BidDspListBean> dspList = new ArrayList<>();
            if (dspListArray == null) {
                ZeusLogger.warn(TAG, "bid-> bid failed. dsplist is null");
                return null;
            }
            for (int i = 0; i < dspListArray.length(); i++) {
                BidDspListBean result = new BidDspListBean();
                JSONObject bidsObject = dspListArray.getJSONObject(i);
                result.setDsp(bidsObject.optString("dsp"));
                result.setPrice(bidsObject.optDouble("price"));
                result.setDspPlacementId(bidsObject.optString("dspPlacementId"));
                result.setPriceType(bidsObject.optInt("pt"));
                result.setRatio(bidsObject.optDouble("ratio"));
                result.setAdInfos(bidsObject.optString("adInfos"));

                JSONArray dsbBids = bidsObject.optJSONArray("bids");
                // Only the first bid in each DSP entry is kept.
                if (dsbBids != null && dsbBids.length() > 0) {
                    result.setBidDataBean(createBidDataBean(winBidder, dsbBids.getJSONObject(0)));
                }
                dspList.add(result);
            }
            // Ordering comes from BidDspListBean's own compareTo.
            Collections.sort(dspList);
            bidResponse.setDspList(dspList);

            //bids
            ArrayList<BidDataBean> bidDataBeans = new ArrayList<>();
            if (bidsArray == null) {
                ZeusLogger.warn(TAG, "bid-> bid failed. bids is null");
                return null;
            }
            for (int i = 0; i < bidsArray.length(); i++) {
                // getJSONObject throws if an element is not an object. The catch then returns a
                // response whose dspList is set but whose bids are not.
                bidDataBeans.add(createBidDataBean(winBidder, bidsArray.getJSONObject(i)));
            }
            bidResponse.setBids(bidDataBeans);

        } catch (Exception e) {
            ZeusLogger.error(TAG, "bid->DspConfig: ConfigResponse create error", e);
        }

        return bidResponse;
    }

    /**
     * Joins the entries as key=value pairs separated by '&', UTF-8 URL-encoding both sides. For
     * example, {"v":"2.0"} becomes "v=2.0". Pair order follows the map's iteration order. Any
     * encoding failure is rethrown as a RuntimeException.
     */
    private String encodeParameters(Map<String, String> params) {
        StringBuilder encodedParams = new StringBuilder();
        boolean first = true;
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!first) {
                    encodedParams.append('&');
                } else {
                    first = false;
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return encodedParams.toString();
        } catch (Exception uee) {
            throw new RuntimeException("Encoding not supported: " + encodedParams, uee);
        }
    }

    /**
     * Collects all request parameters. "sign" is added last, so the signature covers every other
     * parameter but not itself.
     */
    private Map<String, String> getHttpParams(Context context, BidInfo config, String url) {
        Map<String, String> params = new HashMap<>();

        try {
            // Only a JSONException is caught here. In that case clientInfo is left out and the
            // request goes ahead without it.
            JSONObject clientObject = ClientInfoHelper.buildClientInfo(context);
            clientObject.put("impRequests", buildImpRequest(config));
            if (config != null && (!TextUtils.isEmpty(config.bidId) || !TextUtils.isEmpty(config.extra))) {
                clientObject.put("bucketInfo", buildBucketInfo(config));
            }
            params.put("clientInfo", clientObject.toString());
        } catch (JSONException e) {
            ZeusLogger.warn(TAG, "get clientInfo failed " + e.getMessage());
        }

        String bidResponses = assembleBidRequestInfo(context);
        params.put("bidRequest", bidResponses);

        params.put("v", "2.0");
        // The same staging flag that requestBidServer uses to choose the host.
        params.put("isTest", ConstantManager.getInstace().issUseStaging() ? "1" : "0");
        params.put("apv", "5.0.5.2");

        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            pairs.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        // Host and path come from the exact URL the request is posted to. If the URL changed
        // without re-signing, the signature would cover a different endpoint.
        String host = Uri.parse(url).getHost();
        String path = Uri.parse(url).getPath();
        String sign = SignUtil.sign(host, path, pairs, "");
        ZeusLogger.debug(TAG, "bid->" + config.creativeId + " host：" + host + "  path：" + path + "  sign：" + sign);
        params.put("sign", sign);
        return params;
    }

    /**
     * Returns the "id" of the nested adm object, or null when adm is missing or is not a JSON
     * object.
     */
    private String getMTAdm(JSONObject bidsObject) {
        JSONObject admObject = bidsObject.optJSONObject("adm");
        if (admObject != null) {
            return admObject.optString("id");
        }
        return null;
    }

    private BidResponse parseResponse(String response) {
        return createFromBidJson(response);
    }

    /**
     * Replaces the contents in place rather than the list reference. A null argument throws after
     * the old entries have already been cleared.
     */
    public void setConfigBeans(List<BidInfo> configBeans) {
        mConfigBeans.clear();
        mConfigBeans.addAll(configBeans);
    }

    /**
     * callback is not used here. It is only passed back through requestFinished.
     */
    public void requestBidServer(Context context, BidInfo config, BidCallback callback, AuctionManager.BidRequestCallback requestCallback) {

        if (mIsLoading) {
            ZeusLogger.debug(TAG, "bid->requesting bid server, please wait");
            return;
        }

        // Set on the calling thread before dispatch, so a second call made right away is already
        // rejected.
        mIsLoading = true;

        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                ZeusLogger.debug(TAG, "bid->start to request bid server");
                // 请求竞价的服务器地址
                String serviceHost = "bidhost.example/";
                String bidServerUrl;

                // Staging selects the "test." host prefix; otherwise "api." is used.
                if (ConstantManager.getInstace().issUseStaging()) {
                    bidServerUrl = AppUtils.concat("https://", "test.", serviceHost, "bid/internal/auction");
                } else {
                    bidServerUrl = AppUtils.concat("https://", "api.", serviceHost, "bid/internal/auction");
                }
                String encodedParams = encodeParameters(getHttpParams(context, config, bidServerUrl));
                // All parameters travel in the query string, and the post body is null.
                String url = bidServerUrl + '?' + encodedParams;
                ZeusLogger.debug(TAG, "bid->" + config.creativeId + " request url: " + url);
                NetworkRequestUtil.postRequest(url, null, null, new NetworkRequestUtil.ResponseCallback() {
                    @Override
                    public void onError(int errorCode, AdError errorMessage) {
                        ZeusLogger.warn(TAG, "bid->" + config.creativeId + " onError=" + errorCode);
                        // The flag is cleared only after requestFinished returns. A new request
                        // started from inside that callback is therefore ignored.
                        requestCallback.requestFinished(null, callback);
                        mIsLoading = false;
                    }

                    @Override
                    public void onResponse(int responseCode, HashMap<String, String> headers, InputStream inputStream, String contentType, long length) {
                        String response = NetworkRequestUtil.readString(inputStream, contentType);
                        ZeusLogger.debug(TAG, "bid->" + config.creativeId + " responseCode："
                                + responseCode + "   response : " + response);
                        // parseResponse may return null, for example on a non-zero code or when
                        // dspList is missing.
                        requestCallback.requestFinished(parseResponse(response), callback);
                        mIsLoading = false;
                    }
                });
            }
        });
    }

}

/*
 * Fetches mediation configuration from a remote endpoint with OkHttp and caches it per config type
 * in MediationConfigCache. doRequest uses the cached intervals, the last fetch time and the cache
 * contents to decide between a network fetch and an answer from cache. sendRequest posts a form,
 * and the shared Callback receives the result. On a 200 response it resets each requested type and
 * hands the body to parseResponse, which stores each returned config and its interval. Results
 * reach the listener through notifyListener, where code -100 calls retryRequest, so failures loop
 * back into delayed re-sends until retryTimes reaches maxRetryCount.
 */
package com.xiaomi.miglobaladsdk.config.mediationconfig;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.common.HashUtils;
import com.miui.zeus.common.MiuiSystemInfo;
import com.miui.zeus.common.device.DeviceInfoProvider;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MediationConfigServer {

    private static final String TAG = "MediationConfigServer";

    private Context context;
    private int sdkVersion;
    private String[] configTypes;
    private OnGetConfigListener listener;
    /**
     * Seeded from cache.getInitRetryTimes, raised by retryRequest, and reported as "retry_times"
     * in every error JSON.
     */
    private int retryTimes = 0;
    private int maxRetryCount;
    private String trackParams;
    private OkHttpClient okHttpClient;
    private String channel;
    /**
     * Set just before the first send in doRequest and not on retries, so recordTrack's elapsed
     * time for a retry also includes the retry waits.
     */
    private long lastRequestTime;
    private int httpCode;
    /**
     * Kept so retryRequest can re-send the same URL, headers and form body.
     */
    private Call call;
    private MediationConfigCache cache;
    /**
     * Style mode picks the style endpoint, adds "ut", skips the -1 start notice and bypasses the
     * cache freshness check in doRequest.
     */
    private boolean styleServer;

    /**
     * One callback serves the first request and every retry; enqueue runs it on an OkHttp
     * dispatcher thread, so listener calls arrive off the caller's thread.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            ZeusLogger.debug(TAG, "DspConfig: network exception :" + e.getMessage());
            // Reported as -100 with error code 20011, which also starts a retry through
            // notifyListener.
            notifyListener(-100, buildErrorJson(20011, e.getMessage()));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            httpCode = response.code();
            // An OkHttp response body can be read only once, so the string is kept for both
            // branches.
            String responseMessage = response.body().string();
            if (httpCode == 200) {
                // 请求成功 清理缓存
                for (int i = 0; i < configTypes.length; i++) {
                    // Entries are reset before parsing, so this also happens when parsing later
                    // fails.
                    cache.reset(configTypes[i]);
                }
                MediationConfigServer.this.parseResponse(responseMessage);
            } else {
                // Internal code -1 marks a non-200 in the track record; -100 with 20010 then also
                // starts a retry.
                recordTrack(-1);
                ZeusLogger.debug(TAG, "DspConfig: config request is failed, httpCode : " + httpCode + " , responseMessage : " + responseMessage);
                notifyListener(-100, buildErrorJson(20010, responseMessage));
            }
        }
    };

    public MediationConfigServer(Context context, int sdkVersion, String[] configTypes, String channel, OnGetConfigListener listener) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.configTypes = configTypes;
        this.channel = channel;
        this.listener = listener;
        cache = MediationConfigCache.getInstance(context);
        maxRetryCount = ConstantManager.getInstace().getMaxRetryCount();
        retryTimes = cache.getInitRetryTimes();
    }

    public void resetTime() {
        cache.resetLastClockTime();
    }

    /**
     * Java's % keeps the sign of the hash, so the result lies in -9999..9999; a null text throws
     * at getBytes.
     */
    private int computeHash(String text) {
        return HashUtils.hash(text.getBytes(), text.length(), 131) % 10000;
    }

    public void setIsStyleServer(boolean isStyle, String params) {
        trackParams = params;
        styleServer = isStyle;
    }

    /**
     * The list holds seconds and is indexed by attempt, clamped to its last entry: with [1, 5,
     * 30], attempt 1 gives 5000 ms and attempt 7 gives 30000 ms. An empty list throws.
     */
    private static long retryDelay(int attempt) {
        List<Integer> list = ConstantManager.getInstace().getRetryIntervalTimes();
        int delay = 0;
        if (attempt < list.size()) {
            delay = list.get(attempt);
        } else {
            delay = list.get(list.size() - 1);
        }
        return delay * 1000;
    }

    /**
     * With retryTimes 2, code 20011 and msg "timeout", this holds retry_times "2" as a string,
     * error_code 20011 and error_msg "timeout"; error_msg is left out when msg is null or empty.
     */
    private String buildErrorJson(int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("retry_times", retryTimes + "");
            jsonObject.put("error_code", code);
            if (!TextUtils.isEmpty(msg)) {
                jsonObject.put("error_msg", msg);
            }
        } catch (JSONException e) {
            ZeusLogger.debug(TAG, "error", e);
        }
        return jsonObject.toString();
    }

    private FormBody.Builder addCommonParams(FormBody.Builder builder) {
        builder.add("d", Build.DEVICE);
        builder.add("m", Build.MODEL);
        // The advertising id is read twice; a null id throws inside computeHash before "gaid" is
        // added.
        builder.add("hid", computeHash(AdvertisingIdHelper.getInstance().getAdvertisingId()) + "");
        builder.add("gaid", AdvertisingIdHelper.getInstance().getAdvertisingId());
        builder.add("asv", String.valueOf(sdkVersion));
        builder.add("pn", context.getPackageName());
        builder.add("apv", String.valueOf(AppUtils.getVersionCode(context)));
        builder.add("ch", channel);
        builder.add("cfts", joinConfigTypes());
        builder.add("tk", cache.getTrackInfo(context.getPackageName()));
        builder.add("l", AppUtils.getLanguage(context));
        builder.add("o", AppUtils.getChannel(context));
        builder.add("av", DeviceInfoProvider.getAndroidVersion(context));
        builder.add("c", DeviceInfoProvider.getCountry());
        builder.add("mv", DeviceInfoProvider.getMiuiVersion());
        builder.add("r", AppUtils.getRegion());
        builder.add("mvt", MiuiSystemInfo.getMiuiVersionType());
        builder.add("inter", MiuiSystemInfo.isInternational() ? "1" : "0");
        builder.add("mod_device", DeviceInfoProvider.getModDevice());
        boolean isPreLoad = MiuiSystemInfo.isPreinstalled(context.getPackageName());
        builder.add("pre", isPreLoad ? "1" : "0");
        builder.add("cr", DeviceInfoProvider.getCustomizedRegion());
        builder.add("cota", DeviceInfoProvider.getCota());
        // "ut" carries the params given to setIsStyleServer.
        if (styleServer) {
            builder.add("ut", trackParams);
        }
        return builder;
    }

    private void sendRequest() {
        okHttpClient = OkHttpClientHolder.getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        if (styleServer) {
            builder.url(getStyleConfigUrl());
        } else {
            // Non-style requests tell the listener first with code -1, which passes a null config
            // to mark the start of a refresh.
            notifyListener(-1, buildErrorJson(
                    0, null));
            builder.url(getConfigUrl());
        }
        builder.header("X-MI-XFLAG", String.valueOf(1));
        FormBody.Builder body = new FormBody.Builder();
        addCommonParams(body);
        builder.post(body.build());
        Request request = builder.build();
        call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * Takes the smallest nonzero interval, in minutes, across the types: 30, 0 and 120 give 30
     * minutes, or 1,800,000 ms.
     */
    public void doRequest() {
        int interval = Integer.MAX_VALUE;
        boolean isEmptyDataCached = false;
        // 遍历配置类型，取最小的缓存间隔，并检查缓存是否为空
        for (int i = 0; i < configTypes.length; i++) {
            // Counted for each type even when the answer comes from cache.
            cache.saveCountRequest(configTypes[i]);
            int y = cache.getConfigInterval(configTypes[i]);
            if (interval > y && y != 0) {
                interval = y;
            }
            if (!cache.containsKey(context.getPackageName() + configTypes[i])) {
                isEmptyDataCached = true;
            }
        }
        // If every interval is 0, interval stays at Integer.MAX_VALUE. The one-day cap keeps
        // interval * 60 * 1000 inside int, at most 86,400,000 ms.
        if (interval > 24 * 60) {
            interval = 24 * 60;
        }
        int down = interval * 60 * 1000;
        long lastTime = cache.getLastClockTime();
        // The network is used in style mode, when nothing was fetched yet (lastTime 0), when the
        // window has passed, or when any type has no cached entry under packageName + type.
        if (styleServer || lastTime == 0 || isExpired(lastTime, down) || isEmptyDataCached) {
            // Runs on AppExecutors.executor so that building the request stays off the caller's
            // thread.
            AppExecutors.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // 记录发起请求的时间
                    lastRequestTime = System.currentTimeMillis();
                    sendRequest();
                }
            });
        } else {
            notifyListener(-200, "get config from cache");
        }
    }

    private boolean isExpired(long old, long down) {
        // abs treats a clock set back by more than the window as expired too.
        if (Math.abs(System.currentTimeMillis() - old) > down) {
            // 过期了
            return true;
        }
        // 没有过期
        return false;
    }

    /**
     * ["a", "b"] gives "a,b"; a null array gives "".
     */
    private String joinConfigTypes() {
        if (configTypes != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < configTypes.length; i++) {
                sb.append(configTypes[i]);
                if (i != configTypes.length - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    private String getConfigUrl() {
        if (ConstantManager.getInstace().issUseStaging()) {
            return ConfigConstant.SDK_CONFIG_HOST_STAGING;
        } else {
            return "https://api.adconfig.example/config/v2/getdspconfig";
        }
    }

    private String getStyleConfigUrl() {
        if (ConstantManager.getInstace().issUseStaging()) {
            return ConfigConstant.SDK_STYLE_CONFIG_HOST_STAGING;
        } else {
            return "https://api.adconfig.example/config/v2/getstyleconfig";
        }
    }

    /**
     * Runs on the callback thread that reported -100 and blocks it while sleeping. retryTimes
     * rises only after the sleep, so from 0 with maxRetryCount 3 the waits use list entries 0, 1
     * and 2 and three retries are sent.
     */
    private void retryRequest() {
        if (retryTimes < maxRetryCount) {
            try {
                if (retryTimes == -1) {
                    retryTimes++;
                }
                //重试之前先等待一会
                Thread.sleep(retryDelay(retryTimes));
            } catch (Exception e) {
                ZeusLogger.debug(TAG, "DspConfig: thread exception :" + e.getMessage());
            }
            retryTimes++;
            ZeusLogger.debug(TAG, "DspConfig: retry request  retryNum :" + retryTimes);
            if (!styleServer) {
                notifyListener(-1, buildErrorJson(
                        0, null));
            }
            // A fresh Call is needed because an OkHttp Call can be executed only once.
            okHttpClient.newCall(call.request()).enqueue(callback);
        }
    }

    private void parseResponse(String response) {
        ZeusLogger.debugIfEnabled(TAG, "DspConfig: response : " + response);
        try {
            if (TextUtils.isEmpty(response)) {
                ZeusLogger.warn(TAG, "DspConfig: response is empty!");
                recordTrack(-1);
                notifyListener(-100, buildErrorJson(20012, "response is empty"));
                return;
            }
            // Saved before any JSON check, so a server error code or a parse failure still
            // restarts the freshness window.
            cache.saveLastClockTime();
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            recordTrack(code);
            if (code != 0) {
                // A missing "message" throws JSONException and is reported as 20013.
                String message = jsonObject.getString("message");
                ZeusLogger.info(TAG, "DspConfig: code : " + code + " message : " + message);
                notifyListener(-100, buildErrorJson(code, message));
                return;
            }
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // Each element needs "ct" and "interval"; a missing field throws partway through, and
            // the elements before it stay saved. The key packageName + ct is the one doRequest
            // looks up.
            if (jsonArray != null && !TextUtils.isEmpty(jsonArray.toString())) {
                //只缓存配置对象
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String ct = object.getString("ct");
                    String key = context.getPackageName() + ct;
                    cache.save(key, object.toString());
                    int configTypeInterval = object.getInt("interval");
                    cache.saveConfigInterval(ct, configTypeInterval);
                }
            }
            notifyListener(-200, buildErrorJson(0, null));
        } catch (JSONException e) {
            ZeusLogger.debug(TAG, "DspConfig: parseResponse exception : ", e);
            notifyListener(-100, buildErrorJson(20013, "parseResponse exception"));
        }

    }

    /**
     * Builds a comma-terminated record, "pkg,httpCode,code,elapsedMs,", for example
     * "com.app,200,0,350,".
     */
    private void recordTrack(int code) {
        String packageName = context.getPackageName();
        StringBuilder builder = new StringBuilder();
        int codeHttp = httpCode;
        long time = System.currentTimeMillis() - lastRequestTime;
        builder.append(packageName).append(",");
        builder.append(codeHttp).append(",");
        builder.append(code).append(",");
        builder.append(time).append(",");
        cache.saveTrackInfo(builder.toString());
    }

    /**
     * Code -1 sends a null config; other codes send the locally cached config. For -100,
     * retryRequest runs synchronously after the listener returns. With no listener, nothing
     * happens, not even a retry.
     */
    private void notifyListener(int code, String retryTimes) {
        if (listener != null) {
            if (code == -1) {
                // 返回开始刷新
                listener.onGetConfig(null, -1, retryTimes);
            } else {
                listener.onGetConfig(ConfigUtils.getLocalConfig(context, configTypes), code, retryTimes);
                if (code == -100) {
                    retryRequest();
                }
            }
        }
    }
}

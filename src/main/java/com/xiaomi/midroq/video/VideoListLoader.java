/*
 * Builds and sends the GET request for the video list, then passes the parsed result to a caller's
 * listener through VideoListCallback. A single instance is reached through
 * companion.getInstance(), backed by a holder class that creates it on first use. Each
 * loadVideoList call appends country, language, current time, a device token and two fixed
 * parameters to the configured base URL. It then keeps the resulting call so cancelRequest can
 * abort it.
 */
package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.globalmiuiapp.common.config.Config;

import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.network.OkHttpUtils;
import com.xiaomi.midroq.network.builder.RequestBuilder;
import com.xiaomi.midroq.network.callback.Callback;
import com.xiaomi.midroq.network.request.RequestCall;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.RegionGate;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.StoragePaths;

import java.util.List;

public final class VideoListLoader {
    /**
     * Encoded request path and parameter names and values; loadVideoList reads them in
     * back-to-back slices from entry 8 through entry 91.
     */
    private static final short[] encodedTable;
    public static final Companion companion;
    /**
     * Only the most recent call is kept, so cancelRequest reaches just the last request started.
     */
    private RequestCall requestCall;

    private VideoListLoader() {
    }

    // Returns the stored value, creating and storing a new token when none exists yet.
    private final String resolveDeviceInfo() {
        String stored = ServiceCallHelper.getAltString();
        String result = stored;
        // Only null triggers a new token; an empty stored string is returned unchanged.
        if (stored == null) {
            String token = AppUtil.buildUuidToken();
            ServiceCallHelper.setAltString(token);
            result = token;
        }
        return result;
    }

    public final void cancelRequest() {
        RequestCall call = requestCall;
        if (call != null) {
            call.cancel();
        }
    }

    public final void loadVideoList(VideoListLoader.ResultListener<List<VideoListBean>> listener) {
        String baseUrl = Config.getInstance().getBaseUrl();
        RequestBuilder builder = OkHttpUtils.requestBuilder();
        // Request path and parameter names are sliced out of the encoded table.
        RequestBuilder urlBuilder = builder.url(baseUrl + ClassLookup.decodeShorts(encodedTable, 8, 25, 1053));
        String countryCode = RegionGate.getCountryCode();
        // Each slice is a start and a length: the path used 8 and 25, covering entries 8–32, so
        // this one-entry name sits at 33.
        RequestBuilder countryBuilder = urlBuilder.addParams(ClassLookup.decodeShorts(encodedTable, 33, 1, 2305), countryCode);
        String language = LocaleManager.getInstance().getLocale().getLanguage();
        RequestBuilder languageBuilder = countryBuilder.addParams(ClassLookup.decodeShorts(encodedTable, 34, 1, 1404), language);
        // The timestamp is in milliseconds since the epoch and is sent as its decimal string.
        long timestamp = System.currentTimeMillis();
        RequestBuilder timeBuilder = languageBuilder.addParams(ClassLookup.decodeShorts(encodedTable, 35, 9, 2538), String.valueOf(timestamp));
        String deviceInfo = resolveDeviceInfo();
        RequestBuilder deviceBuilder = timeBuilder.addParams(ClassLookup.decodeShorts(encodedTable, 44, 11, 1530), deviceInfo);
        String firstKey = ClassLookup.decodeShorts(encodedTable, 55, 12, 1804);
        RequestBuilder firstBuilder = deviceBuilder.addParams(firstKey, ClassLookup.decodeShorts(encodedTable, 67, 5, 1530));
        String secondKey = ClassLookup.decodeShorts(encodedTable, 72, 3, 959);
        RequestCall call = firstBuilder.addParams(secondKey, ClassLookup.decodeShorts(encodedTable, 75, 17, 2818)).buildGetByParams();
        // Stored before execute so cancelRequest can reach a request that is already in flight.
        requestCall = call;
        // If buildGetByParams returns null, nothing is sent and the listener is never called.
        if (call != null) {
            call.execute((Callback) new VideoListCallback(listener));
        }
    }

    public final static class Companion {
        private Companion() {
        }

        public final VideoListLoader getInstance() {
            return VideoListLoader.SingletonHolder.INSTANCE.getInstance();
        }
    }

    /**
     * JVM class initialization runs this static block once, on first access from
     * Companion.getInstance, so the loader is created lazily and only once even under concurrent
     * calls.
     */
    private final static class SingletonHolder {
        public static final VideoListLoader.SingletonHolder INSTANCE;
        private static VideoListLoader instance;

        private SingletonHolder() {
        }

        public final VideoListLoader getInstance() {
            return instance;
        }

        static{
            INSTANCE = new SingletonHolder();
            instance=new VideoListLoader();
        }
    }

    public static interface ResultListener<T>  {
        void onFailure(String p0);

        void onSuccess(T p0);
    }
    static{
        encodedTable = new short[]{309, 311, 314, 314, 276, 311, 309, 317, 1074, 1136, 1140, 1145, 1135, 1138,
                1133, 1072, 1148, 1133, 1140, 1074, 1131, 1140, 1145, 1144, 1138, 1074, 1131, 1068, 1074,
                1137, 1140, 1134, 1129, 2419, 1296, 2462, 2435, 2439, 2447, 2457, 2462, 2443, 2439, 2458,
                1433, 1430, 1427, 1439, 1428, 1422, 1445, 1427, 1428, 1436, 1429, 1914, 1897, 1918, 1919,
                1893, 1891, 1890, 1875, 1903, 1891, 1896, 1897, 1481, 1481, 1485, 1482, 1482, 975, 980, 984,
                2913, 2925, 2927, 2860, 2938, 2923, 2915, 2925, 2927, 2923, 2860, 2927, 2923, 2918, 2928,
                2925, 2931};
        companion = new Companion();
    }
}

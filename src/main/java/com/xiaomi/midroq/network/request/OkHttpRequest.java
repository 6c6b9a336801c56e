/*
 * Sets up one OkHttp Request.Builder, held in the public request field, for a single HTTP call.
 * The constructor checks the url, sets the url and tag, and copies the header map into the
 * builder. requestByGet, requestPostByJson or requestPostByMap then changes that same builder, and
 * build() wraps this object in a RequestCall. Each call overwrites what the builder already holds,
 * so the last url or body set is the one kept.
 */
package com.xiaomi.midroq.network.request;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.Map;

import rensafen.service.log.RensaFenLog;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequest {
    // Encoded string data, decoded by offset, length and key.
    private static final short[] ENCODED_STRINGS = {2099, 2082, 2082, 2110, 2107, 2097, 2099, 2086, 2107, 2109, 2108, 2173, 2104,
            2081, 2109, 2108, 2153, 2162, 2097, 2106, 2099, 2080, 2081, 2103, 2086, 2159, 2087, 2086, 2100, 2175, 2154,
            2805, 2802, 2796, 2720, 2787, 2785, 2798, 2798, 2799, 2804, 2720, 2786, 2789, 2720, 2789, 2797, 2800, 2804,
            2809, 811, 806, 802, 807, 806, 817, 816, 889, 867, 2815, 2786, 2815, 3082, 3133, 3113, 3117, 3133, 3115,
            3116, 3170, 3085, 3181, 572, 1578, 1565, 1545, 1549, 1565, 1547, 1548, 1602, 2461, 2444, 2463, 2444, 2432,
            2462, 2519, 2509, 2935, 2922, 2935};

    /**
     * Kept so that initRequest can apply them to the builder once the constructor has set them.
     */
    private String url;
    private Object tag;
    private Map<String, String> headers;

    /**
     * Only returned by getId; it is never put on the request.
     */
    private int id;

    /**
     * Written by both POST methods and not read anywhere in this class.
     */
    private RequestBody requestBody;
    /**
     * Query-string buffer that each requestByGet call replaces.
     */
    private StringBuilder sb;

    /**
     * The builder shared by every method here; it is public, so RequestCall or other callers can
     * reach it directly.
     */
    public Request.Builder request = new Request.Builder();
    /**
     * Parsed once per instance; only requestPostByJson uses it.
     */
    private MediaType MEDIA_TYPE = MediaType.parse(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 3261080 ^ 0x31c287, 0x95f445 ^ 9829399));

    public OkHttpRequest(String url, Object tag,
                         Map<String, String> headers,
                         int id) {
        // isEmpty rejects both null and "", so the url is always non-empty once construction
        // finishes.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException(ClassLookup.decodeShorts(ENCODED_STRINGS,
                    0x1006ff ^ 1050336, 6188634 ^ 0x5e6e49, 6128826 ^ 0x5d8e3a));
        }
        this.url = url;
        this.id = id;
        this.tag = tag;
        this.headers = headers;

        // Must run after the fields above are set, because it reads url, tag and headers.
        initRequest();
    }

    private void initRequest() {
        request.url(url).tag(tag);
        appendHeaders();
    }

    /**
     * When the map is null or empty, it returns before request.headers, so the builder keeps its
     * existing headers. Otherwise each entry is added to a fresh Headers.Builder and logged as a
     * warning, and request.headers then replaces every header the builder held before.
     */
    protected void appendHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headers == null || headers.isEmpty()) return;

        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
            StringBuilder builder = new StringBuilder();
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x89be5e ^ 9027180, 8874945 ^ 0x876bc8, 0x1e3188 ^ 1979083));
            builder.append(key);
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x2f57fa ^ 3102657, 1446981 ^ 0x161446, 0x430a57 ^ 4391048));
            builder.append(headers.get(key));
            RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x57a38f ^ 5743537, 8258787 ^ 0x7e04eb, 1108599 ^ 0x10e62f), builder.toString(), new Object[0]);
        }
        request.headers(headerBuilder.build());
    }

    /**
     * Each call makes a new RequestCall around this same object.
     */
    public RequestCall build() {
        return new RequestCall(this);
    }

    public int getId() {
        return id;
    }

    public OkHttpRequest requestByGet(Map<String, String> params) {
        if (TextUtils.isEmpty(url)) return this;

        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x41d205 ^ 4313667, 9937678 ^ 0x97a30f, 6443940 ^ 0x625f96));
        // The query string starts as the url followed by a fixed decoded piece.
        sb = new StringBuilder(builder.toString());

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(URLEncoder.encode(entry.getKey()));
                sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x3f9744 ^ 4167427, 8099245 ^ 0x7b95ac, 0x3b3b86 ^ 3880918));
                // A null or empty value adds nothing, so the key is still sent with the fixed
                // pieces on either side.
                if (!TextUtils.isEmpty(entry.getValue()))
                    sb.append(URLEncoder.encode(entry.getValue()));
                else
                    sb.append("");
                sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x217ae7 ^ 2194095, 2519563 ^ 0x26720a, 5072026 ^ 0x4d6680));
            }
        }

        // drop the trailing separator
        sb.deleteCharAt(sb.length() - 1);
        // Replaces the url set in initRequest; the tag and headers stay.
        request.url(sb.toString());
        return this;
    }

    public OkHttpRequest requestPostByJson(String json) {
        RequestBody requestBody = null;
        // The json text becomes the body with the media type parsed above, and the post call makes
        // the request a POST.
        requestBody = RequestBody.create(MEDIA_TYPE, json);
        this.requestBody = requestBody;
        request.post(requestBody);
        return this;
    }

    public OkHttpRequest requestPostByMap(Map<String, String> params) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        FormBody formBody;
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An exception thrown while adding or logging one entry is printed, and the loop
                // goes on to the next entry.
                try {
                    formBuilder.add(entry.getKey(), entry.getValue());
                    String logTag = ClassLookup.decodeShorts(ENCODED_STRINGS, 0x1494ab ^ 1348834, 1051399 ^ 0x100b0f, 0x1288fd ^ 1216133);
                    StringBuilder paramsLog = new StringBuilder();
                    paramsLog.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x7f1e13 ^ 8330818, 5579952 ^ 0x5524b8, 0x367f19 ^ 3569396));
                    paramsLog.append(entry.getKey());
                    paramsLog.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x353f55 ^ 3489548, 1421143 ^ 0x15af54, 0x499cd1 ^ 4822918));
                    paramsLog.append(entry.getValue());
                    RensaFenLog.logWarn(logTag, paramsLog.toString(), new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // With null params the form is empty, but it is still built and posted.
        formBody = formBuilder.build();
        requestBody = formBody;
        request.post(formBody);
        return this;
    }
}

/*
 * Sends HttpRequest objects through the shared OkHttpClient from OkHttpClientHolder and wraps
 * replies as HttpResponse. performRequest delegates to interceptOk. interceptOk adds a region
 * query parameter to the URL, copies the headers and attaches a form body for POST. It then runs
 * the call and wraps the body stream in gzip decoding when the encoding header asks for it. Every
 * failure comes back as null rather than as an exception.
 */
package com.zeus.gmc.sdk.mobileads.columbus.remote.module;

import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.OkHttpClientHolder;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.AndroidUtils;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.MLog;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class URLClient extends HttpClient {

    private static final String TAG = "URLClient";

    private void postForOk(Request.Builder requestBuilder,
            HttpRequest request) throws Exception {

        FormBody.Builder builder = new FormBody.Builder();
        List<KeyValuePair> postQuery = request.getPostQuery();
        // Only non-null pairs with a non-empty name and value go into the form; the rest are
        // dropped silently. With a null or empty list, an empty form is still built and passed to
        // requestBuilder.a.
        if (postQuery != null && postQuery.size() > 0) {
            for (int i = 0; i < postQuery.size(); i++) {
                KeyValuePair pair = postQuery.get(i);
                if (pair != null && !TextUtils.isEmpty(pair.getName())
                        && !TextUtils.isEmpty(pair.getValue())) {
                    builder.a(pair.getName(), pair.getValue());
                }
            }
        }
        requestBuilder.a(builder.build());
    }

    public HttpResponse interceptOk(HttpRequest request) {
        String url = request.buildFullUrl();
        try {
            OkHttpClient okHttpClient = OkHttpClientHolder.getOkHttpClient();
            HttpUrl.Builder urlBuilder = HttpUrl.e(url).p();
            // Adds query parameter r, holding the region that AndroidUtils reports for the
            // holder's application context.
            urlBuilder.a("r", AndroidUtils.getRegion(OkHttpClientHolder.getApplicationContext()));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.a(urlBuilder.c());

            List<KeyValuePair> headers = request.getHeaders();
            if (headers != null) {
                // Header pairs are copied without filtering, unlike form pairs, so a null entry
                // throws, lands in the catch and makes the method return null.
                for (KeyValuePair pair : headers) {
                    requestBuilder.b(pair.getName(), pair.getValue());
                }
            }
            if (request.getMethod() == HttpRequest.Method.POST) {
                postForOk(requestBuilder, request);
            } else {
                requestBuilder.a();
            }
            Response response = okHttpClient.newCall(requestBuilder.b()).b();
            // Only a code of exactly 200 produces a result; for example, 204 or 304 also end in
            // null. Any other non-null response is closed before the method falls through to null.
            if (response != null && response.c() == 200) {
                InputStream input = response.h().d();
                String encoding = response.a("Content-Encoding");
                // Matching ignores case and looks for a substring, so "GZIP" and "x-gzip" both
                // wrap the body in a GZIPInputStream. Any other encoding, or none, leaves the
                // stream as it is.
                if (!TextUtils.isEmpty(encoding)) {
                    String lowerEncoding = encoding.toLowerCase(Locale.getDefault());
                    if (!TextUtils.isEmpty(lowerEncoding)){
                        if (lowerEncoding.indexOf("gzip") >= 0) {
                            input = new GZIPInputStream(response.h().d());
                        }
                    }
                }
                // The returned stream still reads from the response body, so the response is not
                // closed here.
                return new HttpResponse(response.c(), response.h().b(), input);
            } else if (response != null) {
                response.close();
            }
        } catch (Exception e) {
            // Any exception thrown in the block is logged under TAG and swallowed, so callers see
            // null.
            MLog.e(TAG, "performRequest", e);
        }
        return null;
    }

    @Override
    public HttpResponse performRequest(HttpRequest request) {
        return interceptOk(request);
    }
}

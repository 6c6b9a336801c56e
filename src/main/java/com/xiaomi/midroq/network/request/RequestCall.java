/*
 * Wraps one OkHttpRequest. execute enqueues it on the shared client and sends the outcome to a
 * Callback, and cancel stops it. Parsing runs on OkHttp's worker thread, while onResponse and
 * onError are always posted to the main looper.
 */
package com.xiaomi.midroq.network.request;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.midroq.network.OkHttpUtils;
import com.xiaomi.midroq.network.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One request built by OkHttpRequest, sent through OkHttpUtils' client.
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    /**
     * Set only by execute, so calling cancel before execute does nothing.
     */
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    /**
     * Sends the request; a reply other than 2xx, a failed parse or a network error reaches
     * onError, a parsed body onResponse, both on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final int id = okHttpRequest.getId();
        final Handler main = new Handler(Looper.getMainLooper());
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(okHttpRequest.request.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                main.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    // A call cancelled after its reply arrived is reported to onError as an
                    // IOException instead of being parsed.
                    if (c.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    // Any status outside 200 to 299, for example 404, becomes an IOException with
                    // the message "HTTP 404" and goes to onError.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    main.post(() -> callback.onError(c, e, id));
                } finally {
                    // Closed in finally, so the body is released whether parsing succeeded, threw,
                    // or was never reached. The parser must therefore read the body before it
                    // returns.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}

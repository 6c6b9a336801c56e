/*
 * Creates one OkHttpClient on first use, with 10-second connect and read timeouts, and shares it
 * through getInstance. requestBuilder hands out a new RequestBuilder on each call.
 */
package com.xiaomi.midroq.network;

import com.xiaomi.midroq.network.builder.RequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The shared HTTP client of the request helpers and the entry to build a request.
 */
public class OkHttpUtils {
    /**
     * The volatile is what lets the double-checked locking in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                // The second check inside the lock stops two racing first callers from each
                // building a client.
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static RequestBuilder requestBuilder() {
        return new RequestBuilder();
    }
}

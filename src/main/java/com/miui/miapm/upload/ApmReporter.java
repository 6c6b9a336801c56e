/*
 * Wires one app's upload path: the constructor keeps the credentials, builds an
 * AesEncryptInterceptor over ServerHosts.hosts with the app id and secret, and gets an
 * OkHttpClient for it from HttpClientProvider. Every UploadResult the BatchQueue hands off goes
 * first to BatchQueue.handle, which stamps the flush time, and then to the listener, which
 * enqueues the request on that client. The public flush and state methods only delegate to the
 * queue.
 */
package com.miui.miapm.upload;

import android.app.Application;

import com.miui.miapm.config.ServerHosts;
import com.miui.miapm.http.HttpClientProvider;
import com.miui.miapm.http.crypto.AesEncryptInterceptor;

import okhttp3.OkHttpClient;

public class ApmReporter {

    private final Application app;
    private final String appId;
    private final String appKey;
    private final boolean debug;
    private final AesEncryptInterceptor config;
    private final OkHttpClient client;
    private final ResponseHandler listener;
    private final BatchQueue queue;
    private final boolean verbose;

    public ApmReporter(Application app, String key, String secret, boolean debug, boolean verbose) {
        this.app = app;
        this.appId = key;
        this.appKey = secret;
        this.debug = debug;
        // The listener reads the client field only when handle runs, so it can be created before
        // client is assigned, provided no upload is handled while the constructor is still
        // running.
        this.listener = createListener();
        this.queue = new BatchQueue(appId) {
            @Override
            public void handle(UploadResult request) {
                // Calling super first restarts the queue's idle timer before the request is sent.
                super.handle(request);
                listener.handle(request);
            }
        };
        this.verbose = verbose;
        config = new AesEncryptInterceptor.Builder()
                .addPaths(ServerHosts.hosts)
                .setEncryptAll(false)
                .setProjectId(appId)
                .setSecretKey(appKey)
                .build();
        client = HttpClientProvider.getClient(config);
    }

    private ResponseHandler createListener() {
        return new ResponseHandler() {
            @Override
            void handle(UploadResult request) {
                // Call.enqueue runs the request on OkHttp's dispatcher and reports the outcome to
                // the result's HttpCallback.
                client.newCall(request.getRequest()).enqueue(request.getContext());
            }
        };
    }

    public void flush() {
        getQueue().forceFlush();
    }

    /**
     * Passing false makes the queue force a flush; passing true changes nothing.
     */
    public void notifyStateChanged(boolean enable) {
        getQueue().onChanged(enable);
    }

    public void flushIfDue() {
        getQueue().flushIfDue();
    }

    public BatchQueue getQueue() {
        return queue;
    }

    public String getAppId() {
        return appId;
    }
}

/*
 * Adapts an OkHttp asynchronous callback to the SDK's ResultCallback and delivers every outcome on
 * the Android main thread. Failures become a ProcessException whose code depends on the exception
 * type. Successful responses become a ProcessResult holding the HTTP status and body text. A null
 * listener is tolerated: failures and responses are still logged, but nothing is delivered.
 */
package com.miui.miapm.http;

import android.os.Handler;
import android.os.Looper;

import com.miui.miapm.model.callback.ProcessException;
import com.miui.miapm.model.callback.ProcessResult;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.utils.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpCallback implements Callback {
    private final Handler handler;
    private final ResultCallback listener;//回调

    public HttpCallback(ResultCallback listener) {
        // Bound to the main looper so that posted runnables run on the UI thread, whichever OkHttp
        // worker thread invokes this callback.
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    // 在主线程上直接执行，否则投递到主线程
    private void runOnMainThread(Runnable runnable) {
        // Comparing thread ids lets a call that is already on the main thread run at once instead
        // of waiting for the next message-loop turn.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())
            runnable.run();
        else {
            this.handler.post(runnable);
        }
    }

    //异步请求失败
    @Override
    public void onFailure(final Call call, final IOException iOException) {
        this.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Logger.e("MiAPM.HttpCallback", "Host: %s 请求失败: msg %s", call.request().url(), iOException.getMessage());
                if (listener == null) {
                    return;
                }
                //回调上层的监听器
                IOException exception = iOException;
                // ConnectException maps to -4097 and SocketTimeoutException to -4098. Every other
                // IOException maps to -4099 and carries its own message.
                if ((exception instanceof ConnectException)) {
                    listener.onError(new ProcessException(-4097, "网络连接失败"));
                } else if (exception instanceof SocketTimeoutException) {
                    listener.onError(new ProcessException(-4098, "网络连接超时"));
                } else {
                    listener.onError(new ProcessException(-4099, iOException.getMessage()));
                }
            }
        });
    }

    //异步请求成功
    @Override
    public void onResponse(final Call call, final Response response) {
        // The body is read here on the calling thread, before switching threads, because an OkHttp
        // body can be consumed only once. If the read fails, body stays null but onResult still
        // receives the status code. Non-2xx statuses also arrive here, not in onFailure.
        final int code = response.code();
        String str = null;
        try {
            if (response.body() != null) {
                str = response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String body = str;
        Logger.i("MiAPM.HttpCallback", "Host: %s 请求成功: code %s body %s", call.request().url(), code, body);
        if (this.listener != null) {
            this.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(new ProcessResult(code, body));
                }
            });
        }
    }
}

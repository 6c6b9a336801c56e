/*
 * Builds Retrofit interfaces for the privacy network API on top of one lazily created OkHttpClient
 * shared across the process. The client is made on first use under a class lock. It may get a
 * domain-configuring network interceptor, then a connect timeout and an application-level retry
 * interceptor. Later createRequest calls reuse that client, so the settings fixed when it is first
 * built hold for the life of the process.
 */
package com.xiaomi.midroq.network;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.encrypt.domain.config.DomainConfig;
import com.xiaomi.midroq.network.privacy.IPrivacyNetworkInterface;
import com.xiaomi.midroq.network.privacy.PrivacyRequestHandler;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitGenerator {

    /**
     * Null until the first getClient call, then the cached client; reads and writes happen under
     * the class lock.
     */
    private static OkHttpClient mInstance = null;

    private static final int TIMEOUT = 5;

    private static final int MAX_RETRY = 3;

    private static final short[] requestDecodeTable = new short[]{2439, 1428, 1505, 1409, 1413, 1505, 1428, 1418, 1408, 1421, 1419};

    private RetrofitGenerator() {
    }

    public static IPrivacyNetworkInterface createRequest(String url) {
        // Each call builds a fresh interface bound to url, reusing the single shared client.
        // Answers come on the main thread, as Retrofit gives them on Android: the listeners update views.
        return new Retrofit.Builder().baseUrl(url).client(getClient(true)).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build().create(IPrivacyNetworkInterface.class);
    }

    private static OkHttpClient getClient(boolean isDebug) {
        synchronized (RetrofitGenerator.class) {
            // isDebug and IS_SANDBOX are read only on this first pass; a later change to either
            // does not affect the cached client.
            if (mInstance == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                if (isDebug) {
                    if (!PrivacyRequestHandler.IS_SANDBOX) {
                        DomainConfig domainConfig = new DomainConfig.Builder().b(new String[]{ClassLookup.decodeShorts(requestDecodeTable, 0, 1, 2549)}).a(new String[]{ClassLookup.decodeShorts(requestDecodeTable, 1, 10, 1484), String.valueOf(1)}).a(false).a(PrivacyRequestHandler.mEncryptDomainList).a();
                        // As a network interceptor it runs on every attempt the retry interceptor
                        // makes, since each proceed goes back through the network chain.
                        builder.addNetworkInterceptor(domainConfig);
                    }
                }
                // Only the connect timeout is set here, to five seconds; read and write timeouts
                // keep OkHttp's defaults.
                builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS).addInterceptor(new RetryInterceptor(MAX_RETRY));
                mInstance = builder.build();
            }
            return mInstance;
        }
    }

    private static class RetryInterceptor implements Interceptor {

        private int mMaxRetry = 0;

        private RetryInterceptor(int maxRetry) {
            mMaxRetry = maxRetry;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            int retryNum = 0;
            Request request = chain.request();
            Response response = chain.proceed(request);
            retryNum++;
            // Makes one initial attempt plus up to mMaxRetry repeats, stopping as soon as isSuccessful() is
            // true. With MAX_RETRY 3 that is at most 4 calls.
            while (!response.isSuccessful() && retryNum <= mMaxRetry) {
                // Closing the failed response releases its body and connection before the next
                // attempt.
                response.close();
                response = chain.proceed(request);
                retryNum++;
            }
            // The last response is returned even if it still failed; an IOException from proceed
            // leaves the loop and propagates to the caller.
            return response;
        }
    }
}

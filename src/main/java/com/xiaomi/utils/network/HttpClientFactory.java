/*
 * Lazily builds one shared OkHttpClient with 30-second timeouts and a dispatcher backed by
 * ThreadPools.networkExecutor. It adds a User-Agent rewriting interceptor, a body-level logger
 * that forwards to ZeusLogger, and a domain pinner built from Const.getDomainList() as a network
 * interceptor. Below Android 5.1 it also installs a TLS 1.2 socket factory. setContext() supplies
 * the context that the User-Agent lookup passes to WebViewUtils.
 */
package com.xiaomi.utils.network;

import android.content.Context;
import android.os.Build;

import com.domain.pinning.core.DefaultDomainPinner;
import com.domain.pinning.core.DomainPinner;
import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.utils.WebViewUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description okHttp 工具
 */
public class HttpClientFactory {

    /**
     * Volatile so the double-checked locking in getClient() never hands out a partly built client.
     */
    public static volatile OkHttpClient httpClient;

    private static Context appContext;
    private static HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        public void log(String message) {
            ZeusLogger.info("OkHttp", message);
        }
    });

    public static OkHttpClient getClient() {
        if (httpClient == null) {
            // The second null check inside the lock keeps concurrent first callers from each
            // building a client.
            synchronized (OkHttpClient.class) {
                if (httpClient == null) {
                    // 打开 log
                    httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);
                    DomainPinner certificatePinner =
                            new DefaultDomainPinner.Builder()
                                    .setDebug(false)
                                    .setDomains(Const.getDomainList())
                                    .build();
                    // Application interceptors run in the order added, so the logger sees the
                    // rewritten User-Agent; the pinner runs as a network interceptor, once per
                    // network request.
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .dispatcher(new Dispatcher(ThreadPools.networkExecutor))
                            .addInterceptor(createUserAgentInterceptor())
                            .addInterceptor(httpLogger)
                            .addNetworkInterceptor(certificatePinner);
                    enableTls12(httpClientBuilder);
                    httpClient = httpClientBuilder.build();
                }
            }
        }
        return httpClient;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    //低于 Android 5.1 的系统开启tls1.2
    private static void enableTls12(OkHttpClient.Builder httpClientBuilder) {
        // API 22 and above keep the builder defaults, as does a null factory from create().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            Tls12SocketFactory socketFactory = Tls12SocketFactory.create();
            if (socketFactory == null) {
                return;
            }
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers != null) {
                    // Each X509TrustManager found is passed to the builder, so with several the
                    // last one wins.
                    for (TrustManager trustManager : trustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                            httpClientBuilder.sslSocketFactory(socketFactory, x509TrustManager);
                        }
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                ZeusLogger.error("MEDIATION-OkHttp", "Failed to enable TLS 1.2", e);
            } catch (KeyStoreException e) {
                ZeusLogger.error("MEDIATION-OkHttp", "Failed to enable TLS 1.2", e);
            }
        }
    }

    //User-Agent拦截器
    private static Interceptor createUserAgentInterceptor() {
        return new Interceptor() {
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The value is computed on every request, so any User-Agent set by the caller is
                // replaced.
                Request userAgentRequest = chain.request().newBuilder().removeHeader("User-Agent")
                        .header("User-Agent", getUserAgent())
                        .build();
                return chain.proceed(userAgentRequest);
            }

        };
    }

    private static String getUserAgent() {
        String defaultUserAgent = null;
        // Below API 17 the http.agent system property is used directly; from 17 up WebViewUtils is
        // tried first, with http.agent as the fallback on any exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                defaultUserAgent = WebViewUtils.getUserAgent(appContext);
            } catch (Exception e) {
                defaultUserAgent = System.getProperty("http.agent");
            }
        } else {
            defaultUserAgent = System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();
        int length = defaultUserAgent.length();
        for (int i = 0; i < length; i++) {
            char c = defaultUserAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }



}

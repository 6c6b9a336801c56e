/*
 * Lazily builds one shared OkHttpClient with 30-second timeouts, a dispatcher on
 * ThreadPools.urgentExecutor, an interceptor that replaces the User-Agent with a sanitized one, a
 * body logger that starts off, a disabled HttpMonitor and, below API 22, a TLS 1.2 socket factory.
 * initialize supplies the Context that the User-Agent builder passes to WebViewUtils.
 * setLogEnabled changes the level of the shared logging interceptor at runtime, so the change
 * applies to the built client.
 */
package com.xiaomi.miglobaladsdk.config.mediationconfig;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.miui.zeus.common.system.SystemPropertiesReader;
import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.net.monitor.core.DefaultHttpMonitor;
import com.net.monitor.core.HttpMonitor;
import com.xiaomi.utils.Base64Decoder;
import com.xiaomi.utils.WebViewUtils;
import okhttp3.logging.HttpLoggingInterceptor;
import com.xiaomi.utils.network.Tls12SocketFactory;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientHolder {
    /**
     * volatile, so the double-checked locking in getOkHttpClient publishes a fully built client.
     */
    public static volatile OkHttpClient mOkHttpClient;
    private static Context context;
    private static int logCounter;
    /**
     * Read once at class load from a system property whose name is stored encoded, with "false" as
     * the default; Boolean.valueOf accepts "true" in any case.
     */
    private static final String httpLogFlag = SystemPropertiesReader.get(new String(Base64Decoder.decode("ZGVidWcuYWQuc0xvZw==")), "false");

    private OkHttpClientHolder() {
    }

    static String getUserAgent() {
        return buildUserAgent();
    }

    /**
     * Only below API 22, and only with the platform's default trust managers. Each
     * X509TrustManager found is applied in turn, so the last one wins. A null factory leaves the
     * default socket factory.
     */
    private static void enableTls12(OkHttpClient.Builder builder) {
        // API 22 以下使用 TLS 1.2 的 SocketFactory 和系统默认的 TrustManager
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            Tls12SocketFactory sslSocketFactory = Tls12SocketFactory.getInstance();
            if (sslSocketFactory == null) {
                return;
            }

            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers != null) {
                    for (TrustManager trustManager : trustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManager);
                        }
                    }
                }
            } catch (Exception e) {
                ZeusLogger.debug("MEDIATION-OkHttp", "Failed to enable TLS 1.2", e);
            }
        }
    }

    /**
     * The header is rebuilt on every request, and any User-Agent the caller set is dropped.
     */
    private static Interceptor userAgentInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().removeHeader("User-Agent")
                        .header("User-Agent", OkHttpClientHolder.getUserAgent()).build());
            }
        };
    }

    /**
     * Uses the WebView default agent on API 17 and later, and falls back to the http.agent
     * property if that throws. A null agent throws at agent.length().
     */
    private static String buildUserAgent() {
        String agent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                agent = WebViewUtils.getDefaultUserAgent(context);
            } catch (Exception e) {
                agent = System.getProperty("http.agent");
            }
        } else {
            agent = System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = agent.length(); i < length; i++) {
            char c = agent.charAt(i);
            if (c > '\u001f' && c < '\u007f') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }

        return sb.toString();
    }

    /**
     * Logcat cuts long entries, so decoded messages over 4000 chars are split: 9000 chars give
     * chunkCount 2 and the slices [0,4000), [4000,8000) and [8000,9000).
     */
    private static HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            if (TextUtils.isEmpty(message)) return;
            try {
                // URLDecoder throws IllegalArgumentException on a malformed % sequence; the catch
                // below logs it instead of the message.
                String decode = URLDecoder.decode(message);
                int len = decode.length();
                if (len > 4000) {
                    int chunkCount = len / 4000;     // integer division
                    for (int i = 0; i <= chunkCount; i++) {
                        int max = 4000 * (i + 1);
                        if (max >= decode.length()) {
                            Log.i("MEDIATION-OkHttp", decode.substring(4000 * i));
                        } else {
                            Log.i("MEDIATION-OkHttp", decode.substring(4000 * i, max));
                        }
                    }
                } else {
                    Log.i("MEDIATION-OkHttp", decode);
                }
            } catch (Exception e) {
                Log.e("MEDIATION-OkHttp", "error:", e);
            }
        }
    });

    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            // The second null check stops two threads that passed the first check from both
            // building a client.
            synchronized (OkHttpClient.class) {
                if (mOkHttpClient == null) {
                    // Every newly built client starts with logging off.
                    logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    HttpMonitor settings = new DefaultHttpMonitor.Builder()
                            .enabled(false)
                            .build();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .dispatcher(new Dispatcher(ThreadPools.urgentExecutor))
                            .addInterceptor(userAgentInterceptor())
                            .addInterceptor(logInterceptor)
                            .addNetworkInterceptor(settings);

                    enableTls12(builder);

                    mOkHttpClient = builder.build();
                }
            }
        }

        return mOkHttpClient;
    }

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }

    public static void setLogEnabled(boolean enable) {
        try {
            // Body logging needs both the argument and the property flag to be true;
            // getOkHttpClient runs first so the client exists before the level rises.
            if (enable && Boolean.valueOf(httpLogFlag)) {
                getOkHttpClient();
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            logCounter = ++logCounter >= 1000 ? 0 : logCounter;
        } catch (Exception e) {
            ZeusLogger.info("MEDIATION-OkHttp", e.getMessage());
        }
    }
}

/*
 * Lazily builds one shared Retrofit on the first createService call and creates each requested
 * service interface from it. The OkHttp client has 15-second connect and read timeouts and an
 * interceptor that adds Config's User-Agent. Responses use a scalars converter.
 */
package com.xiaomi.globalmiuiapp.common.http;

import android.text.TextUtils;

import com.xiaomi.globalmiuiapp.common.config.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the app's Retrofit services against the server named in {@link Config}; responses come
 * back as text for the caller to parse.
 */
public class RetrofitCreator {
    private static Retrofit retrofit;

    /**
     * The method is synchronized, so concurrent first calls build only one instance; Config's base
     * URL is read once at that point, and later changes are not seen.
     */
    public static synchronized <T> T createService(Class<T> service) {
        if (retrofit == null) {
            final Config config = Config.getInstance();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The user agent is read on every request, so a change after the build
                        // takes effect; an empty or null value leaves the request's header
                        // untouched.
                        if (!TextUtils.isEmpty(config.getUserAgent())) {
                            request = request.newBuilder().header("User-Agent", config.getUserAgent()).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.getBaseUrl())
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}

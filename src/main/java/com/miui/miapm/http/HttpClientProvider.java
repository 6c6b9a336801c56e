/*
 * Hands out one process-wide OkHttpClient with 25-second connect, read, write and whole-call
 * timeouts. It registers the given network interceptor when the client is created, or rebuilds the
 * client when that interceptor is not yet present.
 */
package com.miui.miapm.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// 共享的客户端，拦截器尚未加入时重新构建
public class HttpClientProvider {
  private static OkHttpClient client;

  public static synchronized OkHttpClient getClient(Interceptor interceptor) {
    if (client == null) {
      client = new OkHttpClient.Builder().connectTimeout(25l, TimeUnit.SECONDS).readTimeout(25l, TimeUnit.SECONDS)
              .writeTimeout(25l, TimeUnit.SECONDS).callTimeout(25l, TimeUnit.SECONDS).retryOnConnectionFailure(true)
              .addNetworkInterceptor(interceptor).build();
    } else {
      // contains relies on the interceptor's equals, so passing a new instance each time rebuilds
      // the client with one more copy.
      if (!client.networkInterceptors().contains(interceptor)) {
        client = client.newBuilder().addNetworkInterceptor(interceptor).build();
      }
    }
    return client;
  }
}

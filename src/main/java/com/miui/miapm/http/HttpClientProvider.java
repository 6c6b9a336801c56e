package com.miui.miapm.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

// 共享的客户端，拦截器尚未加入时重新构建
public class HttpClientProvider {
  private static OkHttpClient client;

  /**
   * contains uses equals, so each new interceptor instance rebuilds the shared client. Earlier
   * callers keep their old client.
   */
  public static synchronized OkHttpClient getClient(Interceptor interceptor) {
    if (client == null) {
      client = new OkHttpClient.Builder().a(25l, TimeUnit.SECONDS).b(25l, TimeUnit.SECONDS)
              .c(25l, TimeUnit.SECONDS).d(25l, TimeUnit.SECONDS).a(true)
              .b(interceptor).a();
    } else {
      if (!client.x().contains(interceptor)) {
        client = client.A().b(interceptor).a();
      }
    }
    return client;
  }
}

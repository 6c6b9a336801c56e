package com.xiaomi.midroq.cloudsettings;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The cloud settings request: the sections named by "cids", answered as JSON text. */
public interface CloudSettingsRetrofitApi {
    @GET("cloud/settings")
    Call<String> fetch(@QueryMap Map<String, String> query);
}

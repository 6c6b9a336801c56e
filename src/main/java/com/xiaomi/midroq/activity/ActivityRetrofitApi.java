package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.base.http.Resp;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Both calls return the same Resp wrapper carrying a String payload.
 */
public interface ActivityRetrofitApi {
    @POST
    Call<Resp<String>> syncTransRecords(@Url String url, @Body RequestBody body);

    @GET
    Call<Resp<String>> registerDevice(@Url String url, @Query("activity") String activity, @Query("uid") String uid);

}

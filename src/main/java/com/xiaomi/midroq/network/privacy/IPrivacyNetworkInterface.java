/*
 * Declares two Retrofit POST calls for agreeing to or revoking privacy consent. Each sends r, a
 * timestamp and pkg as query parameters, sends its body through the configured converter and reads
 * back a PrivacyResponse.
 */
package com.xiaomi.midroq.network.privacy;

import com.xiaomi.midroq.network.privacy.model.PrivacyRequestBody;
import com.xiaomi.midroq.network.privacy.model.PrivacyResponse;
import com.xiaomi.midroq.network.privacy.model.RevokeRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IPrivacyNetworkInterface {
    /**
     * Returns a Call that has not run yet. The caller must execute or enqueue it, and each Call
     * runs only once.
     */
    @POST("privacy/agree/v1")
    Call<PrivacyResponse> agreePrivacy(@Query("r") String r, @Query("timestamp") long timestamp, @Query("pkg") String pkg, @Body PrivacyRequestBody privacyRequestBody);

    /**
     * Same query parameters as agreePrivacy, but the body is a RevokeRequestBody.
     */
    @POST("privacy/revoke/v1")
    Call<PrivacyResponse> revokePrivacy(@Query("r") String r, @Query("timestamp") long timestamp, @Query("pkg") String pkg, @Body RevokeRequestBody revokeRequestBody);
}

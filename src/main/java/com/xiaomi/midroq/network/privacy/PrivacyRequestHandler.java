/*
 * Builds and sends requests that tell a consent server whether the user agreed to or revoked the
 * privacy terms. updatePrivacy is the entry point. It builds an agree or revoke body from shared
 * device fields (package, system version, app version, language, region, id type and id content)
 * plus the matching timestamp from PrivacyHelper. It then sends the body asynchronously through
 * Retrofit and reports the result to an optional listener. The server URL is fixed once when the
 * class loads, either from a system property or from whether a marker folder exists in the public
 * Downloads directory.
 */
package com.xiaomi.midroq.network.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.network.RetrofitGenerator;
import com.xiaomi.midroq.network.privacy.model.PrivacyRequestBody;
import com.xiaomi.midroq.network.privacy.model.PrivacyResponse;
import com.xiaomi.midroq.network.privacy.model.RevokeRequestBody;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.RegionGate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rensafen.service.log.RensaFenLog;

import miui.privacy.PrivacyHelper;

public class PrivacyRequestHandler {
    private static final String TAG = "PrivacyRequestHandler";
    private static final int SUCCESS_CODE = 200;
    private static final String SUCCESS_MSG = "success";
    /**
     * PRIVACY_URL reads this flag only once, at class load. Creating or deleting the folder later,
     * or reassigning this field, does not switch servers within the running process.
     */
    public static boolean IS_SANDBOX = new File(
            Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                    .getPath()
                    + "/shareme_preview").exists();

    private static final String ONLINE_URL = "https://consent-api.example/collect/";
    public static final String SANDBOX_URL = setSandboxUrl();
    /**
     * The system property "privacy.url" points the requests at another server (a local one in
     * tests).
     */
    private static final String PRIVACY_URL = System.getProperty("privacy.url", IS_SANDBOX ? SANDBOX_URL : ONLINE_URL);
    private static String setSandboxUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SANDBOX_URL_SCHEME).append("://").append(SANDBOX_URL_HOST).append("/").append(SANDBOX_URL_PATH).append("/");
        return url.toString();
    }

    private static final String SANDBOX_URL_HOST = "staging.consent-api.example";
    private static final String SANDBOX_URL_PATH = "collect";
    private static final String SANDBOX_URL_SCHEME = "http";

    /**
     * Holds the sandbox host and the online host as bare host names, with no scheme or path.
     */
    public static List<String> mEncryptDomainList = Arrays.asList(SANDBOX_URL_HOST, "consent-api.example");

    private static final String TD_TYPE_FIREBASE = "5_0";
    public enum RequestType {
        PRIVACY_AGREE,
        PRIVACY_REVOKE
    }

    /**
     * The agree body is the shared fields plus the agree time that PrivacyHelper recorded.
     */
    public static PrivacyRequestBody createAgreeRequestBody(Context context) {
        PrivacyRequestBody requestBody = getBasicRequestBody(context);
        long timeStamp = PrivacyHelper.getAgreeTime(context);
        requestBody.setTimestamp(timeStamp);
        return requestBody;
    }

    /**
     * The revoke body is a RevokeRequestBody built from the shared fields with id status 1. It is
     * stamped with the disagree time instead of the agree time.
     */
    public static RevokeRequestBody createRevokeRequestBody(Context context) {
        PrivacyRequestBody baseRequest = getBasicRequestBody(context);
        RevokeRequestBody.Builder builder = new RevokeRequestBody.Builder();
        builder.setIdStatus(1);
        RevokeRequestBody requestBody = builder.build(baseRequest);
        long timeStamp = PrivacyHelper.getDisagreeTime(context);
        requestBody.setTimestamp(timeStamp);
        return requestBody;
    }

    /**
     * Returns an empty string when the package manager cannot find this app's own package. The
     * stack trace is printed and the request still goes out.
     */
    private static String getAppversion(Context context) {
        String app_ver = "";
        try {
            app_ver = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return app_ver;
    }

    /**
     * Each call reads the values fresh, so language and region reflect the moment the body is
     * built.
     */
    private static PrivacyRequestBody getBasicRequestBody(Context context) {
        PrivacyRequestBody.Builder builder = new PrivacyRequestBody.Builder();
        PrivacyRequestBody requestBody = builder.setPkg(context.getPackageName())
                .setMiuiVersion(getMIUIVersion())
                .setApkVersion(getAppversion(context))
                .setLanguage(LocaleManager.getInstance().getLocale().getLanguage())
                .setRegion(getRegion())
                .setIdType(TD_TYPE_FIREBASE)
                .setIdContent(PrivacyRequestUtils.firebaseAppId)
                .build();
        return requestBody;
    }

    // get mi ui version
    private static String getMIUIVersion() {
        // Returns the incremental build string when MiuiUtils.isMiui() holds. Otherwise it returns
        // the SDK level as text, so API level 33 gives "33".
        if (MiuiUtils.isMiui()) {
            return Build.VERSION.INCREMENTAL;
        }
        else {
            String rom;
            rom = String.valueOf(Build.VERSION.SDK_INT);
            return rom;
        }
    }

    /**
     * Falls back to the default locale's country when RegionGate gives nothing. The result can
     * still be empty if that locale has no country.
     */
    private static String getRegion() {
        String region = RegionGate.getCountryCode();
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return region;
    }

    private static boolean isSuccessResponse(Response<PrivacyResponse> response) {
        boolean result = false;
        // A null response or null body counts as failure. For example, head code 200 with data
        // "SUCCESS" passes, while code 200 with empty data, or code 500 with "success", fails.
        if (response != null && response.body() != null) {
            PrivacyResponse privacyResponse = response.body();
            if (privacyResponse.getHead() != null
                    && privacyResponse.getHead().getCode() == SUCCESS_CODE
                    && !TextUtils.isEmpty(privacyResponse.getData())
                    && privacyResponse.getData().equalsIgnoreCase(SUCCESS_MSG)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Visible only within this package. The listener may be null, in which case the outcome is
     * dropped.
     */
    static void updatePrivacy(final Context context, final RequestType type, final IResponseListener listener) {
        IPrivacyNetworkInterface request =
                RetrofitGenerator.createRequest(PRIVACY_URL);
        PrivacyRequestBody requestBody = null;
        // Any type other than PRIVACY_AGREE is treated as a revoke, both here and in the call
        // choice below.
        if (type == RequestType.PRIVACY_AGREE) {
            requestBody = createAgreeRequestBody(context);
        } else {
            requestBody = createRevokeRequestBody(context);
        }
        Call<PrivacyResponse> resultCall;
        if (type == RequestType.PRIVACY_AGREE) {
            // Region, the current time in milliseconds and the package name travel as separate
            // arguments next to the body. This time is taken when the request is sent, unlike the
            // consent timestamp stored in the body.
            resultCall = request.agreePrivacy(requestBody.getRegion(),
                    System.currentTimeMillis(), requestBody.getPkg(), requestBody);
        } else {
            // The cast holds because this branch pairs with the one above that built the body
            // through createRevokeRequestBody.
            resultCall = request.revokePrivacy(requestBody.getRegion(),
                    System.currentTimeMillis(), requestBody.getPkg(), (RevokeRequestBody) requestBody);
        }
        RensaFenLog.logDebug(TAG, requestBody.toString());
        // enqueue returns at once and the callback runs later. A reply that arrives but fails
        // isSuccessResponse reaches the same listener.onFailure as a network error, so the
        // listener cannot tell the two apart.
        resultCall.enqueue(new Callback<PrivacyResponse>() {
            @Override
            public void onResponse(Call<PrivacyResponse> call, Response<PrivacyResponse> response) {
                if (isSuccessResponse(response)) {
                    if (listener != null)
                        listener.onSuccess();
                } else {
                    if (listener != null)
                        listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<PrivacyResponse> call, Throwable t) {
                if (listener != null)
                    listener.onFailure();
            }
        });
    }

    /**
     * When a listener is given, each updatePrivacy request calls exactly one of these two methods.
     */
    protected interface IResponseListener {
        void onSuccess();
        void onFailure();
    }
}

/*
 * Reports the user's privacy consent state to a backend and keeps a local synced flag.
 * updatePrivacyState first fetches the Firebase app instance ID into firebaseAppId.
 * updatePrivacyStateInternal then hands the request to PrivacyRequestHandler and passes its
 * outcome to an optional IPrivacyResponseListener. The static mOngoingRequest is shared between
 * calls: it is set before a request starts and cleared in both result callbacks, so a repeat of
 * the same request type is dropped while one is in flight. hasInternetConnection gates revoke
 * requests, and clearData wipes push, analytics and app user data.
 */
package com.xiaomi.midroq.network.privacy;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xiaomi.midroq.crypto.PushNotifier;
import com.xiaomi.midroq.util.AnalyticsHelper;

import rensafen.service.log.RensaFenLog;

import miui.privacy.PrivacyHelper;

public class PrivacyRequestUtils {
    // Encoded string table, read in slices by the decode helpers
    private static final short[] ENCODED_CHARS = {1910, 1908, 1891, 1918, 1889, 1918, 1891, 1902, 2090, 2086, 2087, 2087, 2092, 2090, 2109, 2080, 2111, 2080, 2109, 2096, 2282, 2232, 2223, 2235, 2239, 2223, 2233, 2238, 2282, 2219, 2214, 2232, 2223, 2219, 2222, 2227, 2282, 2211, 2212, 2282, 2234, 2232, 2213, 2221, 2232, 2223, 2233, 2233, 2276, 2282, 2179, 2221, 2212, 2213, 2232, 2211, 2212, 2221, 2282, 2238, 2210, 2211, 2233, 2282, 2232, 2223, 2235, 2239, 2223, 2233, 2238, 2315, 2364, 2344, 2348, 2364, 2346, 2345, 2403};
    /**
     * Type of the request now awaiting a result, or null when none is pending; only a matching
     * type is blocked, so an agree and a revoke can overlap, and the later one overwrites this
     * field.
     */
    private static PrivacyRequestHandler.RequestType mOngoingRequest = null;
    private static final String TAG = PrivacyRequestUtils.class.getName();
    /**
     * Set from the instance ID task just before each internal update runs.
     */
    public static String firebaseAppId;

    public interface IPrivacyResponseListener {
        void noInternet();

        void onFailure();

        void onSuccess();
    }

    /**
     * Re-sends an agree only when an agree time is recorded (non-zero) and the synced flag is
     * still false, for example after an earlier agree whose onFailure reset the flag; no listener
     * is attached.
     */
    public static void syncPrivacyState(Context context) {
        if (PrivacyHelper.getAgreeTime(context) != 0 && !PrivacyHelper.isPrivacySynced(context)) {
            updatePrivacyState(context, PrivacyRequestHandler.RequestType.PRIVACY_AGREE, null);
        }
    }

    /**
     * If the instance ID task fails, no request is sent and the listener, when present, gets
     * onFailure.
     */
    public static void updatePrivacyState(final Context context, final PrivacyRequestHandler.RequestType requestType, final IPrivacyResponseListener listener) {
        FirebaseAnalytics.getInstance(context).getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    PrivacyRequestUtils.firebaseAppId = task.getResult();
                    PrivacyRequestUtils.updatePrivacyStateInternal(context, requestType, listener);
                    return;
                }
                IPrivacyResponseListener iPrivacyResponseListener = listener;
                if (iPrivacyResponseListener == null) {
                    return;
                }
                iPrivacyResponseListener.onFailure();
            }
        });
    }

    private static void updatePrivacyStateInternal(final Context context, final PrivacyRequestHandler.RequestType requestType, final IPrivacyResponseListener listener) {
        PrivacyRequestHandler.RequestType requestType2 = mOngoingRequest;
        // A second call with the same type while the first is pending only logs a warning and
        // returns; its listener gets no callback at all.
        if (requestType2 != null && requestType2 == requestType) {
            StringBuilder builder = new StringBuilder();
            builder.append(requestType);
            builder.append(ClassLookup.decodeShorts(ENCODED_CHARS, 20, 51, 2250));
            RensaFenLog.logWarn(TAG, builder.toString(), new Object[0]);
            return;
        }
        // Only a revoke checks for a connection up front; an agree is sent regardless, and if it
        // fails the synced flag is reset so syncPrivacyState can retry it later.
        if (requestType == PrivacyRequestHandler.RequestType.PRIVACY_REVOKE && !hasInternetConnection(context)) {
            if (listener != null) {
                listener.noInternet();
            }
            return;
        }
        // Marked before dispatch so the duplicate check above sees it until one of the callbacks
        // clears it.
        mOngoingRequest = requestType;
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(ENCODED_CHARS, 71, 8, 2393));
        sb.append(requestType);
        RensaFenLog.logWarn(TAG, sb.toString(), new Object[0]);
        PrivacyRequestHandler.updatePrivacy(context, requestType, new PrivacyRequestHandler.IResponseListener() {
            @Override
            public void onSuccess() {
                // Cleared before the listener runs so that a follow-up request, including one made
                // from inside the listener, is not rejected as a duplicate.
                PrivacyRequestUtils.mOngoingRequest = null;
                if (requestType == PrivacyRequestHandler.RequestType.PRIVACY_AGREE) {
                    PrivacyHelper.setPrivacySynced(context, true);
                }
                IPrivacyResponseListener iPrivacyResponseListener = listener;
                if (iPrivacyResponseListener == null) {
                    return;
                }
                iPrivacyResponseListener.onSuccess();
            }

            @Override
            public void onFailure() {
                PrivacyRequestUtils.mOngoingRequest = null;
                if (requestType == PrivacyRequestHandler.RequestType.PRIVACY_AGREE) {
                    PrivacyHelper.setPrivacySynced(context, false);
                }
                IPrivacyResponseListener iPrivacyResponseListener = listener;
                if (iPrivacyResponseListener != null) {
                    iPrivacyResponseListener.onFailure();
                }
            }
        });
    }

    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(ClassLookup.decodeShorts(ENCODED_CHARS, 8, 12, 2121));
        // From API 23 the active network's capabilities are checked for the internet capability,
        // and null capabilities count as offline; older versions fall back to
        // NetworkInfo.isConnected on the active network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Clears push state and deletes the analytics installation before asking the system to erase
     * the app's data; returns the boolean from clearApplicationUserData.
     */
    public static boolean clearData(Context context) {
        PushNotifier.clear(context);
        AnalyticsHelper.getInstance().deleteInstallation();
        return ((ActivityManager) context.getSystemService(ClassLookup.decodeShorts(ENCODED_CHARS, 0, 8, 1815))).clearApplicationUserData();
    }
}

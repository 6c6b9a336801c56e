/*
 * Returns the Google advertising ID, preferring the value saved in SharedPreferences, then the
 * copy in memory. Otherwise it returns the saved value or the all-zero default while a task on the
 * work executor asks Play Services for a fresh ID. A fetched ID is saved together with its time in
 * seconds, and once more than a day has passed the getter treats everything as stale and schedules
 * another fetch. The caller of that call gets the older value, not the new one.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.device;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.SharedPreferencesUtils;

import java.io.IOException;

/**
 * 获取Google广告Id
 */
public class AdvertisingIdUtil {
    private static String sGaid;
    /**
     * Key for the time of the last saved fetch, in seconds since the epoch.
     */
    private static String KEY_Time = "KEY_Time";
    private static final String DEFAULT_GAID = "00000000-0000-0000-0000-000000000000";

    private AdvertisingIdUtil() {
        // Throws so that even a reflective call can't create an instance.
        throw new IllegalStateException("AdvertisingIdUtil class");
    }

    public static String getGaid() {
        return getGaid(null);
    }

    public static String getGaid(final Context context) {

        // Stale once more than a day has passed since the saved fetch time: saved 1000 and now
        // 87401 gives 87401 > 87400, so true.
        boolean isUpdate = System.currentTimeMillis() / 1000 > SharedPreferencesUtils.getInstance().getLong(KEY_Time) + 86400L;
        String adId = SharedPreferencesUtils.getInstance().getString("AdvertisingId", DEFAULT_GAID);
        //已经获取到系统广告Id，且未超时
        if (!DEFAULT_GAID.equals(adId) && !isUpdate) {
            return adId;
        }

        //内存已有值
        if (!TextUtils.isEmpty(sGaid) && !isUpdate) {
            // Reached when the saved ID is still the default; once sGaid holds the default, later
            // calls return here and schedule no new fetch until the day has passed.
            return sGaid;
        }

        if (TextUtils.isEmpty(sGaid) || isUpdate) {
            sGaid = SharedPreferencesUtils.getInstance().getString("AdvertisingId", DEFAULT_GAID);
            if (DEFAULT_GAID.equals(sGaid) || isUpdate) {

                // The fetch runs off the calling thread, so this call still returns the saved
                // value or the default.
                MintPoolExecuter.execute(ExecutorEnum.WorkExecutor, new Runnable() {
                    @Override
                    public void run() {
                        requestAdvertisingId(context);
                    }
                });
            }
        }
        return sGaid;
    }

    private static void requestAdvertisingId(Context context) {
        if (context == null) {
            // A null context, as from getGaid(), falls back to ContextProvider; if that also gives
            // none, the fetch is skipped.
            context = ContextProvider.INSTANCE.getContext();
        }
        if (context == null) {
            return;
        }
        try {
            com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null) {
                sGaid = info.getId();
                // Saves the ID and then its time, which restarts the one-day window checked in
                // getGaid.
                SharedPreferencesUtils.getInstance().put("AdvertisingId", sGaid);
                long curTime = System.currentTimeMillis() / 1000;
                SharedPreferencesUtils.getInstance().put(KEY_Time, curTime);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            // Any failure is only printed; nothing is saved, so the stored values stay as they
            // were.
            throwable.printStackTrace();
        }
    }
}

/*
 * Keeps one process-wide copy of the Google advertising ID and its tracking flag. Both start from
 * values stored in CommonAdSettings and are refreshed by binding to the Play services identifier
 * service on a pool thread. init() decides whether the caller blocks: with a stored flag it
 * returns that flag at once and refreshes in the background, otherwise it waits a bounded time for
 * the service. The background task saves a non-empty ID and its flag back to CommonAdSettings and
 * always unbinds.
 */
package com.xiaomi.utils.advertising;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.miui.zeus.common.TimeConstants;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.style.CommonAdSettings;
import com.xiaomi.utils.AppExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdHelper {

    private static final String TAG = "AdvertisingIdHelper";

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully constructed
     * object.
     */
    private static volatile AdvertisingIdHelper instance;

    private boolean initDone = false;

    /**
     * 广告 id
     */
    private volatile String advertisingId = "";

    /**
     * 是否限制广告跟踪（默认限制，保守策略）
     * 设置为 volatile，多线程修改可见
     */
    private volatile boolean adTrackingEnabled = true;

    private static final long defaultTimeout = TimeConstants.DEFAULT_TIMEOUT;

    /**
     * 私有化构造方法
     */
    private AdvertisingIdHelper() {

    }

    /**
     * 单例模式
     */
    public static AdvertisingIdHelper getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two racing
        // threads from each creating one.
        if (instance == null) {
            synchronized (AdvertisingIdHelper.class) {
                if (instance == null) {
                    instance = new AdvertisingIdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 读取本地保存的广告 id 信息
     */
    public void initAdvertising() {
        ZeusLogger.debug(TAG, "initAdvertising");

        // Overwrites memory with whatever is stored, including an empty ID when nothing has been
        // saved yet.
        advertisingId = CommonAdSettings.getAdvertisingId();
        adTrackingEnabled = CommonAdSettings.isLimitAdTracking();
    }

    /**
     * Returns an empty string while the flag is true, even when an ID is known; otherwise returns
     * the cached ID, rereading the stored one if the cache is empty.
     */
    public String getAdvertisingId() {
        if (TextUtils.isEmpty(advertisingId)) {
            advertisingId = CommonAdSettings.getAdvertisingId();
        }
        if (adTrackingEnabled) {
            return "";
        }
        return advertisingId;
    }

    /**
     * google广告限制获取状态
     * @return true 表示限制获取
     */
    public boolean isAdTrackingEnabled() {
        return adTrackingEnabled;
    }

    /**
     * 获取 google 广告限制状态
     * @return true 表示 ad_tracking 已关闭
     */
    public boolean init() {
        ZeusLogger.debug(TAG, "init, check google AdTracking");
        // Example: on a later launch the flag saved by an earlier fetch is returned immediately
        // while the service is queried again without blocking.
        if (CommonAdSettings.hasLimitAdTrackingSet()) {
            // 本地保存有 google AdTracking 状态, 直接使用
            ZeusLogger.debug(TAG, "already save google AdTracking status, use last time");
            adTrackingEnabled = CommonAdSettings.isLimitAdTracking();
            // 异步更新一次
            fetchAdvertising(false);
        } else {
            // 没有本地记录，在子线程里获取并保存到本地，等待一段时间
            ZeusLogger.debug(TAG, "not save google AdTracking status, try read >> google AdTracking");
            adTrackingEnabled = fetchAdvertising(true);
        }

        return adTrackingEnabled;
    }

    /**
     * 在子线程里获取广告id信息，waitingResultDone 为 true 时等待获取结果
     */
    private boolean fetchAdvertising(final boolean waitingResultDone) {
        // Runs on AppExecutors.threadPool so the blocking takeBinder() wait happens off the
        // calling thread.
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Context context = MiAdManager.getContext();
                AdvertisingServiceConnection connection = bindAdService(context);
                // With no Play Store or a refused bind there is nothing to query, so the stored
                // flag is returned unchanged.
                if (connection == null) {
                    signalDone();
                    return CommonAdSettings.isLimitAdTracking();
                }

                boolean adTrackingEnabled = false;
                String advertisingId = null;
                try {
                    // A null binder makes asInterface return null and the next call throw; that
                    // and any remote failure land in the catch, leaving the ID null and the flag
                    // false.
                    IAdvertisingIdService idInterface =
                            (IAdvertisingIdService) asInterface(connection.takeBinder());
                    advertisingId = idInterface.getAdvertisingId();
                    adTrackingEnabled = idInterface.queryAdTracking(false);
                    ZeusLogger.debug(TAG, "initAdvertising: " + adTrackingEnabled);
                } catch (Exception e) {
                    ZeusLogger.error(TAG, "stackError", e);
                } finally {
                    try {
                        // Runs on every path once binding succeeded; the IllegalArgumentException
                        // thrown for an unregistered connection is ignored.
                        context.unbindService(connection);
                    } catch (IllegalArgumentException e) {
                        // no-op
                    }
                }

                // The flag is saved only together with a non-empty ID, so a failed query never
                // overwrites stored values.
                if (!TextUtils.isEmpty(advertisingId)) {
                    AdvertisingIdHelper.this.advertisingId = advertisingId;
                    CommonAdSettings.setAdvertisingId(advertisingId);
                    CommonAdSettings.setLimitAdTracking(adTrackingEnabled);
                }

                signalDone();
                return adTrackingEnabled;
            }
        });

        AppExecutors.threadPool.execute(futureTask);

        if (waitingResultDone) {
            try {
                // On timeout, interruption or task failure the stored flag below is used instead;
                // the task keeps running and may still save its results later.
                Boolean result = futureTask.get(TimeConstants.BASE_MILLIS * 10, TimeUnit.MILLISECONDS);
                return result;
            } catch (Exception e) {
                ZeusLogger.error(TAG, "asyncGetTrackFlag Exception", e);
            }
        }
        // Reached when not waiting or after a failed wait, so it returns the stored flag rather
        // than this fetch's result.
        return CommonAdSettings.isLimitAdTracking();
    }

    /**
     * Uses a local implementation when the binder belongs to this process; otherwise wraps the
     * remote binder in Proxy, which marshals calls by hand.
     */
    private static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface info = binder.queryLocalInterface(
                "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (info != null && info instanceof IAdvertisingIdService) {
            return info;
        }
        return new Proxy(binder);
    }

    /**
     * A null context or a failed package lookup, including a missing package, yields false.
     */
    private static boolean hasPlayStore(Context context) {
        if (context != null) {
            try {
                context.getPackageManager().getPackageInfo(
                        "com.android.vending", 0);
                return true;
            } catch (Exception e) {
                ZeusLogger.error(TAG, "stackError", e);
            }
        }
        return false;
    }

    /**
     * The returned connection only means bindService accepted the request; the binder arrives
     * later through onServiceConnected and is awaited with takeBinder().
     */
    private static AdvertisingServiceConnection bindAdService(Context context) {
        if (!hasPlayStore(context)) {
            return null;
        }

        AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.STARS");
        intent.setPackage("com.google.android.gms");
        try {
            if (context.bindService(intent, connection, 1)) {
                return connection;
            }
        } catch (SecurityException e) {
            ZeusLogger.error(TAG, "stackError", e);
        }

        return null;
    }

    /**
     * Marks the fetch finished and wakes threads waiting on the TAG string's monitor; both exits
     * of the fetch task call it.
     */
    private void signalDone() {
        try {
            synchronized (TAG) {
                initDone = true;
                TAG.notifyAll();
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "stackError", e);
        }
    }

    /**
     * Writes the interface token and arguments into a pooled Parcel, calls transact with a fixed
     * code and reads the reply.
     */
    private static class Proxy implements IAdvertisingIdService {
        private IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return this.remote;
        }

        public String getAdvertisingId() throws RemoteException {
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String result;
            try {
                parcel.writeInterfaceToken(
                        "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.remote.transact(1, parcel, reply, 0);
                // Rethrows any exception the service wrote into the reply before the result is
                // read.
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                parcel.recycle();
            }

            return result;
        }

        /**
         * Sends the boolean as 1 or 0 and maps any non-zero reply to true; a SecurityException is
         * logged and gives false, while a RemoteException propagates.
         */
        public boolean queryAdTracking(boolean value) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean flag = false;
            try {
                parcel.writeInterfaceToken(
                        "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                parcel.writeInt(value ? 1 : 0);
                remote.transact(2, parcel, reply, 0);
                reply.readException();
                int i = reply.readInt();
                if (i != 0) {
                    flag = true;
                }
            } catch (SecurityException e) {
                ZeusLogger.error(TAG, "stackError", e);
            } finally {
                reply.recycle();
                parcel.recycle();
            }

            return flag;
        }
    }

}

/*
 * Runs the sender side of an app-upgrade exchange with a peer. It reads each incoming protocol
 * message, turns it into a status change on the current UpgradeMessage, and delivers those changes
 * on a Handler bound to the main looper. Background AsyncTasks compare upgrade entries against
 * installed packages and local archives, holding the sender only weakly, and pass their results
 * back through sendUpgradeMessage or compareAndNotify. Results leave through an UpgradeCallback.
 * Methods share the current upgrade message, a package-name cache of entries and a dialog flag,
 * and the nested helper converts entries and modes to and from JSON.
 */
package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeFragment;
import com.xiaomi.midroq.transmission.upgrade.UpgradeInfo;
import java.util.HashMap;
import java.util.List;
import rensafen.service.log.RensaFenLog;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.cache.UpgradeChecker;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeApkManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import java.util.ArrayList;
import android.os.AsyncTask;
import android.os.Message;
import android.widget.Toast;
import com.xiaomi.midroq.transmission.upgrade.UpgradeProtocol;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeListenerHolder;
import java.lang.ref.WeakReference;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.miui.miapm.config.KeyCodec;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.receiver.ByteXorDecoder;
import com.xiaomi.midroq.transmission.upgrade.UpgradeConfig.UpgradeMode;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.xiaomi.commonlibrary.recycleview.view.StringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderB;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.crypto.StringDecryptor;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
public class UpgradeSender {
    /**
     * Created only by sendUpgradeMessage. The handler callback and the Reject and Accept branches
     * change status only while it is non-null, so any status that arrives before an upgrade
     * message has been sent is dropped.
     */
    private UpgradeMessage upgradeMessage;
    /**
     * Used as a FragmentActivity in showUpgradeDialog, where a different Activity type fails the
     * cast with ClassCastException. It is also the source of the own package name and the context
     * for the reject toast.
     */
    Activity activity;
    /**
     * Receives the main-looper handler in the constructor, so it can only be built once that
     * handler exists.
     */
    com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog statusController;
    /**
     * Receives every result of this class. sendUpgradeMessage and compareAndNotify do nothing when
     * it is null.
     */
    UpgradeCallback callback;
    /**
     * Encoded string table read by ClassLookup.decodeShorts. The calls in this class read it as
     * three runs: 21 values from offset 0, 27 from offset 21 and 56 from offset 48, which together
     * cover all 104 entries. Each run is decoded with its own key.
     */
    private static final short[] encodedChars = {946, 919, 896, 917, 902, 899, 898, 931, 910, 902, 907, 904, 896, 929,
            917, 902, 896, 906, 898, 905, 915, 3005, 2968, 2959, 2970, 2953, 2956, 2957, 3000, 2953, 2955, 2947, 2953,
            2959, 2957, 2981, 2957, 2971, 2971, 2953, 2959, 2957, 3000, 2953, 2970, 2971, 2957, 2970, 1893, 1856, 1856,
            1865, 1867, 1869, 1856, 1919, 1880, 1869, 1880, 1865, 1897, 1876, 1871, 1865, 1884, 1880, 1861, 1859, 1858,
            1804, 1898, 1886, 1869, 1867, 1857, 1865, 1858, 1880, 1889, 1869, 1858, 1869, 1867, 1865, 1886, 1893, 1857,
            1884, 1856, 1794, 1871, 1860, 1865, 1871, 1863, 1919, 1880, 1869, 1880, 1865, 1888, 1859, 1887, 1887};
    /**
     * Set by setEnabled and cleared when the user cancels the upgrade message.
     */
    boolean dialogShown;
    /**
     * Holds whatever string was last passed to onError(String); the method only stores it.
     */
    private String channel;
    /**
     * Maps a package name to the last entry seen for it. compareAndNotify clears and refills it on
     * each call, and copyCachedFields reads from it. Duplicate package names keep the later entry,
     * because HashMap.put replaces the earlier one.
     */
    private HashMap<String, UpgradeApkEntity> apkEntityMap;
    /**
     * Bound to the main looper, so status changes and posted runnables reach UI objects on the
     * main thread, whichever thread handleMessage was called from.
     */
    private Handler handler;
    /**
     * Attached to each UpgradeMessage that sendUpgradeMessage creates.
     */
    private UpgradeMessage.UpgradeMessageClickListener clickListener;

    /**
     * The handler is built first because statusController needs it in its constructor. The click
     * listener is set up last because it is only used once a message is sent.
     */
    public UpgradeSender(Activity activity, UpgradeCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Returning false lets any message whose obj is not a Status fall through to the
                // Handler's own handleMessage, so this callback consumes status messages only.
                if (!(msg.obj instanceof UpgradeProtocol.Status)) {
                    return false;
                }
                // The message is updated before the listener is told, so the message already holds
                // the new state when onStatusChanged runs.
                if (upgradeMessage != null) {
                    upgradeMessage.setStatus((UpgradeProtocol.Status) msg.obj);
                    if (listenerHolder.getListener() != null) {
                        listenerHolder.getListener().onStatusChanged((UpgradeProtocol.Status) msg.obj);
                    }
                }
                return true;
            }
        });
        // The statusController is created after the handler assignment above, so it always
        // receives a non-null handler.
        statusController = new com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog(handler);
        apkEntityMap = new HashMap<>();
        // Only cancel has an effect here: it clears dialogShown. Clicks on upgrade or ignore do
        // nothing in this listener.
        this.clickListener = new UpgradeMessage.UpgradeMessageClickListener() {
            @Override
            public void onCancelClick() {
                dialogShown = false;
            }

            @Override
            public void onUpgradeClick() {
            }

            @Override
            public void onIgnoredClick() {
            }
        };
    }

    /**
     * Shows the upgrade fragment at most once per tag. When the fragment reports its loaded APK
     * list, a non-empty list is forwarded to the callback as an UpgradeApkList event. An
     * IllegalStateException during the show is logged and the call returns normally.
     */
    final void showUpgradeDialog() {
        // Throws ClassCastException when the activity is not a FragmentActivity. That is a
        // precondition of this method.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        // encoded tag under which the upgrade fragment is shown
        String tag = ClassLookup.decodeShorts(encodedChars, 0, 21, 999);
        // If a fragment is already registered under this tag, the method returns without showing a
        // second one. The same tag is passed to show below, so the next call finds the fragment.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        UpgradeFragment fragment = new UpgradeFragment();
        try {
            fragmentActivity.getSupportFragmentManager().b();
            // Runs when the fragment has loaded its list. It logs the size first, so empty results
            // still leave a trace.
            UpgradeFragment.OnApkListLoadedListener listener = new UpgradeFragment.OnApkListLoadedListener() {
                private final short[] logChars = {2644, 2641, 2630, 2643, 2624, 2629, 2628, 2561, 2632, 2645, 2628,
                        2636, 2561, 2626, 2638, 2644, 2639, 2645, 2587, 2561, 3025, 3060, 3043, 3062, 3045, 3040, 3041,
                        3028, 3045, 3047, 3055, 3045, 3043, 3041, 3017, 3041, 3063, 3063, 3045, 3043, 3041, 3028, 3045,
                        3062, 3063, 3041, 3062};

                @Override
                public void onApkListLoaded(List<UpgradeApkEntity> list) {
                    StringBuilder builder = new StringBuilder();
                    // The log text is a decoded 20-value prefix followed by the list size; for
                    // example, a list of three entries appends 3.
                    builder.append(ClassLookup.decodeShorts(logChars, 0, 20, 2593));
                    builder.append(list.size());
                    RensaFenLog.d(ClassLookup.decodeShorts(logChars, 20, 27, 2948), builder.toString(),
                            new Object[0]);
                    // An empty list sends no event, so the callback never receives an
                    // UpgradeApkList event with nothing in it.
                    if (list.size() > 0) {
                        callback.onUpgradeEvent(UpgradeEvent.of(list, UpgradeInfo.Type.UpgradeApkList));
                    }
                }
            };
            fragment.setOnApkListLoadedListener(listener);
            // FragmentManager can throw IllegalStateException here, for example when a transaction
            // is committed after the activity state has been saved. The catch below turns that
            // into a log line.
            fragment.show(fragmentActivity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            // Both tag and message are decoded from encodedChars: 27 values from offset 21 and 56
            // from offset 48.
            RensaFenLog.e(ClassLookup.decodeShorts(encodedChars, 21, 27, 3048),
                    ClassLookup.decodeShorts(encodedChars, 48, 56, 1836));
        }
    }

    /**
     * 按包名缓存升级信息，并回调比较结果
     */
    private void compareAndNotify(List<UpgradeApkEntity> list) {
        // The map is cleared even when callback or list is null, so entries from an earlier
        // comparison never outlive a new one. A null list therefore only empties the cache.
        apkEntityMap.clear();
        if (callback != null && list != null) {
            for (UpgradeApkEntity entity : list) {
                // The cache is filled before the callbacks run, so a callback that leads to
                // copyCachedFields already sees the new entries.
                apkEntityMap.put(entity.getPackageName(), entity);
            }

            // onStarted is always called before the JSON is handed over. Callers can rely on that
            // order to prepare state for the result.
            callback.onStarted(this);
            // The comparison result reaches the callback as JSON text through onError, built in
            // CompareApkList mode from the full list. For an empty, non-null list, onStarted is
            // still called.
            callback.onError(UpgradeParser.toJson(list, UpgradeTypes.UpgradeMode.CompareApkList));
        }
    }

    /**
     * 单独回调本应用自身的升级信息，其余应用发出普通升级消息
     */
    private void sendUpgradeMessage(List<UpgradeApkEntity> list) {
        // A null or empty list, or a missing callback, ends the method with no callback and no
        // message.
        if (list == null || list.size() <= 0 || callback == null) {
            return;
        }

        // The own-app split happens only when ServiceCallHelper enables self-upgrade. Otherwise
        // the own package stays in the list and goes through the normal message path with the
        // others.
        if (ServiceCallHelper.isSelfUpgradeEnabled()) {
            UpgradeApkEntity entity = null;

            // 查找本应用自身的升级信息
            for (UpgradeApkEntity localEntity : list) {
                // Stops at the first entry whose package name matches this app's. Any later
                // duplicates of the own package stay in the list.
                if (localEntity.comparePackageNameSafely(activity.getPackageName())) {
                    entity = localEntity;
                    break;
                }
            }

            // The own entry is removed from the caller's list and delivered alone in
            // UpgradeApkList mode. For example, [self, A, B] sends JSON for [self] and leaves [A,
            // B] for the message below.
            if (entity != null) {
                list.remove(entity);
                List<UpgradeApkEntity> upgradeApkList = new ArrayList<>();
                upgradeApkList.add(entity);
                callback.onError(UpgradeParser.toJson(upgradeApkList, UpgradeTypes.UpgradeMode.UpgradeApkList));
            }
        }

        // The message is created only when UpgradeChecker allows a notice and entries remain. A
        // list that held only this app's own entry produces no UpgradeMessage.
        if (UpgradeChecker.shouldNotifyUpgrade() && list.size() > 0) {
            // Starts with id 0 and Normal status. Later changes come from the handler or the
            // Reject and Accept branches.
            UpgradeMessage message = new UpgradeMessage(0, UpgradeTypes.UpgradeStatus.Normal, clickListener);
            // Kept so that later status changes from the peer have a message to update. Each new
            // send replaces the previous reference.
            upgradeMessage = message;
            callback.onMessage(message);
            // The APK manager is told about the remaining entries only after the callback has
            // received the message.
            UpgradeApkManager.getSingleton().notifyAdded(list);
        }
    }

    /**
     * Stores the flag as is. The cancel click in the click listener resets it to false.
     */
    public void setEnabled(boolean enabled) {
        dialogShown = enabled;
    }

    /**
     * Only keeps the string. Nothing is reported or logged here.
     */
    public void onError(String error) {
        channel = error;
    }

    /**
     * For each new entry whose package name is cached, copies the display name, local package name
     * and path from the cached entry. Entries with no cached match are left unchanged. The entries
     * in the passed list are changed in place.
     */
    private void copyCachedFields(List<UpgradeApkEntity> apkEntityList) {
            for (UpgradeApkEntity newApk : apkEntityList) {
            UpgradeApkEntity cached = apkEntityMap.get(newApk.getPackageName());
            if (cached == null) {
                continue;
            }
            // copy fields
            newApk.setName(cached.getName());
            newApk.setPackageNameLocal(cached.getPackageNameLocal());
            newApk.setPath(cached.getPath());
        }
    }
    /**
     * Supplies the status listener that the handler and the Reject and Accept branches notify. A
     * null listener only skips that notification.
     */
    UpgradeListenerHolder listenerHolder;

    /**
     * Dispatches one protocol text by type. Request runs a background DeliverTask. ApkList, Reject
     * and Accept are posted to the main thread. Busy sends a Rejected status through the handler's
     * Message path. Any other type is ignored.
     */
    public void handleMessage(String msg) {
        UpgradeProtocol.MessageType type = MessageParser.parseType(msg);
        // Parsed once before the switch and declared final, so each branch and its runnable use
        // the same list instance.
        final ArrayList<UpgradeApkEntity> list = MessageParser.parseApkList(msg);
        switch (type) {
            case Request:
                // DeliverTask removes entries from this list while it runs in the background.
                // Nothing else on this path uses the list after the task starts.
                new DeliverTask(list, this).execute(new Void[0]);
                break;
            case ApkList:
                // Both calls run on the main thread and in this order: the list is handed to
                // onApkListReceived before UpgradeChecker.checkApks sees it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onApkListReceived(list);
                        UpgradeChecker.checkApks(activity, list);
                    }
                });
                break;
            case Busy:
                // obtainMessage sets this handler as the target, so sendToTarget routes the
                // Rejected status through the callback above. That callback applies it only if an
                // upgrade message exists.
                Message message = handler.obtainMessage();
                message.obj = UpgradeProtocol.Status.Rejected;
                message.sendToTarget();
                break;
            case Reject:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike Busy, this path posts a runnable and does not go through the
                        // handler callback. It also shows a toast, but only when a listener is
                        // present.
                        if (upgradeMessage != null) {
                            upgradeMessage.setStatus(UpgradeProtocol.Status.Rejected);
                            if (listenerHolder.getListener() != null) {
                                listenerHolder.getListener().onStatusChanged(UpgradeProtocol.Status.Rejected);
                                // The text comes from a string resource of the activity and is
                                // shown for the short toast duration.
                                Toast.makeText(activity, activity.getString(0x7f110363), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                break;
            case Accept:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The message is marked Accepted first. startUpgrade is reached only when
                        // a listener exists and has been told about the change.
                        if (upgradeMessage != null) {
                            upgradeMessage.setStatus(UpgradeProtocol.Status.Accepted);
                            if (listenerHolder.getListener() != null) {
                                listenerHolder.getListener().onStatusChanged(UpgradeProtocol.Status.Accepted);
                                startUpgrade();
                            }
                        }
                    }
                });
                break;
            // Types without a branch are dropped without a log or callback.
            default:
                break;
        }
    }

    /**
     * The response is sent off the calling thread by a RespondTask that receives this sender and
     * the accept flag.
     */
    public void respond(boolean accept) {
        new RespondTask(this, accept).execute(new Void[0]);
    }

    /**
     * Receives sender results. Besides errors, onError is the route through which this class hands
     * over JSON built from upgrade entries.
     */
    public interface UpgradeCallback {
        void onStarted(UpgradeSender sender);
        void onMessage(UpgradeMessage msg);
        void onError(String error);
    }

    /**
     * Filters a peer's upgrade list in the background for one package, whose name is decoded from
     * encodedShorts. It keeps only the highest version that is newer than the installed one and
     * passes the result to sendUpgradeMessage on the main thread. The sender is held weakly, so
     * the task does not keep it alive.
     */
    private static class DeliverTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        private static final short[] ENCODED_DATA = {734, 722, 720, 659, 709, 724, 732, 722, 720, 724, 659, 720, 724, 729,
                719, 722, 716};

        /**
         * If the sender has been collected, doInBackground returns null and deliver skips the
         * call.
         */
        private WeakReference<UpgradeSender> activityRef;
        /**
         * The very list passed in by handleMessage. Matching entries are removed from it in place.
         */
        private List<UpgradeApkEntity> apkEntities;

        DeliverTask(List<UpgradeApkEntity> apkEntities, UpgradeSender sender) {
            this.activityRef = new WeakReference<>(sender);
            this.apkEntities = apkEntities;
        }
        /**
         * 17 encoded values. doInBackground decodes the whole array as the target package name.
         */
        private static final short[] encodedShorts = {734, 722, 720, 659, 709, 724, 732, 722, 720, 724, 659, 720, 724, 729,
                719, 722, 716};
        @Override
        protected List<UpgradeApkEntity> doInBackground(Void... voids) {
            List<UpgradeApkEntity> upgradeApks ;
            UpgradeApkEntity apkEntity = null;
            PackageInfo nowAppInfo = null;
            upgradeApks = new ArrayList<>();
            // Uses the application context, not the sender's activity, so the lookup does not
            // depend on the sender being alive.
            PackageManager localPackageManager = RensaFenApplication.getAppContext().getPackageManager();
            // The length argument evaluates to 17 (0xc64ef ^ 812286), which is the array's full
            // length, so the whole table is decoded.
            String targetPackageName = ClassLookup.decodeShorts(encodedShorts, 0, (0xc64ef ^ 812286), (0x694d87 ^ 6901562));
            TransItem upgradeTransItem = TransItemLoadManager.findApkByPackageName(targetPackageName);
            // When no transfer item exists for the target package, upgradeApks stays empty, and an
            // empty list is returned unless the sender is gone.
            if (upgradeTransItem != null) {
                // Keep the highest version above the installed one and take every entry of that package off the pending list.
                for (int i = apkEntities.size() - 1; i >= 0 ; i--) {
                    UpgradeApkEntity upgradeApk = apkEntities.get(i);
                    if (upgradeApk.comparePackageNameSafely(upgradeTransItem.packageName)) {
                        try {
                            // If the package is not installed, NameNotFoundException leaves
                            // nowAppInfo null. No entry is picked, but the matching entries are
                            // still removed.
                            nowAppInfo = localPackageManager.getPackageInfo(upgradeTransItem.packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Only versions strictly greater than the installed versionCode qualify.
                        // An entry equal to the installed version is removed without being picked.
                        if (nowAppInfo != null && upgradeApk.getVersionCode() > nowAppInfo.versionCode) {
                            if (apkEntity == null) {
                                apkEntity = upgradeApk;
                            } else {
                                if (upgradeApk.getVersionCode() > apkEntity.getVersionCode()) {
                                    apkEntity = upgradeApk;
                                }
                            }
                        }
                        // Every matching entry leaves the list, picked or not, so nothing of the
                        // target package is left in the caller's list.
                        apkEntities.remove(i);
                    }
                }

                if (apkEntity != null && !upgradeApks.contains(apkEntity)) {
                    // For the target package, the local file path is attached, and the pick is
                    // kept only if it is also newer than the newest local APK found by
                    // UpgradeChecker. A null result from findNewestApkInfo means there is nothing
                    // to compare, and the entry is kept.
                    if (apkEntity.comparePackageNameSafely(targetPackageName)) {
                        apkEntity.setInstallPath(upgradeTransItem.filePath);
                        PackageInfo newestApkInfo = UpgradeChecker.findNewestApkInfo(RensaFenApplication.getAppContext());
                        if (newestApkInfo == null || apkEntity.getVersionCode() > newestApkInfo.versionCode) {
                            upgradeApks.add(apkEntity);
                        }
                    } else {
                        upgradeApks.add(apkEntity);
                    }
                }
            }
            // This check runs after the work is done, so a sender collected during the scan gets
            // null instead of a list.
            if (activityRef.get() == null) {
                return null;
            }
            return upgradeApks;
        }

        @Override
        protected void onPostExecute(List<UpgradeApkEntity> apkInfos) {
            // Runs on the main thread, so sendUpgradeMessage and its callbacks run there too.
            deliver(apkInfos);
        }

        protected void deliver(List<UpgradeApkEntity> apkInfos) {
            // A null list reaches sendUpgradeMessage, which returns at once on null, so no
            // callback fires.
            if (activityRef.get() != null) {
                activityRef.get().sendUpgradeMessage(apkInfos);
            }
        }

    }

    /**
     * 获取手机上可更新的APK的实体
     */
    private static class ApkListLoadTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        private static final short[] encodedChars6 = {3030, 3034, 3032, 2971, 3021, 3036, 3028, 3034, 3032, 3036, 2971,
                3032, 3036, 3025, 3015, 3034, 3012};
        private WeakReference<UpgradeSender> senderRef;
        /**
         * When true, the reported package name goes through UpgradeApkEntity.getSafePackageName
         * while packageNameLocal keeps the real one. The entry is also flagged safe, which keeps
         * name and path out of toJson.
         */
        private boolean safe;

        ApkListLoadTask(UpgradeSender sender, boolean safe) {
            senderRef = new WeakReference<>(sender);
            this.safe = safe;
        }

        @Override
        protected List<UpgradeApkEntity> doInBackground(Void... params) {
            return collectUpgradeEntities(params);
        }

        @Override
        protected void onPostExecute(List<UpgradeApkEntity> apkInfos) {
            deliverEntities(apkInfos);
        }

        protected List<UpgradeApkEntity> collectUpgradeEntities(Void... params) {
            // Returns before any package lookup if the sender has been collected. deliverEntities
            // checks again after the background step.
            if (senderRef.get() == null) return null;

            List<UpgradeApkEntity> apkInfos = new ArrayList<>();
            PackageManager pm = RensaFenApplication.getInstance().getPackageManager();
            // All 17 values of encodedChars6 are decoded with key 2997 to give the expected
            // package name.
            String appPackageName = ClassLookup.decodeShorts(encodedChars6, 0, 17, 2997);
            TransItem transItem = TransItemLoadManager.findApkByPackageName(appPackageName);
            // The difference matters to compareAndNotify: an empty list still triggers onStarted
            // and onError, while null only clears the cache.
            if (transItem == null) return apkInfos;
            // getPackageArchiveInfo returns null for a file that cannot be parsed as an APK, and
            // the method then returns null.
            if (pm.getPackageArchiveInfo(transItem.filePath, 0) == null) return null;

            PackageInfo packageInfo = pm.getPackageArchiveInfo(transItem.filePath, 0);
            if (packageInfo == null) return null;

            String safePackage = null;
            if (safe) {
                safePackage = UpgradeApkEntity.getSafePackageName(packageInfo.packageName);
            }

            UpgradeApkEntity entity = new UpgradeApkEntity();
            entity.setName(transItem.fileName);
            entity.setSafe(safe);
            // With safe set, the entry's package name is the safe form. The real archive package
            // stays in packageNameLocal for later local use.
            entity.setPackageName(safe ? safePackage : packageInfo.packageName);
            entity.setPackageNameLocal(packageInfo.packageName);
            // versionCode and versionName come from the archive, not from an installed package.
            entity.setVersionCode(packageInfo.versionCode);
            entity.setVersionName(packageInfo.versionName);
            entity.setPath(transItem.filePath);
            entity.setInstalled(true);

            // The archive has to carry the expected package name
            if (!entity.comparePackageNameSafely(appPackageName)) {
                return null;
            }
            apkInfos.add(entity);
            return apkInfos;
        }

        protected void deliverEntities(List<UpgradeApkEntity> apkInfos) {
            // A collected sender means the result is dropped and the cache is left untouched.
            if (senderRef.get() == null) return;

            senderRef.get().compareAndNotify(apkInfos);
        }
    }

    public static class StringTable {
        private static final short[] encodedChars6 = {1559, 1562, 1555, 1542, 506, 503, 510, 491, 2971, 2964, 2968, 2960, 1512,
                1529, 1516, 1520, 2600, 2617, 2619, 2611, 2617, 2623, 2621, 2582, 2617, 2613, 2621, 2799, 2813, 2810,
                2809, 1027, 1040, 1031, 1030, 1052, 1050, 1051, 1078, 1050, 1041, 1040, 3194, 3177, 3198, 3199, 3173,
                3171, 3170, 3138, 3181, 3169, 3177, 1322, 1327, 1333, 1330, 1026, 1039, 1030, 1043, 2275, 2278, 2300,
                2299, 2831, 2816, 2828, 2820, 1850, 1832, 1839, 1836, 748, 765, 767, 759, 765, 763, 761, 722, 765, 753,
                761, 2014, 1997, 2010, 2011, 1985, 1991, 1990, 2027, 1991, 1996, 1997, 2248, 2267, 2252, 2253, 2263,
                2257, 2256, 2288, 2271, 2259, 2267, 1099, 1114, 1103, 1107};
    }

    /**
     * Static JSON helpers that use no sender state. Their keys are decoded from tables of encoded
     * shorts, either encodedChars of the outer class or ENCODED_STRINGS.
     */
    public static class ApkListHelper {

        // Reads the upgrade mode ordinal stored under an encoded key; falls back to undefined on bad JSON.
        public static UpgradeMode fromJson(String dataString) {

            UpgradeMode result = null;
            UpgradeMode parsed = null;
            int mask = 0;
            short[] table = null;
            JSONObject dataObject = null;
            UpgradeMode fallback = null;
            Object[] proguard = null;

            // Each pass of the loop hashes state with ClassLookup.hashOf, XORs the result with a
            // constant and runs the matching case. A case may change state and continue, and the
            // loop is left only through the return case.
            String state = "\u06e6\u06df";
            while (true) {
                try {
                    // A hash that matches no case reaches default, which loops again with the same
                    // state.
                    switch (ClassLookup.hashOf(state) ^ 0x1aab64) {
                    case 1031:
                    case 6208:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e6\u06e7\u06e0";
                        continue;
                    case 1276:
                        // proguard must already be allocated by the case that creates the two-slot
                        // array. Writing a slot before that would throw NullPointerException.
                        proguard[1] = 1102886;
                        if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06df\u06e6\u06e4";
                            continue;
                        }
                        state = "\u06df\u06e1\u06df";
                        continue;
                    case 3161:
                        proguard[0] = 2047153;
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e6";
                        continue;
                    case 3231:
                        state = "\u06e6\u06e7\u06e0";
                        result = parsed;
                        continue;
                    case 7468:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        }
                        state = "\u06e6\u06df";
                        continue;
                    case 25318:
                        // Malformed input makes the constructor throw JSONException, which sends
                        // control to the catch at the bottom of the loop.
                        dataObject = new JSONObject(dataString);
                        state = "\u06e7\u06e2";
                        continue;
                    case 25515:
                        // fallback is the value the catch copies into result, so any JSON failure
                        // in this method yields UpgradeMode.undefined.
                        fallback = UpgradeMode.undefined;
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e5\u06df";
                        continue;
                    case 26971:
                        return result;
                    case 28206:
                        // The decode key for the lookup below is derived from this mask, so
                        // proguard[1] has to be written before this case runs.
                        mask = (int) proguard[1];
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e0\u06e8";
                        }
                        continue;
                    case 1734508:
                        // getInt throws JSONException when the key is missing or its value is not
                        // a number, which again leads to the fallback. Otherwise the integer is
                        // turned back into an enum constant by valueofOrdinal.
                        parsed = UpgradeMode.valueofOrdinal(dataObject.getInt(ClassLookup.decodeShorts(table, 0, (int) proguard[0] ^ 0x1f3cb5, 0x10d245 ^ mask)));
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e7\u06e3";
                        continue;
                    case 1734554:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            _u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ();
                            state = "\u06e5\u06e3\u06e4";
                            continue;
                        }
                        state = "\u06e8\u06df\u06e6";
                        continue;
                    case 1734556:
                        state = "\u06e8\u06e5\u06df";
                        continue;
                    case 1734591:
                        // The key table is the outer class's encodedChars; the offset and length
                        // come from proguard[0] and fixed constants.
                        table = encodedChars;
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e7\u06e1\u06e4";
                        }
                        continue;
                    case 1734621:
                        proguard = new Object[2];
                        state = "\u06e1\u06e8\u06df";
                        continue;
                    default:
                        continue;
                    }
                } catch (JSONException e) {
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        result = fallback;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e8";
                    result = fallback;
                }
            }
        }

        // Writes the upgrade mode ordinal under an encoded key and returns the JSON text.
        public static String toJson(UpgradeMode upgradeMode) {

            int mask = 0;
            short[] table = null;
            JSONObject dataObject = null;
            Object[] proguard = null;
            // Declared as Object because one case briefly stores the table array in it. Both
            // branches right after that replace it with a string again.
            Object state = "\u06e5\u06df\u06df";
            while (true) {
                try {
                    switch (ClassLookup.hashOf(state) ^ 0x1aa7fb) {
                    case 2360:
                        state = "\u06e2\u06e2\u06e5";
                        continue;
                    case 2367:
                        // The key for the mode is taken from the same encodedChars table that
                        // fromJson reads.
                        table = encodedChars;
                        state = table;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            state = "\u06e7\u06e5\u06e4";
                            continue;
                        }
                        state = "\u06e7\u06e8";
                        continue;
                    case 3256:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06df\u06e6";
                            continue;
                        }
                        state = "\u06e5\u06df\u06df";
                        continue;
                    case 3271:
                        // The value stored is upgradeMode.ordinal(), so fromJson's valueofOrdinal
                        // restores the same constant only while the enum's order is unchanged.
                        dataObject.put(ClassLookup.decodeShorts(table, 0x1ccdd1 ^ (int) proguard[1], (int) proguard[0] ^ 0x530bc6, 0x25d88c ^ mask), upgradeMode.ordinal());
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e1\u06e1\u06e3";
                        }
                        continue;
                    case 3379:
                        // The only exit. Returns the compact JSON text of the single-key object.
                        return dataObject.toString();
                    case 3387:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e3";
                        continue;
                    case 4357:
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e5\u06e8\u06e5";
                        }
                        continue;
                    case 5470:
                    case 26295:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e7";
                        continue;
                    case 5496:
                        proguard[0] = 5442498;
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e3\u06e7\u06e2";
                        }
                        continue;
                    case 5561:
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e6\u06e4" : "\u06e1\u06e1\u06e4";
                        continue;
                    case 6489:
                        // Must run before the put case. Otherwise dataObject is still null there
                        // and put throws NullPointerException.
                        dataObject = new JSONObject();
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e4";
                        continue;
                    case 6782:
                        // Three slots: two feed the decode offsets and one becomes the mask, so
                        // all of them must be written before the put and mask cases read them.
                        proguard = new Object[3];
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    case 25266:
                        proguard[2] = 2480386;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e1\u06df";
                        continue;
                    case 28413:
                        proguard[1] = 1887701;
                        state = "\u06e2\u06e1\u06e2";
                        continue;
                    case 1735450:
                        mask = (int) proguard[2];
                        if (WelcomeDecoder.getKey() >= 0) {
                            state = "\u06e7\u06e8\u06e8";
                            continue;
                        }
                        state = "\u06e0\u06e3\u06df";
                        continue;
                    default:
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e5";
                }
            }
        }
        // All JSON keys are decoded from the class's encoded string table.
        public static String toJson(List<UpgradeApkEntity> apkList, UpgradeTypes.Mode mode) {
            // Both a null and an empty list return null instead of a JSON text, so callers must
            // handle a null result.
            if(apkList==null){
                return null;
            }
            if(apkList.size() == 0){
                return null;
            }
            JSONObject topData = new JSONObject();
            JSONArray apkArray = new JSONArray();
            try {
                for (UpgradeApkEntity apk : apkList) {
                    JSONObject jsonObject = new JSONObject();
                    // Name and path are only sent for entries that are not marked safe.
                    if (!apk.isSafe()) {
                        // Name and path keys are decoded from ENCODED_STRINGS. Each offset, length
                        // and key pair is given as the XOR of two constants.
                        jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                                0x218dac ^ 2198948, 2689989 ^ 0x290bc1, 0x3265b8 ^ 3305037), apk.getName());
                        jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                                0x26b095 ^ 2535577, 6511263 ^ 0x635a9b, 0x66dfa2 ^ 6740538), apk.getPath());
                    }
                    // The package name written here is the safe one when the entry was built with
                    // safe set.
                    jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                            0x7bc37f ^ 8110959, 1501051 ^ 0x16e770, 0x17723d ^ 1538149), apk.getPackageName());
                    // The safe flag is always written, so a reader can tell why name and path are
                    // absent.
                    jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                            0x718de6 ^ 7441917, 5088800 ^ 0x4da624, 0x4b4494 ^ 4935176), apk.isSafe());
                    jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                            0x5c2c9c ^ 6040707, 1203799 ^ 0x125e5c, 0x529ed4 ^ 5413537), apk.getVersionCode());
                    jsonObject.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                            0x4eb1eb ^ 5157313, 9663910 ^ 0x9375ad, 0x8f9c5a ^ 9408598), apk.getVersionName());
                    // Each entry object is added only after all its fields are set, so a failure
                    // in the middle skips that whole entry.
                    apkArray.put(jsonObject);
                }
            }  catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The top level holds two keys: the entry array and the mode's ordinal.
                topData.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                        0x40d3b3 ^ 4248454, 3067956 ^ 0x2ed030, 0x6458c0 ^ 6577542), apkArray);
                topData.put(ClassLookup.decodeShorts(ENCODED_STRINGS,
                        0x508844 ^ 5277821, 7450370 ^ 0x71af06, 0x8f6d6 ^ 586400), mode.ordinal());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returns the text even when a put failed, so the output can lack the array or the
            // mode key.
            return topData.toString();
        }

        /**
         * Parses the upgrade APK entries from a JSON response; the JSON keys are
         * decoded from {@code encodedChars} while the state machine runs.
         */
        public static ArrayList<UpgradeApkEntity> parseUpgradeApkList(String responseStr) {
            // Stays null until the case that creates the ArrayList runs, so any return reached
            // before that yields null.
            ArrayList<UpgradeApkEntity> list = null;
            Object[] objsArr = null;
            short[] arrayChars = null;
            JSONObject jsonObject = null;
            JSONArray upgradeApkList = null;
            int arrayKey = 0;
            JSONObject apkObjJsonObject = null;
            int index = 0;
            UpgradeApkEntity upgradeApkEntity = null;
            short[] nameChars = null;
            int nameKey = 0;
            short[] safeChars = null;
            int safeKey = 0;
            short[] packageChars = null;
            int packageKey = 0;
            short[] versionCodeChars = null;
            int versionCodeKey = 0;
            short[] versionNameChars = null;
            int versionNameKey = 0;
            short[] pathChars = null;
            int pathKey = 0;
            // Same loop pattern as fromJson: the state string is hashed, XORed with a constant and
            // dispatched, and only the return case leaves the loop.
            String state = "\u06e0\u06e8\u06e2";
            while (true) {
                // A JSONException caught in any case is stored here and break l2 jumps past the
                // switch to the print-and-reset step. A plain break instead reaches the state
                // choice right after the switch.
                JSONException exception;
                l2: {
                    switch (ClassLookup.hashOf(state) ^ 0x1ab33a) {
                        case 368:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // Every key offset, length and decode key is read from objsArr
                                // slots. The array must be created with 21 slots, and each slot
                                // written, before these reads, or the unboxing throws
                                // NullPointerException.
                                versionNameKey = (Integer) objsArr[6];
                                state = "\u06e4\u06df\u06e5";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 411:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                versionCodeKey = (Integer) objsArr[2];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        case 484:
                        case 6241:
                        case 29051:
                            break;
                        case 1296:
                            state = "\u06e3\u06e6\u06e3";
                            continue;
                        case 1498:
                            // Moves to the next element of the entry array. The element case
                            // compares index against the array length before it reads.
                            index++;
                            if (WelcomeDecoder.getKey() >= 0) {
                                continue;
                            }
                            state = "\u06df\u06e3\u06e5";
                            continue;
                        case 2393:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                safeKey = (Integer) objsArr[3];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e8\u06e4\u06e4";
                                continue;
                            }
                            state = "\u06e7\u06e7\u06e4";
                            continue;
                        case 2457:
                            // Slot values are fixed numbers. They are XORed with case-local
                            // constants to give the decode arguments for each field key.
                            objsArr[1] = new Integer(6907069);
                            objsArr[15] = new Integer(9500882);
                            objsArr[16] = new Integer(9925276);
                            state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e4\u06e6" : "\u06e6\u06e4\u06e0";
                            continue;
                        case 5151:
                            // A null array sends control to a separate state instead of reading
                            // elements from it.
                            if (upgradeApkList == null) {
                                state = "\u06e5\u06e4\u06e5";
                                continue;
                            }
                        case 2552:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e7\u06e5";
                            continue;
                        case 2769:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e5\u06e5\u06e0";
                            continue;
                        case 2800:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optString returns an empty string when the key is missing, so an
                                // entry without a version name gets "" instead of causing an
                                // error.
                                upgradeApkEntity.setVersionName(apkObjJsonObject.optString(ClassLookup.decodeShorts(versionNameChars,
                                        0xb87f6 ^ ((Integer) objsArr[18]).intValue(),
                                        ((Integer) objsArr[1]).intValue() ^ 0x6964b6, 0x577762 ^ versionNameKey)));
                                pathChars = encodedChars;
                                state = "\u06e6\u06e4\u06e2";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 3356:
                            if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e2\u06e4\u06e0";
                            continue;
                        case 3419:
                            try {
                                // getJSONArray throws JSONException when the key is missing or
                                // does not hold an array, which goes to the exception path.
                                upgradeApkList = jsonObject.getJSONArray(ClassLookup.decodeShorts(arrayChars,
                                        0x58ed7e ^ ((Integer) objsArr[20]).intValue(),
                                        ((Integer) objsArr[7]).intValue() ^ 0x5156f7, 0x4378c7 ^ arrayKey));
                                state = "\u06df\u06e0\u06e6";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 3450:
                            {
                                JSONObject parsedObject;
                                try {
                                    // Parses the whole response first. Malformed text throws here
                                    // before any entry is created.
                                    parsedObject = new JSONObject(responseStr);
                                    arrayChars = encodedChars;
                                } catch (JSONException caught) {
                                    exception = caught;
                                    break l2;
                                }
                                if (WelcomeDecoder.getKey() >= 0) {
                                    jsonObject = parsedObject;
                                    continue;
                                }
                                state = "\u06e5\u06e2\u06e4";
                                jsonObject = parsedObject;
                                continue;
                            }
                        case 3482:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                upgradeApkEntity.setPackageName(apkObjJsonObject.optString(ClassLookup.decodeShorts(packageChars,
                                        0x97b27b ^ ((Integer) objsArr[8]).intValue(),
                                        ((Integer) objsArr[13]).intValue() ^ 0x42021, 0x974c74 ^ packageKey)));
                                versionCodeChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e1";
                            continue;
                        case 3495:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                upgradeApkEntity.setName(apkObjJsonObject.optString(ClassLookup.decodeShorts(nameChars,
                                        0x43c736 ^ ((Integer) objsArr[12]).intValue(),
                                        ((Integer) objsArr[4]).intValue() ^ 0x8afe6f, 0x619b1a ^ nameKey)));
                                safeChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e4\u06e4\u06e3";
                            continue;
                        case 3805:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                arrayKey = (Integer) objsArr[10];
                                state = "\u06e5\u06e6\u06e2";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 5156:
                            objsArr[13] = new Integer(270378);
                            objsArr[2] = new Integer(556420);
                            objsArr[9] = new Integer(5715317);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e7\u06e2\u06e7";
                            continue;
                        case 5249:
                            try {
                                // Once index reaches the array length, the plain break leaves the
                                // switch and the state choice after it decides what runs next. For
                                // an array of two entries, index 2 ends the loop.
                                if (index >= upgradeApkList.length()) {
                                    break;
                                }
                                // getJSONObject throws JSONException when an element is not an
                                // object.
                                apkObjJsonObject = upgradeApkList.getJSONObject(index);
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                continue;
                            }
                            state = "\u06e2\u06e7";
                            continue;
                        case 5307:
                            state = "\u06e6\u06e6\u06e1";
                            continue;
                        case 1732479:
                            // A null element object sends control to other states, so the field
                            // setters below never read from a null object.
                            if (apkObjJsonObject == null) {
                                state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e3\u06e5" : "\u06e0\u06e3\u06e5";
                                continue;
                            }
                        case 6149:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e1\u06e2\u06e7";
                            continue;
                        case 6207:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // The path is read with optString, so a missing key gives an empty
                                // path. That matches toJson, which leaves out name and path for
                                // safe entries.
                                upgradeApkEntity.setPath(apkObjJsonObject.optString(ClassLookup.decodeShorts(pathChars,
                                        0x9772f6 ^ ((Integer) objsArr[16]).intValue(),
                                        ((Integer) objsArr[11]).intValue() ^ 0x1fe688, 0x90fce9 ^ pathKey)));
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            state = _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0 ? "\u06e7\u06e7\u06df" : "\u06e8\u06df";
                            continue;
                        case 6264:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e6\u06e7\u06e2";
                            continue;
                        case 6276:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e8\u06e7\u06e0";
                            continue;
                        case 6329:
                            objsArr[14] = new Integer(1732736);
                            objsArr[5] = new Integer(9916136);
                            objsArr[8] = new Integer(9941554);
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06df\u06e0\u06df";
                            }
                            continue;
                        case 6368:
                            // Slots 0 through 20 are all used as keys or offsets, so the array
                            // size has to stay at 21.
                            objsArr = new Object[21];
                            objsArr[10] = new Integer(4419656);
                            objsArr[20] = new Integer(5827907);
                            if (BytesDecoder.getCode() != 0) {
                                continue;
                            }
                            state = "\u06e0\u06e6";
                            continue;
                        case 6945:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e8\u06e2";
                            continue;
                        case 7192:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                packageKey = (Integer) objsArr[5];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e5\u06e8\u06e3";
                            continue;
                        case 7199:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                nameKey = (Integer) objsArr[17];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e5\u06e8\u06e0";
                            }
                            continue;
                        case 7644:
                            {
                                UpgradeApkEntity newEntity;
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    // A fresh entity is created for each element, so fields never
                                    // carry over from one entry to the next.
                                    newEntity = new UpgradeApkEntity();
                                    nameChars = encodedChars;
                                } catch (JSONException caught) {
                                    exception = caught;
                                    break l2;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ClassLookup.computeKey();
                                    upgradeApkEntity = newEntity;
                                    continue;
                                }
                                state = "\u06e1\u06e4\u06e8";
                                upgradeApkEntity = newEntity;
                                continue;
                            }
                        case 28955:
                        case 31423:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06df\u06e5\u06e1";
                            }
                            continue;
                        case 29400:
                            objsArr[11] = new Integer(2090636);
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e6\u06e6" : "\u06df\u06e2";
                            continue;
                        case 29406:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                pathKey = (Integer) objsArr[15];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e0\u06e1\u06e2";
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e6";
                            continue;
                        case 30014:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optBoolean returns false for a missing key, so entries written
                                // without the safe flag parse as not safe.
                                upgradeApkEntity.setSafe(apkObjJsonObject.optBoolean(ClassLookup.decodeShorts(safeChars,
                                        0x7ce570 ^ ((Integer) objsArr[0]).intValue(),
                                        ((Integer) objsArr[14]).intValue() ^ 0x1a7084, 0x8a9628 ^ safeKey)));
                                packageChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                state = "\u06e5\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e1\u06e4\u06e5";
                            continue;
                        case 30294:
                            objsArr[19] = new Integer(167709);
                            objsArr[6] = new Integer(5734364);
                            objsArr[18] = new Integer(755625);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e4\u06e6\u06e5";
                            continue;
                        case 31293:
                            objsArr[4] = new Integer(9109099);
                            objsArr[3] = new Integer(9081185);
                            objsArr[0] = new Integer(8185141);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e5\u06e8";
                            continue;
                        case 31326:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optInt returns 0 when the key is missing or not numeric, so such
                                // an entry gets versionCode 0.
                                upgradeApkEntity.setVersionCode(apkObjJsonObject.optInt(ClassLookup.decodeShorts(versionCodeChars,
                                        0x573521 ^ ((Integer) objsArr[9]).intValue(),
                                        ((Integer) objsArr[19]).intValue() ^ 0x28f16, 0x87a2c ^ versionCodeKey)));
                                versionNameChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e2\u06df\u06e7";
                            }
                            continue;
                        case 31356:
                            // The only exit. It returns the list built so far, or null if the list
                            // was never created.
                            return list;
                        case 31483:
                            if (WelcomeDecoder.getKey() >= 0) {
                                // The index is reset before the first element is read, whichever
                                // branch is taken.
                                index = 0;
                                continue;
                            }
                            state = "\u06df\u06e5\u06e1";
                            index = 0;
                            continue;
                        case 1730777:
                            list = new ArrayList<>();
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e2\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e5\u06e5\u06e0";
                            continue;
                        case 1732412:
                            objsArr[7] = new Integer(5330675);
                            objsArr[17] = new Integer(6393979);
                            objsArr[12] = new Integer(4441975);
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e4\u06e4"
                                    : "\u06e8\u06e1\u06e0";
                            continue;
                        case 1732557:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // The entity is added after all six fields are set from the same
                                // element object.
                                list.add(upgradeApkEntity);
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e3\u06e6\u06e3";
                            continue;
                        default:
                            continue;
                    }
                    // Reached after a plain break out of the switch. The next state depends on
                    // ProfileCrypto's key value.
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e4\u06e3" : "\u06e8\u06e3\u06e1";
                    continue;
                }
                // After a JSONException, the stack trace is printed and state is set to a fixed
                // value. The method does not return here, so parsing continues from that state.
                exception.printStackTrace();
                state = "\u06e0\u06e4\u06df";
            }
        }
    }
    private String value;
    private String text;
}

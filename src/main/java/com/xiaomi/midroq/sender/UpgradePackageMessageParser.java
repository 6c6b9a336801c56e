/*
 * Runs an app-upgrade exchange with a peer device over JSON text passed through the Callback.
 * loadPackages scans installed non-system APKs in the background, caches them by package name in
 * mApkInfoCache and sends them as a CompareApkList message. The peer's parse runs CheckUpgradeTask
 * to find newer versions than its own installed apps, then offers them through an UpgradeMessage.
 * The Requesting, Accepted and Rejected actions drive a request dialog and then a selection
 * dialog, whose choice returns as UpgradeApkList. The sender answers that request from its cache,
 * so loadPackages must have finished first. The background tasks hold the parser only weakly, and
 * UI-facing steps run on the main-looper handler.
 */
package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.sender.util.UpgradePackageUtils;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.message.UpgradeMessage.UpgradeMessageClickListener;
import com.xiaomi.midroq.transmission.upgrade.UpgradeConstants;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.transmission.upgrade.UpgradeConstants.MessageAction;
import com.xiaomi.midroq.transmission.upgrade.UpgradeListDialog;
import com.xiaomi.midroq.transmission.upgrade.UpgradeListDialog.UpgradeListener;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeDataCenter;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageDialogController;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.StatProxy;

import androidx.fragment.app.FragmentActivity;
import rensafen.service.log.RensaFenLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradePackageMessageParser implements RensaFenMessageParser {

    public static final String TAG = "UpgradePackageMessageParser";

    public static final String UPGRADE_DIALOG_FRAGMENT_TAG = "UpgradeDialogFragment";

    /**
     * Read by upgradeMessageListener.isEnable, so the UpgradeMessage can query it each time rather
     * than keeping a copy.
     */
    public boolean mIsEnable;
    /**
     * Must be a FragmentActivity at runtime, because showUpgradeList casts it to one to reach the
     * support fragment manager.
     */
    public Activity mContext;
    public Callback mCallback;

    public UpgradePackageDialogController mUpgradeDialogControl;
    /**
     * Keyed by the package name as it was sent, which is the transformed safe name when safe
     * transfer is on. It is rebuilt on every load and read by fillApkEntityList to restore
     * local-only fields.
     */
    public HashMap<String, UpgradeApkEntity> mApkInfoCache = new HashMap<>();
    /**
     * Stays null until checkFinished offers an upgrade; until then, incoming Accepted and Rejected
     * actions are ignored.
     */
    public UpgradeMessage mUpgradeMessage;

    public String mFrom;

    public UpgradePackageMessageParser(Activity context, Callback callback) {
        mContext = context;
        mCallback = callback;
        // mMainHanlder is a field initializer, so it is already built when this constructor body
        // runs and can be handed to the dialog controller.
        mUpgradeDialogControl = new UpgradePackageDialogController(mMainHanlder);
    }

    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * Results arrive later on the main thread through loadFinished. needTransferSafely decides
     * whether package names are replaced by safe names and whether name and path are left out of
     * outgoing messages.
     */
    public void loadPackages(boolean needTransferSafely) {
        PackageLoadTask task = new PackageLoadTask(this, needTransferSafely);
        task.execute();
    }

    /**
     * The cache is cleared before the null checks, so a null result or a missing callback leaves
     * it empty instead of stale. An empty list still reaches buildApkListMessage, which returns
     * null, so sendUpgradeMessage then receives null.
     */
    private void loadFinished(List<UpgradeApkEntity> upgradeApkList) {
        mApkInfoCache.clear();
        if (mCallback != null && upgradeApkList != null) {
            for (UpgradeApkEntity entity : upgradeApkList) {
                mApkInfoCache.put(entity.getPackageName(), entity);
            }
            mCallback.loadFinished(this);
            mCallback.sendUpgradeMessage(ParserUtils.buildApkListMessage(upgradeApkList, UpgradeConstants.MessageAction.CompareApkList));
        }
    }

    /**
     * Runs on the main thread from CheckUpgradeTask.onPostExecute; compareApkList holds only
     * entries newer than this device's installed versions.
     */
    private void checkFinished(List<UpgradeApkEntity> compareApkList) {
        if (compareApkList == null || compareApkList.size() <= 0 || mCallback == null) {
            return;
        }
        // With free upgrade on, this app's own newer package is split off and requested straight
        // away as UpgradeApkList, skipping the request and accept dialogs.
        if (PreferenceHelper.isFreeUpgrade()) {
            UpgradeApkEntity selfEntity = null;
            for (UpgradeApkEntity entity : compareApkList) {
                if (entity.comparePackageNameSafely(mContext.getPackageName())) {
                    selfEntity = entity;
                    break;
                }
            }
            if (selfEntity != null) {
                compareApkList.remove(selfEntity);
                List<UpgradeApkEntity> list = new ArrayList<>();
                list.add(selfEntity);
                mCallback.sendUpgradeMessage(ParserUtils.buildApkListMessage(list, UpgradeConstants.MessageAction.UpgradeApkList));
            }
        }
        // The own package has already been removed from the list, so an offer is made only for
        // other apps, and only when they are allowed.
        if (!UpgradePackageUtils.isAllowUpgradeOtherApps() || compareApkList.size() <= 0) {
            return;
        }
        mUpgradeMessage = new UpgradeMessage(0, UpgradeTypes.UpgradeStatus.Normal, upgradeMessageListener);
        mCallback.foundNewVersion(mUpgradeMessage);
        // The selection dialog is not given this list directly; it is left in the shared
        // UpgradeDataCenter for it.
        UpgradeDataCenter.getInstance().setData(compareApkList);

        StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_SHOW_MESSAGE).commit();
    }

    @Override
    public void parse(String data) {
        // Both lookups parse the same text: an action-only message yields an empty list, and
        // unreadable text yields undefined, which falls to default.
        final MessageAction msg = ParserUtils.parseActing(data);
        final ArrayList<UpgradeApkEntity> files = ParserUtils.parseToApkList(data);
        switch (msg) {
            case CompareApkList:
                // files is the peer's offer; CheckUpgradeTask removes matched entries from this
                // same list while it works.
                new CheckUpgradeTask(files, this).execute();
                break;
            case UpgradeApkList:
                // Runs on the main thread so that it does not race loadFinished, which clears and
                // refills mApkInfoCache there.
                mMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        fillApkEntityList(files);
                        UpgradePackageUtils.sendUpgradeFiles(mContext, files);
                    }
                });
                break;
            case Requesting:
                // A Requesting action is answered through the handler: the status Rejected placed
                // in obj makes handleMessage send Accepted back to the peer.
                Message message = mMainHanlder.obtainMessage();
                message.obj = UpgradeTypes.UpgradeStatus.Rejected;
                message.sendToTarget();
                break;
            case Rejected:
                mMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only acts if this side offered an upgrade; the toast appears only while
                        // the request dialog exists.
                        if (mUpgradeMessage != null) {
                            mUpgradeMessage.setStatus(UpgradeTypes.UpgradeStatus.Rejected);
                            if (mUpgradeDialogControl.getRequestDialog() != null) {
                                mUpgradeDialogControl.getRequestDialog().setStatus(UpgradeTypes.UpgradeStatus.Rejected);

                                String message = mContext.getString(R.string.upgrade_package_request_dialog_rejected_status);
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                break;
            case Accepted:
                mMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mUpgradeMessage != null) {
                            mUpgradeMessage.setStatus(UpgradeTypes.UpgradeStatus.Accepted);
                            if (mUpgradeDialogControl.getRequestDialog() != null) {
                                mUpgradeDialogControl.getRequestDialog().setStatus(UpgradeTypes.UpgradeStatus.Accepted);
                                // An acceptance opens the selection dialog immediately; it is
                                // recorded with the "auto" parameter, as opposed to "ClickButton"
                                // from a user click.
                                showUpgradeList();
                                StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_SHOW_SELECT_LIST)
                                        .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_SHOW_SELECT_LIST, "auto")
                                        .commit();
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Entries whose package name is not in the cache are removed with the iterator, which avoids
     * ConcurrentModificationException. This keeps only packages this device sent in
     * CompareApkList. Local name, path and display name are copied from the cache, because
     * safe-mode messages carry no name or path.
     */
    private void fillApkEntityList(List<UpgradeApkEntity> files) {
        Iterator<UpgradeApkEntity> iterator = files.iterator();
        while (iterator.hasNext()) {
            UpgradeApkEntity entity = iterator.next();
            UpgradeApkEntity sourceEntity = mApkInfoCache.get(entity.getPackageName());
            if (sourceEntity == null) {
                iterator.remove();
                continue;
            }
            entity.setPackageNameLocal(sourceEntity.getPackageNameLocal());
            entity.setPath(sourceEntity.getPath());
            entity.setName(sourceEntity.getName());
        }
    }

    /**
     * Handles messages posted by parse and possibly by the dialog controller, which receives this
     * handler. msg.obj must be an UpgradeStatus, because the cast fails for any other type. A
     * Rejected status sends an Accepted action to the peer, and an Accepted status sends a
     * Rejected action.
     */
    public Handler mMainHanlder = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Returning here drops the message, so no reply is sent when no callback is set.
            if (mCallback == null) {
                return;
            }
            UpgradeTypes.UpgradeStatus status = (UpgradeTypes.UpgradeStatus) msg.obj;
            switch (status) {
                case Rejected:
                    mCallback.sendUpgradeMessage(ParserUtils.buildActionMessage(MessageAction.Accepted));
                    StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_AGREE).commit();
                    break;
                case Accepted:
                    mCallback.sendUpgradeMessage(ParserUtils.buildActionMessage(MessageAction.Rejected));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Its isEnable reflects mIsEnable at call time; the other two methods start the request flow
     * or open the selection list directly.
     */
    public UpgradeMessageClickListener upgradeMessageListener = new UpgradeMessageClickListener() {

        @Override
        public boolean isEnable() {
            return mIsEnable;
        }

        @Override
        public void onRequesting() {
            // The peer replies with Accepted or Rejected, which parse applies to the request
            // dialog opened here.
            mCallback.sendUpgradeMessage(ParserUtils.buildActionMessage(MessageAction.Requesting));
            mUpgradeDialogControl.showRequestDialog(mContext);
        }

        @Override
        public void onShowUpgradeList() {
            showUpgradeList();
            StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_SHOW_SELECT_LIST)
                    .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_SHOW_SELECT_LIST, "ClickButton")
                    .commit();
        }
    };

    /**
     * Throws ClassCastException if mContext is not a FragmentActivity. If a dialog with the same
     * tag is already attached, nothing is shown, so a repeated Accepted action or click does not
     * stack dialogs.
     */
    private void showUpgradeList() {
        FragmentActivity activity = (FragmentActivity) mContext;
        if (activity.getSupportFragmentManager().findFragmentByTag(UPGRADE_DIALOG_FRAGMENT_TAG) != null) {
            return;
        }
        UpgradeListDialog dialog = new UpgradeListDialog();
        try {
            dialog.show(activity.getSupportFragmentManager(), UPGRADE_DIALOG_FRAGMENT_TAG);
            // Runs the show transaction at once so the dialog is attached before its listener is
            // set.
            activity.getSupportFragmentManager().executePendingTransactions();
            dialog.setUpgradeListener(new UpgradeListener() {

                @Override
                public void upgrade(List<UpgradeApkEntity> data) {
                    RensaFenLog.logDebug(TAG, "upgrade item count: " + data.size());
                    // An empty selection sends nothing, which matches buildApkListMessage
                    // returning null for empty input.
                    if (data.size() > 0) {
                        mCallback.sendUpgradeMessage(ParserUtils.buildApkListMessage(data, MessageAction.UpgradeApkList));
                    }
                }
            });
        } catch (IllegalStateException e) {
            RensaFenLog.logWarn(TAG, "IllegalStateException FragmentManagerImpl.checkStateLoss");
        }
    }

    /**
     * Compares a peer's offered packages with this device's installed apps. Work runs in
     * doInBackground, and the result is delivered to checkFinished on the main thread. The weak
     * reference lets the parser be collected while the task runs.
     */
    public static class CheckUpgradeTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        public WeakReference<UpgradePackageMessageParser> mWeakObject;
        public List<UpgradeApkEntity> compareApkList;

        public CheckUpgradeTask(List<UpgradeApkEntity> compareApkList, UpgradePackageMessageParser object) {
            this.compareApkList = compareApkList;
            mWeakObject = new WeakReference<UpgradePackageMessageParser>(object);
        }

        @Override
        public List<UpgradeApkEntity> doInBackground(Void... params) {
            // If the parser is already gone, the scan is skipped; onPostExecute then also finds it
            // gone and does nothing.
            if (mWeakObject.get() == null) {
                return null;
            }
            List<TransItem> localPackages = TransItemLoadManager.loadInstalledApks(RensaFenApplication.getApplication());
            List<UpgradeApkEntity> upgradeList = new ArrayList<>();

            for (TransItem item : localPackages) {
                // System apps and blacklisted packages are never offered an upgrade, whatever
                // version the peer has.
                if (item.systemApk || UpgradeConstants.blacklist.contains(item.packageName)) {
                    continue;
                }
                // newest received version that is newer than the installed one
                UpgradeApkEntity minUpgradeItem = null;
                // The loop walks backwards so that remove(i) shifts only entries already visited.
                // Every match is removed even when it is not newer, so later installed items scan
                // fewer entries. Example: installed versionCode 10, offered entries in order 12,
                // 15, 9. Index 2 (9) is not above 10, index 1 (15) is kept, and index 0 (12) is
                // not above 15, so 15 wins.
                for (int i = compareApkList.size() - 1; i >= 0; i--) {
                    UpgradeApkEntity downUpgradeItem = compareApkList.get(i);
                    if (downUpgradeItem.comparePackageNameSafely(item.packageName)) {
                        PackageInfo info = null;

                        try {
                            // If the package is not found, info stays null and this offer is not
                            // chosen, although it is still removed.
                            info = RensaFenApplication.getApplication().getPackageManager().getPackageInfo(item.packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        if ((info != null && downUpgradeItem.getVersionCode() > info.versionCode)) {
                            if (minUpgradeItem == null) {
                                minUpgradeItem = downUpgradeItem;
                            } else if (downUpgradeItem.getVersionCode() > minUpgradeItem.getVersionCode()) {
                                minUpgradeItem = downUpgradeItem;
                            }
                        }
                        compareApkList.remove(i);
                    }
                }
                if (minUpgradeItem != null && !upgradeList.contains(minUpgradeItem)) {

                    // For this app's own package, an offer is dropped when the helper reports a
                    // package whose versionCode is equal to or above it.
                    if (minUpgradeItem.comparePackageNameSafely("com.xiaomi.midroq")) {
                        PackageInfo info = UpgradePackageUtils.getNewerRensaFenUpgradePackage(RensaFenApplication.getApplication());
                        if (info != null && minUpgradeItem.getVersionCode() <= info.versionCode) {
                            continue;
                        }
                    }

                    // The installed item's file path is recorded on the offered entry.
                    minUpgradeItem.setInstallPath(item.filePath);
                    upgradeList.add(minUpgradeItem);
                }
            }
            return upgradeList;
        }

        @Override
        public void onPostExecute(List<UpgradeApkEntity> result) {
            if (mWeakObject.get() != null) {
                mWeakObject.get().checkFinished(result);
            }
        }
    }

    /**
     * Builds the list this device advertises to its peer. Each entry is read from the APK archive
     * of an installed app, and the list is handed to loadFinished on the main thread.
     */
    public static class PackageLoadTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        public WeakReference<UpgradePackageMessageParser> mWeakObject;
        public boolean mSupportTransferSafely;

        public PackageLoadTask(UpgradePackageMessageParser object, boolean needTransferSafely) {
            mWeakObject = new WeakReference<UpgradePackageMessageParser>(object);
            mSupportTransferSafely = needTransferSafely;
        }

        @Override
        public List<UpgradeApkEntity> doInBackground(Void... params) {
            if (mWeakObject.get() == null) {
                return null;
            }
            List<TransItem> localPackages = TransItemLoadManager.loadInstalledApks(RensaFenApplication.getApplication());
            List<UpgradeApkEntity> list = new ArrayList<>();
            for (TransItem item : localPackages) {
                UpgradeApkEntity entity = toUpgradeEntity(item, true);
                // When upgrading other apps is not allowed, only this app's own package is
                // advertised.
                if (entity != null && (UpgradePackageUtils.isAllowUpgradeOtherApps()
                        || entity.comparePackageNameSafely("com.xiaomi.midroq"))) {
                    list.add(entity);
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(List<UpgradeApkEntity> result) {
            if (mWeakObject.get() != null) {
                mWeakObject.get().loadFinished(result);
            }
        }

        /**
         * Returns null for files without an APK extension, for system APKs and for archives the
         * package manager cannot read. Such items are left out of the list.
         */
        private UpgradeApkEntity toUpgradeEntity(TransItem item, boolean installed) {
            UpgradeApkEntity entity = null;
            String fileType = FileUtils.getFileExt(item.filePath);
            if (FileConstant.isApkFileType(fileType) && !item.systemApk) {
                PackageInfo info = RensaFenApplication.getApplication().getPackageManager()
                        .getPackageArchiveInfo(item.filePath, 0);
                if (info == null) {
                    return null;
                }

                entity = new UpgradeApkEntity();
                entity.setName(item.fileName);

                // The real package name is always kept in packageNameLocal; packageName, which is
                // sent and used as the cache key, is the transformed one in safe mode.
                String packageName = mSupportTransferSafely ? UpgradeApkEntity.getSafePackageName(info.packageName) : info.packageName;
                entity.setSafe(mSupportTransferSafely);
                entity.setPackageName(packageName);
                entity.setPackageNameLocal(info.packageName);
                entity.setVersionCode(info.versionCode);
                entity.setVersionName(info.versionName);
                entity.setPath(item.filePath);
                entity.setInstalled(installed);
            }
            return entity;
        }
    }

    /**
     * Encodes and decodes the JSON text messages. The action travels as its enum ordinal under
     * "type", so both devices need the same MessageAction order.
     */
    public static class ParserUtils {

        public static final String FIELD_LIST = "list";

        public static final String FIELD_PATH = "path";

        public static final String FIELD_NAME = "name";

        public static final String FIELD_PACKAGE_NAME = "packageName";

        public static final String FIELD_VERSION_CODE = "versionCode";

        public static final String FIELD_VERSION_NAME = "versionName";

        public static final String FIELD_TYPE = "type";

        public static final String FIELD_SAFE = "safe";

        /**
         * Yields an object with only "type", for example {"type":n} where n is the action's
         * ordinal.
         */
        public static String buildActionMessage(MessageAction action) {
            JSONObject json = new JSONObject();
            try {
                json.put(FIELD_TYPE, action.ordinal());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }

        /**
         * Malformed text or a missing or non-integer "type" leaves the result as
         * MessageAction.undefined.
         */
        public static MessageAction parseActing(String data) {
            MessageAction msg = MessageAction.undefined;
            try {
                JSONObject json = new JSONObject(data);
                msg = MessageAction.valueofOrdinal(json.getInt(FIELD_TYPE));
            } catch (JSONException e) {
            }
            return msg;
        }

        /**
         * Returns null for null or empty input. Otherwise it yields {"list":[...],"type":ordinal}.
         * Safe entries leave out name and path. A JSON error stops the loop, so that entry and all
         * later ones are missing from the list.
         */
        public static String buildApkListMessage(List<UpgradeApkEntity> entitys, MessageAction msg) {
            if (entitys == null || entitys.size() == 0) {
                return null;
            }
            JSONObject json = new JSONObject();
            JSONArray jArray = new JSONArray();
            for (UpgradeApkEntity entity : entitys) {
                JSONObject object = new JSONObject();
                try {
                    if (!entity.isSafe()) {
                        object.put(FIELD_NAME, entity.getName());
                        object.put(FIELD_PATH, entity.getPath());
                    }
                    object.put(FIELD_PACKAGE_NAME, entity.getPackageName());
                    object.put(FIELD_SAFE, entity.isSafe());
                    object.put(FIELD_VERSION_CODE, entity.getVersionCode());
                    object.put(FIELD_VERSION_NAME, entity.getVersionName());
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
                jArray.put(object);
            }
            try {
                json.put(FIELD_LIST, jArray);
                json.put(FIELD_TYPE, msg.ordinal());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return json.toString();
        }

        /**
         * A missing "list" or a non-object element ends parsing with the entries built so far.
         * Absent fields get the opt defaults: an empty string, false or 0.
         */
        public static ArrayList<UpgradeApkEntity> parseToApkList(String data) {
            ArrayList<UpgradeApkEntity> apkList = new ArrayList<>();
            try {
                JSONObject json = new JSONObject(data);
                JSONArray array = json.getJSONArray(FIELD_LIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object == null) {
                            return apkList;
                        }
                        UpgradeApkEntity mainHandle = new UpgradeApkEntity();
                        mainHandle.setName(object.optString(FIELD_NAME));
                        mainHandle.setSafe(object.optBoolean(FIELD_SAFE));
                        mainHandle.setPackageName(object.optString(FIELD_PACKAGE_NAME));
                        mainHandle.setVersionCode(object.optInt(FIELD_VERSION_CODE));
                        mainHandle.setVersionName(object.optString(FIELD_VERSION_NAME));
                        mainHandle.setPath(object.optString(FIELD_PATH));
                        apkList.add(mainHandle);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return apkList;
        }

    }

    /**
     * Implemented by the owner, which passes each JSON message to the peer and shows offers;
     * sendUpgradeMessage can receive null when an apk list is empty.
     */
    public interface Callback {
        public void foundNewVersion(UpgradeMessage msg);

        public void loadFinished(UpgradePackageMessageParser parser);

        public void sendUpgradeMessage(String json);
    }
}

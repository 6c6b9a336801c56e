/*
 * Keeps one process-wide record of the current transfer session: the message list shown to the
 * user, a flat list of transfer items, paths of completed files and folders, speeds, file counters
 * and a map of received thumbnails. setData turns incoming TransItems into directory groups, has
 * TransferHelper build messages from them, and flattens those messages into mTransItems.
 * updateTransItemState then finds an item through the positions in a TransBody and updates its
 * progress, the speeds and the completion sets. Thumbnail info arrives by broadcast once
 * registerThumbInfoReceiver has run, and is pushed to observers. clear resets the session, and
 * unregisterThumbInfoReceiver drops the thumbnail map.
 */
package com.xiaomi.midroq.transmission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.ThumbInfo;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.DataCenter;
import com.xiaomi.midroq.transmission.message.BaseMessage;
import com.xiaomi.midroq.transmission.message.ConnectErrorMessage;
import com.xiaomi.midroq.transmission.message.TransMessage;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.util.StringUtils;

import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.split.TransferHelper;
import rensafen.typedef.xmpp.ThumbUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TransferDataCenter extends DataCenter<BaseMessage> {
    public static final String TAG = "TransferDataCenter";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile TransferDataCenter mSingleton;
    public List<BaseMessage> mMessageItems = new ArrayList();
    public long mMaxSpeed;
    public long mReceivedSpeed;
    public ReceivedThumbInfoReceiver mReceivedThumbInfoReceiver;
    public long mSentSpeed;
    /**
     * Running total of the items passed to setData, including items that setData skips for a bad
     * path; reset to zero by clear and failure.
     */
    public int mStartIndex;
    /**
     * Keyed by thumbnail uri when filled by the receiver, while updateTransItemState removes
     * entries by the item's file path.
     */
    public volatile ConcurrentHashMap<String, ThumbInfo> mThumbInfoMap = new ConcurrentHashMap();
    public List<TransItem> mTransItems = new ArrayList();
    /**
     * Paths of directory items whose transfer ended; a path added more than once is stored once.
     */
    public HashSet<String> mTransferDirSet = new HashSet();
    /**
     * Paths of single files, not inside a directory item, whose transfer ended.
     */
    public HashSet<String> mTransferFileSet = new HashSet();
    public int mTotalFiles = 0;
    /**
     * Cached result of the last getTransferedFilesCount call made with the END state.
     */
    public int mTransferedFiles = 0;

    /**
     * Listens for thumbnail broadcasts once registered by registerThumbInfoReceiver, and fills
     * mThumbInfoMap from them.
     */
    public class ReceivedThumbInfoReceiver extends BroadcastReceiver {
        private ReceivedThumbInfoReceiver() {
        }

        /**
         * Walks the observers from last to first and casts each one, so every registered observer
         * must implement TransferDataObserver or a ClassCastException is thrown.
         */
        private void notifyDataChange() {
            for (int i = TransferDataCenter.this.getObservers().size() - 1; i >= 0; i--) {
                ((TransferDataObserver) TransferDataCenter.this.getObservers().get(i)).onThumbInfoChange(TransferDataCenter.this.mThumbInfoMap);
            }
        }

        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                RensaFenLog.logDebug(TransferDataCenter.TAG, "ReceivedThumbInfoReceiver onReceive: action = ", intent.getAction());
                if (intent.getAction().equals("com.xiaomi.midroq.action.XMPP_RECEIVE_THUMB_INFO")) {
                    List<ThumbInfo> newThumbInfos = ThumbUtils.parseThumbs(intent.getStringExtra("extra_thumbInfo"));
                    if (!newThumbInfos.isEmpty()) {
                        for (ThumbInfo thumbInfo : newThumbInfos) {
                            // The first info received for a uri wins; later infos for the same uri
                            // are ignored.
                            if (!(TransferDataCenter.this.mThumbInfoMap.containsKey(thumbInfo.uri))) {
                                TransferDataCenter.this.mThumbInfoMap.put(thumbInfo.uri, thumbInfo);
                            }
                        }
                        // Called whenever the parsed list is non-empty, even if every entry was
                        // already in the map.
                        notifyDataChange();
                    }
                }
            }
        }
    }

    public interface TransferDataObserver extends DataObserver {
        void onThumbInfoChange(ConcurrentHashMap<String, ThumbInfo> concurrentHashMap);
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static TransferDataCenter getInstance() {
        if (mSingleton == null) {
            synchronized (TransferDataCenter.class) {
                if (mSingleton == null) {
                    mSingleton = new TransferDataCenter();
                }
            }
        }
        return mSingleton;
    }

    /**
     * True only for the END state, unlike TransItem.isFinished, which isCompletedTransfer and
     * failure use.
     */
    private boolean isFinished(TransItem item) {
        if (item.state == TransItem.STATE_TRANSING_END) {
            return true;
        }
        return false;
    }

    /**
     * Adds a ConnectErrorMessage only when the list already holds messages and none of them is a
     * ConnectErrorMessage; on an empty list nothing is added.
     */
    public void addConnectErrorData(String errorMsg) {
        if (this.mMessageItems != null && !this.mMessageItems.isEmpty()) {
            boolean hasConnectError = false;
            for (BaseMessage message : this.mMessageItems) {
                if (message instanceof ConnectErrorMessage) {
                    hasConnectError = true;
                    break;
                }
            }
            if (!hasConnectError) {
                this.mMessageItems.add(new ConnectErrorMessage(errorMsg));
            }
        }
    }

    /**
     * Same rule as addConnectErrorData: only one UpgradeMessage is kept, and nothing is added to
     * an empty list.
     */
    public void addUpgradeMessage(UpgradeMessage upgradeMessage) {
        if (this.mMessageItems != null && !this.mMessageItems.isEmpty()) {
            boolean hasUpgrade = false;
            for (BaseMessage message : this.mMessageItems) {
                if (message instanceof UpgradeMessage) {
                    hasUpgrade = true;
                    break;
                }
            }
            if (!hasUpgrade) {
                this.mMessageItems.add(upgradeMessage);
            }
        }
    }

    /**
     * The thumbnail map and the receiver are left untouched; unregisterThumbInfoReceiver handles
     * those.
     */
    public void clear() {
        // Taken before the list is cleared so that the statistics event reports how many items the
        // session held.
        int totalSize = mTransItems.size();
        mTransItems.clear();
        mMessageItems.clear();
        mTransferFileSet.clear();
        mTransferDirSet.clear();
        this.mMaxSpeed = 0;
        this.mSentSpeed = 0;
        this.mReceivedSpeed = 0;
        this.mStartIndex = 0;
        this.mTotalFiles = 0;
        this.mTransferedFiles = 0;
        super.clear();
        StatProxy.create(StatProxy.EventType.EVENT_FINISHED_TRANSFERRING_TOTAL_COUNT).addParam(StatProxy.Param.PARAM_TRANSFERRING_TOTAL_COUNT, totalSize).commit();
    }

    /**
     * Max speed is kept, while the current speeds and the start index are reset.
     */
    public void failure() {
        for (int i = 0; i < mTransItems.size(); i++) {
            TransItem item = mTransItems.get(i);
            if (!item.isFinished()) {
                item.setState(TransItem.STATE_TRANSING_FAILED);
            }
        }
        this.mStartIndex = 0;
        this.mSentSpeed = 0;
        this.mReceivedSpeed = 0;
    }

    /**
     * Bytes moved so far over items that are not cancelled, each capped at its total size; for
     * example, 120 completed of 100 counts as 100, and ended items count their full total.
     */
    public long getCompletedSize() {
        long size = 0;
        for (TransItem item : mTransItems) {
            if (item.state != TransItem.STATE_TRANSING_CANCELLED) {
                ExtendTransItem extendItem = (ExtendTransItem) item;
                if (item.state == TransItem.STATE_TRANSING_END) {
                    size += extendItem.getTotalSize();
                } else {
                    size += extendItem.getTransCompletedSize() < extendItem.getTotalSize() ? extendItem.getTransCompletedSize() : extendItem.getTotalSize();
                }
            }
        }
        return size;
    }

    /**
     * Unlike getCompletedSize, this counts only whole items whose transfer ended, never partial
     * progress.
     */
    public long getCompletedTotalSize() {
        long completedTotalSize = 0;
        for (TransItem item : mTransItems) {
            if (item.state != TransItem.STATE_TRANSING_CANCELLED) {
                ExtendTransItem extendItem = (ExtendTransItem) item;
                // A type 1 item with children sums the fileSize of its ended children; any other
                // item adds its total size only once it has ended.
                if (item.type != 1 || extendItem.transItemList.size() <= 0) {
                    if (item.state == TransItem.STATE_TRANSING_END) {
                        completedTotalSize += extendItem.getTotalSize();
                    }
                } else {
                    for (TransItem it : extendItem.transItemList) {
                        if (it.state == TransItem.STATE_TRANSING_END) {
                            completedTotalSize += it.fileSize;
                        }
                    }
                }
            }
        }
        return completedTotalSize;
    }

    public List<BaseMessage> getMessageItems() {
        return this.mMessageItems;
    }

    public int getStartIndex() {
        return this.mStartIndex;
    }

    public ConcurrentHashMap<String, ThumbInfo> getThumbInfoMap() {
        return this.mThumbInfoMap;
    }

    public int getTotalFilesCount() {
        return this.mTotalFiles;
    }

    public long getTotalSize() {
        long totalSize = 0;
        for (TransItem item : mTransItems) {
            if (item.state != TransItem.STATE_TRANSING_CANCELLED) {
                totalSize += ((ExtendTransItem) item).getTotalSize();
            }
        }
        return totalSize;
    }

    /**
     * Sum of the latest receive and send speeds set by updateTransItemState.
     */
    public long getTotalSpeed() {
        return this.mReceivedSpeed + this.mSentSpeed;
    }

    public List<TransItem> getTransItems() {
        return this.mTransItems;
    }

    public HashSet<String> getTransferDir() {
        return this.mTransferDirSet;
    }

    public HashSet<String> getTransferFileCount() {
        return this.mTransferFileSet;
    }

    /**
     * Only the END state triggers a recount; any other state returns the value cached by the last
     * recount, which is zero after clear.
     */
    public int getTransferedFilesCount(int state) {
        if (state != TransItem.STATE_TRANSING_END) {
            return this.mTransferedFiles;
        }
        int filesCount = 0;
        for (TransItem item : mTransItems) {
            if (item instanceof ExtendTransItem) {
                ExtendTransItem extendItem = (ExtendTransItem) item;
                if (extendItem.type == 1) {
                    // Grouped items count their children instead of themselves
                    for (TransItem it : extendItem.transItemList) {
                        if (isFinished(it)) {
                            filesCount++;
                        }
                    }
                    continue;
                }
            }
            if (isFinished(item)) {
                filesCount++;
            }
        }
        this.mTransferedFiles = filesCount;
        return this.mTransferedFiles;
    }

    /**
     * Returns true for an empty item list.
     */
    public boolean isCompletedTransfer() {
        for (TransItem item : mTransItems) {
            if (!item.isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing if a receiver is already held, so repeat calls never register twice.
     */
    public void registerThumbInfoReceiver(Context context) {
        if (this.mReceivedThumbInfoReceiver == null) {
            this.mReceivedThumbInfoReceiver = new ReceivedThumbInfoReceiver();
            context.registerReceiver(this.mReceivedThumbInfoReceiver, new IntentFilter("com.xiaomi.midroq.action.XMPP_RECEIVE_THUMB_INFO"));
        }
    }

    public void reportEachTransFileTypeCount() {
        // Runs only when the newest message is a TransMessage whose trans flag is 0.
        if (!(this.mMessageItems == null || this.mMessageItems.size() <= 0 || !(this.mMessageItems.get(this.mMessageItems.size() - 1) instanceof TransMessage) || ((TransMessage) this.mMessageItems.get(this.mMessageItems.size() - 1)).getTransFlag() != 0)) {
            ArrayList<String> list = new ArrayList();
            for (ExtendTransItem item : ((TransMessage) this.mMessageItems.get(this.mMessageItems.size() - 1)).getTransItems()) {
                if (item.type == 1) {
                    list.add("picture");
                } else if (item.type == 3) {
                    list.add("audio");
                } else if (item.type == 2) {
                    list.add("video");
                } else if (item.type == 4) {
                    list.add("apk");
                } else if (item.type == 5) {
                    // Type 5 items are classified by checking each child path on disk.
                    boolean hasFolder = false;
                    boolean hasFile = false;
                    boolean hasHiddenFile = false;
                    for (TransItem it : item.transItemList) {
                        File file = new File(it.filePath);
                        boolean isHiddenFile = file.isHidden();
                        hasHiddenFile |= isHiddenFile;
                        if (file.isDirectory()) {
                            hasFolder = true;
                        } else {
                            hasFile = true;
                        }
                        // Scanning stops once both a folder and a file are seen, so the hidden
                        // flag reflects only the children examined up to then.
                        if (hasFolder & hasFile) {
                            break;
                        }
                    }
                    if (hasFolder) {
                        list.add("folder");
                    }
                    if (hasFile) {
                        list.add("others");
                    }
                    if (hasHiddenFile) {
                        list.add("hide_file");
                    }
                }
            }
            // Labels are joined with underscores; for example, a picture item and a video item
            // give "picture_video".
            StatProxy.create(StatProxy.EventType.EVENT_TRANS_FILE_TYPE_COUNT).addParam(StatProxy.Param.PARAM_TRANS_FILE_TYPE_COUNT, StringUtils.join("_", list)).commit();
        }
    }

    /**
     * Returns false and changes nothing for a null or empty list.
     */
    public boolean setData(List<TransItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return false;
        }
        List<ExtendTransItem> extendTransItems = new ArrayList();
        ExtendTransItem lastDirItem = null;
        for (TransItem item : newItems) {
            String path;
            if (TextUtils.isEmpty(item.rootDirName)) {
                ExtendTransItem extendItem = new ExtendTransItem();
                extendItem.copyFrom(item);
                extendTransItems.add(extendItem);
            } else {
                // Consecutive items under the same root directory are grouped into one directory item
                path = new File(item.filePath).getParent();
                if (!TextUtils.isEmpty(item.parentPath)) {
                    // Replaces the part of the parent directory from the last match of parentPath
                    // onward with rootDirName; for example, parent "/sdcard/A/B" with parentPath
                    // "B" and root "R" gives "/sdcard/A/R".
                    int index = path.lastIndexOf(item.parentPath);
                    // When parentPath is not found, the item is logged and dropped from the
                    // result.
                    if (index >= 0) {
                        path = path.substring(0, index) + item.rootDirName;
                    } else {
                        RensaFenLog.logError(TAG, "invalid path=" + path + " parentPath=" + item.parentPath);
                        continue;
                    }
                } else {
                    // With no parentPath, the root name is appended below the parent; for example,
                    // "/sdcard/A/B" and "R" give "/sdcard/A/B/R".
                    path = new StringBuilder(path).append("/").append(item.rootDirName).toString();
                }
                // A new directory item starts whenever the path or the message type differs from
                // the last directory item; items with no rootDirName in between do not end the
                // current group.
                if (lastDirItem == null || !lastDirItem.filePath.equals(path) || lastDirItem.msgType != item.msgType) {
                    File dir = new File(path);
                    lastDirItem = new ExtendTransItem(FileConstant.TYPE_DIR);
                    lastDirItem.setState(item.state);
                    lastDirItem.fileUri = Uri.fromFile(dir).toString();
                    lastDirItem.filePath = path;
                    lastDirItem.localPath = item.localPath;
                    lastDirItem.fileName = dir.getName();
                    lastDirItem.isDir = true;
                    lastDirItem.setError(item.error);
                    lastDirItem.rootDirName = item.rootDirName;
                    lastDirItem.msgType = item.msgType;
                    lastDirItem.createDate = item.createDate;
                    lastDirItem.transItemList.add(item);
                    extendTransItems.add(lastDirItem);
                } else {
                    // The group's state and error follow the newest child added.
                    lastDirItem.transItemList.add(item);
                    lastDirItem.setState(item.state);
                    lastDirItem.setError(item.error);
                }
            }
        }
        // Counts every incoming item, including those dropped for a bad path.
        this.mStartIndex += newItems.size();
        // Only the new directory and file items are passed on, so message building sees just this
        // batch.
        List<BaseMessage> baseItems = TransferHelper.buildMessages(RensaFenApplication.getApplication(), extendTransItems);
        this.mMessageItems.addAll(baseItems);
        List<TransItem> itemList = new ArrayList();
        for (int i = 0; i < baseItems.size(); i++) {
            BaseMessage tmpItem = (BaseMessage) baseItems.get(i);
            if (tmpItem instanceof TransMessage) {
                for (ExtendTransItem transItem : ((TransMessage) tmpItem).getTransItems()) {
                    // Type 1 items enter the flat list themselves, and other items contribute
                    // their children instead.
                    if (transItem.type == 1) {
                        itemList.add(transItem);
                    } else {
                        for (ExtendTransItem t : (List<ExtendTransItem>) (List) transItem.transItemList) {
                            itemList.add(t);
                        }
                    }
                    // The file total grows by the child count of every item, whatever its type.
                    this.mTotalFiles += transItem.transItemList.size();
                }
            }
        }
        this.mTransItems.addAll(itemList);
        reportEachTransFileTypeCount();
        return true;
    }

    /**
     * Unregistering a receiver that the context does not know throws IllegalArgumentException,
     * which is logged; the field and the map are cleared either way.
     */
    public void unregisterThumbInfoReceiver(Context context) {
        if (this.mReceivedThumbInfoReceiver != null) {
            try {
                context.unregisterReceiver(this.mReceivedThumbInfoReceiver);
            } catch (IllegalArgumentException e) {
                RensaFenLog.logWarn(TAG, "unregisterThumbInfoReceiver e:");
            }
            this.mReceivedThumbInfoReceiver = null;
            this.mThumbInfoMap.clear();
        }
    }

    /**
     * body.position indexes categoryItem.transItemList, and a dirPosition other than -1 selects a
     * child inside that entry; the selected item gets the new progress, and the outer entry takes
     * the child's state and error.
     */
    public void updateTransItemState(TransMessage.TransBody body, String fileUri, String filePath, int state, int error, long completedSize, long transingTotalSize, long speed) {
        int position = body.position;
        // A position of -1 means the item could not be located, so nothing is updated.
        if (position == -1) {
            RensaFenLog.logError(TAG, "Missing trans item, uri=" + fileUri + " path=" + filePath + " inDir=");
            return;
        }
        TransItem transItem = body.categoryItem.transItemList.get(position);
        boolean inDir = false;
        int dirPosition = body.dirPosition;
        if (dirPosition != -1) {
            inDir = true;
        }
        TransItem dirTransItem = transItem;
        if (inDir) {
            dirTransItem = ((ExtendTransItem) transItem).transItemList.get(dirPosition);
            if (dirTransItem == null) {
                RensaFenLog.logError(TAG, "Missing trans item, " + fileUri + " " + filePath);
                return;
            }
        }
        dirTransItem.state = state;
        dirTransItem.error = error;
        // An ended item reports its completed size as equal to its total, whatever completedSize
        // says.
        dirTransItem.transingCompletedSize = dirTransItem.state == TransItem.STATE_TRANSING_END ? transingTotalSize : completedSize;
        dirTransItem.transingTotalSize = transingTotalSize;
        // The outer item's message type decides whether the receive or the send speed is replaced.
        if (transItem.msgType == TransItem.MessageType.RECEIVED) {
            this.mReceivedSpeed = speed;
        } else {
            this.mSentSpeed = speed;
        }
        if (speed > this.mMaxSpeed) {
            this.mMaxSpeed = speed;
        }
        if (dirTransItem.state == TransItem.STATE_TRANSING_END) {
            // The thumbnail entry is removed under the old path before both paths are overwritten
            // with the final filePath.
            this.mThumbInfoMap.remove(dirTransItem.filePath);
            dirTransItem.localPath = filePath;
            dirTransItem.filePath = filePath;
        }
        if (inDir) {
            transItem.setState(state);
            transItem.setError(error);
        }
        // For a directory, the directory's own path is recorded, not the child's; the set stores a
        // path once, but the category's completed count is incremented on every call that sees the
        // END state.
        if (transItem.state == TransItem.STATE_TRANSING_END) {
            HashSet<String> hashSet;
            if (inDir) {
                hashSet = this.mTransferDirSet;
                filePath = transItem.filePath;
            } else {
                hashSet = this.mTransferFileSet;
            }
            hashSet.add(filePath);
            body.categoryItem.incrementCompletedCount();
            return;
        }
        // Cancellation is counted per call as well, without any deduplication.
        if (transItem.state == TransItem.STATE_TRANSING_CANCELLED) {
            body.categoryItem.incrementCancelledCount();
        }
    }
}

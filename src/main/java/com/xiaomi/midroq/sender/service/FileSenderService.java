package com.xiaomi.midroq.sender.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.eventbus.HistoryDataChangeEvent;
import com.xiaomi.midroq.sender.RensaFenMessageParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import de.greenrobot.event.EventBus;

import miui.message.IqStanza;
import rensafen.api.receiver.IDownloadListener;
import rensafen.api.transmitter.DeviceManipulator;
import rensafen.api.transmitter.FileListener;
import rensafen.api.transmitter.Transmitter;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.ReceiveData;
import rensafen.api.transmitter.device.xiaomi.XiaomiDeviceManager;
import rensafen.service.log.RensaFenLog;
import rensafen.service.status.BaseSender;
import rensafen.service.status.TransferStatus;
import rensafen.service.transmitter.SenderProxy;
import rensafen.service.transmitter.split.TransferHelper;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;

/**
 * The sender service's binder (SenderManagerService hands it to its clients). It keeps the files
 * the user picked, and drives the sender engine, SenderProxy: discovery of receivers, the
 * connection, and the offer of the picked files, which the receiver then downloads from this
 * end's file server. Engine events go to the registered listeners.
 */
public class FileSenderService extends Transmitter.Stub implements BaseSender.TransferListener {

    private static final String TAG = "FileSenderService";

    /** Result code a receiver end sends when it stops the transfer (its Bluetooth is off). */
    public static final int CODE_SEND_STOP = 3;

    private static final String ACTION_SEND_FILES = "send_files";
    private static final String ACTION_SEND_APK_LIST = "send_apk_list";

    private final Context context;
    private SenderProxy sender;
    private final RemoteCallbackList<TransmittingServiceListener> listeners = new RemoteCallbackList<>();
    private final RemoteCallbackList<IDownloadListener> callbacks = new RemoteCallbackList<>();
    /** The files picked and not yet offered, in the order they were added. */
    private final List<Uri> pending = new ArrayList<>();
    /** What was offered, and how far each file is, by file id. */
    private final List<TransItem> transItems = new ArrayList<>();
    private FileQueue queue;
    private volatile boolean sending;
    private volatile boolean paused;
    private volatile boolean finished;
    private boolean progressHeard;
    /** Takes the receiver's upgrade messages (send_apk_list), on the main thread. */
    private RensaFenMessageParser messageParser;
    /**
     * The file server's progress on each offered file (its url path starts with the file id)
     * goes to the callbacks as download progress, on the main thread like the other reports.
     */
    private final FileListener.FileListenerStub progress = new FileListener.FileListenerStub() {
        @Override
        public void onFileProgress(String uri, final long total, final long current, final long speed, String clientIp, int status) {
            List<String> segments = Uri.parse(uri).getPathSegments();
            if (segments.isEmpty()) {
                return;
            }
            final String id = segments.get(0);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long done = 0;
                    synchronized (FileSenderService.this) {
                        TransItem item = findItem(id);
                        if (item == null) {
                            return;
                        }
                        item.transingCompletedSize = current;
                        if (item.state == TransItem.STATE_WAIT_TRANS) {
                            item.state = TransItem.STATE_TRANSING;
                        }
                        trackProgress(item.fileName, current);
                        for (TransItem each : transItems) {
                            done += each.transingCompletedSize;
                        }
                    }
                    // The engine reports finished files on its own thread: one broadcast at a time.
                    synchronized (callbacks) {
                        int n = callbacks.beginBroadcast();
                        for (int i = 0; i < n; i++) {
                            try {
                                callbacks.getBroadcastItem(i).onDownloadProgress(id, current, done, speed);
                            } catch (RemoteException e) {
                                RensaFenLog.logWarn(TAG, "callback gone", new Object[0]);
                            }
                        }
                        callbacks.finishBroadcast();
                    }
                }
            });
        }
    };

    /** Receivers that discovery finds or loses: the listeners hear of each (the screen's list of them). */
    private final DeviceManipulator.ReceiverListener discovery = new DeviceManipulator.ReceiverListener() {
        @Override
        public void onReceiverAdded(FileReceiver receiver) {
            receiversChanged("receiver_added", receiver);
        }

        @Override
        public void onReceiverRemoved(FileReceiver receiver) {
            receiversChanged("receiver_removed", receiver);
        }
    };

    /** Also tells the listeners each change of the receiver's connection, reception and download. */
    private void receiversChanged(String event, FileReceiver receiver) {
        synchronized (listeners) {
            int n = listeners.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    listeners.getBroadcastItem(i).onStatusChanged(event, receiver);
                } catch (RemoteException e) {
                    RensaFenLog.logWarn(TAG, "listener gone", new Object[0]);
                }
            }
            listeners.finishBroadcast();
        }
    }

    public FileSenderService(Context context) {
        this.context = context;
    }

    public void init() {
        sender = SenderProxy.getInstance(context);
        sender.setListener(this);
        sender.setTransmitterListener(discovery);
    }

    public void destroy() {
        stopAll();
        sender.setListener(null);
        listeners.kill();
        callbacks.kill();
    }

    @Override
    public void start() {
        RensaFenLog.logWarn(TAG, "start", new Object[0]);
        sender.startAsync();
    }

    @Override
    public void stop() {
        RensaFenLog.logWarn(TAG, "stop", new Object[0]);
        sender.stopAsync();
    }

    /** Stops the engine and forgets the receiver; the picked files stay. */
    public void stopSender() {
        if (sending) {
            sender.cancelSending();
        }
        sending = false;
        sender.stopAsync();
    }

    @Override
    public void connectDevice(Device device) {
        sender.registerDevice(device);
        // a receiver that no scan found (its QR code named it) becomes known as one first
        FileReceiver receiver = XiaomiDeviceManager.getInstance().findReceiver(device.getDeviceId());
        if (receiver == null && (receiver = FileReceiver.createFromDevice(device)) != null) {
            XiaomiDeviceManager.getInstance().addReceiver(receiver);
        }
        sender.connect(device.getDeviceId(), true);
    }

    @Override
    public List<FileReceiver> getReceivers() {
        return XiaomiDeviceManager.getInstance().getReceivers();
    }

    @Override
    public FileReceiver getReceiver(String deviceId) {
        return XiaomiDeviceManager.getInstance().findReceiver(deviceId);
    }

    @Override
    public FileReceiver getCurrentReceiver() {
        return sender.getActiveReceiver();
    }

    @Override
    public synchronized void addUris(List<Uri> uris) {
        for (Uri uri : uris) {
            if (!pending.contains(uri)) {
                pending.add(uri);
            }
        }
    }

    @Override
    public synchronized void removeUris(List<Uri> uris) {
        pending.removeAll(uris);
    }

    /** Adds the files at these paths and offers them at once to the receiver with this id. */
    @Override
    public int addFiles(List<String> paths, String deviceId) {
        synchronized (this) {
            for (String path : paths) {
                Uri uri = Uri.fromFile(new File(path));
                if (!pending.contains(uri)) {
                    pending.add(uri);
                }
            }
        }
        return startTransfer(deviceId, false);
    }

    /**
     * Offers every picked file to the receiver with this id (a found receiver not yet connected
     * is connected first, and 0 returned): each one is put on the file server
     * and listed in one send_files stanza. 1 when there is nothing to send, else the engine's
     * result (0 when the offer went out).
     */
    @Override
    public int startTransfer(String deviceId, boolean isGroupPeer) {
        FileReceiver found = XiaomiDeviceManager.getInstance().findReceiver(deviceId);
        if (found != null && !XiaomiDeviceManager.getInstance().isConnected(deviceId)) {
            // a receiver picked from the found ones is connected first; its listeners hear when
            // it is ready (onFileReceiverReady), and the files are offered then
            connectDevice(found.getDevice());
            return 0;
        }
        ArrayList<FileInfo> infos = new ArrayList<>();
        synchronized (this) {
            // Each file goes on the file server; an app with split APKs is packed into one archive
            // first.
            TransferHelper.addFileInfos(sender, infos, pending, null, null);
            for (FileInfo info : infos) {
                info.setModifiedTime(new File(info.getNormalPath()).lastModified());
                TransItem item = new TransItem();
                item.fileId = info.getFileId();
                item.fileName = info.getName();
                item.filePath = info.getNormalPath();
                item.fileUri = Uri.fromFile(new File(info.getNormalPath())).toString();
                item.fileSize = info.getSize();
                item.transingTotalSize = info.getSize();
                item.state = TransItem.STATE_WAIT_TRANS;
                transItems.add(item);
            }
            if (infos.isEmpty()) {
                return 1;
            }
            pending.clear();
            queue = new FileQueue(sender.getFromId(), 0, infos);
            trackFiles(deviceId, infos);
            if (!progressHeard) {
                progressHeard = sender.addFileListener(progress) == 0;
            }
        }
        sending = true;
        finished = false;
        paused = false;
        return sender.sendFiles(deviceId, ACTION_SEND_FILES, infos);
    }

    @Override
    public void cancelTransfer(String deviceId) {
        sender.cancelSending();
        cancelItems(null);
        sending = false;
    }

    /** The items with these ids (all when null) that the receiver does not have are cancelled. */
    private synchronized void cancelItems(List<String> ids) {
        for (TransItem item : transItems) {
            if ((ids == null || ids.contains(item.fileId)) && item.state != TransItem.STATE_TRANSING_END) {
                item.state = TransItem.STATE_TRANSING_CANCELLED;
            }
        }
    }

    /** The receiver ended the transfer at its end: it ends here too, and the listeners hear why. */
    private void endTransfer(FileReceiver receiver, TransferStatus.GeneralStatus why) {
        if (!sending) {
            return;
        }
        cancelItems(null);
        sending = false;
        synchronized (listeners) {
            int n = listeners.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    listeners.getBroadcastItem(i).onStatusChanged(TransferStatus.ofGeneralStatus(why).toString(), receiver);
                } catch (RemoteException e) {
                    RensaFenLog.logWarn(TAG, "listener gone", new Object[0]);
                }
            }
            listeners.finishBroadcast();
        }
    }

    @Override
    public synchronized FileQueue getQueue() {
        return queue;
    }

    /** The offered items from start, at most count of them. */
    @Override
    public synchronized List<TransItem> getTransItems(int start, int count) {
        int from = Math.max(0, Math.min(start, transItems.size()));
        int to = Math.min(transItems.size(), from + Math.max(0, count));
        return new ArrayList<>(transItems.subList(from, to));
    }

    /**
     * Cancel and pause act on the transfer; an upgrade message (APK_LIST) goes to the receiver as it
     * is. The receiver's accept and reject come back as events.
     */
    @Override
    public int handleUserAction(UserAction action) {
        ActionType type = action.getType();
        if (ActionType.APK_LIST.equals(type)) {
            IqStanza iq = new IqStanza(IqStanza.IqType.Set, sender.getFromId(), IqTarget.DEFAULT, ACTION_SEND_APK_LIST, action.getParam());
            iq.setFrom(sender.getFromId());
            return sender.sendIq(iq);
        }
        if (ActionType.CANCEL.equals(type) || ActionType.CANCEL_CONNECT.equals(type)) {
            cancelTransfer(action.getParam());
            return 0;
        }
        if (ActionType.PAUSE.equals(type)) {
            pause();
            return 0;
        }
        if (ActionType.RESUME.equals(type)) {
            paused = false;
            return 0;
        }
        return 1;
    }

    @Override
    public boolean isBusy() {
        return sending || sender.hasActiveReceiver();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isSending() {
        return sending && !paused;
    }

    @Override
    public void pause() {
        paused = true;
    }

    /** The state of the offered file with this id (TransItem.STATE_*), or 0 when it is unknown. */
    @Override
    public synchronized int queryStatus(String fileId) {
        TransItem item = findItem(fileId);
        return item == null ? 0 : item.state;
    }

    @Override
    public void registerListener(TransmittingServiceListener listener) {
        if (listener != null) {
            listeners.register(listener);
        }
    }

    public void unregisterListener(TransmittingServiceListener listener) {
        listeners.unregister(listener);
    }

    @Override
    public int registerCallback(IDownloadListener callback) {
        return callbacks.register(callback) ? 0 : 1;
    }

    @Override
    public int unregisterCallback(IDownloadListener callback) {
        return callbacks.unregister(callback) ? 0 : 1;
    }

    @Override
    public void release() {
        stopSender();
        resetSender();
    }

    /** Forgets the picked and offered files, ready for a new transfer. */
    @Override
    public synchronized void resetSender() {
        pending.clear();
        transItems.clear();
        queue = null;
        sending = false;
        paused = false;
        finished = false;
    }

    @Override
    public void stopAll() {
        stopSender();
        sender.stopDiscovery();
    }

    private TransItem findItem(String fileId) {
        for (TransItem item : transItems) {
            if (item.fileId != null && item.fileId.equals(fileId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onConnectionChanged(FileReceiver receiver) {
        receiversChanged(TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.CONNECTION_STATUS).toString(), receiver);
        if (receiver.receiver.isConnected()) {
            synchronized (listeners) {
                int n = listeners.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        listeners.getBroadcastItem(i).onFileReceiverReady(receiver.getDeviceId(), receiver);
                    } catch (RemoteException e) {
                        RensaFenLog.logWarn(TAG, "listener gone", new Object[0]);
                    }
                }
                listeners.finishBroadcast();
            }
        }
    }

    /** A receiver that turns the offer down, or has no room for it, ends the transfer. */
    @Override
    public void onReceptionChanged(FileReceiver receiver) {
        receiversChanged(TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.RECEPTION_STATUS).toString(), receiver);
        FileReceiver.Receiver.ReceptionStatus status = receiver.receiver.getReceptionStatus();
        if (status == FileReceiver.Receiver.ReceptionStatus.V_Reject
                || status == FileReceiver.Receiver.ReceptionStatus.V_RejectKickOff
                || status == FileReceiver.Receiver.ReceptionStatus.V_InsufficientStorage) {
            endTransfer(receiver, TransferStatus.GeneralStatus.RECEPTION_STATUS);
        }
    }

    @Override
    public void onDownloadChanged(FileReceiver receiver) {
        receiversChanged(TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.DOWNLOAD_STATUS).toString(), receiver);
        if (receiver.receiver.isDownloadFinished()) {
            finishAll(receiver.getDeviceId());
        } else if (receiver.receiver.getDownloadStatus() == FileReceiver.Receiver.DownloadStatus.V_DownloadCancelled) {
            endTransfer(receiver, TransferStatus.GeneralStatus.CANCELLED);
        }
    }

    @Override
    public void onQueueReady(FileQueue queue) {
    }

    @Override
    public void onFilesDeleted(FileReceiver receiver, List<String> ids, boolean all) {
        cancelItems(all ? null : ids);
    }

    /** The receiver has this file: it is marked done, and the queue is done once every file is. */
    @Override
    public void onFileDownloaded(FileReceiver receiver, String id) {
        boolean all = true;
        TransItem done;
        synchronized (this) {
            done = findItem(id);
            if (done != null) {
                done.state = TransItem.STATE_TRANSING_END;
                done.transingCompletedSize = done.transingTotalSize;
            }
            for (TransItem item : transItems) {
                all &= item.state == TransItem.STATE_TRANSING_END || item.state == TransItem.STATE_TRANSING_CANCELLED;
            }
        }
        if (done != null) {
            synchronized (callbacks) {
                int n = callbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        callbacks.getBroadcastItem(i).onDownloadFinished(id, done.filePath);
                    } catch (RemoteException e) {
                        RensaFenLog.logWarn(TAG, "callback gone", new Object[0]);
                    }
                }
                callbacks.finishBroadcast();
            }
        }
        if (all) {
            finishAll(receiver.getDeviceId());
        }
    }

    private void finishAll(String deviceId) {
        if (finished) {
            return;
        }
        finished = true;
        sending = false;
        saveHistory(deviceId);
        int n;
        synchronized (callbacks) {
            n = callbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onQueueFinished();
                } catch (RemoteException e) {
                    RensaFenLog.logWarn(TAG, "callback gone", new Object[0]);
                }
            }
            callbacks.finishBroadcast();
        }
        synchronized (listeners) {
            n = listeners.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    listeners.getBroadcastItem(i).onTransferFinished(deviceId);
                } catch (RemoteException e) {
                    RensaFenLog.logWarn(TAG, "listener gone", new Object[0]);
                }
            }
            listeners.finishBroadcast();
        }
    }

    /** The receiver's progress (its ReceiveData), which the transfer notification shows: the offered files. */
    private void trackFiles(String deviceId, List<FileInfo> infos) {
        FileReceiver target = getReceiver(deviceId);
        if (target == null) {
            return;
        }
        ReceiveData data = target.getReceiveData();
        for (FileInfo info : infos) {
            ReceiveData.SimpleFileInfo file = new ReceiveData.SimpleFileInfo();
            file.fileName = info.getName();
            file.filePath = info.getNormalPath();
            data.getFiles().add(file);
            data.setTotalSize(data.getTotalSize() + info.getSize());
        }
    }

    /** A file's bytes served so far go into the receiver's progress. */
    private void trackProgress(String fileName, long current) {
        FileReceiver target = sender.getActiveReceiver();
        if (target != null) {
            target.getReceiveData().updateProgress(fileName, current);
            target.getReceiveData().updateSpeed();
        }
    }

    /** The finished transfer is stored in the history database, where the sent-history list reads it. */
    private void saveHistory(String deviceId) {
        FileReceiver target = getReceiver(deviceId);
        TransItemsHistoryEntity entry = new TransItemsHistoryEntity(UUID.randomUUID().toString(), deviceId,
                TransItem.MessageType.SENDED.ordinal(), target == null ? null : target.getName());
        synchronized (this) {
            entry.setContent(new Gson().toJson(transItems));
        }
        entry.setTransferTime(System.currentTimeMillis());
        TransferHistoryDatabase.getInstance().getTransferDao().insert(entry);
        EventBus.getDefault().post(new HistoryDataChangeEvent());
    }

    public void setMessageParser(RensaFenMessageParser parser) {
        messageParser = parser;
    }

    @Override
    public void onApkList(final String param) {
        final RensaFenMessageParser parser = messageParser;
        if (parser != null) {
            new Handler(Looper.getMainLooper()).post(() -> parser.parse(param));
        }
    }

    @Override
    public void onThumbList(String param) {
    }
}

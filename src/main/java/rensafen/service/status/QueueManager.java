package rensafen.service.status;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.RensaFenMessageParser;
import com.xiaomi.midroq.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import miui.message.ChatMessage;
import rensafen.api.receiver.IDownloadListener;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.download.Downloader;
import rensafen.service.download.impl.DownloadManager;
import rensafen.service.log.AppState;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.XmppMessage;

/**
 * The receiver's queue of offered files. It is the receiver engine's file callback: a queue the
 * sender offers is downloaded from the sender's file server into the download folder (at once,
 * or once the user accepts a queue that asks for it), with the user's pause, resume, cancel,
 * accept and reject; the sender hears each download state, and listeners hear progress.
 */
public class QueueManager implements BaseSender.FileCallback, Downloader.DownloadListener {

    private static final String TAG = "QueueManager";

    /** The setting that names the folder received files are saved in. */
    public static final String KEY_DOWNLOAD_PATH = "download_path";

    public interface StatusListener {
        void onConnectionStatus(FileReceiver fileInfo);

        void onReceptionStatus(FileReceiver fileInfo);

        void onDownloadStatus(FileReceiver fileInfo);

        void onCancelled(FileReceiver fileInfo);

        void onSendFail(FileReceiver fileInfo);
    }

    public interface TaskListener {
        void onTaskStart();

        void onTaskCancel();

        void onTaskPause();

        void onTaskResume();

        void onTaskFinish();

        void onTaskError();
    }

    private enum State {
        IDLE,
        WAITING,
        RECEIVING,
        PAUSED,
        FINISHED
    }

    private final Context context;
    private final DownloadManager downloader;
    private final RemoteCallbackList<IDownloadListener> listeners = new RemoteCallbackList<>();
    private StatusListener statusListener;
    private TaskListener taskListener;
    private TransmittingServiceListener transmitterListener;
    private BaseSender proxy;
    private FileQueue queue;
    private State state = State.IDLE;
    private boolean started;
    private final List<Uri> pendingUris = new ArrayList<>();
    /** How much of each file of the queue has come in, by file id, once its download started. */
    private final Map<String, Long> receivedSizes = new HashMap<>();
    /** Takes the sender's upgrade messages (send_apk_list), on the main thread. */
    private RensaFenMessageParser messageParser;

    public QueueManager(Context context) {
        this.context = context.getApplicationContext();
        this.downloader = DownloadManager.getInstance(context);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public void setTransmitterListener(TransmittingServiceListener transmitterListener) {
        this.transmitterListener = transmitterListener;
    }

    public void setMessageParser(RensaFenMessageParser messageParser) {
        this.messageParser = messageParser;
    }

    public int registerListener(IDownloadListener listener) {
        return listeners.register(listener) ? 0 : 1;
    }

    public int unregisterListener(IDownloadListener listener) {
        return listeners.unregister(listener) ? 0 : 1;
    }

    /**
     * Becomes the file callback of the receiver engine.
     */
    public void attachProxy(BaseSender proxy) {
        this.proxy = proxy;
        proxy.setFileCallback(this);
        if (!pendingUris.isEmpty()) {
            sendUris(new ArrayList<>(pendingUris));
        }
    }

    /**
     * The folder received files are saved in: the "download_path" setting, else the app's receive
     * folder (StoragePaths: on the shared storage, or under the cache path when so set).
     */
    public String getDownloadPath() {
        String path = PreferenceHelper.getString(context, KEY_DOWNLOAD_PATH);
        return TextUtils.isEmpty(path) ? StoragePaths.getChannelName(context) : path;
    }

    public synchronized FileQueue getFileQueue() {
        return queue;
    }

    public synchronized boolean isReceiving() {
        return state == State.RECEIVING;
    }

    public synchronized boolean isPaused() {
        return state == State.PAUSED;
    }

    public synchronized boolean isFinished() {
        return state == State.FINISHED;
    }

    /**
     * Files of this end to offer back to the sender; they wait until an engine is attached.
     */
    public void enqueue(List<Uri> uris) {
        if (proxy == null) {
            pendingUris.addAll(uris);
        } else {
            sendUris(uris);
        }
    }

    private void sendUris(List<Uri> uris) {
        pendingUris.clear();
        ArrayList<FileInfo> files = new ArrayList<>();
        for (Uri uri : uris) {
            File file = new File(uri.getPath());
            String id = AppState.generateFileId(file.getAbsolutePath());
            String url = proxy.addFile(id, file.getAbsolutePath());
            if (url == null) {
                RensaFenLog.logWarn(TAG, "not offered: " + file);
                continue;
            }
            FileInfo info = new FileInfo();
            info.setFileId(id);
            info.setName(file.getName());
            info.setSize(file.length());
            info.setUrl(url);
            info.setModifiedTime(file.lastModified());
            files.add(info);
        }
        if (!files.isEmpty()) {
            proxy.sendFileList(proxy.getFromId(), proxy.getSsid(), files);
        }
    }

    /**
     * The transfer items of the current queue, at most maxSize of them; flag 1 asks only for the
     * files not yet saved.
     */
    public synchronized List<TransItem> getTransItems(int flag, int maxSize) {
        List<TransItem> items = new ArrayList<>();
        if (queue == null) {
            return items;
        }
        int index = 0;
        for (FileInfo file : queue.getFiles()) {
            boolean saved = index < queue.getDownloadingIndex();
            index++;
            if (file.isSkipped() || (flag == 1 && saved)) {
                continue;
            }
            TransItem item = new TransItem();
            item.fileId = file.getFileId();
            item.fileName = file.getName();
            item.fileUri = file.getUri();
            item.fileSize = file.getSize();
            item.filePath = new File(getDownloadPath(), file.getName()).getAbsolutePath();
            Long received = receivedSizes.get(file.getFileId());
            item.transingTotalSize = file.getSize();
            item.transingCompletedSize = saved ? file.getSize() : received == null ? 0 : received;
            item.state = saved ? TransItem.STATE_TRANSING_END
                    : received == null ? TransItem.STATE_WAIT_TRANS : TransItem.STATE_TRANSING;
            items.add(item);
            if (items.size() >= maxSize) {
                break;
            }
        }
        return items;
    }

    /**
     * ACCEPT starts the waiting queue (param: the ids to take, comma separated; none means all;
     * the others are not downloaded); REJECT turns the queue down; PAUSE, RESUME and CANCEL act on
     * the download. 0 when done, 1 when nothing fits the action.
     */
    public int handleUserAction(UserAction action) {
        ActionType type = action.getType();
        synchronized (this) {
            if (queue == null) {
                return 1;
            }
        }
        switch (type) {
            case ACCEPT: {
                synchronized (this) {
                    if (state != State.WAITING) {
                        return 1;
                    }
                    String param = action.getParam();
                    if (!TextUtils.isEmpty(param)) {
                        // Files not taken leave the queue, so they are neither downloaded nor
                        // counted.
                        Set<String> ids = new HashSet<>(Arrays.asList(param.split(",")));
                        ArrayList<FileInfo> taken = new ArrayList<>();
                        for (FileInfo file : queue.getFiles()) {
                            if (ids.contains(file.getFileId())) {
                                taken.add(file);
                            }
                        }
                        queue = new FileQueue(queue.getFrom(), queue.getProfileIndex(), taken);
                    }
                    queue.setEnabled(true);
                }
                reply(XmppMessage.create(XmppMessage.Reason.Accept));
                startDownload();
                return 0;
            }
            case REJECT: {
                synchronized (this) {
                    if (state != State.WAITING) {
                        return 1;
                    }
                    queue = null;
                    state = State.IDLE;
                }
                reply(XmppMessage.create(XmppMessage.Reason.Reject));
                return 0;
            }
            case PAUSE: {
                synchronized (this) {
                    if (state != State.RECEIVING) {
                        return 1;
                    }
                    state = State.PAUSED;
                }
                downloader.cancelDownload();
                return 0;
            }
            case RESUME: {
                synchronized (this) {
                    if (state != State.PAUSED) {
                        return 1;
                    }
                    state = State.RECEIVING;
                }
                runOnMainLooper(() -> downloader.start());
                if (taskListener != null) {
                    taskListener.onTaskResume();
                }
                return 0;
            }
            case CANCEL: {
                boolean wasDownloading;
                synchronized (this) {
                    wasDownloading = state == State.RECEIVING || state == State.PAUSED;
                    state = State.IDLE;
                }
                if (wasDownloading) {
                    downloader.cancelDownload();
                }
                reply(XmppMessage.create(XmppMessage.DownloadState.DownloadCancelled));
                if (taskListener != null) {
                    taskListener.onTaskCancel();
                }
                return 0;
            }
            default:
                return 1;
        }
    }

    private void startDownload() {
        FileQueue current;
        synchronized (this) {
            current = queue;
            state = State.RECEIVING;
            started = false;
        }
        runOnMainLooper(() -> startDownloader(current));
    }

    /**
     * The download engine calls back on the looper of the thread that starts it: the main one,
     * while offers arrive on the session's thread and answers on a binder thread. So a start is
     * posted to the main looper unless it already runs there.
     */
    private static void runOnMainLooper(Runnable start) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(start);
        } else {
            start.run();
        }
    }

    private void startDownloader(FileQueue current) {
        String path = getDownloadPath();
        downloader.setListener(this);
        downloader.setSaveDir(path);
        downloader.setTempDir(new File(path, ".temp").getAbsolutePath());
        downloader.setFileQueue(current);
        downloader.start();
    }

    private void reply(XmppMessage message) {
        BaseSender current = proxy;
        if (current != null) {
            current.sendMessage(new ChatMessage("0", message.toString()));
        }
    }

    public synchronized void clear() {
        queue = null;
        state = State.IDLE;
        pendingUris.clear();
    }

    public void stop() {
        downloader.stop();
        synchronized (this) {
            if (state == State.RECEIVING) {
                state = State.PAUSED;
            }
        }
    }

    // --- the receiver engine's file callback ---

    @Override
    public void notifyConnection(FileReceiver receiver) {
        if (statusListener != null) {
            statusListener.onConnectionStatus(receiver);
        }
    }

    @Override
    public void notifyReception(FileReceiver receiver) {
        if (statusListener != null) {
            statusListener.onReceptionStatus(receiver);
        }
    }

    @Override
    public void notifyDownload(FileReceiver receiver) {
        if (statusListener != null) {
            statusListener.onDownloadStatus(receiver);
        }
    }

    /**
     * A queue the sender offers: downloaded at once, or kept for the user when it is not enabled.
     */
    @Override
    public void sendQueue(FileQueue fileQueue) {
        synchronized (this) {
            queue = fileQueue;
            state = State.WAITING;
        }
        if (fileQueue.isEnabled()) {
            startDownload();
        }
    }

    @Override
    public void cancelSend(FileReceiver receiver) {
        boolean wasDownloading;
        synchronized (this) {
            wasDownloading = state == State.RECEIVING || state == State.PAUSED;
            state = State.IDLE;
        }
        if (wasDownloading) {
            downloader.cancelDownload();
        }
        if (statusListener != null) {
            statusListener.onCancelled(receiver);
        }
        if (taskListener != null) {
            taskListener.onTaskCancel();
        }
    }

    @Override
    public void queryInfo(String info) {
        RensaFenLog.logInfo(TAG, "sender asks for " + info);
    }

    @Override
    public void requestApkList(final String param) {
        RensaFenLog.logInfo(TAG, "sender asks for the apk list");
        final RensaFenMessageParser parser = messageParser;
        if (parser != null) {
            new Handler(Looper.getMainLooper()).post(() -> parser.parse(param));
        }
    }

    @Override
    public void requestThumbList(String param) {
        RensaFenLog.logInfo(TAG, "sender asks for thumbnails");
    }

    @Override
    public synchronized void deleteFiles(FileReceiver receiver, List<String> ids, boolean all) {
        if (queue == null) {
            return;
        }
        for (FileInfo file : queue.getFiles()) {
            if (all || ids.contains(file.getFileId())) {
                file.setSkipped(true);
            }
        }
    }

    @Override
    public void downloadedPerFile(FileReceiver receiver, String id) {
        RensaFenLog.logInfo(TAG, "sender saved " + id);
    }

    // --- the downloads ---

    private interface Call {
        void on(IDownloadListener listener) throws RemoteException;
    }

    private synchronized void broadcast(Call call) {
        int count = listeners.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                call.on(listeners.getBroadcastItem(i));
            } catch (RemoteException e) {
                RensaFenLog.logWarn(TAG, "listener gone: " + e);
            }
        }
        listeners.finishBroadcast();
    }

    @Override
    public void onDownloadStarted(String fileId, String fromId, long pendingSize) {
        boolean first;
        synchronized (this) {
            first = !started;
            started = true;
            receivedSizes.put(fileId, 0L);
        }
        if (first) {
            reply(XmppMessage.create(XmppMessage.DownloadState.Downloading));
            if (taskListener != null) {
                taskListener.onTaskStart();
            }
        }
    }

    @Override
    public void onDownloadProgress(final String fileId, final long finished, final long totalFinished, final long speed) {
        synchronized (this) {
            receivedSizes.put(fileId, finished);
        }
        broadcast(new Call() {
            @Override
            public void on(IDownloadListener listener) throws RemoteException {
                listener.onDownloadProgress(fileId, finished, totalFinished, speed);
            }
        });
    }

    @Override
    public void onDownloadFinished(final String fileId, final String savePath) {
        reply(XmppMessage.create(XmppMessage.DownloadState.DownloadPerFileFinished));
        // the sender marks the file done on this answer, which names it
        BaseSender current = proxy;
        if (current != null) {
            current.sendIqAction("downloaded_per_file", fileId);
        }
        broadcast(new Call() {
            @Override
            public void on(IDownloadListener listener) throws RemoteException {
                listener.onDownloadFinished(fileId, savePath);
            }
        });
    }

    @Override
    public void onQueueFinished() {
        synchronized (this) {
            if (state != State.RECEIVING) {
                return;
            }
            state = State.FINISHED;
        }
        reply(XmppMessage.create(XmppMessage.DownloadState.DownloadFinished));
        broadcast(new Call() {
            @Override
            public void on(IDownloadListener listener) throws RemoteException {
                listener.onQueueFinished();
            }
        });
        if (taskListener != null) {
            taskListener.onTaskFinish();
        }
    }

    @Override
    public void onDownloadPaused(String fileId) {
        if (isPaused() && taskListener != null) {
            taskListener.onTaskPause();
        }
    }

    @Override
    public void onDownloadFailed(String fileId) {
        reply(XmppMessage.create(XmppMessage.DownloadState.DownloadFailed));
        if (taskListener != null) {
            taskListener.onTaskError();
        }
    }

    /**
     * The engine dropped this file's download; the downloader then starts the queue's current file
     * without moving on, so the dropped file leaves the queue here.
     */
    @Override
    public synchronized void onDownloadRemoved(String fileId) {
        FileInfo current = queue == null ? null : queue.getCurrentFileOrNull();
        if (current != null && TextUtils.equals(fileId, current.getFileId())) {
            current.setSkipped(true);
            queue.advanceIndex();
        }
        receivedSizes.remove(fileId);
    }

    /** A new queue goes to the downloader: nothing of it has come in yet. */
    @Override
    public synchronized void setFiles(List<FileInfo> files) {
        receivedSizes.clear();
    }

    /**
     * Files the downloader adds to its queue, which is this manager's own queue: they are listed
     * with it already.
     */
    @Override
    public void addFiles(List<FileInfo> files) {
    }

    /** Only the downloader's legacy callback reports this, and no download runs through it. */
    @Override
    public void onDownloadSaved(String savePath) {
    }
}

package rensafen.service.status;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.xiaomi.midroq.data.ThumbInfo;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

import miui.message.ChatMessage;
import miui.message.IqStanza;
import rensafen.api.transmitter.FileListener;
import rensafen.api.transmitter.TransmitterManager;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;

/**
 * What the sender engine and the receiver engine share: the binding to the transfer services,
 * the transfer session, the offering of files on the file server, the iq actions both ends send,
 * and a worker thread that runs start (message 1) and stop (message 2).
 */
public abstract class BaseSender {

    private static final String TAG = "BaseSender";

    /**
     * What the sender engine reports about its receivers and the files they send back.
     */
    public interface TransferListener {
        void onConnectionChanged(FileReceiver receiver);

        void onReceptionChanged(FileReceiver receiver);

        void onDownloadChanged(FileReceiver receiver);

        void onQueueReady(FileQueue queue);

        void onFilesDeleted(FileReceiver receiver, List<String> ids, boolean all);

        void onFileDownloaded(FileReceiver receiver, String id);

        void onApkList(String param);

        void onThumbList(String param);
    }

    /**
     * What the receiver engine reports about its sender, the queues it offers and the user's
     * answers it needs.
     */
    public interface FileCallback {
        void notifyConnection(FileReceiver receiver);

        void notifyReception(FileReceiver receiver);

        void notifyDownload(FileReceiver receiver);

        void sendQueue(FileQueue queue);

        void cancelSend(FileReceiver receiver);

        void queryInfo(String info);

        void requestApkList(String param);

        void requestThumbList(String param);

        void deleteFiles(FileReceiver receiver, List<String> ids, boolean all);

        void downloadedPerFile(FileReceiver receiver, String id);
    }

    protected final Context context;
    protected final Handler handler;
    protected TransmitterManager transmitterManager;
    protected TransferListener listener;
    protected FileCallback fileCallback;
    protected String apName;
    protected String sessionId;
    protected boolean started;

    public BaseSender(Context context) {
        this.context = context;
        this.transmitterManager = new TransmitterManager();
        this.sessionId = newSessionId();
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        this.handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    startSync();
                } else if (msg.what == 2) {
                    stopSync();
                }
            }
        };
    }

    private static String newSessionId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    public void setFileCallback(FileCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    public Context getContext() {
        return context;
    }

    protected abstract void startSync();

    protected abstract void stopSync();

    public abstract int sendIq(IqStanza iq);

    public abstract int sendMessage(ChatMessage message);

    public abstract int sendThumbs(String to, String action, List<ThumbInfo> thumbList);

    /**
     * Offers files to the peer; 6003 from an end that does not offer files this way.
     */
    public int sendFiles(String to, String action, List<FileInfo> fileList) {
        return 6003;
    }

    /**
     * Sends a list of files back to the peer; 6003 from an end that does not.
     */
    public int sendFileList(String to, String action, List<FileInfo> fileList) {
        return 6003;
    }

    public void startAsync() {
        handler.sendEmptyMessage(1);
    }

    public void stopAsync() {
        handler.sendEmptyMessage(2);
    }

    public void startForwarding() {
        startAsync();
    }

    public void stopForwarding() {
        stopAsync();
    }

    public FileReceiver getReceiver() {
        return null;
    }

    public FileReceiver getActiveReceiver() {
        return getReceiver();
    }

    /**
     * Offers the file at path on the file server under the id; its url, or null when the server
     * is not bound or the file does not exist.
     */
    public String addFile(String id, String path) {
        return transmitterManager.getServer().lookupValue(path, id);
    }

    /**
     * The listener hears how far the file server has sent each file; 0 once registered.
     */
    public int addFileListener(FileListener.FileListenerStub listener) {
        return transmitterManager.getServer().registerListener(listener);
    }

    /**
     * The name this end goes by (in its hotspot name and iq stanzas): the device name the user sees.
     */
    public String getSsid() {
        return ShareDeviceUtils.getDeviceName(context);
    }

    public String getFromId() {
        return String.valueOf(AppState.getState());
    }

    /**
     * 0 when Wi-Fi is on or was turned on, 1 otherwise.
     */
    protected int enableWifi() {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return 1;
        }
        if (wifi.isWifiEnabled()) {
            return 0;
        }
        return wifi.setWifiEnabled(true) ? 0 : 1;
    }

    /**
     * Starts a new transfer session: later stanzas carry a new session id.
     */
    protected void clearSession() {
        sessionId = newSessionId();
    }

    protected void release() {
        clearSession();
        apName = null;
    }

    protected void onSendComplete() {
        RensaFenLog.logInfo(TAG, "files offered in session " + sessionId);
    }

    protected void delayBeforeSend(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private int sendIqParam(String action, JSONObject param) {
        IqStanza iq = new IqStanza(IqStanza.IqType.Set, sessionId, IqTarget.DEFAULT, action, param.toString());
        iq.setFrom(getFromId());
        return sendIq(iq);
    }

    /**
     * An action about one file: param {"id": id}.
     */
    protected int sendIqAction(String action, String id) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sendIqParam(action, param);
    }

    /**
     * An action about several files: param {"ids": [...], "key": key}.
     */
    protected int sendIqAction(String action, List<String> ids, String key) {
        JSONObject param = new JSONObject();
        try {
            param.put("ids", new JSONArray(ids));
            param.putOpt("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sendIqParam(action, param);
    }

    protected int notifyAck(String action, String id) {
        return sendIqAction(action, id);
    }

    protected int notifyDelete(List<String> ids, String key) {
        return sendIqAction("delete_files_ack", ids, key);
    }
}

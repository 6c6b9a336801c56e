/*
 * Singleton that runs the sending side of a device-to-device file transfer. It discovers peer
 * devices, connects to one chosen receiver, and sends file lists, thumbnail lists and control
 * actions to it as IQ stanzas. It also turns the receiver's status and action callbacks into calls
 * on the inherited listener. startSync opens the transmitter manager, attaches the transmitter
 * listener and starts discovery, and stopSync undoes these steps. Discovery runs an AP scan first,
 * then a BT scan once the discovery helper reports the AP phase finished. The connecting device
 * id, the cancel flag and the discovery and sync flags are instance fields changed both by public
 * calls and by asynchronous callbacks.
 */
package rensafen.service.transmitter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.xiaomi.midroq.data.ThumbInfo;
import com.xiaomi.midroq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rensafen.api.transmitter.DeviceManipulator;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.ConnectionStatus;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.DownloadStatus;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.ReceptionStatus;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.StatusType;
import rensafen.api.transmitter.device.xiaomi.XiaomiDeviceManager;
import rensafen.service.log.DiscoveryHelper;
import rensafen.service.log.RensaFenLog;
import rensafen.service.log.SyncManager;
import rensafen.service.status.BaseSender;
import rensafen.service.transmitter.manipulator.registry.DeviceRegistry;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;
import rensafen.typedef.xmpp.ThumbUtils;

import miui.bt.AddressProvider;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.message.IqStanza.IqType;
import miui.util.DeviceInfoCompat;

/**
 * Only getInstance creates it, so one object holds the connection and discovery state. The
 * listener, transmitterManager, sessionId, context, handler and started members used here are not
 * declared in this class and come from BaseSender.
 */
public class SenderProxy extends BaseSender {

    private static final String TAG = "SenderProxy";

    /**
     * Action names compared by exact match against incoming IQ actions in the property-change
     * listener. The ack names are also sent back through sendIqAction, so changing a value changes
     * which messages are recognised and what is answered.
     */
    private static final String SINGLE_DELETE = "single_delete";
    private static final String SINGLE_DELETE_ACK = "single_delete_ack";
    private static final String SINGLE_DELETE_ACK2 = "single_delete_ack2";
    private static final String SINGLE_DOWNLOADED = "downloaded_per_file";
    private static final String DELETE_FILES = "delete_files";
    private static final String DELETE_FILES_ACK = "delete_files_ack";
    private static final String SEND_FILES = "send_files";
    /**
     * BEGIN, PART and END form a batched variant of SEND_FILES. BEGIN clears the pending list,
     * each PART appends to it, and END builds the queue from what was collected.
     */
    private static final String SEND_FILES_BEGIN = "send_file_begin";
    private static final String SEND_FILES_PART = "send_files_part";
    private static final String SEND_FILES_END = "send_files_end";
    private static final String SEND_APK_LIST = "send_apk_list";
    private static final String SEND_FILE_THUMB_LIST = "send_file_thumb_list";

    /**
     * volatile is required for the double-checked locking in getInstance, so that other threads
     * see a fully constructed instance.
     */
    private static volatile SenderProxy instance;
    /**
     * Id of the device whose connect is in flight. connect sets it; both connect callbacks,
     * cancelSending and disconnectPending clear it.
     */
    private String connectingDeviceId;
    /**
     * Set by cancelSending and reset by connect. A connect that succeeds while this is true calls
     * cancelSending again instead of starting the file server.
     */
    private boolean cancelled;
    /**
     * Only records whether startDiscovery was called more recently than stopDiscovery; it does not
     * report whether a scan is actually running.
     */
    private boolean discoveryStarted;
    /**
     * Gates stopForwarding. Once a terminal download status or a reject or insufficient-storage
     * reception status sets it false, stopForwarding returns without stopping anything until
     * setSyncEnabled(true) is called.
     */
    private boolean syncEnabled = true;
    private DiscoveryHelper discoveryHelper = new DiscoveryHelper();
    /**
     * Handed to the manipulator only in startSync and detached in stopSync, so it must be set
     * before sync starts to have any effect.
     */
    private DeviceManipulator.ReceiverListener transmitterListener;

    /**
     * Private so that instances come only from getInstance. It marks the device status "stop"; a
     * received file list later sets it to "running".
     */
    private SenderProxy(Context ctx) {
        super(ctx);
        DeviceInfoCompat.setStatus(ctx, "stop");
    }

    /**
     * Runs the manipulator task for the RENSAFEN host type. A failure is only logged, so a scan
     * that fails to start is not retried here.
     */
    private void startApDiscovery() {
        RensaFenLog.logError(TAG, "startDiscoveryApDevices");
        DeviceManipulator m = transmitterManager.getManipulator();
        DeviceManipulator.TaskListener taskListener = new DeviceManipulator.TaskListener() {
            @Override
            public void onComplete() {
                // do nothing
            }

            @Override
            public void onError(int errCode, String msg) {
                RensaFenLog.logDebug(TAG, "start ap discovery fail, errCode=" + errCode);
            }
        };
        m.execute(HostInfo.HostInfoDeviceType.RENSAFEN.toByte(), taskListener);
    }

    /**
     * Re-enables scanning on the discovery helper, then runs the BT_SERVICE task. It is called
     * only from the helper's onApFinished callback, so it always follows the AP scan.
     */
    private void startBtDiscovery() {
        RensaFenLog.logError(TAG, "startDiscoveryBtDevices, mDiscoveryStarted=" + discoveryStarted);
        discoveryHelper.setScanEnabled(true);
        DeviceManipulator m = transmitterManager.getManipulator();
        DeviceManipulator.TaskListener taskListener = new DeviceManipulator.TaskListener() {
            @Override
            public void onComplete() {
                // do nothing
            }
            @Override
            public void onError(int errCode, String msg) {
                RensaFenLog.logDebug(TAG, "start bt discovery fail, errCode=" + errCode);
            }
        };
        m.execute(HostInfo.HostInfoDeviceType.BT_SERVICE.toByte(), taskListener);
    }

    /**
     * Restarts the manipulator through start(). stopSync uses it after both scans have been
     * stopped.
     */
    private void resetDiscovery() {
        RensaFenLog.logError(TAG, "resetDiscovery");
        DeviceManipulator m = transmitterManager.getManipulator();
        m.start();
    }

    /**
     * Disconnects the in-flight connect target, then the active receiver. connectingDeviceId is
     * cleared after the first step, so a later cancelSending does not act on that device again.
     */
    private void disconnectPending() {
        if (!TextUtils.isEmpty(connectingDeviceId)) {
            disconnect(connectingDeviceId);
            connectingDeviceId = null;
        }

        FileReceiver receiver = XiaomiDeviceManager.getInstance().getActive();
        if (receiver != null) {
            disconnect(receiver.getDeviceId());
        }
    }

    /**
     * True when any receiver is still waiting for a connection and has no reception status yet.
     * connect uses this to refuse a second connect.
     */
    private boolean hasConnectingReceiver() {
        for (FileReceiver fileReceiver : XiaomiDeviceManager.getInstance().getReceivers()) {
            Receiver receiver = fileReceiver.receiver;

            // Both conditions must hold. A receiver in V_WaitConnect that already has a reception
            // status, for example V_Waiting after a successful connect, is not counted.
            if (receiver.getConnectionStatus() == Receiver.ConnectionStatus.V_WaitConnect
                    && receiver.getReceptionStatus() == Receiver.ReceptionStatus.undefined) {
                return true;
            }
        }
        return false;
    }

    /**
     * Double-checked locking. The unsynchronised read keeps later calls lock-free, and the second
     * check inside the lock stops two first callers from both constructing. Only the application
     * context is kept, so the singleton does not hold on to an Activity.
     */
    public static SenderProxy getInstance(Context ctx) {
        if (instance == null) {
            synchronized (SenderProxy.class) {
                if (instance == null) {
                    instance = new SenderProxy(ctx.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Called after a successful disconnect with the same three status types that subscribeReceiver
     * registers. Success or failure is only logged.
     */
    private void unsubscribeStatus(final FileReceiver fileReceiver) {
        ArrayList<Receiver.StatusType> statuList = new ArrayList<>();
        statuList.add(Receiver.StatusType.ConnectionStatusChanged);
        statuList.add(Receiver.StatusType.ReceptionStatusChanged);
        statuList.add(Receiver.StatusType.DownloadStatusChanged);
        fileReceiver.receiver
                .subscribeProperties(transmitterManager.getManipulator(), statuList, new Receiver.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        RensaFenLog.logWarn(TAG, "unsubscribe onSucceed");
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        RensaFenLog.logDebug(TAG, String.format(Locale.US, "unsubscribe failed, %d : %s", errCode, errMessage));
                    }
                });

    }

    /**
     * Returns the immediate result of receiver.connect; the real outcome arrives later in the
     * callback. On success the file server is started and reception moves to V_Waiting. On failure
     * the code either connects again or marks V_ConnectFail and restarts discovery.
     */
    private int connectReceiver(final FileReceiver receiver) {
        return receiver.receiver.connect(transmitterManager.getManipulator(), new Receiver.ConnectCallback() {
            @Override
            public void onSuccess() {
                RensaFenLog.logError(TAG, "connect onSucceed");
                // Cleared first in both callbacks, so cancelSending and disconnectPending no
                // longer treat this device as in flight.
                connectingDeviceId = null;
                // A cancel issued while the connect was pending is honoured here: the new
                // connection is torn down through cancelSending instead of being used.
                if (cancelled) {
                    RensaFenLog.logWarn(TAG, "cancel");
                    cancelSending();
                } else {
                    RensaFenLog.logWarn(TAG, "start file server if necessary");
                    // A non-zero start result is only logged. The reception status still moves to
                    // V_Waiting and listeners are still notified.
                    int result = transmitterManager.getServer().start();
                    if (result != 0) {
                        RensaFenLog.logDebug(TAG, "Start file server failed, ret=" + result);
                    }
                    receiver.receiver
                            .setReceptionStatus(Receiver.ReceptionStatus.V_Waiting);

                    if (null != listener) {
                        listener.onReceptionChanged(receiver);
                        listener.onConnectionChanged(receiver);
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
                connectingDeviceId = null;
                RensaFenLog.logDebug(TAG, "connect failed, code=" + errCode);
                // For error 10004 on a device with a non-empty address, the code is stored on the
                // device and connect is called again from inside the callback. No status change or
                // listener call happens for that attempt.
                if (10004 == errCode && null != receiver.getDevice()
                        && !TextUtils.isEmpty(receiver.getDevice().getAddress())) {
                    receiver.getDevice().setErrorCode(errCode);
                    connectReceiver(receiver);
                } else {
                    receiver.receiver
                            .setReceptionStatus(Receiver.ReceptionStatus.V_ConnectFail);
                    receiver.getDevice()
                            .setErrorCode(errCode);

                    if (null != listener) {
                        listener.onReceptionChanged(receiver);
                        listener.onConnectionChanged(receiver);
                        // Runs only when a listener is registered, so without one the error code
                        // is not passed to AppUtil.
                        AppUtil.setFlag(errCode);
                    }

                    startDiscovery();
                }
            }
        });
    }

    /**
     * Sends an already formatted string to the active receiver without a send callback. It returns
     * 7 for empty text or when no receiver is active; otherwise it returns whatever sendMessage
     * returns.
     */
    private int sendRaw(String text) {
        if (TextUtils.isEmpty(text)) {
            RensaFenLog.logWarn(TAG, "param is null");
            return 7;
        }

        FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().getActive();
        if (fileReceiver == null) {
            RensaFenLog.logDebug(TAG, "fileReceiver is null");
            return 7;
        }

        return fileReceiver.receiver.sendMessage(transmitterManager.getManipulator(), text, null);
    }

    /**
     * Ends a session in this order: disconnect the pending and active receivers, call the server's
     * isReady, stop forwarding (which does nothing while syncEnabled is false), then clear the
     * session. Both cancelSending send callbacks end here.
     */
    public void finishSend() {
        RensaFenLog.logError(TAG, "finishSend");
        disconnectPending();
        transmitterManager.getServer().isReady();
        stopForwarding();
        clearSession();
    }

    /**
     * Wraps the encoded file list in a Set IQ carrying the current sessionId and the given action,
     * and sends it to the named receiver. A null list sends an empty payload. Only a successful
     * send triggers onSendComplete; errors are only logged. It returns 7 for an unknown device,
     * otherwise the immediate result of sendMessage.
     */
    @Override
    public int sendFiles(String deviceId, String actionName, List<FileInfo> fileList) {
        RensaFenLog.logError(TAG, "send " + actionName);
        FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().findReceiver(deviceId);
        if (null == fileReceiver) {
            RensaFenLog.logError(TAG, "fileReceiver is null");
            return 7;
        }

        String encodedFiles = "";
        if (fileList != null) {
            encodedFiles = IqUtils.encodeFiles(fileList);
        }
        IqStanza iq = new IqStanza(IqType.Set, sessionId, IqTarget.DEFAULT, actionName, encodedFiles);
        iq.setFrom(getFromId());

        return fileReceiver.receiver.sendMessage(transmitterManager.getManipulator(), iq.toString(), new Receiver.SendCallback() {
            @Override
            public void onSuccess() {
                RensaFenLog.logError(TAG, "send ok");
                onSendComplete();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                RensaFenLog.logDebug(TAG, String
                        .format(Locale.US, "send failed error code(%d), description:%s", errCode, errMessage));
            }
        });
    }

    /**
     * Returns 8001 if another receiver is already waiting to connect, 8002 for an unknown
     * deviceId, 0 if the device is already connected, and otherwise the result of connectReceiver.
     * Discovery is stopped first in every case, including refused calls.
     */
    public int connect(String deviceId, boolean connectApByDefault) {
        RensaFenLog.logWarn(TAG, String.format("connect(deviceId:%s, preferAp=%s)", deviceId, connectApByDefault));

        stopDiscovery();

        // Reset before the busy check, so even a call that returns 8001 clears an earlier cancel.
        cancelled = false;
        if (hasConnectingReceiver()) {
            RensaFenLog.logDebug(TAG, "already start connect");
            return 8001;
        }

        FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().findReceiver(deviceId);
        if (null == fileReceiver) {
            RensaFenLog.logDebug(TAG, "File receiver is null!");
            return 8002;
        }
        Receiver receiver = fileReceiver.receiver;

        // All three statuses and the receive data are reset before the attempt, so status
        // callbacks for the new attempt start from undefined.
        receiver.setConnectionStatus(ConnectionStatus.undefined);
        receiver.setDownloadStatus(DownloadStatus.undefined);
        receiver.setReceptionStatus(ReceptionStatus.undefined);
        fileReceiver.getReceiveData().reset();

        int result = 0;
        // Already connected: only the connection status is set and reported. No subscription or
        // connect request is issued.
        if (XiaomiDeviceManager.getInstance().isConnected(deviceId)) {
            receiver.setConnectionStatus(ConnectionStatus.V_Connected);
            if (listener != null) {
                listener.onConnectionChanged(fileReceiver);
            }
        } else {
            // Set before subscribing and connecting, so a cancelSending during the attempt can
            // find and disconnect this device.
            connectingDeviceId = deviceId;
            // V_WaitConnect with undefined reception is exactly the state hasConnectingReceiver
            // looks for. Further connect calls therefore return 8001 until this attempt changes
            // one of the two statuses.
            receiver.setConnectionStatus(ConnectionStatus.V_WaitConnect);

            subscribeReceiver(fileReceiver);
            if (null != listener) {
                listener.onConnectionChanged(fileReceiver);
            }

            // The AP preference is stored on the receiver's device and also on the registry's
            // device for the same id, when the registry has one.
            fileReceiver.getDevice().setPreferAp(connectApByDefault);
            Device device = DeviceRegistry.getInstance()
                    .getDevice(deviceId);
            if (null != device) {
                device.setPreferAp(connectApByDefault);
            }

            result = connectReceiver(fileReceiver);
        }

        RensaFenLog.logError(TAG, String.format(Locale.US, "connect: %d", result));
        return result;
    }

    /**
     * sendIq and sendMessage both go through sendRaw, so they always target the active receiver,
     * whatever device was passed elsewhere.
     */
    @Override
    public int sendIq(IqStanza iq) {
        RensaFenLog.logWarn(TAG, "sendAction Iq = " + iq.getAction());
        return sendRaw(iq.toString());
    }

    @Override
    public int sendMessage(ChatMessage message) {
        return sendRaw(message.toString());
    }

    /**
     * Takes effect at the next startSync, which passes the stored value to the manipulator.
     */
    public void setTransmitterListener(DeviceManipulator.ReceiverListener listener) {
        transmitterListener = listener;
    }

    /**
     * Subscribes to connection, reception and download changes on one receiver and routes the
     * peer's actions and status changes to the listener. Each call creates a new listener object
     * with its own pendingFiles list, so batched file parts are tracked per subscription.
     */
    public void subscribeReceiver(final FileReceiver fileReceiver) {
        ArrayList<StatusType> statuList = new ArrayList<>();
        statuList.add(StatusType.ConnectionStatusChanged);
        statuList.add(StatusType.ReceptionStatusChanged);
        statuList.add(StatusType.DownloadStatusChanged);
        fileReceiver.receiver
                .subscribePropertyChanges(transmitterManager.getManipulator(), statuList, new Receiver.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        RensaFenLog.logWarn(TAG, "subscribe onSucceed");
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        RensaFenLog.logWarn(TAG, "subscribe onFailed");
                    }
                }, new Receiver.PropertyChangeListener() {

                    // Collects SEND_FILES_PART entries between SEND_FILES_BEGIN and
                    // SEND_FILES_END. It is cleared only on BEGIN, so parts that arrive without a
                    // BEGIN are added to whatever an earlier batch left.
                    private ArrayList<FileInfo> pendingFiles = new ArrayList<>(); 

                    @Override
                    public void onPropertyChanged(String action, String param) {
                        RensaFenLog.logWarn(TAG, String.format("onReceiveIqAction: [iqAction=%s]", action));
                        // A peer's delete request is acknowledged with SINGLE_DELETE_ACK carrying
                        // the same id. The ack is sent only when a listener is registered, even
                        // though the listener itself is not called.
                        if (TextUtils.equals(SINGLE_DELETE, action)) {
                            String id = IqUtils.parseSingleId(param);
                            if (listener != null) {
                                sendIqAction(SINGLE_DELETE_ACK, id);
                            }
                        } else if (TextUtils.equals(SINGLE_DELETE_ACK, action) || TextUtils.equals(SINGLE_DELETE_ACK2, action)) {
                            String id = IqUtils.parseSingleId(param);
                            if (listener != null && !TextUtils.isEmpty(id)) {
                                List<String> ids = new ArrayList<>();
                                ids.add(id);
                                listener.onFilesDeleted(fileReceiver, ids, false);
                            }
                        } else if (TextUtils.equals(SINGLE_DOWNLOADED, action)) {
                            String id = IqUtils.parseSingleId(param);
                            if (null != listener) {
                                listener.onFileDownloaded(fileReceiver, id);
                            }
                        } else if (TextUtils.equals(DELETE_FILES, action)) {
                            // The parsed pair is echoed back unchanged in DELETE_FILES_ACK.
                            Pair<List<String>, String> deleteInfo = IqUtils.parseDeleteFiles(param);
                            if (null != listener) {
                                sendIqAction(DELETE_FILES_ACK, deleteInfo.first, deleteInfo.second);
                            }
                        } else if (TextUtils.equals(DELETE_FILES_ACK, action)) {
                            Pair<List<String>, String> deleteInfo = IqUtils.parseDeleteFiles(param);
                            if (null != listener) {
                                // The third argument is true only when the pair's second element
                                // is non-empty. For example, an ack whose second part is empty
                                // reports false.
                                listener.onFilesDeleted(fileReceiver, deleteInfo.first, !TextUtils.isEmpty(deleteInfo.second));
                            }
                        } else if (TextUtils.equals(SEND_FILES, action)) {
                            // Single-message form. Files are parsed against the device's download
                            // path. An empty result is dropped without notifying anyone; otherwise
                            // a queue rooted at the device's root path goes to the listener. The
                            // status becomes "running" even when no listener is set.
                            ArrayList<FileInfo> fileInfoList = IqUtils.parseFiles(param, fileReceiver.getDevice().getDownloadPath());
                            RensaFenLog.logWarn(TAG, "files: " + fileInfoList.toString());
                            if (fileInfoList.size() == 0) {
                                return;
                            }

                            FileQueue fileQueue = new FileQueue(fileReceiver.getContext(),
                                    fileReceiver.getDevice().getRootPath(), fileInfoList);
                            if (null != listener) {
                                listener.onQueueReady(fileQueue);
                            }
                            DeviceInfoCompat.setStatus(context, "running");
                        } else if (TextUtils.equals(SEND_FILES_BEGIN, action)) {
                            pendingFiles.clear();
                            RensaFenLog.logDebug(TAG, "SEND_FILES_BEGIN");
                        } else if (TextUtils.equals(SEND_FILES_PART, action)) {
                            ArrayList<FileInfo> fileInfoList = IqUtils.parseFiles(param,
                                    fileReceiver.getDevice().getDownloadPath());
                            if (!fileInfoList.isEmpty()) {
                                pendingFiles.addAll(fileInfoList);
                            }

                            RensaFenLog.logWarn(TAG, "SEND_FILES_PART, count=" + fileInfoList.size());
                        } else if (TextUtils.equals(SEND_FILES_END, action)) {
                            // An END with nothing collected returns early, so no queue is built
                            // and the status stays unchanged.
                            if (pendingFiles.size() == 0) {
                                return;
                            }
                            // The queue is built from the list accumulated across PART messages,
                            // not from this message's param.
                            FileQueue fileQueue = new FileQueue(fileReceiver.getContext(),
                                    fileReceiver.getDevice().getRootPath(), pendingFiles);
                            if (null != listener) {
                                listener.onQueueReady(fileQueue);
                            }
                            DeviceInfoCompat.setStatus(context, "running");
                            RensaFenLog.logWarn(TAG, "SEND_FILES_END");
                        } else if (TextUtils.equals(SEND_APK_LIST, action)) {
                            RensaFenLog.logWarn(TAG, "SEND_MESSAGE");
                            if (null != listener) {
                                listener.onApkList(param);
                            }
                        } else if (TextUtils.equals(SEND_FILE_THUMB_LIST, action)) {
                            RensaFenLog.logWarn(TAG, "SEND_FILE_THUMB_LIST");
                            if (null != listener) {
                                listener.onThumbList(param);
                            }
                        } else {
                            // Unknown actions are logged and otherwise ignored.
                            RensaFenLog.logDebug(TAG, String.format("Action(%s) can not be supported now!", action));
                        }
                    }

                    @Override
                    public void onConnectionStatusChanged(ConnectionStatus oldStatus, ConnectionStatus newStatus) {
                        RensaFenLog.logWarn(TAG, "onConnectionStatusChanged: " + newStatus.getValue());
                        // The receiver's local status is already updated; with no listener
                        // nothing else is done.
                        if (listener == null) {
                            return;
                        }

                        // The two terminal states also make the server isReady call.
                        if (newStatus == ConnectionStatus.V_Disconnected || newStatus == ConnectionStatus.V_ConnectFailed) {
                            // For these two states the status is written on the receiver
                            // explicitly before the listener runs.
                            fileReceiver.receiver.setConnectionStatus(newStatus);
                            transmitterManager.getServer().isReady();
                        }

                        listener.onConnectionChanged(fileReceiver);
                    }

                    @Override
                    public void onDownloadStatusChanged(DownloadStatus oldStatus, DownloadStatus newStatus) {
                        RensaFenLog.logWarn(TAG, "onDownloadStatusChanged:" + newStatus.getValue());
                        // Each terminal download state (finished, failed, cancelled) clears
                        // syncEnabled, which turns later stopForwarding calls into no-ops. Other
                        // states leave the flag alone.
                        switch (newStatus) {
                            case V_DownloadFinished:
                                setSyncEnabled(false);

                                break;
                            case V_DownloadFailed:
                                setSyncEnabled(false);
                                break;
                            case V_DownloadCancelled:
                                setSyncEnabled(false);
                                break;
                            default:
                                break;
                        }
                        if (listener != null) {
                            listener.onDownloadChanged(fileReceiver);
                        }
                    }

                    @Override
                    public void onReceptionStatusChanged(ReceptionStatus oldStatus, ReceptionStatus newStatus) {
                        RensaFenLog.logWarn(TAG, "onReceptionStatusChanged: " + newStatus.getValue());
                        // Reject, kick-off reject and insufficient storage clear syncEnabled the
                        // same way. The listener is notified for every reception change.
                        switch (newStatus) {
                            case V_Reject:
                                setSyncEnabled(false);
                                break;
                            case V_RejectKickOff:
                                setSyncEnabled(false);
                                break;
                            case V_InsufficientStorage:
                                setSyncEnabled(false);
                                break;
                            default:
                                break;
                        }
                        if (listener != null) {
                            listener.onReceptionChanged(fileReceiver);
                        }
                    }
                });
    }

    public void registerDevice(Device device) {
        transmitterManager.addDevice(device);
    }

    public void setSyncEnabled(boolean enabled) {
        syncEnabled = enabled;
    }

    /**
     * Same framing as sendFiles but with the encoded thumbnail list. A successful send is only
     * logged and does not call onSendComplete.
     */
    @Override
    public int sendThumbs(String deviceId, String actionName, List<ThumbInfo> thumbList) {
        RensaFenLog.logError(TAG, "sendThumbs " + actionName);

        FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().findReceiver(deviceId);
        if (null == fileReceiver) {
            RensaFenLog.logError(TAG, "fileReceiver is null");
            return 7;
        }

        String encodedList = "";
        if (thumbList != null) {
            encodedList = ThumbUtils.encodeThumbs(thumbList);
        }
        IqStanza iq = new IqStanza(IqType.Set, sessionId, IqTarget.DEFAULT, actionName, encodedList);
        iq.setFrom(getFromId());

        return fileReceiver.receiver.sendMessage(transmitterManager.getManipulator(), iq.toString(), new Receiver.SendCallback() {
            @Override
            public void onSuccess() {
                RensaFenLog.logError(TAG, "send thumb list ok");
            }

            @Override
            public void onError(int errCode, String errMessage) {
                RensaFenLog.logDebug(TAG, String
                        .format(Locale.US, "send thumb list failed error code(%d), description:%s", errCode, errMessage));
            }
        });
    }

    /*
     * Sync methods
     */
    @Override
    protected void startSync() {
        // Takes the sender role and tries to enable Wi-Fi, where a failure is only logged, then
        // opens the transmitter manager. The listener is attached and discovery started only when
        // open returns 0.
        RensaFenLog.logError(TAG, "startSync");
        SyncManager.getInstance(context).enableRole(SyncManager.TransferRole.SENDER);

        int ret = enableWifi();
        if (ret != 0) {
            RensaFenLog.logDebug(TAG, "Enable wifi failed");
        }

        ret = transmitterManager.open();
        if (ret == 0) {
            // will be cleared in stopSync
            transmitterManager.getManipulator().setListener(transmitterListener);
            startDiscovery();
        } else {
            RensaFenLog.logDebug(TAG, "TransmitterManager open failed");
        }
    }

    @Override
    protected void stopSync() {
        // Stops both scans and restarts the manipulator before detaching the listener and closing.
        // The sender role is given up last, even when close fails.
        stopDiscovery();
        resetDiscovery();

        transmitterManager.getManipulator().clearListener(transmitterListener);
        int ret = transmitterManager.close();
        if (ret == 0) {
            RensaFenLog.logError(TAG, "Rensafen close success");
        } else {
            RensaFenLog.logDebug(TAG, "TransmitterManager close failed");
        }

        SyncManager.getInstance(context).disableRole(SyncManager.TransferRole.SENDER);
    }

    @Override
    public void startForwarding() {
        // Starts the discovery helper and posts message 1 to the handler only once. The started
        // flag makes repeated calls no-ops until stopForwarding clears it.
        if (!started) {
            discoveryHelper.start();
            handler.sendEmptyMessage(1);
            started = true;
        }
    }

    /**
     * Unknown ids are ignored. The status is set to undefined and listeners are notified right
     * after the disconnect request is issued, then once more from whichever callback arrives.
     */
    public void disconnect(String deviceId) {
        final FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().findReceiver(deviceId);
        if (null == fileReceiver) {
            return;
        }

        final Receiver receiver = fileReceiver.receiver;
        if (receiver != null) {
            receiver.setConnectionStatus(ConnectionStatus.undefined);
            int ret = receiver.disconnect(transmitterManager.getManipulator(), new Receiver.DisconnectCallback() {

                @Override
                public void onSuccess() {
                    // Only a successful disconnect drops the status subscription.
                    unsubscribeStatus(fileReceiver);

                    if (null != listener) {
                        listener.onConnectionChanged(fileReceiver);
                    }
                }

                @Override
                public void onError(int errCode, String errMessage) {
                    RensaFenLog.logError(TAG, "disconnect fail:" + errMessage);
                    if (null != listener) {
                        listener.onConnectionChanged(fileReceiver);
                    }
                }
            });

            if (listener != null) {
                listener.onConnectionChanged(fileReceiver);
            }

            RensaFenLog.logWarn(TAG, String.format(Locale.US, "disconnect: %d", ret));
        }
    }

    @Override
    public void stopForwarding() {
        // Returns early while syncEnabled is false, leaving started true and the helper running.
        // Otherwise it mirrors startForwarding, posting message 2.
        if (!syncEnabled) {
            return;
        }

        if (started) {
            discoveryHelper.stop();
            handler.sendEmptyMessage(2);
            started = false;
        }
    }

    @Override
    public FileReceiver getActiveReceiver() {
        return XiaomiDeviceManager.getInstance().getActive();
    }

    /**
     * Starts the AP scan at once and registers a callback on the discovery helper. That callback
     * starts the BT scan when the AP phase ends and refreshes the address on request.
     * discoveryStarted is set before either scan runs.
     */
    public void startDiscovery() {
        RensaFenLog.logError(TAG, "startDiscovery " + discoveryStarted);
        discoveryStarted = true;
        startApDiscovery();

        discoveryHelper.startWithCallback(new DiscoveryHelper.DiscoveryCallback() {
            @Override
            public void onApFinished() {
                startBtDiscovery();
            }

            @Override
            public void onAddressRequired() {
                AddressProvider.refreshAddress();
            }
        });
    }

    /**
     * Disables helper scanning and clears the flag, then calls executeSafely with no listener for
     * the same two host types the scans use. It returns true in every case.
     */
    public boolean stopDiscovery() {
        RensaFenLog.logError(TAG, "stopDiscovery " + discoveryStarted);
        discoveryHelper.setScanEnabled(false);
        discoveryStarted = false;

        DeviceManipulator m = transmitterManager.getManipulator();
        m.executeSafely(HostInfo.HostInfoDeviceType.RENSAFEN.toByte(), null);
        m.executeSafely(HostInfo.HostInfoDeviceType.BT_SERVICE.toByte(), null);
        return true;
    }

    public boolean isDiscoveryStarted() {
        return discoveryStarted;
    }

    /**
     * True when either an active or a connecting receiver exists; false only when both are null.
     */
    public boolean hasActiveReceiver() {
        return !(XiaomiDeviceManager.getInstance().getActive() == null
                && XiaomiDeviceManager.getInstance().getConnecting() == null);
    }

    /**
     * Cancels in three stages. First it resets and reports any connecting receiver. Next it
     * disconnects the in-flight connect target without waiting. Finally, if a receiver is active,
     * it sends cancel_sending, whose callback runs finishSend on success or failure. With no
     * active receiver it only stops forwarding, and finishSend is not reached.
     */
    public void cancelSending() {
        RensaFenLog.logError(TAG, "sender cancel");
        // Set first, so a connect callback that succeeds after this point tears the connection
        // down again.
        cancelled = true;

        // check connecting receiver
        FileReceiver connectingReceiver = XiaomiDeviceManager.getInstance().getConnecting();
        if (null != connectingReceiver) {
            Receiver receiver = connectingReceiver.receiver;
            receiver.setConnectionStatus(ConnectionStatus.undefined);
            if (null != listener) {
                listener.onConnectionChanged(connectingReceiver);
            }
        }

        if (!TextUtils.isEmpty(connectingDeviceId)) {
            RensaFenLog.logWarn(TAG, "disconnect connecting");

            FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().findReceiver(connectingDeviceId);
            if (fileReceiver != null) {
                // Both callbacks are empty, so the outcome of this disconnect is not observed.
                fileReceiver.receiver.disconnect(transmitterManager.getManipulator(), new Receiver.DisconnectCallback() {
                    @Override
                    public void onSuccess() {
                        // do nothing
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        // do nothing
                    }
                });
            }
            connectingDeviceId = null;
        }

        FileReceiver receiver = XiaomiDeviceManager.getInstance().getActive();
        if (receiver == null) {
            RensaFenLog.logWarn(TAG, "connect device is null");
            stopForwarding();
            return;
        }

        // Unlike sendFiles, this IQ sets no sessionId or payload here; it carries only the type,
        // namespace, action and sender id.
        IqStanza iqStanza = new IqStanza();
        iqStanza.setType(IqType.Set);
        iqStanza.setXmlns(IqTarget.DEFAULT);
        iqStanza.setAction("cancel_sending");
        iqStanza.setFrom(getFromId());

        receiver.receiver.sendMessage(transmitterManager.getManipulator(), iqStanza.toString(), new Receiver.SendCallback() {
            @Override
            public void onSuccess() {
                RensaFenLog.logError(TAG, "cancel send ok");
                finishSend();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                RensaFenLog.logDebug(TAG, "cancel send failed:" + errMessage);
                finishSend();
            }
        });

        // Marked cancelled locally right after the send is issued, without waiting for its result,
        // so listeners learn of the cancel even if the message fails. finishSend still runs later
        // from the callback.
        receiver.receiver.setDownloadStatus(DownloadStatus.V_DownloadCancelled);
        if (null != listener) {
            listener.onDownloadChanged(receiver);
        }
    }
}

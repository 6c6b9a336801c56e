/*
 * Joins a peer's hotspot as a Wi-Fi station and then opens a TransferSession to the peer. Both
 * steps use the comma-separated device.getApInfo(): entries 0 and 1 feed connectDevice, and
 * entries 2 and 3 give the host and port for sendFile. connectWithListener runs
 * connectStationAndXmpp. Devices that need no confirmation finish at once. For the rest,
 * onSessionClosed sends a generated connection id, and onResponse finishes the callback when the
 * peer replies with that id and action 1. Session messages are turned into ResultListener calls.
 * reset tears down the session and station and clears the listeners; the volatile connecting flag
 * lets it cancel the retry loops from another thread.
 */
package rensafen.connect.impl;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import java.util.Locale;

import rensafen.api.client.ApiClient;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.connect.DeviceConnector;
import rensafen.pairing.ConnectInfo;
import rensafen.pairing.PairCode;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.XmppMessage;
import rensafen.typedef.xmpp.XmppMessage.MessageType;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.wifi.ap.WifiStation;
import miui.wifi.ap.impl.StationTracker;
import miui.wifi.ap.impl.WifiStationImpl;

public class WifiStationConnectorByBt implements DeviceConnector, SessionListener {
    /**
     * Limits only the station loop: 1 attempt on Q and above, 3 before. The session loop always
     * allows 5.
     */
    public static final int maxConnectAttempts = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 3;
    private ResultListener listener;
    /**
     * Volatile because reset clears it from another thread to stop the retry loops between
     * attempts.
     */
    private volatile boolean connecting;
    /**
     * Set only for devices that need confirmation; consumed by onResponse or onSessionClosed.
     */
    private Listener callback;
    /**
     * Cleared to empty at each connect and set by sendConnectionIdMessage; onResponse compares the
     * peer's reply against it.
     */
    private String connectionId;
    private Device device;
    private boolean connected;
    private WifiStation wifiStationHelper;
    private TransferSession xmppClient;

    public WifiStationConnectorByBt(Context context) {
        wifiStationHelper = new WifiStationImpl(context);
        xmppClient = TransferSessionFactory.createSession(this);
    }

    /**
     * Does nothing when no connect is in progress, so a second teardown, for example getStatus
     * followed by onDisconnected, is a no-op. When isNotify is set, the listener hears
     * V_Disconnected before all listeners and the device are dropped.
     */
    private synchronized void reset(boolean isNotify) {
        RensaFenLog.logError("WifiStationConnectorByBTImpl", "reset");
        if (!connecting) {
            RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "reset(already disconnected)");
            return;
        }

        connected = false;
        connecting = false;
        // Uses the class monitor, so teardown in different instances never overlaps.
        synchronized (WifiStationConnectorByBt.class) {
            if (xmppClient != null) {
                xmppClient.close();
            }
            if (wifiStationHelper != null) {
                wifiStationHelper.disconnect();
                wifiStationHelper.destroy();
            }
        }

        // Pairs with the onConnectStart call in beginConnecting.
        StationTracker.getInstance().onConnectEnd();

        FileReceiver.Receiver.ConnectionStatus status = FileReceiver.Receiver.ConnectionStatus.V_Disconnected;
        if (isNotify && listener != null) {
            listener.onSuccess(MessageType.CONNECTION.toString(),
                    status.getValue());
        }
        listener = null;
        callback = null;
        device = null;
    }

    private void sendConnectionIdMessage(Device device, String code) {
        // Sends nothing unless a session exists and is connected.
        if (xmppClient == null || !xmppClient.isConnected()) return;

        RensaFenLog.logInfo("Sending connection id to " + device.getName());
        // Stored before sending so that a fast reply can already be matched in onResponse.
        connectionId = code;

        // Action 0 marks this outgoing message; onResponse accepts only replies with action 1.
        ConnectInfo info = new ConnectInfo().setAction(0)
                .setConnId(code)
                .setName(ShareDeviceUtils.getDeviceName(RensaFenApplication.getInstance()))
                .setVersionCode(33700)
                .setProfileIndex(ServiceCallHelper.getSendTimeout())
                .setDeviceId(String.valueOf(AppState
                        .getState()));
        ChatMessage message = new ChatMessage("0", info.toString());
        xmppClient.sendResponse(message);

        ApiClient.setConnectionId(code);
    }

    private void beginConnecting() {
        StationTracker.getInstance().onConnectStart();
        connecting = true;
    }

    @Override
    public int connectWithCode(Device device, String code) {
        // Returns 0 when the message was sent, and 6001 when it was not or no session exists.
        return xmppClient != null && xmppClient.sendMessage(code) ? 0 : 6001;
    }

    @Override
    public int connectWithListener(Device device, Listener listener) {
        ShareTask.createBuilderByName("diag_connector_start").sendShare();

        if (device != null && device.isConfirmRequired()) {
            callback = listener;
        }

        // Returns 0 or the error code from the station or session step.
        int ret = connectStationAndXmpp(device);

        RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "doConnect ret=" + ret);

        // A confirm-required device does not finish here; it waits for the id exchange in
        // onSessionClosed and onResponse. A failure passes the error code to onProgress.
        if (ret == 0) {
            if (!device.isConfirmRequired() && listener != null) {
                ShareTask.createBuilderByName("diag_connector_success").sendShare();
                listener.onFinished();
            }
        } else if (listener != null) {
            ShareTask.createBuilderByName("diag_connector_fail").sendShare();
            listener.onProgress(ret);
        }

        return ret;
    }

    @Override
    public String getDeviceName(Device device) {
        return null;
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisconnected(TransferSession client) {
        RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "onDisconnected ");
        RensaFenLog.logInfo("XMPP disconnected");
        // Copied before reset, because reset nulls the field; the listener hears DownloadFailed
        // and then V_Disconnected.
        ResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(MessageType.DOWNLOADING.toString(), XmppMessage.DownloadState.DownloadFailed.toString());
        }
        reset(true);
    }

    @Override
    public void onResponse(TransferSession session, ChatMessage message) {
        RensaFenLog.logError("WifiStationConnectorByBTImpl", "onReceived message");
        ResultListener listener = this.listener;
        if (listener == null) {
            RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "onReceived(listener is null)");
            return;
        }

        XmppMessage msg = new XmppMessage();
        MessageType messageType = msg.parse(message.getBody());
        if (messageType != MessageType.UNDEFINED) {
            switch (messageType) {
                case RECEPTION: {
                    listener.onSuccess(messageType.toString(), msg.getReceptionState().toString());
                    break;
                }
                case DOWNLOADING: {
                    listener.onSuccess(messageType.toString(), msg.getDownloadState().toString());
                    break;
                }
                default: {
                    RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "onReceived(invalid status)");
                    break;
                }
            }
            return;
        }

        ConnectInfo connInfo = ConnectInfo.parse(message.getBody());
        if (connInfo == null || !PairCode.isValidCode(connInfo.getConnId())) {
            return;
        }

        if (connInfo.getAction() != 1) {
            RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "invalid status");
            return;
        }

        Listener callback = this.callback;
        if (callback == null) {
            return;
        }

        if (TextUtils.equals(connInfo.getConnId(), connectionId)) {
            RensaFenLog.logError("WifiStationConnectorByBTImpl", "Connection Id confirm successful");
            ShareTask.createBuilderByName("diag_connector_success").sendShare();
            callback.onFinished();
        } else {
            ShareTask.createBuilderByName("diag_connector_fail").sendShare();
            callback.onProgress(8003);
            RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "Connection Id confirm failed");
        }
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void onRequest(TransferSession session, IqStanza iq) {
        RensaFenLog.logWarn("WifiStationConnectorByBTImpl", "onReceived IqAction: " + iq.getAction());
        // Requests from any other namespace are ignored.
        if (!iq.getXmlns().equals(IqTarget.NAMESPACE)) {
            return;
        }
        String action = iq.getAction();
        ResultListener listener = this.listener;
        if (listener != null) {
            listener.onFailure(action, iq.getParam());
        }
    }

    @Override
    public int getStatus(Device device) {
        RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "doDisconnect");
        int errorCode = 0;
        reset(true);

        return errorCode;
    }

    @Override
    public void onSessionClosed() {
        Listener callback = this.callback;
        if (callback != null) {
            if (device == null || device.isLegacyDevice()) {
                ShareTask.createBuilderByName("diag_connector_success").sendShare();
                callback.onFinished();
                this.callback = null;
            } else {
                String code = PairCode.generateCode();
                sendConnectionIdMessage(device, code);
            }
        }
    }

    /**
     * Stores the device, clears the previous connection id, and marks the connect as running
     * before any retry loop. It returns 0, the station error, or 6002 when the session never
     * connects.
     */
    public int connectStationAndXmpp(Device device) {
        RensaFenLog.logError("WifiStationConnectorByBTImpl", "doConnect " + connecting);
        this.device = device;
        connectionId = "";

        // 启动wifi计时
        long start = System.currentTimeMillis();
        beginConnecting();

        // wifi station
        ShareTask.createBuilderByName("diag_wifistation_start").sendShare();
        SystemClock.elapsedRealtime();
        int error = 0;
        // Each pass first checks the cancel flag. Example with 3 attempts: fail, sleep 500 ms,
        // fail, sleep 1000 ms, then a final try with no sleep after it.
        for (int i = 0; i < maxConnectAttempts; i++) {
            if (!connecting) {
                RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "wifi connect break");
                break;
            }
            RensaFenLog.logDebug("WifiStationConnectorByBTImpl", String.format(Locale.US, "connecting ap (%d) ...", i));
            // Entry 0 of the AP info string is passed twice, followed by entry 1.
            error = wifiStationHelper.connectDevice(device, device.getApInfo().split(",")[0], device
                    .getApInfo().split(",")[0], device.getApInfo().split(",")[1]);
            if (error == 0) {
                ShareTask.createBuilderByName("diag_wifistation_success").sendShare();
                break;
            }

            if (i < maxConnectAttempts - 1) {
                try {
                    Thread.sleep((i + 1) * 500);
                } catch (InterruptedException e) {
                    RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "xmpp", e);
                }
            }
        }

        if (error == 0) {
            RensaFenLog.logInfo("AP connect succeed,device name = " + device.getName());
            long now = System.currentTimeMillis();
            RensaFenLog.logWarn("WifiStationConnectorByBTImpl", String.format(Locale.getDefault(), "Connect Hotspot costs [%d ms]", now - start));


            // xmpp
            ShareTask.createBuilderByName("diag_xmpp_start").sendShare();
            long xmppStartTs = System.currentTimeMillis(); // 启动xmpp计时

            boolean connectedXmpp = false;
            int connectCount = 1;
            // connectCount starts at 1 and rises before each try, so success on the third try (i =
            // 2) reports 4.
            for (int i = 0; i < 5; i++) {
                if (!connecting) {
                    RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "xmpp connect break");
                    break;
                }
                connectCount++;
                // Entry 3 is parsed with Integer.valueOf, which throws NumberFormatException when
                // it is not a number.
                if (xmppClient.sendFile(device.getApInfo().split(",")[2], Integer.valueOf(device
                        .getApInfo().split(",")[3]).intValue(), 10000, device.isConfirmRequired())) {
                    connectedXmpp = true;
                    break;
                }
                RensaFenLog.logWarn("WifiStationConnectorByBTImpl", String.format(Locale.US, "connecting xmpp (%d) ...", i));
                xmppClient.isConnected();
                RensaFenLog.logDebug("WifiStationConnectorByBTImpl", String.format(Locale.US, "connect xmpp fail (%d)", i));
                // Sleeps 500, 1000, 1500 and 2000 ms between tries; there is no sleep after the
                // fifth try or once reset has cleared connecting.
                if (i < 4 && connecting) {
                    try {
                        Thread.sleep((i + 1) * 500);
                    } catch (InterruptedException e) {
                        RensaFenLog.logDebug("WifiStationConnectorByBTImpl", "xmpp", e);
                    }
                }
            }

            if (connectedXmpp) {
                ShareTask.createBuilderByName("conn_xmpp_conn_succeed")
                        .put("connect_count", connectCount)
                        .put(StringConstants.SecondaryStrings.KEY_ERROR_CODE, error)
                        .sendShare();
                ShareTask.createBuilderByName("diag_xmpp_success").sendShare();
                RensaFenLog.logInfo("XMPP connect succeed,device name = " + device.getName());

                now = System.currentTimeMillis();
                RensaFenLog.logWarn("WifiStationConnectorByBTImpl", String.format(Locale.US, "Connect xmpp costs [%d ms]", now - xmppStartTs));
            } else {
                RensaFenLog.logInfo("XMPP connect failed,device name = " + device.getName());
                error = 6002;
                RensaFenLog.logWarn("WifiStationConnectorByBTImpl", "XmppClient connect failed");
                ShareTask.createBuilderByName("conn_xmpp_conn_fail")
                        .put(StringConstants.SecondaryStrings.KEY_ERROR_CODE, error)
                        .put(StringConstants.SecondaryStrings.KEY_EXTRA, "ScanQR" + ";" +
                                ShareDeviceUtils.getDeviceName(RensaFenApplication.getInstance())
                                + ";" + device.getName()).sendShare();
                ShareTask.createBuilderByName("diag_xmpp_fail").sendShare();
            }

        } else {
            RensaFenLog.logInfo("AP connect failed,device name = " + device.getName());
            ShareTask.createBuilderByName("diag_wifistation_fail").sendShare();
            RensaFenLog.logWarn("WifiStationConnectorByBTImpl", "station.doConnect failed");
            // A station failure tears down without notifying the listener; the station's own error
            // code is returned.
            reset(false);
        }

        return error;
    }

}

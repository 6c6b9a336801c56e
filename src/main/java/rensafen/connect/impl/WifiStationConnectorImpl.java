/*
 * Connects this device to a peer's Wi-Fi hotspot and then opens a transfer session to the peer,
 * reporting progress to a Listener and session events to a ResultListener. connectWithListener
 * drives doConnect, which retries the hotspot join and then the session connect while the volatile
 * connected flag stays true. reset can clear that flag from another thread, which stops both retry
 * loops. It also tears down the session and station and drops all listeners. In P2P mode, success
 * is not reported by connectWithListener. It arrives later through onSessionClosed or through a
 * connection id echoed back in onResponse.
 */
package rensafen.connect.impl;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants.SecondaryStrings;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import java.util.Locale;

import rensafen.api.client.ApiClient;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.connect.DeviceConnector;
import rensafen.connect.DeviceConnector.Listener;
import rensafen.connect.DeviceConnector.ResultListener;
import rensafen.pairing.ConnectInfo;
import rensafen.pairing.PairCode;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.xmpp.XmppMessage;
import rensafen.typedef.xmpp.XmppMessage.DownloadState;
import rensafen.typedef.xmpp.XmppMessage.MessageType;
import rensafen.typedef.xmpp.IqTarget;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import miui.wifi.ap.WifiStation;
import miui.wifi.ap.impl.ApConnectorHolder;
import miui.wifi.ap.impl.WifiStationImpl;

public class WifiStationConnectorImpl implements DeviceConnector, SessionListener {
    /**
     * Hotspot join attempts in doConnect: one on Android Q and later, three before it.
     */
    public static final int MAX_ATTEMPTS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 3;
    /**
     * Receives session status and IQ events; reset nulls it after its final notification.
     */
    private ResultListener listener;
    /**
     * Id most recently sent by sendConnectionId; doConnect clears it to empty so a stale id cannot
     * be confirmed.
     */
    private String connectionId;
    private WifiStation apManager;
    private Device device;
    private TransferSession xmppClient;
    /**
     * Polled by both retry loops in doConnect, so a reset on another thread stops further
     * attempts; volatile makes that write visible to the connecting thread.
     */
    private volatile boolean connected;
    /**
     * Set only for P2P devices; its completion is reported later by onSessionClosed or onResponse
     * instead of by connectWithListener.
     */
    private volatile Listener callback;
    /**
     * Starts true and is only ever set false by reset, so isReady stays false for this instance
     * once a reset has run.
     */
    private boolean active = true;

    public WifiStationConnectorImpl(Context context) {
        this.apManager = new WifiStationImpl(context);
        // The session is created with this object as its SessionListener, so its callbacks arrive
        // in onDisconnected, onRequest, onResponse and onSessionClosed.
        this.xmppClient = TransferSessionFactory.createSession(this);
    }

    /**
     * Returns early unless a connection is in progress or established, so repeated calls do
     * nothing. When notify is true, the listener gets one CONNECTION event with the disconnected
     * value before the listeners and device are dropped.
     */
    private synchronized void reset(boolean notify) {
        RensaFenLog.logError("WifiStationConnectorImpl", "reset");
        if (!connected) {
            RensaFenLog.logNotice("WifiStationConnectorImpl", "reset(already disconnected)");
            return;
        }
        this.active = false;
        this.connected = false;

        // Closing the session and destroying the station happen under a class-wide lock, so
        // teardown never overlaps between instances.
        synchronized (WifiStationConnectorImpl.class) {
            if (xmppClient != null) {
                xmppClient.close();
            }

            if (apManager != null) {
                apManager.disconnect();
                apManager.destroy();
            }
        }
        ApConnectorHolder.getInstance().reset();
        FileReceiver.Receiver.ConnectionStatus connectionState =
                FileReceiver.Receiver.ConnectionStatus.V_Disconnected;
        if (notify && listener != null) {
            listener.onSuccess(MessageType.CONNECTION.toString(), connectionState.getValue());
        }
        listener = null;
        callback = null;
        device = null;
    }

    /**
     * Only sends while the session is connected. The id is kept so onResponse can match it
     * against the confirmation, which must carry action 1.
     */
    private void sendConnectionId(Device device, String connectionId) {
        if (xmppClient != null && xmppClient.isConnected()) {
            RensaFenLog.logInfo("Sending connection id to " + device.getDeviceId());
            this.connectionId = connectionId;
            // The message carries action 0; the peer is expected to answer with the same id and
            // action 1, which onResponse checks.
            ConnectInfo connectInfo = new ConnectInfo()
                    .setAction(0)
                    .setConnId(connectionId)
                    .setName(ShareDeviceUtils.getDeviceName(RensaFenApplication.getAppContext()))
                    .setVersionCode(33700)
                    .setProfileIndex(ServiceCallHelper.getSendTimeout())
                    .setDeviceId(String.valueOf(AppState.getState()));
            ChatMessage connectMsg = new ChatMessage("0",
                    connectInfo.toString());
            xmppClient.sendResponse(connectMsg);
            ApiClient.reportConnectionId(connectionId);
        }
    }

    private void enableConnection(Device device) {
        // Setting connected to true here is what lets doConnect's retry loops run; reset clears it
        // again.
        ApConnectorHolder.getInstance().prepare();
        this.connected = true;
    }

    @Override
    public int connectWithCode(Device device, String content) {
        // 6001 is returned when there is no session or sendMessage reports failure; 0 means the
        // content was sent.
        int ret = 6001;
        if (xmppClient != null && xmppClient.sendMessage(content)) {
            ret = 0;
        }

        return ret;
    }

    @Override
    public int connectWithListener(Device device, Listener listener) {
        ShareTask.createBuilderByName("diag_connector_start").sendShare();
        // Only P2P devices keep the listener for later completion; a non-P2P device is finished
        // right after doConnect returns 0.
        if (device != null && device.isP2pMode()) {
            callback = listener;
        }
        int ret = doConnect(device);
        RensaFenLog.logNotice("WifiStationConnectorImpl", "doConnect ret=" + ret);
        if (ret == 0) {
            if (!device.isP2pMode() && listener != null) {
                ShareTask.createBuilderByName("diag_connector_success").sendShare();
                listener.onFinished();
            }
        } else if (listener != null) {
            ShareTask.createBuilderByName("diag_connector_fail").sendShare();
            // The failure code from doConnect, for example 6002 after all session attempts fail,
            // is passed as the progress value.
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
    public void onDisconnected(TransferSession session) {
        RensaFenLog.logNotice("WifiStationConnectorImpl", "onDisconnected ");
        RensaFenLog.logInfo("XMPP disconnected");
        ResultListener listener = this.listener;
        if (listener != null) {
            // The listener first gets DOWNLOADING with DownloadFailed, then reset(true) sends the
            // CONNECTION disconnected event, so it receives two events in that order.
            listener.onSuccess(MessageType.DOWNLOADING.toString(),
                    DownloadState.DownloadFailed.toString());
        }
        reset(true);
    }

    @Override
    public void onRequest(TransferSession session, IqStanza iq) {
        RensaFenLog.logWarn("WifiStationConnectorImpl", "onReceived IqAction: " + iq.getAction());
        // Only IQ stanzas in the IqTarget namespace reach the listener, forwarded as onFailure
        // with their action and parameter.
        if (iq.getXmlns().equals(IqTarget.NAMESPACE)) {
            String action = iq.getAction();
            ResultListener listener = this.listener;
            if (listener != null) {
                listener.onFailure(action, iq.getParam());
            }
        }
    }

    @Override
    public void onResponse(TransferSession session, ChatMessage message) {
        RensaFenLog.logError("WifiStationConnectorImpl", "onReceived message");
        ResultListener listener = this.listener;
        if (listener == null) {
            RensaFenLog.logNotice("WifiStationConnectorImpl", "onReceived(listener is null)");
            return;
        }
        XmppMessage xmppMessage = new XmppMessage();
        // Status messages are told apart by their type; anything UNDEFINED is tried as a
        // connection id confirmation below.
        MessageType messageType = xmppMessage.getType(message.getBody());
        if (messageType != MessageType.UNDEFINED) {
            switch (messageType) {
                case DOWNLOADING:
                    listener.onSuccess(messageType.toString(), xmppMessage.getDownloadState().toString());
                    break;
                case RECEPTION:
                    listener.onSuccess(messageType.toString(), xmppMessage.getReceptionState().toString());
                    break;
                default:
                    RensaFenLog.logNotice("WifiStationConnectorImpl", "onReceived(invalid status)");
                    break;
            }
        } else {
            // Not a status message: check for a connection id confirmation
            ConnectInfo connectInfo = ConnectInfo.parse(message.getBody());
            Listener callback = this.callback;
            // A confirmation counts only if it parses, its id passes PairCode.isValidCode, and it
            // carries action 1. A matching id finishes the P2P connect; a different id reports
            // progress 8003.
            if (connectInfo != null && PairCode.isValidCode(connectInfo.getConnId())) {
                if (connectInfo.getAction() != 1) {
                    RensaFenLog.logNotice("WifiStationConnectorImpl", "invalid status");
                } else if (callback == null) {
                } else if (TextUtils.equals(connectInfo.getConnId(), connectionId)) {
                    RensaFenLog.logError("WifiStationConnectorImpl",
                            "Connection Id confirm successful");
                    ShareTask.createBuilderByName("diag_connector_success").sendShare();
                    callback.onFinished();

                } else {
                    ShareTask.createBuilderByName("diag_connector_fail").sendShare();
                    callback.onProgress(8003);
                    RensaFenLog.logNotice("WifiStationConnectorImpl",
                            "Connection Id confirm failed");
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return active;
    }

    @Override
    public int getStatus(Device device) {
        RensaFenLog.logNotice("WifiStationConnectorImpl", "doDisconnect");
        reset(true);
        return 0;
    }

    @Override
    public void onSessionClosed() {
        Listener callback = this.callback;
        if (callback != null) {
            // If the device is no longer available, a freshly generated connection id is sent, and
            // completion waits for its echo in onResponse. Otherwise the P2P connect finishes here
            // and the callback is cleared so it fires only once.
            if (this.device != null
                    && !this.device.isAvailable()) {
                sendConnectionId(this.device, PairCode.generateCode());
            } else {
                ShareTask.createBuilderByName("diag_connector_success").sendShare();
                callback.onFinished();
                this.callback = null;
            }
        }
    }

    /**
     * 1.连接AP
     * 2.连接xmpp
     */
    public int doConnect(Device device) {
        RensaFenLog.logError("WifiStationConnectorImpl", "doConnect " + connected);
        this.device = device;
        this.connectionId = "";
        // ret stays 0 if reset clears connected before the first hotspot attempt. In that case the
        // session loop also breaks at once, and the method returns 6002.
        int ret = 0;
        int xmppConnectLimit = 5;
        long startTime = System.currentTimeMillis();
        enableConnection(device);
        long connectStartTime = SystemClock.elapsedRealtime();
        ShareTask.createBuilderByName("diag_wifistation_start").sendShare();
        for (int i = 0; i < MAX_ATTEMPTS; i++) {
            if (!connected) {
                RensaFenLog.logNotice("WifiStationConnectorImpl", "wifi connect break");
                break;
            }

            RensaFenLog.logNotice("WifiStationConnectorImpl",
                    String.format(Locale.US, "connecting ap (%d) ...", i));

            ret = apManager.connectDevice(device, device.getSsid(), device.getBssid(),
                    device.getPassword());
            if (ret == 0) {
                long currentTime = SystemClock.elapsedRealtime();
                long connectTime = (currentTime - connectStartTime) / 1000;
                ShareTask.createBuilderByName("diag_wifistation_success").sendShare();
                break;
            }
            // Waits grow by 500 ms per attempt and are skipped after the last one: with three
            // attempts, the waits are 500 ms and then 1000 ms.
            if (i < MAX_ATTEMPTS - 1) {
                try {
                    Thread.sleep(500 * (i + 1));
                } catch (InterruptedException e) {
                    RensaFenLog.logDebug("WifiStationConnectorImpl", "xmpp", e);
                }
            }
        }
        if (ret == 0) {
            RensaFenLog.logInfo("AP connect succeed,device name = " + device.getDeviceId());
            long connectApTime = System.currentTimeMillis();
            RensaFenLog.logWarn("WifiStationConnectorImpl",
                    String.format(Locale.getDefault(), "Connect Hotspot costs [%d ms]",
                            connectApTime - startTime));
            long xmppConnectTimeStart = System.currentTimeMillis();
            ShareTask.createBuilderByName("diag_xmpp_start").sendShare();
            boolean success = false;
            int count = 0;
            // connectCount starts at 1 and is incremented before each try, so a session that
            // succeeds on the first try is reported with connect_count 2.
            int connectCount = 1;
            while (!success && count < xmppConnectLimit) {
                if (!connected) {
                    RensaFenLog.logNotice("WifiStationConnectorImpl", "xmpp connect break");
                    break;
                }
                ++connectCount;
                if (xmppClient.sendFile(device.getHost(), device.getPort(),
                        10000, device.isP2pMode())) {
                    success = true;
                } else {
                    RensaFenLog.logWarn("WifiStationConnectorImpl",
                            String.format(Locale.US, "connecting xmpp (%d) ...", count));
                    // The session is closed after each failed try so the next sendFile call starts
                    // from a closed session.
                    xmppClient.close();
                    RensaFenLog.logNotice("WifiStationConnectorImpl",
                            String.format(Locale.US, "connect xmpp fail (%d)", count));
                    // With the limit of 5, the waits after failures are 500, 1000, 1500 and 2000
                    // ms, with no wait after the fifth failure or once connected has been cleared.
                    if (count < xmppConnectLimit - 1 && connected) {
                        try {
                            Thread.sleep(500 * (count + 1));
                        } catch (InterruptedException e) {
                            RensaFenLog.logDebug("WifiStationConnectorImpl", "xmpp", e);
                        }
                    }
                    count++;
                }
            }
            if (!success) {
                RensaFenLog.logInfo("XMPP connect failed," + "device name = " + device.getDeviceId());
                RensaFenLog.logWarn("WifiStationConnectorImpl",
                        "XmppClient connect failed");
                ShareTask.createBuilderByName("conn_xmpp_conn_fail").
                        put(SecondaryStrings.KEY_ERROR_CODE, 6002).
                        put(SecondaryStrings.KEY_EXTRA, "ScanQR;" + ShareDeviceUtils.getDeviceName(RensaFenApplication.getAppContext())
                                + ";" + device.getDeviceId()).
                        sendShare();
                ShareTask.createBuilderByName("diag_xmpp_fail").sendShare();
                // On session failure the method returns 6002 without calling reset, so the joined
                // hotspot and the connected flag remain in place.
                return 6002;
            } else {
                ShareTask.createBuilderByName("conn_xmpp_conn_succeed").
                        put("connect_count", connectCount).
                        put(SecondaryStrings.KEY_ERROR_CODE, ret).
                        sendShare();
                ShareTask.createBuilderByName("diag_xmpp_success").sendShare();
                RensaFenLog.logInfo("XMPP connect succeed," +
                        "device name = " + device.getDeviceId());
                long xmppConnectTimeEnd = System.currentTimeMillis();
                RensaFenLog.logWarn("WifiStationConnectorImpl",
                        String.format(Locale.US, "Connect xmpp costs [%d ms]",
                                xmppConnectTimeEnd - xmppConnectTimeStart));
            }
        } else {
            RensaFenLog.logInfo("AP connect failed,device name = " +
                    device.getDeviceId());
            long currentTime = SystemClock.elapsedRealtime();
            long connectTime = (currentTime - connectStartTime) / 1000;
            ShareTask.createBuilderByName("diag_wifistation_fail").sendShare();
            RensaFenLog.logWarn("WifiStationConnectorImpl", "station.doConnect failed");
            // After a hotspot failure, teardown runs without notifying the ResultListener, and ret
            // holds the last failure code from connectDevice.
            reset(false);
        }
        return ret;
    }
}

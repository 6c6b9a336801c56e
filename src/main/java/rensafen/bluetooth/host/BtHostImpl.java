/*
 * Runs the receiving side of a connection that a sender starts over Bluetooth. getState starts a
 * Bluetooth responder, prepares the Wi-Fi station and advertises over Bluetooth LE, and getPort
 * tears all of it down again. A sender's Bluetooth message carries a network name, a password, an
 * address and a port. connectAp joins that network on a background task, and once both the user's
 * accept reply and a joined network are in, connectXmpp opens a TransferSession to the sender.
 * Progress goes back to the sender as BtMessage replies, to the app as package broadcasts and to
 * the listener as ConnectorEvents, while the static lock guards the session and station that
 * reset() closes and nulls.
 */
package rensafen.bluetooth.host;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.qrcode.ReceiverInfo;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.connector.Connector;
import rensafen.connect.impl.WifiApController;
import rensafen.connect.impl.WifiStationConnectorImpl;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.XmppMessage;

import miui.bt.AddressProvider;
import miui.bt.BtMessage;
import miui.bt.ConnectionVerify.ResponderVerifier;
import miui.bt.BleAdvertiseProxy;
import miui.bt.BtDevice;
import miui.bt.BtFeatures;
import miui.bt.BtUuids;
import miui.bt.ConnectionVerify.VerifyCallback;
import miui.bt.BtServerFactory;
import miui.bt.ConnectParams;
import miui.bt.Transmitter;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.wifi.ap.WifiStation;
import miui.wifi.ap.impl.WifiStationImpl;

/**
 * Acts both as the Connector for this host and as the SessionListener of the session it creates,
 * so requests, responses and the disconnect from that session all come back into this same object.
 */
public class BtHostImpl extends BaseHost implements Connector, SessionListener {
    private static final String TAG = "BtHostImpl";
    /**
     * Static, so every instance shares it; it guards xmppConnection and wifiStation, which reset()
     * may close and null while background tasks are still reading them.
     */
    private static final Object lock = new Object();

    private Context appContext;
    private Listener hostListener;
    private TransferSession xmppConnection;
    private WifiStation wifiStation;
    private boolean hostStarted;
    /**
     * Written in connectAp's onPostExecute on the main thread and read by handleAcceptReply, hence
     * volatile; it tells connectXmpp whether the session goes over the peer-to-peer link.
     */
    private volatile boolean p2pMode;

    /**
     * Set by reset(), by a reject, or by an ap_closed message; both connect loops check it before
     * each attempt, so they stop at their next turn rather than in the middle of a call.
     */
    private AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * accepted and apConnected together gate connectXmpp: whichever of the user's reply or the
     * network join arrives second is the one that starts the session.
     */
    private AtomicBoolean accepted = new AtomicBoolean(false);
    private AtomicBoolean apConnected = new AtomicBoolean(false);
    /**
     * Set only after a failed Wi-Fi Direct join; while it is set, the next sender message skips
     * the flag reset and the start event, and the failure goes back to the sender through
     * notifyRetryWithAp instead of notifyConnectFailed.
     */
    private AtomicBoolean useApRetry = new AtomicBoolean(false);

    /**
     * Created once in getState and kept across restarts; reset() only calls its reset, so the
     * notify methods can reach the sender whenever this exists.
     */
    private ResponderVerifier btServer;
    private Handler mainHandler;
    private final HostInfo hostInfo;
    private BleAdvertiseProxy advertiser;

    /**
     * Keeps the application context rather than the caller's. The station created here is nulled
     * by reset(), and getState makes a new one when it finds none.
     */
    public BtHostImpl(Context context, HostInfo info, Listener listener) {
        super();
        appContext = context.getApplicationContext();
        wifiStation = new WifiStationImpl(context);
        hostListener = listener;
        mainHandler = new Handler(Looper.getMainLooper());
        hostInfo = info;
    }

    /**
     * Starts the host and returns 0 on success or a nonzero code; a call while already started
     * returns 0 and does nothing. The responder must be listening and connected before the station
     * is initialized, and either failure runs reset() so nothing stays half started.
     */
    @Override
    public int getState() {
        RensaFenLog.logWarn(TAG, "doStart, of BTHOSTIMPL mHostStarted="
                + hostStarted, new Object[0]);

        if (hostStarted) {
            RensaFenLog.logDebug(TAG, "host(bt) already started");
            return 0;
        }

        RensaFenLog.logInfo("BT host start");

        int ret = 0;
        // Clears flags left over from a previous run, such as cancelled set by reset(), so that
        // new connect loops are not stopped at once.
        resetFlags();
        if (btServer == null) {
            btServer = new ResponderVerifier(BtServerFactory.create(appContext));
            btServer.setCallback(serverListener);
        }

        btServer.startListening();
        // 10002 is also the code that onProgress maps to BT_SERVER_START_ERROR.
        if (!btServer.isConnected()) {
            ret = 10002;
            RensaFenLog.logDebug(TAG, "Bt server start failed");
            reset();
            RensaFenLog.logWarn(TAG, "doStart, of BTHOSTIMPL break 1",
                    new Object[0]);
        } else {
            if (wifiStation == null) {
                wifiStation = new WifiStationImpl(appContext);
            }
            // A nonzero result from initialize is returned to the caller unchanged.
            ret = wifiStation.initialize();
            if (ret != 0) {
                RensaFenLog.logDebug(TAG, "station.initialize failed");
                reset();
                RensaFenLog.logWarn(TAG, "doStart, of BTHOSTIMPL break 2",
                        new Object[0]);
            } else {
                connecting = false;
                startServices();
                hostStarted = true;
                broadcastServiceStarted();
                // Senders find this receiver by its Bluetooth LE advertisement: it joins their
                // hotspot or Wi-Fi Direct group, on the port they name.
                if (advertiser == null) {
                    advertiser = new BleAdvertiseProxy();
                }
                // The Byte may be null. The mask turns a signed byte into 0..255, so a stored -1
                // is advertised as 255, and a null is advertised as 0.
                Byte capability = hostInfo.getCapability();
                advertiser.startAdvertise(BtUuids.serviceUuid.toString(), BtDevice.advertisement(hostInfo.getVersion(),
                        new BtDevice.Capability(BtFeatures.WIFI_P2P | BtFeatures.XMPP_CUSTOM_PORT | BtFeatures.BT_AP_RECEIVER,
                                0, capability == null ? 0 : capability & 0xff)), null);
            }
        }

        RensaFenLog.logInfo("BT host start ret " + ret);
        return ret;
    }

    /**
     * Joins the sender's network on the thread pool and reports through onConnectResult on the
     * main thread. ssid and password are non-empty here because onMessage checks both before
     * calling.
     */
    private void connectAp(final String ssid, final String password,
            final ConnectParams connectParams) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ShareTask.createBuilderByName("connect_ap_start")
                        .put("connect_type", "bt")
                        .sendShare();
            }

            @Override
            protected Boolean doInBackground(Void... voidArr) {
                int ret = 0;
                boolean connected = false;
                // Runs before every batch of join attempts. useApRetry is cleared so that an
                // earlier Wi-Fi Direct failure does not carry over into this result.
                clearApCache();
                useApRetry.set(false);

                long connectTime = SystemClock.elapsedRealtime();
                String apType = "ap";
                boolean p2p = false;
                int maxAttempts = WifiStationConnectorImpl.MAX_ATTEMPTS;
                // a "DIRECT-" network is a Wi-Fi Direct group, which gets fewer attempts
                if (ssid.indexOf("DIRECT-") == 0) {
                    apType = "p2p";
                    maxAttempts = 2;
                    p2p = true;
                }

                // Used only for the event records: "none" when there are no params, otherwise "5g"
                // or "2.4g" according to is5G.
                String bandType = "none";
                if (connectParams != null) {
                    if (connectParams.is5G()) {
                        bandType = "5g";
                    } else {
                        bandType = "2.4g";
                    }
                }

                for (int i = 0; i < maxAttempts && !cancelled.get(); i++) {
                    // Read under the lock, but joined outside it: a join can take many seconds,
                    // and reset() must not wait for it.
                    final WifiStation station;
                    synchronized (lock) {
                        station = wifiStation;
                    }
                    if (station == null) {
                        break;
                    }
                    // ret keeps the code of the last attempt, so the failure event reports that
                    // code.
                    ret = station.connect(ssid, "", password);
                    if (ret == 0) {
                        long costTimeInSeconds = (SystemClock.elapsedRealtime() - connectTime) / 1000;
                        ShareTask.createBuilderByName("connect_ap_succeeded")
                                .put("connect_type", "bt")
                                .put("connect_ap_type", apType)
                                .put("connect_count", i + 1)
                                .put("connect_duration_time", (int) costTimeInSeconds)
                                .put("connect_ap_band_type", bandType)
                                .sendShare();
                        connected = true;
                        break;
                    }

                    // The wait grows by 500 ms with each attempt and is skipped after the last
                    // one. With the two Wi-Fi Direct attempts that is a single 500 ms wait, and an
                    // interrupted sleep just moves on to the next attempt.
                    if (i < maxAttempts - 1) {
                        try {
                            Thread.sleep((i + 1) * 500);
                        } catch (InterruptedException e) {
                            RensaFenLog.logDebug(TAG, "xmpp", e, new Object[0]);
                        }
                    }
                }

                // Also reached when the loop ends early because cancelled was set or reset()
                // nulled the station; in that case ret may still be 0.
                if (!connected) {
                    RensaFenLog.logInfo("BT host connect Ap failed");
                    ShareTask.createBuilderByName("connect_ap_failed")
                            .put("connect_type", "bt")
                            .put("connect_ap_type", apType)
                            .put(StringConstants.SecondaryStrings.ERROR_CODE, ret)
                            .put("connect_ap_band_type", bandType)
                            .put(StringConstants.SecondaryStrings.ERROR_INFO,
                                    receiver.getReceiverInfo()
                                            + "&"
                                            + ShareDeviceUtils.getDeviceName(
                                                    RensaFenApplication.getContext()))
                            .sendShare();
                    // Disconnects under the lock, because reset() may have destroyed and nulled
                    // the station in the meantime.
                    synchronized (lock) {
                        if (wifiStation != null) {
                            wifiStation.disconnect();
                        }
                    }
                    RensaFenLog.logDebug(TAG, "wifi connect failed");
                    // a failed Wi-Fi Direct attempt asks the sender to fall back to a plain AP
                    if (p2p) {
                        useApRetry.set(true);
                        RensaFenLog.logDebug(TAG,
                                "connector will use ap retry");
                    }
                    return false;
                }
                RensaFenLog.logInfo("BT host connect Ap succeed");
                return true;
            }

            @Override
            protected void onPostExecute(Boolean bool) {
                onConnectResult(bool);
            }

            // On failure the sender is told to retry through notifyRetryWithAp after a failed
            // Wi-Fi Direct join, and gets notifyConnectFailed otherwise. On success apConnected is
            // set, and the session starts now only if the user has already accepted; otherwise
            // handleAcceptReply starts it.
            protected void onConnectResult(final Boolean result) {
                if (!result) {
                    if (useApRetry.get()) {
                        notifyRetryWithAp();
                    } else {
                        notifyConnectFailed();
                    }
                } else {
                    broadcastApConnected();
                    apConnected.set(true);
                    // connectParams is not null on the onMessage path, which has already called
                    // getKeyType on it.
                    p2pMode = connectParams.isP2p();
                    if (accepted.get()) {
                        connectXmpp(p2pMode);
                    }
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

    }

    /**
     * Creates a new TransferSession with this object as its listener, then tries sendFile to the
     * sender's host and port up to five times. The reference is read again under the lock before
     * each try, so a reset() that nulls it ends the loop.
     */
    private void connectXmpp(final boolean useP2p) {

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voidArr) {
                boolean connected = false;
                int i = 0;
                synchronized (lock) {
                    xmppConnection = TransferSessionFactory.createSession(BtHostImpl.this);
                }

                // Waits only after failed tries 0 to 3, for 500, 1000, 1500 and 2000 ms, so at
                // most 5 s of sleep across all five tries.
                while (i < 5 && !cancelled.get()) {
                    String format;
                    final TransferSession session;
                    synchronized (lock) {
                        session = xmppConnection;
                    }
                    {
                        if (session == null) {
                            format = String.format(Locale.US, "Connect xmpp fail (%d)",
                                    new Object[]{Integer.valueOf(i)});
                            RensaFenLog.logDebug(TAG, format);
                            break;
                        }
                        // An exception during a try is logged and counted as a failed try, and the
                        // loop carries on.
                        try {
                            // host and port were set by onMessage before connectAp ran.
                            if (session.sendFile(host, port, 10000,
                                    useP2p)) {
                                RensaFenLog.logError(TAG, "Connect xmpp server succeed");
                                connected = true;
                                break;
                            }
                            RensaFenLog.logError(TAG, String
                                    .format(Locale.US, "connecting xmpp (%d) ...",
                                            new Object[]{Integer.valueOf(i)}));
                            if (xmppConnection == null) {
                                format = String.format(Locale.US, "Connect xmpp fail (%d)",
                                        new Object[]{Integer.valueOf(i)});
                                RensaFenLog.logDebug(TAG, format);
                                break;
                            }
                            session.isConnected();
                        } catch (Exception e) {
                            RensaFenLog.logDebug(TAG, "doInBackground Exception", e, new Object[0]);
                        }
                    }
                    format = String.format(Locale.US, "Connect xmpp fail (%d)",
                            new Object[]{Integer.valueOf(i)});
                    RensaFenLog.logDebug(TAG, format);
                    if (i < 4
                            && !cancelled.get()) {
                        try {
                            Thread.sleep((i + 1) * 500);
                        } catch (InterruptedException e) {
                            RensaFenLog.logDebug(TAG, "xmpp", e, new Object[0]);
                        }
                    }

                    i++;
                }
                if (connected) {
                    RensaFenLog.logInfo("BT host connect XMPP succeed");
                    ShareTask
                            .createBuilderByName("conn_xmpp_conn_succeed")
                            .put("connect_count", i)
                            .put("connect_type", "bt")
                            .sendShare();
                } else {
                    RensaFenLog.logInfo("BT host connect XMPP failed");
                    ShareTask
                            .createBuilderByName("conn_xmpp_conn_fail")
                            .put(StringConstants.SecondaryStrings.ERROR_INFO,
                                    "ClickPortrait;"
                                            + receiver.getReceiverInfo()
                                            + ";"
                                            + ShareDeviceUtils.getDeviceName(RensaFenApplication.getContext()))
                            .put("connect_type", "bt")
                            .sendShare();
                }
                return Boolean.valueOf(connected);
            }

            @Override
            protected void onPostExecute(Boolean bool) {
                onXmppConnectResult(bool);
            }

            // On success the sender gets connect_finish and then connected_xmpp through
            // broadcastXmppConnected, the listener gets XMPP_CONNECTION_ACCEPT, and the
            // Bluetooth-closed broadcast goes out. On failure only notifyConnectFailed runs.
            protected void onXmppConnectResult(Boolean result) {
                if (!result) {
                    notifyConnectFailed();
                } else {
                    notifyConnectFinished();
                    broadcastXmppConnected();
                    onEvent(ConnectorEvent.XMPP_CONNECTION_ACCEPT);
                    broadcastBluetoothClosed();
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Tears down everything getState set up except the responder object itself, and sets cancelled
     * so that running loops stop. It does not clear hostStarted; its callers do that.
     */
    private void reset() {
        RensaFenLog.logError(TAG, "reset");
        broadcastBluetoothClosed();
        stopServices();
        if (advertiser != null) {
            advertiser.stopAdvertise(null);
        }
        cancelled.set(true);

        stopResponder();

        // Done under the lock so that no send is running against these objects while they are
        // nulled. Connects run outside the lock and keep their own reference.
        synchronized (lock) {
            if (xmppConnection != null) {
                xmppConnection.close();
                xmppConnection = null;
            }

            if (wifiStation != null) {
                wifiStation.disconnect();
                wifiStation.destroy();
                wifiStation = null;
            }
        }
    }

    /**
     * Resets the responder but keeps the object, so getState can start it listening again later.
     */
    private void stopResponder() {
        RensaFenLog.logError(TAG, "stopResponder");
        if (btServer != null) {
            btServer.reset();
        }
    }

    /**
     * Callbacks from the Bluetooth responder. onConnected and onVerified take no action; the real
     * work starts in onMessage.
     */
    private VerifyCallback serverListener = new VerifyCallback() {
        @Override
        public void onRejected() {
            // A rejected verification is reported the same way as a Bluetooth connect exception.
            onEvent(ConnectorEvent.BT_CONNECT_EXCEPTION);
        }

        @Override
        public void onProgress(int ret) {
            RensaFenLog.logDebug(TAG, "onError ret=" + ret);

            // When a session is already connected, the Bluetooth error only stops the
            // responder and reports no failure. Otherwise codes 10003 and 10002 map to events, and
            // any other code sends a failure to the sender.
            boolean xmppConnected;
            synchronized (lock) {
                xmppConnected = xmppConnection != null && xmppConnection.isConnected();
            }
            if (xmppConnected) {
                RensaFenLog.logDebug(TAG, "XMPP client has been connected!");
                stopResponder();
            } else if (ret == 10003) {
                onEvent(ConnectorEvent.BT_CONNECT_EXCEPTION);
            } else if (ret == 10002) {
                onEvent(ConnectorEvent.BT_SERVER_START_ERROR);
            } else {
                notifyConnectFailed();
            }
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onVerified() {
        }

        // Handles one text message from the sender. A message that Transmitter.parse accepts
        // starts a connect, a BtMessage of type ap_closed cancels, and anything else, including
        // null, sends a failure back.
        @Override
        public void onMessage(String address, String msg) {
            RensaFenLog.logError(TAG, "received message...");

            ConnectParams connectParams = null;
            if (msg == null) {
                RensaFenLog.logDebug(TAG, "empty message, bt connect fail");
                notifyConnectFailed();
                return;
            }

            Transmitter transmitter = Transmitter.parse(Transmitter.Stub.SENDER,
                    msg);

            if (transmitter != null) {
                // A retry after a failed Wi-Fi Direct join leaves cancelled, accepted and
                // apConnected as they were and raises no second start event.
                if (!useApRetry.get()) {
                    cancelled.set(false);
                    accepted.set(false);
                    apConnected.set(false);
                    // The extra is set on the shared event constant right before it is passed to
                    // onEvent.
                    ConnectorEvent connectEvent = ConnectorEvent.BT_CONNECT_START;
                    connectEvent.setExtra(transmitter);
                    onEvent(connectEvent);
                }

                connectParams = transmitter.getParams();

                // Both the network name and the password are required; if either is empty the
                // connect fails before any join is tried.
                if (TextUtils.isEmpty(transmitter.getSsid())
                        || TextUtils.isEmpty(transmitter.getPassword())) {
                    notifyConnectFailed();
                } else {

                    if (TextUtils.isEmpty(transmitter.getIp())) {
                        host = "192.168.43.1";
                    } else {
                        host = transmitter.getIp();
                    }

                    if (transmitter.getPort() == 0) {
                        port = 8181;
                    } else {
                        port = transmitter.getPort();
                    }

                    RensaFenLog.logInfo("BT host received wifi info from "
                            + transmitter.getDeviceId());

                    // The session id is passed on as its decimal string.
                    setConnectInfo(String.valueOf(transmitter
                            .getSessionId()), host, port,
                            transmitter.getDeviceId(),
                            connectParams.getKeyType(),
                            connectParams.isP2p());

                    connectAp(transmitter.getSsid(),
                            transmitter.getPassword(),
                            connectParams);
                }

                return;
            }

            BtMessage message = BtMessage.parse(msg);
            if (message != null) {
                // BtMessage types other than ap_closed are parsed but ignored.
                if (TextUtils.equals(message.getType(), "ap_closed")) {
                    RensaFenLog.logDebug(TAG, "ap closed");
                    onEvent(ConnectorEvent.BT_REMOTE_AP_CLOSED);
                    cancelled.set(true);
                }

                return;
            }

            RensaFenLog.logDebug(TAG, "invalid message " + msg);
            notifyConnectFailed();
        }

    };

    /**
     * Replies connect_result with code 1, and stays silent when no responder has been created yet.
     * notifyRejected, notifyConnectAborted and notifyRetryWithAp send the same reply with codes 2,
     * 3 and 4.
     */
    private void notifyConnectFailed() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connect_result");
        btMessage.setCode(1);
        btServer.sendMessage(btMessage.build());
    }

    private void notifyRejected() {
        if (btServer == null) {
            return;
        }

        RensaFenLog.logInfo("BT host rejected");
        BtMessage btMessage = new BtMessage("connect_result");
        btMessage.setCode(2);
        btServer.sendMessage(btMessage.build());
    }

    /**
     * Returns 0 when the session exists and sendRequest reports success, and 6001 otherwise. It
     * runs under the lock so reset() cannot close the session in the middle of a send.
     */
    @Override
    public int sendIq(IqStanza stanza) {
        synchronized (lock) {
            if (xmppConnection != null && xmppConnection.sendRequest(stanza)) {
                return 0;
            }
            return 6001;
        }

    }

    /**
     * Same contract as sendIq, but sends through sendResponse.
     */
    @Override
    public int sendMessage(final ChatMessage message) {
        synchronized (lock) {
            if (xmppConnection != null && xmppConnection.sendResponse(message)) {
                return 0;
            }
            return 6001;
        }
    }

    /**
     * A missing extra counts as a reject. On accept the sender gets connect_start, and the session
     * starts here only if the network was already joined; on reject, cancelled stops the join loop
     * and the reject goes back to the sender.
     */
    @Override
    protected void handleAcceptReply(Intent intent) {
        boolean accept = intent.getBooleanExtra("extra_accept", false);
        accepted.set(accept);
        if (accept) {
            notifyAccepted();
            if (apConnected.get()) {
                connectXmpp(p2pMode);
            }
        } else {
            cancelled.set(true);
            notifyRejected();
        }
    }

    /**
     * Only tells the sender the connect was aborted; flags and connections are left as they are.
     */
    @Override
    protected void handleCancel(Intent intent) {
        notifyConnectAborted();
    }

    /**
     * Session callback: raises XMPP_CONNECTION_CLOSED, tears everything down and clears
     * hostStarted, so the next getState call starts afresh.
     */
    @Override
    public void onDisconnected(TransferSession session) {
        RensaFenLog.logInfo("BT host disconnected");
        RensaFenLog.logDebug(TAG, "onDisconnect");
        onEvent(ConnectorEvent.XMPP_CONNECTION_CLOSED);
        reset();
        hostStarted = false;
    }

    /**
     * Requests from the peer are handed to handleRequest unchanged.
     */
    @Override
    public void onRequest(TransferSession session, IqStanza request) {
        handleRequest(request);
    }

    /**
     * Parses the type of the message body with a fresh XmppMessage. Only DOWNLOADING and RECEPTION
     * are forwarded, each carrying that parsed message as its extra; any other type is logged and
     * dropped.
     */
    @Override
    public void onResponse(TransferSession session, ChatMessage message) {
        XmppMessage xmppMessage = new XmppMessage();
        XmppMessage.MessageType type = xmppMessage.parseType(message.getBody());
        switch (type) {
            case DOWNLOADING:
                ConnectorEvent event = ConnectorEvent.DOWNLOADING;
                event.setExtra(xmppMessage);
                onEvent(event);
                break;
            case RECEPTION:
                event = ConnectorEvent.RECEPTION;
                event.setExtra(xmppMessage);
                onEvent(event);
                break;
            default:
                RensaFenLog.logWarn(TAG, "invalid status", new Object[0]);
                break;
        }
    }

    /**
     * Only logs; the teardown happens in onDisconnected.
     */
    @Override
    public void onSessionClosed() {
        RensaFenLog.logWarn(TAG, "onVerified", new Object[0]);
    }

    /**
     * Unlike the flag reset in onMessage, this one also clears useApRetry.
     */
    private void resetFlags() {
        cancelled.set(false);
        accepted.set(false);
        apConnected.set(false);
        useApRetry.set(false);
    }

    /**
     * Stops the host by running reset() and clearing hostStarted, and returns 0 whether or not the
     * host was running.
     */
    @Override
    public int getPort() {
        RensaFenLog.logDebug(TAG, "doStop");
        if (!hostStarted) {
            RensaFenLog.logDebug(TAG, "host(bt) already stopped");
            return 0;
        }
        RensaFenLog.logInfo("BT host will stop");

        reset();
        hostStarted = false;
        return 0;
    }

    private void notifyRetryWithAp() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connect_result");
        btMessage.setCode(4);
        btServer.sendMessage(btMessage.build());
    }

    /**
     * connect_start is sent with no code set.
     */
    private void notifyAccepted() {
        if (btServer == null) {
            return;
        }

        RensaFenLog.logInfo("BT host accepted");
        BtMessage btMessage = new BtMessage("connect_start");
        btServer.sendMessage(btMessage.build());
    }

    /**
     * Called from broadcastApConnected, so the sender learns of the join right after the app does.
     */
    private void notifyApConnected() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connected_ap");
        btServer.sendMessage(btMessage.build());
    }

    private void notifyXmppConnected() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connected_xmpp");
        btServer.sendMessage(btMessage.build());
    }

    private void notifyConnectFinished() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connect_finish");
        btServer.sendMessage(btMessage.build());
    }

    private void notifyConnectAborted() {
        if (btServer == null) {
            return;
        }

        BtMessage btMessage = new BtMessage("connect_result");
        btMessage.setCode(3);
        btServer.sendMessage(btMessage.build());
    }

    /**
     * Called once at the start of each batch of join attempts, before the first connect.
     */
    private void clearApCache() {
        new WifiApController(appContext)
                .enableWifiForAp();
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    /**
     * Returns the responder's connection id, or an empty string before getState has created the
     * responder.
     */
    @Override
    public String getHost() {
        if (btServer != null) {
            return btServer.getConnectionId();
        }
        return "";
    }

    /**
     * The broadcast is limited to this app's package; after it, the sender is sent connected_ap.
     */
    private void broadcastApConnected() {
        Intent intent = new Intent(
                "com.xiaomi.midroq.action.WIFI_AP_CONNECTED");
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
        notifyApConnected();
    }

    private void broadcastXmppConnected() {
        Intent intent = new Intent(
                "com.xiaomi.midroq.action.XMPP_SERVER_CONNECTED");
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
        notifyXmppConnected();
    }


    /**
     * Uses the application-wide context rather than appContext. It is sent on every reset() and
     * after a session connects.
     */
    private void broadcastBluetoothClosed() {
        Context context = RensaFenApplication.getContext();
        Intent intent = new Intent("com.xiaomi.midroq.ACTION_BLUETOOTH_CLOSED");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Fills a ReceiverInfo with the device name, the app state, the Bluetooth address and feature
     * flags. When no Bluetooth address is available it sends a different action with no extras
     * instead, so the ReceiverInfo is delivered only together with an address.
     */
    private void broadcastServiceStarted() {
        String btAddress = AddressProvider.getAddress();
        RensaFenLog.logWarn(TAG, "sendBtServiceStartedBroadcast of BT btAddress=" + btAddress, new Object[0]);
        ReceiverInfo receiverInfo = new ReceiverInfo();
        receiverInfo.apName = ShareDeviceUtils.getDeviceName(RensaFenApplication.getContext());
        // This field holds the AppState value as a string; the Bluetooth address itself goes into
        // btInfo.
        receiverInfo.btAddress = String.valueOf(AppState.getState());
        receiverInfo.btInfo.btAddress = btAddress;
        receiverInfo.btInfo.support5G = ConfigDecoder.checkAppState();
        receiverInfo.btInfo.supportP2p = true;
        receiverInfo.autoConnect = true;
        receiverInfo.secure = ConfigDecoder.isAvailable();
        RensaFenLog.logWarn(TAG, "sendBtServiceStartedBroadcast btAddress=" + btAddress, new Object[0]);
        if(TextUtils.isEmpty(btAddress)){
            broadcastServiceStartedForInstalledApp();
            return;
        }
        Intent extras = new Intent("com.xiaomi.midroq.action.BT_SERVICE_STARTED");
        extras.setPackage("com.xiaomi.midroq");
        extras.putExtra("extra_info", receiverInfo);
        RensaFenApplication.getContext().sendBroadcast(extras);
    }

    private void broadcastServiceStartedForInstalledApp() {
        Intent intent = new Intent("com.xiaomi.midroq.action.BT_SERVICE_STARTED_FOR_INSTALLED_APP");
        RensaFenApplication.getContext().sendBroadcast(intent);
    }

    @Override
    public FileReceiver getReceiver() {
        return receiver;
    }

    /**
     * The result code from sendIq is dropped here.
     */
    @Override
    void handlePacket(IqStanza iqStanza) {
        sendIq(iqStanza);
    }

    /**
     * Synchronized on this object so that listener calls arriving from different threads do not
     * overlap; with a null listener the event is dropped.
     */
    @Override
    void onEvent(ConnectorEvent event) {
        synchronized (this) {
            if (hostListener != null) {
                hostListener.onEvent(this, event);
            }
        }
    }
}

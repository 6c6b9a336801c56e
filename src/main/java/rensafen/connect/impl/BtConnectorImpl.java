/*
 * Sets up a link to one target device in three stages: start a local Wi-Fi hotspot, open a peer
 * server, then connect over Bluetooth. Once the Bluetooth side is verified, it sends the hotspot
 * SSID, password, gateway IP, the server's listen port and the target's token so the peer can
 * join. doConnect drives the steps: startHotspot, then continueConnect, either at once or after
 * the AP-enabled broadcast. continueConnect starts the server before the Bluetooth connect because
 * the listen port goes into the message sent on verification. Bluetooth callbacks turn peer
 * messages and error codes into statuses for resultListener, and peer server callbacks record the
 * joining client's id and port. All of this shares the singleton's fields, which cleanupConnection
 * and reset tear down.
 */
package rensafen.connect.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.XiaomiDeviceManager;
import rensafen.connect.DeviceConnector;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.XmppMessage;

import miui.bt.BtConnectionFactory;
import miui.bt.BtMessage;
import miui.bt.ConnectionVerify;
import miui.bt.ExtraParam;
import miui.bt.Transmitter;
import miui.session.ConnectionCallback;
import miui.session.PeerConnection;
import miui.session.PeerConnectionFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;

public class BtConnectorImpl implements DeviceConnector, ConnectionCallback {
    /**
     * The class object serves as the monitor for the double-checked creation in getInstance.
     */
    private static final Object LOCK = BtConnectorImpl.class;
    /**
     * volatile so a thread reading it outside the lock sees a fully constructed instance.
     */
    private static volatile BtConnectorImpl instance;

    /**
     * The hotspot controller and the AP-enabled receiver are built once and reused by every
     * connection attempt of the singleton.
     */
    private BtConnectorImpl(Context context) {
        mContext = context.getApplicationContext();
        mApManager = new WifiApController(mContext);
        mWaitReceiver = new WaitApEnabledReceiver();
    }
    /**
     * The context is used only by the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static BtConnectorImpl getInstance(Context context) {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new BtConnectorImpl(context.getApplicationContext());
                }
            }

        }
        return instance;
    }

    /**
     * Device of the current attempt. doConnect sets it, and onConnected clears it after copying
     * the client id into it; cleanupConnection leaves it set.
     */
    private Device mTarget;
    /**
     * True only between startHotspot returning 9010 and either the AP-enabled broadcast or
     * cleanupConnection; it guards both the receiver's work and its unregistering.
     */
    private boolean mWaitToConnect;
    private WaitApEnabledReceiver mWaitReceiver;
    private Context mContext;
    private DeviceConnector.ResultListener resultListener;
    /**
     * The client port and id are recorded by onConnected when the peer joins the server; a
     * non-null id means a peer has joined. doConnect and cleanupConnection clear both.
     */
    private int mClientPort;
    private String mClientId;
    private DeviceConnector.Listener mListener;
    private PeerConnection mXmppServer;
    /**
     * Set only after startXmpp gets an open server with a non-zero listen port; stopXmpp closes
     * the server only while this is true.
     */
    private volatile boolean mXmppStarted;
    private ConnectionVerify.RequesterVerifier mBtClient;
    private WifiApController mApManager;
    /**
     * Starts true; reset sets it false and no code here sets it back.
     */
    private boolean mReady = true;
    /**
     * Guards doConnect against overlapping attempts; cleared by cleanupConnection and by the
     * regular-AP retry.
     */
    private volatile boolean mConnecting;
    /**
     * Receives the Bluetooth verifier's events; mBtClient is given this callback when doConnect
     * creates it.
     */
    private ConnectionVerify.VerifyCallback mBtClientCallback = new ConnectionVerify.VerifyCallback() {

        @Override
        public void onVerified() {
            // A cleanup may have run before verification completes; with no client or no server
            // there is nothing to hand over.
            if (null == mBtClient || !mXmppStarted) {
                RensaFenLog.logInfoTagged(TAG,"BT connector has been stopped");
            } else {
                RensaFenLog.logWarn(TAG,"BT connector sending wifi info to "+getDeviceName());
                ExtraParam extraParam = new ExtraParam();
                // The flags tell the peer about the hotspot: 5 GHz band, whether it is a P2P
                // group, that reconnect is supported, and whether the config is available.
                extraParam.setUse5G(mApManager.isUse5GBand());
                extraParam.setP2p(mApManager.getApType() == WifiApController.ApType.P2p);
                extraParam.setSupportReconnect(true);
                extraParam.setConfigAvailable(ConfigDecoder.isAvailable());
                // The listen port is read from the running server, so with a random port the peer
                // still learns the real one.
                Transmitter connectParam = new Transmitter(ShareDeviceUtils.getDeviceName(mContext),
                        mApManager.getSsid(),
                        mApManager.getPassword(),
                        mApManager.getGatewayIp(),
                        extraParam, mXmppServer.getListenPort(), AppState.current(),
                        mTarget.getToken(),
                        ServiceCallHelper.getSendTimeout());
                // On send failure, onProgress(10001) either drops the Bluetooth link (if a client
                // already joined) or reports ConnectFailed and cleans up; reset then reports
                // Disconnected and drops resultListener.
                if (mBtClient != null && !mBtClient.sendMessage(connectParam.encode())) {
                    onProgress(10001);
                    reset();
                    RensaFenLog.logNotice(TAG,"Send message failed, " + mTarget.getDeviceAddress());
                }
            }
        }

        @Override
        public void onRejected() {
            // 10004 goes to onProgress's branch that reports to mListener rather than
            // resultListener.
            onProgress(10004);
        }

        @Override
        public void onConnected() {
            RensaFenLog.logInfo("BT connector connect succeed with "+getDeviceName());
            // Verification done: the peer is told Waiting until it sends connect_start or
            // connect_result.
            FileReceiver.Receiver.ReceptionStatus received = FileReceiver.Receiver.ReceptionStatus.V_Waiting;
            if (resultListener != null) {
                resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), received.getValue());
            }
        }

        @Override
        public void onMessage(String id, String message) {
            // Messages that do not parse are ignored.
            BtMessage msgDict = BtMessage.parse(message);
            if (msgDict == null) {
                return;
            }
            RensaFenLog.logError(TAG,"bt message: " + msgDict.getType());
            // Only a non-zero connect_result code counts as a failure; any code other than 1 to 4
            // only logs and then cleans up.
            if ("connect_result".equals(msgDict.getType()) && msgDict.getCode() != 0) {
                boolean disconnect = true;
                // Code 4 is reported as ConnectFail unless the hotspot is P2P. In the P2P case the
                // target's P2P, 5G and random-port flags are cleared and doConnect runs again off
                // this callback thread. disconnect stays false, so no cleanup happens here.
                if (msgDict.getCode() == 4) {
                    if (mApManager.getApType() != WifiApController.ApType.P2p) {
                        FileReceiver.Receiver.ReceptionStatus received = FileReceiver.Receiver.ReceptionStatus.V_ConnectFail;
                        if (resultListener != null) {
                            resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), received.getValue());
                            // The failure code is recorded through setFlag only when a result
                            // listener is present.
                            AppUtil.setFlag(msgDict.getCode());
                        }
                    } else {
                        // P2P attempt failed: clear the P2P options and retry over a regular AP
                        RensaFenLog.logError(TAG," use ap reconnect "+mTarget);
                        if (mTarget != null) {
                            mTarget.setP2p(false);
                            mTarget.set5G(false);
                            mTarget.setUseRandomPort(false);
                            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... params) {
                                    // Without clearing the flag, doConnect would see an attempt in
                                    // progress and return -1 at once.
                                    mConnecting = false;
                                    doConnect(mTarget);
                                    return null;
                                }
                            };
                            task.execute();
                            disconnect = false;
                        }
                    }
                } else if (msgDict.getCode() == 1) {
                    RensaFenLog.logError(TAG,"connect failed");
                    FileReceiver.Receiver.ReceptionStatus received = FileReceiver.Receiver.ReceptionStatus.V_ConnectFail;
                    if (resultListener != null) {
                        resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), received.getValue());
                        AppUtil.setFlag(msgDict.getCode());
                    }
                } else if (msgDict.getCode() == 2) {
                    RensaFenLog.logError(TAG,"connect rejected");
                    RensaFenLog.logInfo("BT connector received rejected message");
                    FileReceiver.Receiver.ReceptionStatus reject = FileReceiver.Receiver.ReceptionStatus.V_Reject;
                    if (resultListener != null) {
                        resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), reject.getValue());
                    }
                    disconnect = false;
                } else if (msgDict.getCode() == 3) {
                    RensaFenLog.logError(TAG,"connect canceled");
                    FileReceiver.Receiver.ReceptionStatus canceled = FileReceiver.Receiver.ReceptionStatus.V_ConnectCancel;
                    if (resultListener != null) {
                        resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), canceled.getValue());
                    }
                }

                RensaFenLog.logNotice(TAG,"connect fail " + disconnect);

                if (disconnect) {
                    cleanupConnection();
                }
            } else if ("connect_start".equals(msgDict.getType())) {
                RensaFenLog.logInfo("BT connector received accepted message");
                RensaFenLog.logError(TAG,"connect start");
                FileReceiver.Receiver.ReceptionStatus ready = FileReceiver.Receiver.ReceptionStatus.V_Ready;
                if (resultListener != null) {
                    resultListener.onSuccess(XmppMessage.MessageType.RECEPTION.toString(), ready.getValue());
                }
            } else if ("connected_ap".equals(msgDict.getType())) {
                RensaFenLog.logError(TAG,"connected ap");
                // Broadcast limited to this app's package.
                broadcastApConnected();
            } else if ("connected_xmpp".equals(msgDict.getType())) {
                RensaFenLog.logError(TAG,"connected xmpp");
                // Once the peer is on the server the Bluetooth link is dropped, but mBtClient
                // stays non-null until cleanupConnection.
                broadcastXmppConnected();
                disconnectBtClient();
            } else if ("connect_finish".equals(msgDict.getType())) {
                RensaFenLog.logError(TAG,"connect finish");
            }
        }

        @Override
        public void onProgress(int status) {
            // When a client has already joined, or status is 10003, only the Bluetooth link is
            // closed and the hotspot and server stay up.
            if (!TextUtils.isEmpty(mClientId) || 10003 == status) {
                RensaFenLog.logNotice(TAG,"onError ret = "+status+", already connected");
                disconnectBtClient();
            } else {
                RensaFenLog.logNotice(TAG,"onError ret=" + status);
                // 10004 (rejected or Bluetooth connect failure) is reported once to mListener,
                // which is then dropped.
                if (10004 == status) {
                    RensaFenLog.logInfo("BT connector connect failed,device name = " + getDeviceName());
                    if (mListener != null) {
                        mListener.onProgress(status);
                        mListener = null;
                    }
                    if (mTarget != null) {
                        TextUtils.isEmpty(mTarget.getClientId());
                    }
                } else {
                    // Every other status becomes a CONNECTION ConnectFailed result, with the code
                    // recorded through setFlag.
                    FileReceiver.Receiver.ConnectionStatus connect = FileReceiver.Receiver.ConnectionStatus.V_ConnectFailed;
                    if (resultListener != null) {
                        resultListener.onSuccess(XmppMessage.MessageType.CONNECTION.toString(), connect.getValue());
                        AppUtil.setFlag(status);
                    }
                }
                cleanupConnection();
            }
        }
    };
    /**
     * Tears everything down, marks the connector not ready, reports Disconnected, and drops
     * resultListener, so nothing further is reported until setResultListener is called again.
     */
    private void reset() {
        RensaFenLog.logError(TAG,"reset");
        mReady = false;
        cleanupConnection();
        FileReceiver.Receiver.ConnectionStatus disconnect = FileReceiver.Receiver.ConnectionStatus.V_Disconnected;
        if (resultListener != null) {
            resultListener.onSuccess(XmppMessage.MessageType.CONNECTION.toString(), disconnect.getValue());
            resultListener = null;
        }
    }

    /**
     * doConnect attaches this after starting the hotspot, and cleanupConnection detaches it.
     */
    private WifiApController.ApStateListener mApListener = new WifiApController.ApStateListener() {

        @Override
        public void onApEnabled() {
            RensaFenLog.logError(TAG,"ap started");
            RensaFenLog.logInfo("BT connector AP started");
        }

        @Override
        public void onApDisabled() {
            RensaFenLog.logError(TAG,"ap closed");
            RensaFenLog.logInfo("BT connector AP closed");
            // An AP that goes down while a client exists tells the peer with an ap_closed message.
            sendBtMessageApClosed();
        }
    };

    protected static final String TAG = "BtConnectorImpl";

    /**
     * Clearing mConnecting lets the next doConnect proceed. The AP listener is detached before
     * stopHotspot so that this deliberate stop does not send ap_closed. mBtClient is nulled, so
     * the next attempt builds a fresh client.
     */
    private void cleanupConnection() {

        mConnecting = false;
        if (mWaitToConnect) {
            mWaitToConnect = false;
            mWaitReceiver.unregister();
        }
        // The server closes before the hotspot and the Bluetooth client.
        stopXmpp();

        mApManager.setStateListener(null);
        mApManager.stopHotspot();

        if (null != mBtClient) {
            mBtClient.disconnect();
            mBtClient = null;
        }
        mClientPort = 0;
        mClientId = null;
    }

    /**
     * Returns 0, or 6003 when there is no target or the server could not open. Any running server
     * is closed first, so each attempt gets a new one.
     */
    private int startXmpp() {
        if (mXmppStarted) {
            RensaFenLog.logNotice(TAG,"xmpp already started, stop first");
            stopXmpp();
        }

        if (null == mTarget) {
            RensaFenLog.logNotice(TAG,"xmppServer failed, device null");
            return 6003;
        }

        int port;

        // A target using a random port gets port 0 here; otherwise the fixed port 8181 is used.
        if (mTarget.useRandomPort()) {
            port = 0;
            mXmppServer = PeerConnectionFactory.create(this, port);
        } else {
            port = 8181;
            mXmppServer = PeerConnectionFactory.create(this, port);
        }

        if (!mXmppServer.isOpen()) {
            RensaFenLog.logNotice(TAG,"xmppServer start failed");
            ShareTask.createBuilderByName("conn_xmpp_start_fail").sendShare();
            return 6003;
        }

        // A zero listen port counts as failure because the port is sent to the peer in onVerified.
        if (mXmppServer.getListenPort() == 0) {
            RensaFenLog.logNotice(TAG,"xmppServer getListenPort failed");
            ShareTask.createBuilderByName("conn_xmpp_start_fail").sendShare();
            mXmppServer.close();
            mXmppServer = null;
            return 6003;
        }

        mXmppStarted = true;

        return 0;
    }

    private void stopXmpp() {
        if (mXmppServer != null) {
            if (mXmppStarted) {
                mXmppServer.close();
                mXmppServer = null;
                mXmppStarted = false;
            }
        }
    }

    /**
     * Keeps the reference, so a later cleanupConnection still disconnects it and clears it.
     */
    private void disconnectBtClient() {
        if (mBtClient != null) {
            mBtClient.disconnect();
        }
    }

    /**
     * Returns 0 if a client has already joined or all started, 2 with no target, 1002 with no
     * Bluetooth client, 6003 when the server fails, and 10004 when the address is empty or the
     * Bluetooth connect returns false.
     */
    private int continueConnect() {
        if (mClientId != null) {
            RensaFenLog.logNotice(TAG,"Already connect client");
            return 0;
        }

        if (null == mTarget) {
            RensaFenLog.logNotice(TAG,"continueConnect failed, device null");
            return 2;
        }

        int ret;

        if (mBtClient == null) {
            ret = 1002;
            RensaFenLog.logNotice(TAG,"bt client initialize failed");
        } else {
            // The server starts before the Bluetooth connect so its listen port exists when
            // onVerified builds the message.
            ret = startXmpp();
            RensaFenLog.logInfo("BT connector start XMPP ret = "+ret+",device name = "+mTarget.getName()+",getDeviceAddress: "+mTarget.getDeviceAddress());
            if (ret != 0) {
                RensaFenLog.logNotice(TAG,"start xmppserver failed");
            } else if (TextUtils.isEmpty(mTarget.getDeviceAddress()) || !mBtClient.connect(mTarget.getDeviceAddress())) {
                ret = 10004;
                RensaFenLog.logNotice(TAG,"Bt connection failed, " + mTarget.getDeviceAddress());
            }
        }

        return ret;
    }

    private void broadcastApConnected() {
        Intent intent = new Intent("com.xiaomi.midroq.action.WIFI_AP_CONNECTED");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private void broadcastXmppConnected() {
        Intent intent = new Intent("com.xiaomi.midroq.action.XMPP_SERVER_CONNECTED");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private void sendBtMessageApClosed() {
        if (null != mBtClient && null != mTarget) {

            RensaFenLog.logWarn(TAG,"sendBtMessageApClosed");
            // Code 5 marks the hotspot closing on this side.
            BtMessage messageIntent = new BtMessage("ap_closed");
            messageIntent.setCode(5);
            mBtClient.sendMessage(messageIntent.encode());
        }
    }

    /**
     * Sends the reception code as text to the client recorded by onConnected; returns 6001 if
     * there is no server or the send fails, otherwise 0.
     */
    @Override
    public int connectWithCode(Device device, String receptionCode) {
        if (mXmppServer == null || !mXmppServer.sendText(mClientId, mClientPort, receptionCode)) {
            return 6001;
        }
        return 0;
    }

    @Override
    public String getDeviceName(Device device) {
        return null;
    }

    /**
     * One-shot receiver that resumes doConnect when the hotspot reports enabled after startHotspot
     * returned 9010.
     */
    private class WaitApEnabledReceiver extends BroadcastReceiver {
        public void register() {
            IntentFilter filter = new IntentFilter("com.xiaomi.midroq.action.WIFI_AP_ENABLED");
            // Registered on the application context so it does not depend on the caller's context.
            RensaFenApplication.getAppContext().registerReceiver(this, filter);
        }

        public void unregister() {
            // Failures such as unregistering a receiver that is not registered are logged at debug
            // level and not thrown.
            try {
                RensaFenApplication.getAppContext().unregisterReceiver(this);
            } catch (Exception e) {
                RensaFenLog.logDebug(TAG,"unregister ", e);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // The trace begin and end calls bracket the whole handler.
            LifeCycleRecorder.onTraceBegin(4, "rensafen/device/connector/impl/BtConnectorImpl$WaitApEnabledReceiver", "onReceive");
            // mWaitToConnect is checked so a broadcast arriving after cleanup does nothing.
            if ("com.xiaomi.midroq.action.WIFI_AP_ENABLED".equals(intent.getAction()) && mWaitToConnect) {
                RensaFenLog.logError(TAG,"received ap enabled msg");
                int ret = continueConnect();
                if (ret != 0) {
                    RensaFenLog.logNotice(TAG,"continue connect failed");
                    // On failure, reset runs first, and then mListener gets the code once and is
                    // dropped.
                    reset();
                    if (mListener != null) {
                        mListener.onProgress(ret);
                        mListener = null;
                    }
                }

                // Cleared and unregistered whether or not the continuation succeeded, so it runs
                // only once per wait.
                mWaitToConnect = false;
                unregister();
            }
            LifeCycleRecorder.onTraceEnd(4, "rensafen/device/connector/impl/BtConnectorImpl$WaitApEnabledReceiver", "onReceive");
        }
    }

    @Override
    public void setResultListener(DeviceConnector.ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Only the first client to join is taken; later ones are logged and ignored until
     * cleanupConnection clears mClientId.
     */
    @Override
    public void onConnected(PeerConnection peer, String id, int port) {
        RensaFenLog.logError(TAG,"onAccept " + id + " " + port);

        if (mClientId != null) {
            RensaFenLog.logNotice(TAG,"Already connect client");
            return;
        }

        mClientId = id;
        mClientPort = port;

        boolean isConnecting = false;

        if (mTarget != null) {
            // A target that needs verification leaves mListener pending here; the outer onVerified
            // finishes it later.
            isConnecting = mTarget.needVerify();

            mTarget.setClientId(mClientId);
            // The id and port are also copied to the device held by the matching FileReceiver, if
            // one exists.
            FileReceiver fileReceiver = XiaomiDeviceManager.getInstance().getReceiver(mTarget.getDeviceId());

            if ((null != fileReceiver) && (null != fileReceiver.getDevice())) {
                fileReceiver.getDevice().setClientId(mClientId);
                fileReceiver.getDevice().setClientPort(mClientPort);
            }

            // The target is cleared once a client has joined, so getDeviceName returns ""
            // afterwards.
            mTarget = null;
        }

        if (!isConnecting && mListener != null) {
            mListener.onFinished();
            mListener = null;
        }
    }

    @Override
    public void onRequestReceived(PeerConnection peer, String id, int port, IqStanza iq) {
        RensaFenLog.logError(TAG,"onReceived IqAction:" + iq.getAction());

        // Requests from any client other than the recorded one are ignored.
        if (!TextUtils.equals(mClientId, id)) {
            RensaFenLog.logNotice(TAG, "not concern client");
            return;
        }

        if (iq.getXmlns().equals(IqTarget.XMLNS)) {

            String action = iq.getAction();
            // Every action in the IqTarget namespace except cancel_sending is passed to onFailure
            // with its parameter.
            if (!"cancel_sending".equals(action)) {
                if (resultListener != null) {
                    resultListener.onFailure(action, iq.getParam());
                }
            }
        }
    }

    @Override
    public void onResponseReceived(PeerConnection peer, String id, int port, ChatMessage message) {
        RensaFenLog.logWarn(TAG,"onReceived message");

        if(null == resultListener){

            RensaFenLog.logWarn(TAG,"listener is null");
            return;
        }else{

            // parseType both returns the type and fills the wrapper, so the status getters below
            // read from the same parse.
            XmppMessage msgWrapper = new XmppMessage();
            XmppMessage.MessageType type = msgWrapper.parseType(message.getBody());

            switch (type) {
                case DOWNLOADING: {
                    resultListener.onSuccess(type.toString(), msgWrapper.getDownloadStatus().toString());
                    break;
                }
                case RECEPTION: {
                    resultListener.onSuccess(type.toString(), msgWrapper.getReceptionStatus().toString());
                    break;
                }
                default:
                    RensaFenLog.logWarn(TAG,"invalid status");
                    break;
            }
        }
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    /**
     * Tears the connection down through reset and always returns 0.
     */
    @Override
    public int getStatus(Device device) {
        RensaFenLog.logNotice(TAG,"doDisconnect");
        reset();
        return 0;
    }

    @Override
    public int connectWithListener(Device target, DeviceConnector.Listener listener) {
        // The listener is stored before connecting so that failures inside doConnect reach it.
        mListener = listener;
        return doConnect(target);
    }

    /**
     * Falls back to "" with no target; used only in log lines.
     */
    String getDeviceName() {
        if (mTarget != null) {
            return mTarget.getName();
        }
        return "";
    }

    @Override
    public void onDisconnected(PeerConnection peer, String id, int port) {
        RensaFenLog.logInfo("BT connector disconnected");
        RensaFenLog.logError(TAG,"onDisconnected");

        // A lost peer is reported as a failed download before the teardown.
        if (resultListener != null) {
            XmppMessage.DownloadState progress = XmppMessage.DownloadState.DownloadFailed;
            resultListener.onSuccess(XmppMessage.MessageType.DOWNLOADING.toString(), progress.toString());
        }
        reset();
    }

    /**
     * Returns -1 while an attempt is in progress, since mConnecting stays true until
     * cleanupConnection or a regular-AP retry. Otherwise it returns 0 when connected or still
     * waiting for the hotspot, or the failing code. The Bluetooth client is reused across attempts
     * until cleanupConnection nulls it.
     */
    public int doConnect(Device target) {
        RensaFenLog.logError(TAG,"doConnect "+target.getName()+" 5g="+target.supports5G()+" p2p="+target.isP2p());

        if (mConnecting) {
            return -1;
        }

        mConnecting = true;
        // Clearing the client so continueConnect does not stop early at its already-connected
        // check.
        mClientPort = 0;
        mClientId = null;
        int status = 0;
        mTarget = target;

        if (mBtClient == null) {
            // Created only when absent, so a client kept by disconnectBtClient is reused.
            mBtClient = new ConnectionVerify.RequesterVerifier(BtConnectionFactory.create(mContext));
            mBtClient.setCallback(mBtClientCallback);
        }

        mBtClient.start(mTarget);

        ShareTask.createBuilderByName("diag_retry_ap_start").sendShare();
        // The second flag is true only when both the feature check and the config flag hold.
        int ret = mApManager.startHotspot(mTarget.supports5G(),
                AppUtil.hasFeature(mContext) && ConfigDecoder.resolveFlagOne());
        RensaFenLog.logInfo("BT connector doConnect() start ap ret = "+ret+",device name = "+mTarget.getName());
        mApManager.setStateListener(mApListener);

        if (ret == 9010) {
            // hotspot not up yet: continue once the AP-enabled broadcast arrives
            mWaitToConnect = true;
            mWaitReceiver.register();
            RensaFenLog.logError(TAG,"wait use open ap");
        } else if (ret != 0) {
            RensaFenLog.logNotice(TAG,"doConnect fail, ret="+ret);
            // A hotspot failure returns its own code after a full reset.
            status = ret;
            reset();
        } else {
            ShareTask.createBuilderByName("diag_retry_ap_start_success").sendShare();
            ret = continueConnect();
            if (ret != 0) {
                RensaFenLog.logNotice(TAG,"continueConnect fail, ret="+ret);
                status = ret;
                reset();
            } else {
                ShareTask.createBuilderByName("diag_retry_xmpp_start_success").sendShare();
            }
        }

        // Failure codes go to mListener once, and the listener is then dropped; the 9010 wait path
        // returns 0 with mConnecting still true.
        if (status != 0) {
            if (mListener != null) {
                mListener.onProgress(status);
                mListener = null;
            }
            ShareTask.createBuilderByName("diag_retry_ap_fail").sendShare();
        }
        return status;
    }

    /**
     * Finishes the listener that onConnected left pending for targets needing verification.
     */
    @Override
    public void onVerified() {
        RensaFenLog.logWarn(TAG,"onVerified");
        if (mListener != null) {
            mListener.onFinished();
            mListener = null;
        }
    }
}

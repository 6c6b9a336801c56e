/*
 * Adds a pair-code handshake on top of a raw connection, for both sides. After connecting, the
 * requester sends a ConnectInfo with action 0 carrying its token field. The responder checks that
 * code with PairCode.isValidCode. If it is valid, the responder replies with action 1 echoing the
 * code and calls onVerified; otherwise it calls onRejected. The requester compares the echoed code
 * with its own token. On the responder, non-handshake messages always pass through to onMessage.
 * On the requester, messages before verification that are not action 1 responses are dropped.
 */
package miui.bt;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import rensafen.api.client.ApiClient;
import rensafen.pairing.ConnectInfo;
import rensafen.pairing.PairCode;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;

/**
 * Connection verification class
 * Handles device connection verification for both sender and receiver
 */
public class ConnectionVerify {

    /**
     * Verify callback interface, extends ConnectionCallback
     */
    public interface VerifyCallback extends ConnectionCallback {
        /**
         * Called when the handshake succeeds; the requester also calls it at once when the device
         * needs no verification or is already paired.
         */
        void onVerified();

        void onRejected();
    }

    /**
     * Responder verifier
     * Embeds ResponderConnection, automatically processes handshake verification upon receiving messages
     */
    public static class ResponderVerifier {
        /**
         * Package-visible raw connection; reset both closes it and resets it.
         */
        ResponderConnection connection;
        private VerifyCallback callback;
        private String connectionId;
        /**
         * Once true, every message skips parsing and goes straight to onMessage until reset.
         */
        private boolean verified;

        public ResponderVerifier(ResponderConnection conn) {
            this.connection = conn;
        }

        /**
         * Handle received messages. Upon receiving the sender's connId, reply with confirmation message.
         */
        private void handleMessage(String address, String content) {
            // Without a callback, every incoming message, handshake included, is dropped and
            // verified stays false.
            if (this.callback == null) {
                return;
            }

            if (verified) {
                this.callback.onMessage(address, content);
                return;
            }

            // Parse handshake message
            ConnectInfo info = ConnectInfo.parse(content);
            // Action 0 marks the requester's handshake; unparsable messages or any other action
            // are handed on as data even before verification.
            if (info == null || info.getAction() != 0) {
                // Not a handshake message
                this.callback.onMessage(address, content);
                return;
            }

            // An invalid code calls onRejected but leaves verified false, so a later action 0
            // message is still checked.
            if (PairCode.isValidCode(info.getConnId())) {
                RensaFenLog.logInfo("Received connection id from " + info.getName());
                RensaFenLog.logWarn("BtConnectionVerifyManager", "Responder confirm connection", new Object[0]);
                connectionId = info.getConnId();
                verified = true;
                // Respond with confirmation message
                sendRequest(info.getConnId());
                callback.onVerified();
            } else {
                RensaFenLog.logDebug("BtConnectionVerifyManager", "Responder failed to confirm connection!");
                callback.onRejected();
            }
        }

        /**
         * Send response message (reply from the receiver side)
         */
        private boolean sendRequest(String connId) {
            // Builds the action 1 confirmation that echoes the received code, which the
            // requester's handleResponse compares with its token.
            Context context = RensaFenApplication.getAppContext();
            ConnectInfo info = new ConnectInfo()
                    .setAction(1)
                    .setName(ShareDeviceUtils.getDeviceName(context))
                    .setVersionCode(33700)
                    .setConnId(connId);
            return this.connection.sendMessage(info.toString());
        }

        /**
         * Start listening
         */
        public void startListening() {
            // Connect and progress events are forwarded only while a callback is set; every
            // message goes through handleMessage.
            this.connection.listen(new ConnectionCallback() {
                @Override
                public void onConnected() {
                    if (callback != null) {
                        callback.onConnected();
                    }
                }

                @Override
                public void onProgress(int progress) {
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                }

                @Override
                public void onMessage(String address, String msg) {
                    handleMessage(address, msg);
                }
            });
        }

        public void setCallback(VerifyCallback cb) {
            this.callback = cb;
        }

        /**
         * Sends the text as given, whether or not the peer has been verified.
         */
        public boolean sendMessage(String encrypt) {
            return this.connection.sendMessage(encrypt);
        }

        public boolean isConnected() {
            return this.connection.isConnected();
        }

        public void reset() {
            // Clears the handshake state before closing, so the next peer must verify again.
            this.connectionId = "";
            this.verified = false;
            this.connection.close();
            this.connection.reset();
        }

        public String getConnectionId() {
            return connectionId;
        }
    }

    /**
     * Requester verifier
     * Embeds BtConnection, automatically performs handshake verification upon connection
     */
    public static class RequesterVerifier {
        private Device device;
        /**
         * Set only by connect(String) from PairCode.generateCode; sendConnectionId reports and
         * sends whatever value it holds at that moment.
         */
        private String token;
        private VerifyCallback callback;
        private boolean verified;
        private BtConnection connection;

        public RequesterVerifier(BtConnection conn) {
            this.connection = conn;
        }

        /**
         * Send handshake verification message
         */
        private void sendConnectionId(String address) {
            RensaFenLog.logWarn("BtConnectionVerifyManager", "Sending connection id to " + device.getName(), new Object[0]);
            // The token is reported through ApiClient before the handshake message is sent.
            ApiClient.reportToken(token);
            Context context = RensaFenApplication.getAppContext();
            ConnectInfo info = new ConnectInfo()
                    .setAction(0)
                    .setName(ShareDeviceUtils.getDeviceName(context))
                    .setVersionCode(33700)
                    .setConnId(token)
                    .setDeviceId(String.valueOf(AppState.getSessionId()));
            // DeviceId carries the AppState session id; the send result is not checked here.
            this.connection.sendMessageTo(address, info.toString());
        }

        /**
         * Handle response messages
         */
        private void handleResponse(String content) {
            if (callback == null) {
                return;
            }

            // If the device is already verified, needs no verification, or is paired, each message
            // is passed through unchanged, tagged with the stored device address.
            if (verified || !device.needsVerify() || device.isPaired()) {
                callback.onMessage(device.getAddress(), content);
                return;
            }

            // Parse response message
            ConnectInfo info = ConnectInfo.parse(content);
            // Before verification, anything other than an action 1 response is dropped without
            // reaching the callback.
            if (info != null && info.getAction() == 1) {
                if (TextUtils.equals(info.getConnId(), token)) {
                    RensaFenLog.logWarn("BtConnectionVerifyManager", "requester connection verify successfully!", new Object[0]);
                    verified = true;
                    callback.onVerified();
                } else {
                    RensaFenLog.logDebug("BtConnectionVerifyManager", "requester connection verify failed!");
                    verified = false;
                    callback.onRejected();
                }
            }
        }

        public void start(Device device) {
            this.device = device;
            // A non-empty stored token on the device is passed to connect as hasToken.
            boolean isPaired = !TextUtils.isEmpty(device.getToken());

            this.connection.connect(new ConnectionCallback() {
                @Override
                public void onConnected() {
                    if (callback == null) {
                        return;
                    }
                    callback.onConnected();

                    // Only devices that need verification and are not yet paired send the
                    // handshake; all others are marked verified right away.
                    if (RequesterVerifier.this.device.needsVerify() && !RequesterVerifier.this.device.isPaired()) {
                        sendConnectionId(RequesterVerifier.this.device.getAddress());
                    } else {
                        verified = true;
                        callback.onVerified();
                    }
                }

                @Override
                public void onProgress(int percent) {
                    if (callback != null) {
                        callback.onProgress(percent);
                    }
                }

                @Override
                public void onMessage(String address, String msg) {
                    // The sender address is ignored; handleResponse uses the stored device's
                    // address instead.
                    handleResponse(msg);
                }
            }, isPaired);
        }

        public void setCallback(VerifyCallback cb) {
            this.callback = cb;
        }

        /**
         * Clears verification and puts the connection back into listening mode, returning
         * startListening's result.
         */
        public boolean disconnect() {
            verified = false;
            return this.connection.startListening();
        }

        /**
         * Generates a new token and clears verification, then closes the current connection before
         * sending msg and returning that send's result.
         */
        public boolean connect(String msg) {
            verified = false;
            token = PairCode.generateCode();
            this.connection.close();
            return this.connection.sendMessage(msg);
        }

        public boolean sendMessage(String msg) {
            // Requires start to have run first, since device is dereferenced here.
            return this.connection.sendMessageTo(device.getAddress(), msg);
        }
    }
}

package miui.bt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rensafen.pairing.ConnectInfo;
import rensafen.typedef.device.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pairing handshake over a Bluetooth link: the sender sends a fresh pairing code, the
 * receiver confirms it and both ends are verified; a malformed code or a stale answer is refused. The radio link is
 * a device, so two in-memory link ends stand in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingCodeTest {

    private static final String SENDER = "AA:BB:CC:DD:EE:01";
    private static final String RECEIVER = "AA:BB:CC:DD:EE:02";

    /** The receiver's end of the radio link. */
    private static class ReceiverEnd implements ResponderConnection {
        ConnectionCallback callback;
        SenderEnd peer;

        public boolean listen(ConnectionCallback callback) {
            this.callback = callback;
            return true;
        }

        public boolean sendMessage(String message) {
            peer.callback.onMessage(RECEIVER, message);
            return true;
        }

        public boolean isConnected() {
            return peer.linked;
        }

        public void close() {
        }

        public void reset() {
        }
    }

    /** The sender's end of the radio link; the first message names the address to link to. */
    private static class SenderEnd implements BtConnection {
        ConnectionCallback callback;
        ReceiverEnd peer;
        boolean linked;

        public boolean connect(ConnectionCallback callback, boolean hasToken) {
            this.callback = callback;
            return true;
        }

        public boolean sendMessage(String message) {
            if (!linked && RECEIVER.equals(message)) {
                linked = true;
                peer.callback.onConnected();
                callback.onConnected();
                return true;
            }
            return sendMessageTo(RECEIVER, message);
        }

        public boolean sendMessageTo(String address, String message) {
            peer.callback.onMessage(SENDER, message);
            return true;
        }

        public void close() {
            linked = false;
        }

        public boolean startListening() {
            return true;
        }

        public void setListener(ConnectionEvent listener) {
        }

        public void sendReply(String message) {
        }
    }

    private static class Events implements ConnectionVerify.VerifyCallback {
        final List<String> events = new ArrayList<>();

        public void onVerified() {
            events.add("verified");
        }

        public void onRejected() {
            events.add("rejected");
        }

        public void onConnected() {
            events.add("connected");
        }

        public void onProgress(int progress) {
        }

        public void onMessage(String address, String msg) {
            events.add("message");
        }
    }

    private ConnectionVerify.ResponderVerifier receiver;
    private ConnectionVerify.RequesterVerifier sender;
    private final Events receiverEvents = new Events();
    private final Events senderEvents = new Events();
    private Device target;
    private SenderEnd senderEnd;

    private void link() {
        ReceiverEnd receiverEnd = new ReceiverEnd();
        senderEnd = new SenderEnd();
        receiverEnd.peer = senderEnd;
        senderEnd.peer = receiverEnd;
        receiver = new ConnectionVerify.ResponderVerifier(receiverEnd);
        receiver.setCallback(receiverEvents);
        receiver.startListening();
        sender = new ConnectionVerify.RequesterVerifier(senderEnd);
        sender.setCallback(senderEvents);
        target = new Device();
        target.setAddress(RECEIVER);
        target.setSupportTransferSafely(true);
        sender.start(target);
    }

    @Test
    public void sentCodeIsConfirmedByTheReceiver() {
        link();
        assertTrue(sender.connect(RECEIVER));

        assertTrue(receiverEvents.events.contains("verified"));
        assertTrue(senderEvents.events.contains("verified"));
        assertEquals(6, receiver.getConnectionId().length());
    }

    @Test
    public void wrongCodesAreRefused() {
        link();
        assertTrue(sender.connect(RECEIVER));
        // the sender refuses an answer that carries an older code than the one it sent
        String old = receiver.getConnectionId();
        assertTrue(sender.connect(RECEIVER));
        senderEvents.events.clear();
        senderEnd.callback.onMessage(RECEIVER, new ConnectInfo().setAction(1).setConnId(old).setName("x").toString());
        assertEquals("[rejected]", senderEvents.events.toString());
        // the receiver refuses a malformed code
        receiverEvents.events.clear();
        ConnectionVerify.ResponderVerifier fresh = receiver;
        fresh.reset();
        assertTrue(sender.sendMessage(new ConnectInfo().setAction(0).setConnId("12ab").setName("x").toString()));
        assertEquals("[rejected]", receiverEvents.events.toString());
    }
}

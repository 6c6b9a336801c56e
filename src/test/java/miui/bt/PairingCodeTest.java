/*
 * Exercises a pairing handshake in which a requester verifier and a responder verifier exchange
 * ConnectInfo messages carrying a code and an action. Most tests run over two in-memory ends,
 * ReceiverEnd and SenderEnd, that call each other's callbacks directly, so a message is handled
 * synchronously on the test thread. link() wires these ends and starts both verifiers. Two tests
 * use the real Bluetooth code under Robolectric's shadow sockets. In those, the test writes lines
 * into the accepted socket's input and reads the reply from its output. Events records callback
 * names in order for the assertions.
 */
package miui.bt;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.midroq.receiver.service.ReceiverService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import miui.bt.impl.BtConnectionImpl;
import rensafen.api.receiver.ReceiverService2;
import rensafen.pairing.ConnectInfo;
import rensafen.service.receiver.ReceiverProxy;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.HostInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pairing handshake over a Bluetooth link: the receiver service's Bluetooth host confirms a
 * well-formed code and answers no malformed one; the sender sends a fresh pairing code, the
 * receiver confirms it and both ends are verified; a malformed code or a stale answer is refused. The radio link is
 * a device, so two in-memory link ends stand in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingCodeTest {

    /**
     * Fixed addresses; a sender message equal to RECEIVER is what SenderEnd treats as the request
     * to link.
     */
    private static final String SENDER = "AA:BB:CC:DD:EE:01";
    private static final String RECEIVER = "AA:BB:CC:DD:EE:02";

    /** The receiver's end of the radio link. */
    private static class ReceiverEnd implements ResponderConnection {
        /**
         * Set by listen; SenderEnd delivers messages and onConnected by calling it, so listen must
         * run before the sender sends.
         */
        ConnectionCallback callback;
        SenderEnd peer;

        public boolean listen(ConnectionCallback callback) {
            this.callback = callback;
            return true;
        }

        public boolean sendMessage(String message) {
            // Delivers straight into the sender's callback as a message from RECEIVER,
            // synchronously on the caller's thread.
            peer.callback.onMessage(RECEIVER, message);
            return true;
        }

        public boolean isConnected() {
            // The link state lives in SenderEnd alone, so SenderEnd.close also makes this end read
            // as disconnected.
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

        /**
         * Only stores the callback; the hasToken flag plays no part here.
         */
        public boolean connect(ConnectionCallback callback, boolean hasToken) {
            this.callback = callback;
            return true;
        }

        public boolean sendMessage(String message) {
            // While unlinked, a message equal to the receiver's address opens the link instead of
            // being delivered: it sets linked and fires onConnected on the receiver, then on the
            // sender. Any other message, or the same one after linking, goes through
            // sendMessageTo.
            if (!linked && RECEIVER.equals(message)) {
                linked = true;
                peer.callback.onConnected();
                callback.onConnected();
                return true;
            }
            return sendMessageTo(RECEIVER, message);
        }

        public boolean sendMessageTo(String address, String message) {
            // The address argument is ignored; the message reaches the receiver's callback marked
            // as coming from SENDER.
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
        /**
         * Callback names in arrival order; one test compares the whole list, as "[rejected]", so
         * an extra callback there also fails it.
         */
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

        /**
         * Records that a message arrived but not its text.
         */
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

    /**
     * Builds fresh ends and verifiers on each call. The receiver listens before the sender starts,
     * since SenderEnd calls the receiver's stored callback and would find it null otherwise.
     */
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

    /**
     * The sender's end of a Bluetooth link to the receiver service's host: the system hands the
     * host's listening socket a link from the sender's device.
     */
    private static BluetoothSocket linkToReceiverService(Application app) throws Exception {
        // Gives the shadow adapter the receiver's address and turns it on before the service
        // starts.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setAddress(RECEIVER);
        shadowOf(adapter).setEnabled(true);
        Intent intent = new Intent("rensafen.api.receiver.IReceiverService").setPackage(app.getPackageName());
        ServiceController<ReceiverService> service = Robolectric.buildService(ReceiverService.class, intent).create();
        // Binds to the service and makes one call through its interface before the host is looked
        // up.
        ReceiverService2.ReceiverServiceStub.asInterface(service.get().onBind(intent)).getPendingCount();
        Object host = ReflectionHelpers.getField(ReceiverProxy.getInstance(app, HostInfo.HostInfoDeviceType.RENSAFEN, null), "btHost");
        BluetoothServerSocket server = null;
        // Polls up to 600 times at 50 ms, about 30 s, idling the main looper each pass, until the
        // host has a verifier whose connection holds a server socket.
        for (int i = 0; i < 600 && server == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Object verifier = ReflectionHelpers.getField(host, "btServer");
            server = verifier == null ? null : ReflectionHelpers.getField(ReflectionHelpers.getField(verifier, "connection"), "serverSocket");
        }
        // deviceConnected hands the host's accept a socket from the sender's device and returns
        // it; the test plays the sender by feeding that socket's input and reading its output.
        return shadowOf(server).deviceConnected(adapter.getRemoteDevice(SENDER));
    }

    private static String answer(BluetoothSocket link) throws Exception {
        InputStream in = shadowOf(link).getOutputStreamSink();
        // Waits up to 100 × 50 ms, about 5 s, for the host to write; returns null if nothing came,
        // else the first line decoded as UTF-8.
        for (int i = 0; i < 100 && in.available() == 0; i++) {
            Thread.sleep(50);
        }
        return in.available() == 0 ? null : new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
    }

    @Test
    public void receiverServiceConfirmsOnlyAWellFormedCode() throws Exception {
        BluetoothSocket link = linkToReceiverService(RuntimeEnvironment.getApplication());
        OutputStream out = shadowOf(link).getInputStreamFeeder();
        // A four-character code with letters gets no answer within the wait, so answer returns
        // null.
        out.write((new ConnectInfo().setAction(0).setConnId("12ab").setName("Phone").toString() + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        assertNull(answer(link));
        out.write((new ConnectInfo().setAction(0).setConnId("482913").setName("Phone").toString() + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        // The six-digit code comes back in a ConnectInfo with action 1 and the same code.
        ConnectInfo confirmed = ConnectInfo.parse(answer(link));
        assertEquals(1, confirmed.getAction());
        assertEquals("482913", confirmed.getConnId());
    }

    @Test
    public void newLinkFromTheSameSenderOutlivesTheOldOne() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BtConnectionImpl connection = new BtConnectionImpl(RuntimeEnvironment.getApplication());
        assertTrue(connection.listen(new Events()));
        BluetoothServerSocket server = ReflectionHelpers.getField(connection, "serverSocket");
        // the sender links again, and its first link ends
        BluetoothSocket old = shadowOf(server).deviceConnected(adapter.getRemoteDevice(SENDER));
        BluetoothSocket link = shadowOf(server).deviceConnected(adapter.getRemoteDevice(SENDER));
        // The sleeps give the connection time to take up both links and then to see the first
        // one's input end.
        Thread.sleep(500);
        shadowOf(old).getInputStreamFeeder().close();
        Thread.sleep(500);
        // Sending to SENDER must succeed and arrive on the newer link, so the end of the older
        // link did not drop the address.
        assertTrue(connection.sendMessageTo(SENDER, "confirm"));
        assertEquals("confirm", answer(link));
        connection.close();
    }

    @Test
    public void sentCodeIsConfirmedByTheReceiver() {
        link();
        assertTrue(sender.connect(RECEIVER));

        assertTrue(receiverEvents.events.contains("verified"));
        assertTrue(senderEvents.events.contains("verified"));
        // The connection id the receiver holds is six characters long.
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
        // A confirmation (action 1) carrying the old code is fed straight into the sender's
        // callback; the only event it may cause is rejected.
        senderEnd.callback.onMessage(RECEIVER, new ConnectInfo().setAction(1).setConnId(old).setName("x").toString());
        assertEquals("[rejected]", senderEvents.events.toString());
        // the receiver refuses a malformed code
        receiverEvents.events.clear();
        // Resets the receiver before a new request; the request with code "12ab" must then produce
        // only rejected.
        receiver.reset();
        assertTrue(sender.sendMessage(new ConnectInfo().setAction(0).setConnId("12ab").setName("x").toString()));
        assertEquals("[rejected]", receiverEvents.events.toString());
    }
}

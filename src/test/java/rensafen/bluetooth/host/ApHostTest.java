/*
 * Tests for the receiver-side hosts: an ApConnector that a TransferSession sender reaches over
 * loopback on port 8181, and a BtHostImpl that a sender reaches through a shadow Bluetooth socket.
 * Each host listener pushes events into a blocking queue that the test polls with a timeout; a
 * poll that times out returns null, and the assertEquals then fails. The Bluetooth tests share one
 * sequence. linkSender sends a ConnectInfo with action 0 and expects action 1 back. The sender
 * then writes a Transmitter offer. joinUntilReply keeps reporting networks as available until the
 * host answers, and the user's choice arrives as an ACTION_ACCEPT_REPLY broadcast. tearDown closes
 * what the tests leave open.
 */
package rensafen.bluetooth.host;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import miui.bt.BtMessage;
import miui.bt.ExtraParam;
import miui.bt.Transmitter;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.impl.PeerConnectionImpl;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import rensafen.connect.impl.WifiStationConnectorByBt;
import rensafen.connector.Connector;
import rensafen.pairing.ConnectInfo;
import rensafen.service.log.PreferenceHelper;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receiver's hotspot host, as the receiver engine builds it: a sender joins its message
 * server on port 8181, offers files, and the host hands the offer on as an event, and the
 * sender leaving as another.
 */
@RunWith(RobolectricTestRunner.class)
public class ApHostTest {

    /**
     * Kept in fields so tearDown can stop whichever host a test built.
     */
    private ApConnector host;
    private BtHostImpl btHost;
    /**
     * Every session opened through sender() is added here, so it is closed after the test even
     * when an assertion fails midway.
     */
    private final List<TransferSession> senders = new ArrayList<>();

    @After
    public void tearDown() {
        for (TransferSession sender : senders) {
            // Sender sessions are closed before the hosts are stopped.
            sender.close();
        }
        if (host != null) {
            host.reset();
        }
        if (btHost != null) {
            // getPort() is the call the last test makes to stop the Bluetooth host and end its
            // session.
            btHost.getPort();
        }
    }

    /**
     * Queues each ChatMessage reply; the other session callbacks are ignored.
     */
    private static class Responses implements SessionListener {
        final LinkedBlockingQueue<ChatMessage> messages = new LinkedBlockingQueue<>();

        public void onDisconnected(TransferSession session) {
        }

        public void onRequest(TransferSession session, IqStanza iq) {
        }

        public void onResponse(TransferSession session, ChatMessage message) {
            messages.add(message);
        }

        public void onSessionClosed() {
        }
    }

    private TransferSession sender(Responses responses) {
        TransferSession session = TransferSessionFactory.createSession(responses);
        // Registered for tearDown before connecting, so a failed connection assertion still leaves
        // the session to be closed.
        senders.add(session);
        assertTrue(session.sendFile("127.0.0.1", 8181, 5000, false));
        return session;
    }

    @Test
    public void senderOfferBecomesAnEvent() throws Exception {
        // The loopback address is stored under PeerConnectionImpl.KEY_HOST before ApConnector is
        // built.
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        HostInfo info = new HostInfo();
        info.setSsid("Kitchen phone");
        info.setDeviceId("4711");
        info.setDeviceType(HostInfo.HostInfoDeviceType.RENSAFEN);
        final LinkedBlockingQueue<Connector.ConnectorEvent> events = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<Object> extras = new LinkedBlockingQueue<>();
        // Every event is queued in order, and any non-null extra goes into a second queue, which
        // is where the offered file list arrives.
        host = new ApConnector(RuntimeEnvironment.getApplication(), info, new Connector.Listener() {
            public void onEvent(Connector connector, Connector.ConnectorEvent event) {
                events.add(event);
                if (event.getExtra() != null) {
                    extras.add(event.getExtra());
                }
            }
        });
        // The host's hotspot name must start with "RF_".
        assertTrue(host.getHotspotName().startsWith("RF_"));

        TransferSession first = sender(new Responses());
        // Joining the server must raise XMPP_CONNECTION_ACCEPT within 5 seconds, after which the
        // host has a receiver.
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_ACCEPT, events.poll(5, TimeUnit.SECONDS));
        assertNotNull(host.getReceiver());

        List<FileInfo> files = new ArrayList<>();
        FileInfo file = new FileInfo();
        file.setFileId("f1");
        file.setName("a.jpg");
        file.setSize(10);
        file.setUrl("http://127.0.0.1:9/f1/a.jpg");
        files.add(file);
        // A Set iq with id "s1" and action "send_files", whose body is the encoded one-file list.
        assertTrue(first.sendRequest(new IqStanza(IqStanza.IqType.Set, "s1", IqTarget.DEFAULT, "send_files",
                IqUtils.encodeFiles(files))));
        assertEquals(Connector.ConnectorEvent.XMPP_SEND_FILE, events.poll(5, TimeUnit.SECONDS));
        // The extra is taken as a raw list; its first element being named "a.jpg" shows that the
        // offer survived encoding and decoding.
        List<?> offered = (List<?>) extras.poll(5, TimeUnit.SECONDS);
        assertEquals("a.jpg", ((FileInfo) offered.get(0)).getName());

        first.close();
        // Closing the sender must raise XMPP_CONNECTION_CLOSED.
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_CLOSED, events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void senderLeavesWhenItsBluetoothConnectorDisconnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        HostInfo info = new HostInfo();
        info.setSsid("Kitchen phone");
        info.setDeviceId("4711");
        info.setDeviceType(HostInfo.HostInfoDeviceType.RENSAFEN);
        final LinkedBlockingQueue<Connector.ConnectorEvent> events = new LinkedBlockingQueue<>();
        host = new ApConnector(app, info, (connector, event) -> events.add(event));

        // the sender's connector for a receiver found over Bluetooth joins the hotspot and the session
        Device device = new Device();
        device.setApInfo(host.getHotspotName() + ",kitchen-pass,127.0.0.1,8181");
        WifiStationConnectorByBt sender = new WifiStationConnectorByBt(app);
        final LinkedBlockingQueue<Integer> results = new LinkedBlockingQueue<>();
        // connectWithListener blocks until it has a result, so it runs on its own thread and its
        // int result is queued for the check below.
        new Thread(() -> results.add(sender.connectWithListener(device, null))).start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Waits until the connector has registered a network callback, then reports network 7
        // available to every callback, as the system does once it has joined.
        idleUntil(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        // The connector must return 0 within 30 seconds, and the host must then have accepted the
        // session.
        assertEquals(Integer.valueOf(0), results.poll(30, TimeUnit.SECONDS));
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_ACCEPT, events.poll(5, TimeUnit.SECONDS));

        // The test expects this getStatus call to take the sender off the host, as the
        // XMPP_CONNECTION_CLOSED check that follows shows.
        sender.getStatus(device);
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_CLOSED, events.poll(5, TimeUnit.SECONDS));
    }

    /** The system joins the sender's hotspot that the host asks for, until the host answers over Bluetooth. */
    private static String joinUntilReply(Context app, LinkedBlockingQueue<String> replies) throws Exception {
        // Each idle round copies the callback list before iterating, so callbacks that onAvailable
        // adds or removes cannot disturb the loop. Network 7 is reported again each round until a
        // reply line arrives, and that reply is then returned.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        idleUntil(() -> {
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
                callback.onAvailable(ShadowNetwork.newInstance(7));
            }
            return !replies.isEmpty();
        });
        return replies.poll();
    }

    /** A sender links to the host over Bluetooth and is let in; its stream to the host is returned. */
    private OutputStream linkSender(BluetoothAdapter adapter, String address, LinkedBlockingQueue<String> replies) throws Exception {
        // Reaches the Bluetooth server socket through the private fields btServer, then
        // connection, then serverSocket.
        BluetoothServerSocket server = ReflectionHelpers.getField(
                ReflectionHelpers.getField(ReflectionHelpers.getField(btHost, "btServer"), "connection"), "serverSocket");
        // Makes the shadow server socket accept a link from the given remote address, and returns
        // the host's side of that link.
        BluetoothSocket link = shadowOf(server).deviceConnected(adapter.getRemoteDevice(address));
        // The bytes the host writes to the link show up in the shadow's output-stream sink. This
        // thread reads them line by line into replies until the stream ends, and any exception
        // ends it quietly.
        new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(shadowOf(link).getOutputStreamSink(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    replies.add(line);
                }
            } catch (Exception ignored) {
            }
        }).start();
        // Bytes written here reach the host as if they came from the remote device.
        OutputStream toHost = shadowOf(link).getInputStreamFeeder();
        // A ConnectInfo with action 0, name "Sender" and connId "123456", ended with a newline as
        // every message in these tests is; the host must reply with action 1.
        toHost.write((new ConnectInfo().setAction(0).setName("Sender").setConnId("123456") + "\n")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(1, ConnectInfo.parse(replies.poll(5, TimeUnit.SECONDS)).getAction());
        return toHost;
    }

    @Test
    public void bluetoothHostServesTheNextSenderAfterARejection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        HostInfo info = new HostInfo();
        info.setDeviceType(HostInfo.HostInfoDeviceType.BT_SERVICE);
        final LinkedBlockingQueue<Connector.ConnectorEvent> events = new LinkedBlockingQueue<>();
        btHost = new BtHostImpl(app, info, (connector, event) -> events.add(event));
        // State 0 before any sender has linked.
        assertEquals(0, btHost.getState());

        // a sender links over Bluetooth and offers its hotspot
        final LinkedBlockingQueue<String> replies = new LinkedBlockingQueue<>();
        OutputStream toHost = linkSender(adapter, "AA:BB:CC:DD:EE:01", replies);
        byte[] offer = (new Transmitter("Sender", "RF-1", "kitchen-pass", "127.0.0.1", new ExtraParam(), 8181, 1, null, 0)
                .encode() + "\n").getBytes(StandardCharsets.UTF_8);
        toHost.write(offer);
        toHost.flush();
        assertEquals(Connector.ConnectorEvent.BT_CONNECT_START, events.poll(5, TimeUnit.SECONDS));
        // BT_CONNECT_START comes first; the host's next reply, once the network is reported
        // available, has type "connected_ap".
        assertEquals("connected_ap", BtMessage.parse(joinUntilReply(app, replies)).getType());

        // the user turns this sender away
        app.sendBroadcast(new Intent(BaseHost.ACTION_ACCEPT_REPLY).putExtra("extra_accept", false));
        idleUntil(() -> !replies.isEmpty());
        assertEquals(2, BtMessage.parse(replies.poll()).getCode());

        // the next offer is served: the host joins the hotspot again
        toHost.write(offer);
        toHost.flush();
        assertEquals(Connector.ConnectorEvent.BT_CONNECT_START, events.poll(5, TimeUnit.SECONDS));
        assertEquals("connected_ap", BtMessage.parse(joinUntilReply(app, replies)).getType());
    }

    @Test
    public void bluetoothHostClosesItsSessionWhenStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        HostInfo info = new HostInfo();
        info.setDeviceType(HostInfo.HostInfoDeviceType.BT_SERVICE);
        btHost = new BtHostImpl(app, info, (connector, event) -> { });
        assertEquals(0, btHost.getState());

        // the sender's message server, which the host joins once the user accepts
        ServerSocket senderServer = new ServerSocket(0);
        final LinkedBlockingQueue<Socket> joined = new LinkedBlockingQueue<>();
        new Thread(() -> {
            try {
                joined.add(senderServer.accept());
            } catch (Exception ignored) {
            }
        }).start();
        final LinkedBlockingQueue<String> replies = new LinkedBlockingQueue<>();
        OutputStream toHost = linkSender(adapter, "AA:BB:CC:DD:EE:02", replies);
        toHost.write((new Transmitter("Sender", "RF-1", "kitchen-pass", "127.0.0.1", new ExtraParam(),
                senderServer.getLocalPort(), 1, null, 0).encode() + "\n").getBytes(StandardCharsets.UTF_8));
        toHost.flush();
        assertEquals("connected_ap", BtMessage.parse(joinUntilReply(app, replies)).getType());
        // With extra_accept true the host connects to the sender's server, which the joined queue
        // records.
        app.sendBroadcast(new Intent(BaseHost.ACTION_ACCEPT_REPLY).putExtra("extra_accept", true));
        idleUntil(() -> !joined.isEmpty());
        Socket session = joined.poll();
        // A 5000 ms read timeout keeps the read below from hanging if the host never closes the
        // socket.
        session.setSoTimeout(5000);

        // stopping the host ends its session with the sender
        btHost.getPort();
        // A read of -1 is end of stream, so the host has closed its side of the session.
        assertEquals(-1, session.getInputStream().read());
        senderServer.close();
    }
}

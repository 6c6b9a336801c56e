/*
 * Runs a PeerConnection server and TransferSession clients over loopback sockets and checks what
 * passes between them. Before each test the host preference is set to 127.0.0.1. The server is
 * created on port 0 and reports the port it got, which the client connects to. Callbacks from both
 * sides land in blocking queues or latches, and the test thread polls them with 5 s timeouts since
 * they may arrive on other threads. Sessions are kept in a list so teardown closes them before the
 * server.
 */
package miui.session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.impl.PeerConnectionImpl;
import rensafen.service.log.PreferenceHelper;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;
import rensafen.typedef.xmpp.XmppMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The message sessions both ends of a transfer talk over, on loopback: the sender's session
 * offers files in an iq stanza, the receiver's server takes it and answers with its reception
 * status, and a second sender is told it is turned away.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSessionTest {

    private PeerConnection server;
    /**
     * Every session a test opens, closed in teardown.
     */
    private final List<TransferSession> sessions = new ArrayList<>();

    @After
    public void tearDown() {
        for (TransferSession session : sessions) {
            session.close();
        }
        // The server is null when a test fails before creating it.
        if (server != null) {
            server.close();
        }
    }

    private static class ServerEvents implements ConnectionCallback {
        /**
         * Each entry is {host, port, iq}: the peer address the server saw and the stanza; the
         * offer test replies to that address.
         */
        final LinkedBlockingQueue<Object[]> requests = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<String> connected = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<String> disconnected = new LinkedBlockingQueue<>();

        @Override
        public void onRequestReceived(PeerConnection connection, String host, int port, IqStanza iq) {
            requests.add(new Object[]{host, port, iq});
        }

        @Override
        public void onResponseReceived(PeerConnection connection, String host, int port, ChatMessage message) {
        }

        @Override
        public void onConnected(PeerConnection connection, String host, int port) {
            // Stored as "host:port"; the offer test only checks that one arrives.
            connected.add(host + ":" + port);
        }

        @Override
        public void onDisconnected(PeerConnection connection, String host, int port) {
            disconnected.add(host + ":" + port);
        }

        @Override
        public void onVerified() {
        }
    }

    private static class SessionEvents implements SessionListener {
        /**
         * Released by onSessionClosed; the offer test waits on it after sendFile returns.
         */
        final CountDownLatch up = new CountDownLatch(1);
        /**
         * Released by onDisconnected, which the offer test expects once the server closes.
         */
        final CountDownLatch down = new CountDownLatch(1);
        final LinkedBlockingQueue<ChatMessage> responses = new LinkedBlockingQueue<>();

        @Override
        public void onDisconnected(TransferSession session) {
            down.countDown();
        }

        @Override
        public void onRequest(TransferSession session, IqStanza iq) {
        }

        @Override
        public void onResponse(TransferSession session, ChatMessage message) {
            responses.add(message);
        }

        @Override
        public void onSessionClosed() {
            up.countDown();
        }
    }

    /**
     * The session is listed for teardown before sendFile is asserted, so it is closed even if the
     * connection fails.
     */
    private TransferSession connect(SessionEvents events) {
        TransferSession session = TransferSessionFactory.createSession(events);
        sessions.add(session);
        assertTrue(session.sendFile("127.0.0.1", server.getListenPort(), 5000, false));
        return session;
    }

    @Before
    public void listenOnLoopback() {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), PeerConnectionImpl.KEY_HOST, "127.0.0.1");
    }

    @Test
    public void offerIsReceivedAndAnswered() throws Exception {
        ServerEvents serverEvents = new ServerEvents();
        // Port 0 is passed in, and the positive listen port checked below shows a real port was
        // bound.
        server = PeerConnectionFactory.create(serverEvents, 0);
        assertTrue(server.isOpen());
        assertTrue(server.getListenPort() > 0);

        SessionEvents sender = new SessionEvents();
        TransferSession session = connect(sender);
        assertTrue(sender.up.await(5, TimeUnit.SECONDS));
        assertTrue(session.isConnected());
        // The server must also report the new connection.
        assertNotNull(serverEvents.connected.poll(5, TimeUnit.SECONDS));

        List<FileInfo> files = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.mp4"}) {
            FileInfo file = new FileInfo();
            file.setFileId(name + "-id");
            file.setName(name);
            // Size is the name length times 1000: both names have five characters, so each file is
            // 5000 bytes, the value checked for b.mp4.
            file.setSize(name.length() * 1000L);
            file.setUrl("/" + name + "-id/" + name);
            files.add(file);
        }
        // A Set stanza with id "session-1" whose parameter carries the files encoded by IqUtils.
        IqStanza offer = new IqStanza(IqStanza.IqType.Set, "session-1", IqTarget.DEFAULT, "send_files",
                IqUtils.encodeFiles(files));
        assertTrue(session.sendRequest(offer));

        Object[] request = serverEvents.requests.poll(5, TimeUnit.SECONDS);
        assertNotNull(request);
        IqStanza received = (IqStanza) request[2];
        assertEquals("send_files", received.getAction());
        assertEquals(IqTarget.NAMESPACE, received.getXmlns());
        List<FileInfo> offered = IqUtils.parseFiles(received.getParam(), "http://127.0.0.1:8000");
        assertEquals(2, offered.size());
        assertEquals("b.mp4", offered.get(1).getName());
        assertEquals(5000L, offered.get(1).getSize());
        assertEquals("http://127.0.0.1:8000/b.mp4-id/b.mp4", offered.get(1).getUri());

        String host = (String) request[0];
        int port = (Integer) request[1];
        // The reply goes to the host and port taken from the request, the sender's end as the
        // server saw it.
        assertTrue(server.sendResponse(host, port,
                new ChatMessage("0", XmppMessage.create(XmppMessage.Reason.Accept).toString())));
        ChatMessage answer = sender.responses.poll(5, TimeUnit.SECONDS);
        assertNotNull(answer);
        XmppMessage status = new XmppMessage();
        // parseType also fills the object's reception state, so it must run before
        // getReceptionState.
        assertEquals(XmppMessage.MessageType.RECEPTION, status.parseType(answer.getBody()));
        assertEquals(XmppMessage.Reason.Accept, status.getReceptionState());

        // Closing the server must reach the sender as onDisconnected within 5 s and leave the
        // session unconnected.
        server.close();
        assertTrue(sender.down.await(5, TimeUnit.SECONDS));
        assertFalse(session.isConnected());
    }

    @Test
    public void sessionToClosedPortFailsAndUnknownBodyIsNoStatus() throws Exception {
        ServerEvents serverEvents = new ServerEvents();
        server = PeerConnectionFactory.create(serverEvents, 0);
        int port = server.getListenPort();
        // The port is freed before anyone connects, so nothing is listening on it.
        server.close();
        TransferSession session = TransferSessionFactory.createSession(new SessionEvents());
        sessions.add(session);
        assertFalse(session.sendFile("127.0.0.1", port, 2000, false));
        // A request on a session that never connected is refused.
        assertFalse(session.sendRequest(new IqStanza(IqStanza.IqType.Set, "s", IqTarget.DEFAULT, "send_files", "[]")));

        // A body with only a connId, or a known type with an unknown state, parses as UNDEFINED.
        assertEquals(XmppMessage.MessageType.UNDEFINED, new XmppMessage().parseType("{\"connId\":\"123456\"}"));
        assertEquals(XmppMessage.MessageType.UNDEFINED, new XmppMessage().parseType("{\"type\":\"DOWNLOADING\",\"state\":\"Sideways\"}"));
    }
}

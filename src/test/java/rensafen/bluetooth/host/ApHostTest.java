package rensafen.bluetooth.host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.impl.PeerConnectionImpl;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import rensafen.connector.Connector;
import rensafen.service.log.PreferenceHelper;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The receiver's hotspot host, as the receiver engine builds it: a sender joins its message
 * server on port 8181, offers files, and the host hands the offer on as an event, and the
 * sender leaving as another.
 */
@RunWith(RobolectricTestRunner.class)
public class ApHostTest {

    private ApConnector host;
    private final List<TransferSession> senders = new ArrayList<>();

    @After
    public void tearDown() {
        for (TransferSession sender : senders) {
            sender.close();
        }
        if (host != null) {
            host.reset();
        }
    }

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
        senders.add(session);
        assertTrue(session.sendFile("127.0.0.1", 8181, 5000, false));
        return session;
    }

    @Test
    public void senderOfferBecomesAnEvent() throws Exception {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        HostInfo info = new HostInfo();
        info.setSsid("Kitchen phone");
        info.setDeviceId("4711");
        info.setDeviceType(HostInfo.HostInfoDeviceType.RENSAFEN);
        final LinkedBlockingQueue<Connector.ConnectorEvent> events = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<Object> extras = new LinkedBlockingQueue<>();
        host = new ApConnector(RuntimeEnvironment.getApplication(), info, new Connector.Listener() {
            public void onEvent(Connector connector, Connector.ConnectorEvent event) {
                events.add(event);
                if (event.getExtra() != null) {
                    extras.add(event.getExtra());
                }
            }
        });
        assertTrue(host.getHotspotName().startsWith("RF_"));

        TransferSession first = sender(new Responses());
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_ACCEPT, events.poll(5, TimeUnit.SECONDS));
        assertNotNull(host.getReceiver());

        List<FileInfo> files = new ArrayList<>();
        FileInfo file = new FileInfo();
        file.setFileId("f1");
        file.setName("a.jpg");
        file.setSize(10);
        file.setUrl("http://127.0.0.1:9/f1/a.jpg");
        files.add(file);
        assertTrue(first.sendRequest(new IqStanza(IqStanza.IqType.Set, "s1", IqTarget.DEFAULT, "send_files",
                IqUtils.encodeFiles(files))));
        assertEquals(Connector.ConnectorEvent.XMPP_SEND_FILE, events.poll(5, TimeUnit.SECONDS));
        List<?> offered = (List<?>) extras.poll(5, TimeUnit.SECONDS);
        assertEquals("a.jpg", ((FileInfo) offered.get(0)).getName());

        first.close();
        assertEquals(Connector.ConnectorEvent.XMPP_CONNECTION_CLOSED, events.poll(5, TimeUnit.SECONDS));
    }
}

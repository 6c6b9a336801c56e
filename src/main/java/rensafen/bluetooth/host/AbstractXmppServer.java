/*
 * Acts as a host that serves one peer at a time over a PeerConnection. The first peer whose
 * request arrives while no host is bound becomes the bound peer, and its requests go to
 * handleRequest. Requests from any other host get a RejectKickOff reply. Outgoing stanzas go to
 * the stored host and port and return 0 on success or 6003 when the connection is gone or the send
 * fails. Connection, disconnect and reset changes are reported to the listener through onEvent.
 */
package rensafen.bluetooth.host;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.connector.Connector;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.XmppMessage;

import miui.session.ConnectionCallback;
import miui.session.PeerConnection;
import miui.session.PeerConnectionFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;

public abstract class AbstractXmppServer extends BaseHost implements Connector, ConnectionCallback {
    private static final String TAG = AbstractXmppServer.class.getSimpleName();

    protected Context context;
    protected HostInfo hostInfo;
    protected Connector.Listener listener;
    protected PeerConnection connection;

    public AbstractXmppServer(Context context, HostInfo hostInfo, Connector.Listener listener) {
        this.context = context;
        this.hostInfo = hostInfo;
        this.listener = listener;
        // Senders reach a receiver's hotspot host on port 8181 (ApServiceDiscover), so it listens there.
        this.connection = PeerConnectionFactory.create(this, 8181);
    }

    @Override
    public int sendIq(IqStanza iqStanza) {
        // Reads the field once so that reset() clearing it between the null check and the send
        // cannot cause a null dereference.
        PeerConnection connection = this.connection;
        if (connection == null) {
            RensaFenLog.logWarn(TAG, "XmppServer close");
            return 6003;
        }
        // Callers cannot tell a closed connection from a failed send, because both return 6003.
        return connection.sendRequest(this.host, this.port, iqStanza) ? 0 : 6003;
    }

    @Override
    public int sendMessage(ChatMessage chatMessage) {
        PeerConnection connection = this.connection;
        if (connection == null) {
            RensaFenLog.logDebug(TAG, "XmppServer closed!");
            return 6003;
        }
        // Chat messages go out through sendResponse, while IQ stanzas use sendRequest.
        return connection.sendResponse(this.host, this.port, chatMessage) ? 0 : 6003;
    }

    @Override
    public void onConnected(PeerConnection connection, String host, int port) {
        // The connect(...) call runs before listeners get XMPP_CONNECTION_ACCEPT, so that step is
        // done when they hear of the connection.
        connect("", host, port, "", false, false);
        this.onEvent(Connector.ConnectorEvent.XMPP_CONNECTION_ACCEPT);
    }

    @Override
    public void onRequestReceived(PeerConnection connection, String host, int port, IqStanza iqStanza) {
        RensaFenLog.logDebug(TAG, String.format(Locale.US, "onReceived: %s:%d", host, port));
        RensaFenLog.logWarn(TAG, iqStanza.toString());
        // Another peer is already bound: tell the newcomer it is rejected
        if (this.host != null && !TextUtils.equals(this.host, host)) {
            ChatMessage reject = new ChatMessage("0",
                    XmppMessage.create(XmppMessage.MessageType.RejectKickOff).toString());
            this.connection.sendResponse(host, port, reject);
        } else {
            this.host = host;
            this.port = port;
            this.handleRequest(iqStanza);
        }
    }

    @Override
    public void onResponseReceived(PeerConnection connection, String host, int port, ChatMessage chatMessage) {

    }

    public int reset() {
        RensaFenLog.logWarn(TAG, "doReset");
        PeerConnection connection = this.connection;
        if (connection != null) {
            connection.close();
            // Nothing here recreates the connection, so after a reset every send returns 6003.
            this.connection = null;
        }
        this.host = null;
        this.port = 0;
        this.onEvent(Connector.ConnectorEvent.XMPP_RESET);
        return 0;
    }

    @Override
    public void onDisconnected(PeerConnection connection, String host, int port) {
        // Disconnects from peers that are not bound, such as rejected ones, are only logged.
        if (TextUtils.equals(this.host, host)) {
            this.onEvent(Connector.ConnectorEvent.XMPP_CONNECTION_CLOSED);
            this.host = null;
            this.port = 0;
        }
        RensaFenLog.logDebug(TAG, String.format(Locale.US, "onConnectionClosed: %s:%d", host, port));
    }

    @Override
    public FileReceiver getReceiver() {
        return this.receiver;
    }

    @Override
    protected void onEvent(Connector.ConnectorEvent event) {
        Connector.Listener listener = this.listener;
        if (listener != null) {
            listener.onEvent(this, event);
        }
    }
}

package miui.session;

import miui.message.ChatMessage;
import miui.message.IqStanza;

/**
 * Events from a PeerConnection; connect and disconnect include session and socket ids, while
 * onVerified (the connected peer passed pairing) carries no context.
 */
public interface ConnectionCallback {

	void onRequestReceived(PeerConnection connection, String sessionId, int messageId, IqStanza object);

	void onResponseReceived(PeerConnection connection, String sessionId, int messageId, ChatMessage chatMessage);

	void onConnected(PeerConnection connection, String sessionId, int socketId);
	
	void onDisconnected(PeerConnection connection, String sessionId, int socketId);
	
	void onVerified();

}

/*
 * Receives a TransferSession's disconnects, incoming requests and responses, and its closure,
 * which carries no session argument.
 */
package miui.session;

import miui.message.ChatMessage;
import miui.message.IqStanza;

public interface SessionListener {

	void onDisconnected(TransferSession session);

	void onRequest(TransferSession session, IqStanza iq);

	void onResponse(TransferSession session, ChatMessage iq);

	void onSessionClosed();

}

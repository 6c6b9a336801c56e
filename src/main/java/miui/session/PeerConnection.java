/*
 * Contract for one peer link: callers check isOpen, send text, requests or responses tagged with a
 * session id and message id, and close it, with each send and close reporting success as a
 * boolean.
 */
package miui.session;

import miui.message.ChatMessage;
import miui.message.IqStanza;

public interface PeerConnection {

	public boolean isOpen();

	public boolean sendText(String sessionId, int messageId, String message);

	public boolean sendRequest(String sessionId, int messageId, IqStanza iq);

	public boolean sendResponse(String sessionId, int messageId, ChatMessage response);

	public boolean close();

	public int getStatus();

	public int getListenPort();

}

/*
 * Contract for a session that sends text, file ranges, requests and responses, reporting each
 * outcome as a boolean; sendFile takes an offset, a length and an append flag.
 */
package miui.session;

import miui.message.ChatMessage;
import miui.message.IqStanza;

public interface TransferSession {

	public boolean isConnected();

	public boolean sendMessage(String message);

	public boolean sendFile(String filePath, int offset, int length, boolean append);

	public boolean sendRequest(IqStanza iq);

	public boolean sendResponse(ChatMessage message);

	public boolean close();

}

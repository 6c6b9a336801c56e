/*
 * Builds a PeerConnectionImpl bound to its callback and socket id, so callers see only the
 * PeerConnection interface.
 */
package miui.session;

import miui.session.impl.PeerConnectionImpl;

public class PeerConnectionFactory {

	public static PeerConnection create(ConnectionCallback callback, int socketId) {
		return new PeerConnectionImpl(callback, socketId);
	}
}

/*
 * Builds a TransferSessionImpl wired to the given listener and returns it as a TransferSession.
 */
package miui.session;

import miui.session.impl.TransferSessionImpl;

public class TransferSessionFactory {

	public static TransferSession createSession(SessionListener sessionListener) {
		return new TransferSessionImpl(sessionListener);
	}

}

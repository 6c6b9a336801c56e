/*
 * Hands out P2pController instances by passing the Context to P2pControllerImpl.create.
 */
package miui.wifi.p2p;

import android.content.Context;

import miui.wifi.p2p.impl.P2pControllerImpl;

public class P2pControllerFactory {
    public static P2pController create(Context context) {
        return P2pControllerImpl.create(context);
    }
}

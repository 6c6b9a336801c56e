/*
 * Callbacks for hotspot start or failure, plus a nested listener for clients joining or leaving.
 */
package miui.wifi.ap;

import miui.wifi.ap.ssid.CustomSsid;

public interface ApListener {

    void onStarted( );

    void onError(String reason);

    void setClientListener(ClientListener listener);

    interface ClientListener {
        void onClientConnected(CustomSsid client);

        void onClientDisconnected(CustomSsid client);
    }
}

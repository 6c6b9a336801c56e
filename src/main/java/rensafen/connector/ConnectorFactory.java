/*
 * Builds a Connector for the requested ConnectionType, creating ApConnector for AP and BtHostImpl
 * for BT, both with the same context, host info and listener.
 */
package rensafen.connector;

import android.content.Context;

import rensafen.bluetooth.host.ApConnector;
import rensafen.bluetooth.host.BtHostImpl;
import rensafen.typedef.receiver.HostInfo;

public class ConnectorFactory {
    public static Connector create(Context context, ConnectionType type, HostInfo hostInfo,
                                   Connector.Listener listener) {
        Connector connector = null;
        // Both enum values are handled, so the result is non-null for any non-null type; a null
        // type throws NullPointerException at the switch.
        switch (type) {
            case AP:
                connector = new ApConnector(context, hostInfo, listener);
                break;
            case BT:
                connector = new BtHostImpl(context, hostInfo, listener);
                break;
        }
        return connector;
    }
}

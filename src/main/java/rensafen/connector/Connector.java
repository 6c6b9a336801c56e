/*
 * Defines the common surface of a host-side connection: its endpoint, timeout and receiver,
 * sending IQ stanzas and chat messages with int results, and a state value. It also defines a
 * Listener that receives ConnectorEvent values, which can carry an optional extra payload.
 */
package rensafen.connector;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import miui.message.ChatMessage;
import miui.message.IqStanza;

public interface Connector {
    int getPort();

    int getTimeout();

    String getHost();

    FileReceiver getReceiver();

    int sendIq(IqStanza stanza);

    int sendMessage(ChatMessage message);

    int getState();

    interface Listener {
        void onEvent(Connector connector, ConnectorEvent event);
    }

    enum ConnectorEvent {
        BLE_P2P_INVITED,
        BLE_P2P_GO_INIT,
        BLE_RESET,
        XMPP_CREATED,
        XMPP_CREATED_ERROR,
        XMPP_CONNECTION_ACCEPT,
        XMPP_CONNECTION_CLOSED,
        XMPP_RESET,
        XMPP_SEND_FILE,
        XMPP_SEND_FILE2,
        XMPP_CANCEL_SEND_FILE,
        XMPP_QUERY,
        XMPP_APK_LIST,
        XMPP_THUMB_LIST,
        XMPP_DELETE_SINGLE_FILE,
        AP_START,
        AP_STOP,
        AP_RESET,
        AP_START_ERROR,
        AP_SWITCHED_WIFI_5G,
        XMPP_DELETE_FILES,
        DOWNLOADED_PER_FILE,
        DOWNLOADING,
        RECEPTION,
        BT_CONNECT_START,
        BT_CONNECT_EXCEPTION,
        AP_CONNECT_START,
        BT_REMOTE_AP_CLOSED,
        BT_SERVER_START_ERROR;

        /**
         * Enum constants are single shared instances, so an extra set on a constant is seen by
         * every later holder of that constant until it is overwritten.
         */
        private Object extra;

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object object) {
            this.extra = object;
        }
    }
}

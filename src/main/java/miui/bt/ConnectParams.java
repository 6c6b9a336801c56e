package miui.bt;

/**
 * The options of a received hotspot offer, as the receiver reads them.
 */
public class ConnectParams extends ExtraParam {

    public boolean is5G() {
        return use5G;
    }

    public boolean isP2p() {
        return p2p;
    }

    public boolean isSupportReconnect() {
        return supportReconnect;
    }

    /**
     * How the receiver is to secure the link: 1 when the sender's configuration is in use, else 0.
     */
    public int getKeyType() {
        return configAvailable ? 1 : 0;
    }
}

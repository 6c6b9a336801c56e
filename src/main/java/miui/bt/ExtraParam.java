package miui.bt;

/**
 * The options a sender sends with its hotspot: 5 GHz band, Wi-Fi P2P group, reconnect support and
 * whether its configuration is in use.
 */
public class ExtraParam {

    protected boolean use5G;
    protected boolean p2p;
    protected boolean supportReconnect;
    protected boolean configAvailable;

    public void setUse5G(boolean use5G) {
        this.use5G = use5G;
    }

    public void setP2p(boolean p2p) {
        this.p2p = p2p;
    }

    public void setSupportReconnect(boolean supportReconnect) {
        this.supportReconnect = supportReconnect;
    }

    public void setConfigAvailable(boolean configAvailable) {
        this.configAvailable = configAvailable;
    }
}

package rensafen.bluetooth.host;

import android.content.Context;

import miui.wifi.ap.WifiApController;
import miui.wifi.ap.impl.WifiApControllerImpl;
import miui.wifi.ap.ssid.CustomSsid;
import rensafen.connector.Connector;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.HostInfo;

/**
 * The receiver host over Wi-Fi: it opens a hotspot whose name announces this receiver
 * (CustomSsid) and serves the sender that joins it on its message server. getState starts the
 * host and getPort stops it, as the host jobs call them.
 */
public class ApConnector extends AbstractXmppServer {

    private static final String TAG = "ApConnector";

    private final WifiApController hotspot;
    private boolean started;

    public ApConnector(Context context, HostInfo hostInfo, Connector.Listener listener) {
        super(context, hostInfo, listener);
        this.hotspot = new WifiApControllerImpl(context);
    }

    /**
     * The name of the hotspot this receiver opens.
     */
    public String getHotspotName() {
        Byte capability = hostInfo.getCapability();
        return new CustomSsid(hostInfo.getDeviceType(), (byte) 0, capability == null ? 0 : capability,
                hostInfo.getVersion(), hostInfo.getDeviceId(), hostInfo.getSsid()).toString();
    }

    /**
     * Starts the host: 0 when the hotspot is open and the message server listens.
     */
    @Override
    public synchronized int getState() {
        if (started) {
            return 0;
        }
        if (connection == null || !connection.isOpen()) {
            onEvent(Connector.ConnectorEvent.XMPP_CREATED_ERROR);
            return 6003;
        }
        onEvent(Connector.ConnectorEvent.XMPP_CREATED);
        int ret = hotspot.startAp(getHotspotName(), "", AppState.getApPassword(), false);
        if (ret != 0) {
            RensaFenLog.logWarn(TAG, "hotspot not opened: " + ret);
            onEvent(Connector.ConnectorEvent.AP_START_ERROR);
            return ret;
        }
        started = true;
        onEvent(Connector.ConnectorEvent.AP_START);
        return 0;
    }

    /**
     * Stops the host: the hotspot is closed and the sender let go.
     */
    @Override
    public synchronized int getPort() {
        if (!started) {
            return 0;
        }
        started = false;
        hotspot.getStatus();
        reset();
        onEvent(Connector.ConnectorEvent.AP_STOP);
        return 0;
    }

    /**
     * A hotspot sender needs no pairing: it joined the hotspot with its password.
     */
    @Override
    public void onVerified() {
        RensaFenLog.logInfo(TAG, "sender verified");
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public String getHost() {
        return host;
    }
}

package miui.session.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Addresses of this device's own networks.
 */
public class NetUtil {

    /**
     * The IPv4 address this device has on its hotspot (the gateway its clients use), or empty
     * when no hotspot interface is up.
     */
    public static String getHotspotGatewayIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();
                if (!nif.isUp() || nif.isLoopback()
                        || !(name.startsWith("ap") || name.startsWith("swlan") || name.startsWith("wlan1")
                        || name.startsWith("softap"))) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}

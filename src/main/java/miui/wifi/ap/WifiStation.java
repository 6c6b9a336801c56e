/*
 * Station-side Wi-Fi calls: set up, tear down, join a network or device, and disconnect.
 */
package miui.wifi.ap;

import rensafen.typedef.device.Device;

public interface WifiStation {

    int initialize( );

    int destroy();

    int connect( String ssid, String bssid, String passwd);

    int connectDevice(Device device, String ssid, String bssid, String passwd);

    int disconnect();
}

/*
 * Contract for reading and changing an active state and for reading the device name, address and
 * group name.
 */
package miui.wifi.p2p;

public interface P2pController {
    boolean isActive();

    boolean updateActive(boolean active);

    String getDeviceName();

    String getDeviceAddress();

    String getGroupName();
}

package miui.wifi.ap.ssid;

import android.text.TextUtils;

import miui.common.PackageSessionWriter;
import rensafen.typedef.receiver.HostInfo;

/**
 * The hotspot name a receiver announces itself by:
 * "RF_&lt;host type&gt;&lt;device model&gt;&lt;capability&gt;&lt;version&gt;_&lt;device id&gt;_&lt;name&gt;",
 * the four numbers as two hex digits each. Any other hotspot name is no receiver.
 */
public class CustomSsid {

    private static final String PREFIX = "RF_";

    private HostInfo.HostInfoDeviceType deviceType = HostInfo.HostInfoDeviceType.UNDEFINED;
    private byte flag;
    private byte capability;
    private int version;
    private String deviceId;
    private String name;

    public CustomSsid(HostInfo.HostInfoDeviceType deviceType, byte flag, byte capability, int version,
                      String deviceId, String name) {
        this.deviceType = deviceType;
        this.flag = flag;
        this.capability = capability;
        this.version = version & 0xff;
        this.deviceId = deviceId;
        this.name = name;
    }

    private CustomSsid() {
    }

    /**
     * The receiver a hotspot name announces, or null for any other name.
     */
    public static CustomSsid parse(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        if (!ssid.startsWith(PREFIX)) {
            return null;
        }
        String[] parts = ssid.substring(PREFIX.length()).split("_", 3);
        if (parts.length != 3 || parts[0].length() != 8 || parts[1].isEmpty()) {
            return null;
        }
        CustomSsid result = new CustomSsid();
        try {
            result.deviceType = HostInfo.HostInfoDeviceType.retrieveByte((byte) Integer.parseInt(parts[0].substring(0, 2), 16));
            result.flag = (byte) Integer.parseInt(parts[0].substring(2, 4), 16);
            result.capability = (byte) Integer.parseInt(parts[0].substring(4, 6), 16);
            result.version = Integer.parseInt(parts[0].substring(6, 8), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        result.deviceId = parts[1];
        result.name = parts[2];
        return result;
    }

    public HostInfo.HostInfoDeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * The device model byte.
     */
    public byte getFlag() {
        return flag;
    }

    public PackageSessionWriter getCapability() {
        return new PackageSessionWriter(capability);
    }

    public int getVersion() {
        return version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    /**
     * The hotspot name carries no model, maker or region.
     */
    public String getModel() {
        return null;
    }

    public String getManufacturer() {
        return null;
    }

    public String getRegion() {
        return null;
    }

    @Override
    public String toString() {
        return String.format("%s%02x%02x%02x%02x_%s_%s", PREFIX, deviceType.toByte() & 0xff, flag & 0xff,
                capability & 0xff, version & 0xff, deviceId, name);
    }
}

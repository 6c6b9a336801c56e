/*
 * Plain holder for the details a receiver host announces: hotspot name, device id, version,
 * capability byte and host kind. The nested enum maps the host kind to and from a single byte.
 */
package rensafen.typedef.receiver;

/**
 * What a receiver host announces about itself: its hotspot name, id, version, capability bits and
 * the kind of host.
 */
public class HostInfo {

    public enum HostInfoDeviceType {
        UNDEFINED,
        RENSAFEN,
        BT_SERVICE;

        public byte toByte() {
            // The byte is the ordinal: UNDEFINED is 0, RENSAFEN 1 and BT_SERVICE 2, so reordering
            // or inserting constants changes the encoding.
            return (byte) ordinal();
        }

        public static HostInfoDeviceType retrieveByte(byte value) {
            for (HostInfoDeviceType type : values()) {
                if (type.toByte() == value) {
                    return type;
                }
            }
            // Any byte with no constant, such as 3, falls back to UNDEFINED.
            return UNDEFINED;
        }
    }

    private String ssid;
    private String deviceId;
    private int version;
    /**
     * Boxed and starting at 0; setCapability can store null.
     */
    private Byte capability = 0;
    private HostInfoDeviceType deviceType = HostInfoDeviceType.UNDEFINED;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Byte getCapability() {
        return capability;
    }

    public void setCapability(Byte capability) {
        this.capability = capability;
    }

    public HostInfoDeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(HostInfoDeviceType deviceType) {
        this.deviceType = deviceType;
    }
}

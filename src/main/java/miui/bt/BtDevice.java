package miui.bt;

/**
 * A peer found over Bluetooth, as its advertisement describes it.
 */
public class BtDevice {

    /**
     * The feature bits a peer advertises: Bluetooth (as BtFeatures), Wi-Fi and transfer ones.
     */
    public static class Capability extends BtFeatures {
        private final int wifiFeatures;
        private final int transferFeatures;

        public Capability(int btFeatures, int wifiFeatures, int transferFeatures) {
            super(btFeatures);
            this.wifiFeatures = wifiFeatures;
            this.transferFeatures = transferFeatures;
        }

        public int getBtFeatures() {
            return toInt();
        }

        public int getWifiFeatures() {
            return wifiFeatures;
        }

        public int getTransferFeatures() {
            return transferFeatures;
        }
    }

    private final int id;
    private final String name;
    private final int version;
    private final Capability capability;
    private final String macAddress;
    private final String extras;

    /**
     * What a receiver's Bluetooth LE advertisement tells beside its id and address: its version and
     * its Bluetooth and transfer features, in hex ("83a4_7_1f"; at most 18 characters).
     */
    public static String advertisement(int version, Capability capability) {
        return Integer.toHexString(version) + "_" + Integer.toHexString(capability.getBtFeatures()) + "_"
                + Integer.toHexString(capability.getTransferFeatures());
    }

    public BtDevice(int id, String name, int version, Capability capability, String macAddress, String extras) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.capability = capability;
        this.macAddress = macAddress;
        this.extras = extras;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public Capability getCapability() {
        return capability;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getExtras() {
        return extras;
    }
}

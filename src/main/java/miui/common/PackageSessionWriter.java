/*
 * Wraps one capability byte as an int of flag bits, with one constant per bit from 1 up to 1 << 6.
 * Each test method masks bits with its own constant. Subclasses may write bits directly, and
 * toByte turns the value back into a byte.
 */
package miui.common;

/**
 * The features a receiver announces, one bit each of its capability byte.
 */
public class PackageSessionWriter {

    public static final int VISIBLE_FOR_EVERYONE = 1;
    public static final int FILE_STORE = 1 << 1;
    public static final int WIFI_5G = 1 << 2;
    public static final int TRANSFER_DIR = 1 << 3;
    public static final int TRANSFER_EACH_OTHER = 1 << 4;
    public static final int TRANSFER_FILE_ICON = 1 << 5;
    public static final int TRANSFER_SAFELY = 1 << 6;

    protected int bits;

    public PackageSessionWriter(byte capability) {
        // Masking with 0xff keeps a byte with its top bit set positive, e.g. (byte) 0x80 gives 128
        // instead of -128.
        this.bits = capability & 0xff;
    }

    public byte toByte() {
        return (byte) bits;
    }

    public boolean isVisibleForEveryone() {
        return (bits & VISIBLE_FOR_EVERYONE) != 0;
    }

    public boolean isSupportFileStore() {
        return (bits & FILE_STORE) != 0;
    }

    public boolean isSupportWifi5g() {
        return (bits & WIFI_5G) != 0;
    }

    public boolean isSupportTransferDir() {
        return (bits & TRANSFER_DIR) != 0;
    }

    public boolean isSupportTransferEachOther() {
        return (bits & TRANSFER_EACH_OTHER) != 0;
    }

    public boolean isSupportTransferFileIcon() {
        return (bits & TRANSFER_FILE_ICON) != 0;
    }

    public boolean isSupportTransferSafely() {
        return (bits & TRANSFER_SAFELY) != 0;
    }
}

package miui.bt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Who a receiver advertising over Bluetooth LE is: its session (device id) and its Bluetooth
 * address, packed for a scan response.
 */
public class TransferHost {

    private final int sessionId;
    private final String address;

    public TransferHost(int sessionId, String address) {
        this.sessionId = sessionId;
        this.address = address;
    }

    public byte[] encode() {
        byte[] addressBytes = address.getBytes(StandardCharsets.US_ASCII);
        return ByteBuffer.allocate(4 + addressBytes.length).putInt(sessionId).put(addressBytes).array();
    }
}

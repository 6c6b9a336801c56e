/*
 * Fixed UUIDs shared by the Bluetooth code: one full service UUID, plus 16-bit values placed in
 * the standard Bluetooth base UUID xxxxxxxx-0000-1000-8000-00805F9B34FB.
 */
package miui.bt;

import java.util.UUID;

public class BtUuids
{
    public static final UUID serviceUuid = UUID.fromString("8CE255C0-200A-11E0-AC64-0800200C9A66");

    public static final UUID fileUuid = UUID.fromString("0000C31C-0000-1000-8000-00805F9B34FB");

    /**
     * In BleAdvertiseProxy, sendUuid tags the scan-response data that holds the TransferHost, and
     * receiveUuid tags the advertised payload.
     */
    public static final UUID sendUuid = UUID.fromString("0000C41D-0000-1000-8000-00805F9B34FB");

    public static final UUID receiveUuid = UUID.fromString("0000C41E-0000-1000-8000-00805F9B34FB");

    public static final UUID heartbeatUuid = UUID.fromString("0000C419-0000-1000-8000-00805F9B34FB");
    public static final UUID statusUuid = UUID.fromString("0000C422-0000-1000-8000-00805F9B34FB");
}

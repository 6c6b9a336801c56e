/*
 * Implements both the requesting and the answering end over one adapter. Each link, whether
 * accepted by the accept thread or opened by link, goes through onLinked. onLinked keeps one
 * socket per remote address in sockets and starts a reader thread that hands every received line,
 * with the peer's address, to the current callback. serverSocket and scanner double as state:
 * non-null means listening or scanning. close clears both, along with every socket, so listening
 * and scanning can be started again. Each thread reads the callback and listener fields fresh, so
 * replacing them takes effect at the next event.
 */
package miui.bt.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import miui.bt.BtConnection;
import miui.bt.BtDevice;
import miui.bt.BtUuids;
import miui.bt.ConnectionCallback;
import miui.bt.ConnectionEvent;
import miui.bt.ResponderConnection;
import rensafen.service.log.RensaFenLog;

/**
 * Bluetooth for pairing and discovery. Messages are lines of text over RFCOMM sockets on the
 * service uuid: startListening takes peers, sendMessage (before any link) or sendMessageTo opens a
 * link to an address. Discovery (setListener) scans for the receivers' Bluetooth LE
 * advertisements (BleAdvertiseProxy) on the service uuid; a receiver is lost when its
 * advertisement is no longer seen.
 */
public class BtConnectionImpl implements BtConnection, ResponderConnection {

    private static final String TAG = "BtConnectionImpl";

    private final Context context;
    private final BluetoothAdapter adapter;
    /**
     * Holds one socket per remote Bluetooth address; it is concurrent because reader threads
     * remove entries while senders iterate over it.
     */
    private final Map<String, BluetoothSocket> sockets = new ConcurrentHashMap<>();
    private volatile ConnectionCallback callback;
    private volatile ConnectionEvent listener;
    /**
     * The accept thread compares against this field to know when to stop; null means not
     * listening.
     */
    private volatile BluetoothServerSocket serverSocket;
    /**
     * Non-null while a scan runs, which keeps setListener from starting a second scan.
     */
    private volatile BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Read once, so a listener swapped during the call is not used halfway through.
            ConnectionEvent current = listener;
            if (current == null || result.getDevice() == null) {
                return;
            }
            String address = result.getDevice().getAddress();
            // With FIRST_MATCH and MATCH_LOST set in setListener, a found event comes when an
            // advertisement first matches and a lost event when it stops being seen.
            if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
                current.onDeviceLost(address);
                return;
            }
            // Advertisements that parseAdvertisement rejects are dropped without a found event.
            BtDevice peer = parseAdvertisement(result);
            if (peer != null) {
                current.onDeviceFound(address, peer);
            }
        }
    };

    public BtConnectionImpl(Context context) {
        this.context = context.getApplicationContext();
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Keeps the callback for links and messages; true when Bluetooth is there.
     */
    @Override
    public boolean connect(ConnectionCallback callback, boolean hasToken) {
        this.callback = callback;
        return adapter != null;
    }

    @Override
    public boolean listen(ConnectionCallback callback) {
        this.callback = callback;
        return startListening();
    }

    /**
     * Up: listening for senders (the receiver host checks this once listening starts), or linked.
     */
    @Override
    public boolean isConnected() {
        // Listening alone counts as connected, so this is true before any peer has linked.
        return serverSocket != null || !sockets.isEmpty();
    }

    @Override
    public void reset() {
        // Same as close; the callback and listener stay set, so listen can be called again.
        close();
    }

    @Override
    public boolean startListening() {
        // A second call while listening returns true and starts no second accept thread; without
        // an adapter the call returns false.
        if (adapter == null || serverSocket != null) {
            return serverSocket != null;
        }
        try {
            serverSocket = adapter.listenUsingRfcommWithServiceRecord("rensafen", BtUuids.serviceUuid);
        } catch (IOException | SecurityException e) {
            RensaFenLog.logWarn(TAG, "listen failed: " + e);
            return false;
        }
        // The accept thread keeps its own server reference so it can tell whether close or a later
        // startListening has replaced it.
        final BluetoothServerSocket server = serverSocket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (serverSocket == server) {
                    try {
                        // accept blocks until a peer links; each accepted socket gets its own
                        // reader thread in onLinked.
                        onLinked(server.accept());
                    } catch (IOException e) {
                        // close nulls serverSocket before closing it, which makes accept throw;
                        // this check then fails and a newer server is left alone. A failure on its
                        // own clears the field, so startListening can run again.
                        if (serverSocket == server) {
                            serverSocket = null;
                            closeQuietly(server);
                        }
                        return;
                    }
                }
            }
        }, TAG + "-accept").start();
        return true;
    }

    @Override
    public void setListener(ConnectionEvent listener) {
        this.listener = listener;
        // The listener is always replaced, but the scan starts only once; a missing adapter or LE
        // scanner means no events.
        if (adapter == null || scanner != null) {
            return;
        }
        BluetoothLeScanner current = adapter.getBluetoothLeScanner();
        if (current == null) {
            return;
        }
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BtUuids.serviceUuid)).build();
        ScanSettings settings = new ScanSettings.Builder()
                .setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH | ScanSettings.CALLBACK_TYPE_MATCH_LOST).build();
        try {
            current.startScan(Collections.singletonList(filter), settings, scanCallback);
            // Set only after startScan succeeds, so a later setListener can retry a refused scan.
            scanner = current;
        } catch (SecurityException e) {
            RensaFenLog.logWarn(TAG, "scan refused: " + e);
        }
    }

    /**
     * The first message, before any link, names the address to link to.
     */
    @Override
    public boolean sendMessage(String message) {
        // For example, sendMessage("AA:BB:CC:DD:EE:FF") while unlinked opens a link to that
        // address; the text itself is not sent.
        if (sockets.isEmpty()) {
            return link(message);
        }
        boolean sent = false;
        for (String address : sockets.keySet()) {
            // Returns true if at least one peer received the message; a failed write drops that
            // peer's link.
            sent |= sendMessageTo(address, message);
        }
        return sent;
    }

    @Override
    public boolean sendMessageTo(String address, String message) {
        BluetoothSocket socket = sockets.get(address);
        if (socket == null) {
            return false;
        }
        try {
            OutputStream out = socket.getOutputStream();
            // The newline ends the line the peer's reader waits for; text that contains a newline
            // arrives as two messages.
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            // A failed write counts as a dead link, so the socket is closed and removed.
            drop(address);
            return false;
        }
    }

    /**
     * Ends the link to the peer at this address.
     */
    @Override
    public void sendReply(String address) {
        drop(address);
    }

    @Override
    public void close() {
        for (String address : sockets.keySet()) {
            drop(address);
        }
        BluetoothServerSocket server = serverSocket;
        // Cleared before closing so the accept thread exits without touching serverSocket.
        serverSocket = null;
        closeQuietly(server);
        BluetoothLeScanner current = scanner;
        scanner = null;
        if (current != null) {
            try {
                // stopScan can throw once Bluetooth is off or permission is gone; the scan counts
                // as stopped either way.
                current.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
    }

    private boolean link(String address) {
        // checkBluetoothAddress accepts only the upper-case colon form, such as 00:11:22:AA:BB:CC,
        // so any other first message fails here.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothSocket socket = null;
        try {
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(BtUuids.serviceUuid);
            socket.connect();
            onLinked(socket);
            return true;
        } catch (IOException | SecurityException e) {
            RensaFenLog.logWarn(TAG, "link to " + address + " failed: " + e);
            closeQuietly(socket);
            return false;
        }
    }

    private void onLinked(final BluetoothSocket socket) {
        final String address = socket.getRemoteDevice().getAddress();
        // A second link from the same address replaces the first and closes its socket; the old
        // reader then ends without removing the new entry.
        BluetoothSocket old = sockets.put(address, socket);
        if (old != socket) {
            closeQuietly(old);
        }
        ConnectionCallback current = callback;
        if (current != null) {
            // onConnected runs on the accepting or linking thread, before any message of the link
            // is read.
            current.onConnected();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        ConnectionCallback target = callback;
                        if (target != null) {
                            // Each line goes to the callback current at that moment, together with
                            // the sender's address.
                            target.onMessage(address, line);
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    // The two-argument remove drops the entry only if it still holds this socket,
                    // so a newer link from the same address survives.
                    sockets.remove(address, socket);
                    closeQuietly(socket);
                }
            }
        }, TAG + "-read").start();
    }

    private void drop(String address) {
        // Closing makes the reader's readLine throw, which ends its thread.
        closeQuietly(sockets.remove(address));
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The receiver a Bluetooth LE advertisement announces: its version and features
     * (BtDevice.advertisement) under the receive uuid, its id and Bluetooth address (TransferHost)
     * under the send uuid; null for any other advertisement.
     */
    static BtDevice parseAdvertisement(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        if (record == null) {
            return null;
        }
        // Service data under the receive uuid holds the hex text; under the send uuid it holds a
        // 4-byte id followed by the ASCII address.
        byte[] payload = record.getServiceData(new ParcelUuid(BtUuids.receiveUuid));
        byte[] host = record.getServiceData(new ParcelUuid(BtUuids.sendUuid));
        // A host block of 4 bytes or fewer has an id but no address.
        if (payload == null || host == null || host.length <= 4) {
            return null;
        }
        // For "83a4_7_1f": version 0x83a4 = 33700, Bluetooth features 7 and transfer features 0x1f
        // = 31; Wi-Fi features are not advertised, so they are 0.
        String[] parts = new String(payload, StandardCharsets.US_ASCII).split("_");
        if (parts.length != 3) {
            return null;
        }
        String address = new String(host, 4, host.length - 4, StandardCharsets.US_ASCII);
        String name;
        try {
            // Reading the name can be refused without Bluetooth permission; the address then
            // serves as the name.
            name = result.getDevice().getName();
        } catch (SecurityException e) {
            name = null;
        }
        try {
            // ByteBuffer reads big-endian, which matches the putInt in TransferHost.encode.
            return new BtDevice(ByteBuffer.wrap(host).getInt(), name == null ? address : name,
                    Integer.parseInt(parts[0], 16), new BtDevice.Capability(Integer.parseInt(parts[1], 16), 0,
                    Integer.parseInt(parts[2], 16)), address, null);
        } catch (NumberFormatException e) {
            // Any part that is not hex text rejects the whole advertisement.
            return null;
        }
    }
}

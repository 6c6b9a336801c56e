/*
 * Keeps one process-wide registry of receivers keyed by device id, in the order they were first
 * added, and answers which of them is connected or connecting. Every access goes through the
 * instance lock.
 */
package rensafen.api.transmitter.device.xiaomi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The receivers discovery has found, by device id, with their connection states.
 */
public class XiaomiDeviceManager {

    private static final XiaomiDeviceManager INSTANCE = new XiaomiDeviceManager();

    /**
     * LinkedHashMap keeps first-insertion order, which decides which receiver getActive and
     * getConnecting return when several match.
     */
    private final Map<String, FileReceiver> receivers = new LinkedHashMap<>();

    public static XiaomiDeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addReceiver(FileReceiver receiver) {
        // A receiver whose id is already present replaces the old entry but keeps that entry's
        // original place in the order.
        receivers.put(receiver.getDeviceId(), receiver);
    }

    public synchronized FileReceiver removeReceiver(String deviceId) {
        return receivers.remove(deviceId);
    }

    public synchronized FileReceiver getReceiver(String deviceId) {
        return receivers.get(deviceId);
    }

    public synchronized FileReceiver findReceiver(String deviceId) {
        return deviceId == null ? null : receivers.get(deviceId);
    }

    public synchronized List<FileReceiver> getReceivers() {
        // Returns a copy, so callers can iterate over it while others add or remove receivers.
        return new ArrayList<>(receivers.values());
    }

    private synchronized FileReceiver withStatus(FileReceiver.Receiver.ConnectionStatus status) {
        for (FileReceiver receiver : receivers.values()) {
            // Entries whose receiver field is null are skipped, and the first entry in insertion
            // order with the asked status is returned.
            if (receiver.receiver != null && receiver.receiver.getConnectionStatus() == status) {
                return receiver;
            }
        }
        return null;
    }

    /**
     * The receiver connected now, or null.
     */
    public FileReceiver getActive() {
        return withStatus(FileReceiver.Receiver.ConnectionStatus.V_Connected);
    }

    /**
     * The receiver being connected now, or null.
     */
    public FileReceiver getConnecting() {
        return withStatus(FileReceiver.Receiver.ConnectionStatus.V_WaitConnect);
    }

    public synchronized boolean isConnected(String deviceId) {
        FileReceiver receiver = receivers.get(deviceId);
        return receiver != null && receiver.receiver != null
                && receiver.receiver.getConnectionStatus() == FileReceiver.Receiver.ConnectionStatus.V_Connected;
    }
}

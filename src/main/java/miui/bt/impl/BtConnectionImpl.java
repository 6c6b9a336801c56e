package miui.bt.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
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
 * link to an address. Discovery (setListener) reads peers from their Bluetooth names,
 * "RFB_&lt;id&gt;_&lt;version&gt;_&lt;bt&gt;_&lt;wifi&gt;_&lt;transfer features&gt;_&lt;name&gt;".
 */
public class BtConnectionImpl implements BtConnection, ResponderConnection {

    private static final String TAG = "BtConnectionImpl";
    private static final String NAME_PREFIX = "RFB_";

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Map<String, BluetoothSocket> sockets = new ConcurrentHashMap<>();
    private final Set<String> found = new HashSet<>();
    private final Set<String> foundThisRound = new HashSet<>();
    private volatile ConnectionCallback callback;
    private volatile ConnectionEvent listener;
    private volatile BluetoothServerSocket serverSocket;
    private boolean receiverRegistered;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                onFound((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                onRoundFinished();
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
        return serverSocket != null || !sockets.isEmpty();
    }

    @Override
    public void reset() {
        close();
    }

    @Override
    public boolean startListening() {
        if (adapter == null || serverSocket != null) {
            return serverSocket != null;
        }
        try {
            serverSocket = adapter.listenUsingRfcommWithServiceRecord("rensafen", BtUuids.serviceUuid);
        } catch (IOException | SecurityException e) {
            RensaFenLog.logWarn(TAG, "listen failed: " + e);
            return false;
        }
        final BluetoothServerSocket server = serverSocket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (serverSocket == server) {
                    try {
                        onLinked(server.accept());
                    } catch (IOException e) {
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
        if (adapter == null) {
            return;
        }
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            context.registerReceiver(discoveryReceiver, filter);
            receiverRegistered = true;
        }
        try {
            adapter.startDiscovery();
        } catch (SecurityException e) {
            RensaFenLog.logWarn(TAG, "discovery refused: " + e);
        }
    }

    /**
     * The first message, before any link, names the address to link to.
     */
    @Override
    public boolean sendMessage(String message) {
        if (sockets.isEmpty()) {
            return link(message);
        }
        boolean sent = false;
        for (String address : sockets.keySet()) {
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
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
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
        serverSocket = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        if (receiverRegistered) {
            context.unregisterReceiver(discoveryReceiver);
            receiverRegistered = false;
        }
        if (adapter != null) {
            try {
                adapter.cancelDiscovery();
            } catch (SecurityException ignored) {
            }
        }
    }

    private boolean link(String address) {
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        try {
            BluetoothSocket socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(BtUuids.serviceUuid);
            socket.connect();
            onLinked(socket);
            return true;
        } catch (IOException | SecurityException e) {
            RensaFenLog.logWarn(TAG, "link to " + address + " failed: " + e);
            return false;
        }
    }

    private void onLinked(final BluetoothSocket socket) {
        final String address = socket.getRemoteDevice().getAddress();
        sockets.put(address, socket);
        ConnectionCallback current = callback;
        if (current != null) {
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
                            target.onMessage(address, line);
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    drop(address);
                }
            }
        }, TAG + "-read").start();
    }

    private void drop(String address) {
        BluetoothSocket socket = sockets.remove(address);
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The peer a Bluetooth name announces, or null for any other name.
     */
    static BtDevice parseName(String name, String address) {
        if (name == null || !name.startsWith(NAME_PREFIX)) {
            return null;
        }
        String[] parts = name.substring(NAME_PREFIX.length()).split("_", 6);
        if (parts.length != 6) {
            return null;
        }
        try {
            return new BtDevice(Integer.parseInt(parts[0]), parts[5], Integer.parseInt(parts[1]),
                    new BtDevice.Capability(Integer.parseInt(parts[2], 16), Integer.parseInt(parts[3], 16),
                            Integer.parseInt(parts[4], 16)), address, null);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void onFound(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            return;
        }
        BtDevice peer = parseName(name, device.getAddress());
        ConnectionEvent current = listener;
        if (peer != null && current != null) {
            synchronized (found) {
                foundThisRound.add(device.getAddress());
                found.add(device.getAddress());
            }
            current.onDeviceFound(device.getAddress(), peer);
        }
    }

    /**
     * Peers seen before but not in this round of discovery are lost; discovery then goes on.
     */
    private void onRoundFinished() {
        ConnectionEvent current = listener;
        Set<String> lost = new HashSet<>();
        synchronized (found) {
            for (String address : found) {
                if (!foundThisRound.contains(address)) {
                    lost.add(address);
                }
            }
            found.removeAll(lost);
            foundThisRound.clear();
        }
        if (current != null) {
            for (String address : lost) {
                current.onDeviceLost(address);
            }
            if (receiverRegistered && adapter != null) {
                try {
                    adapter.startDiscovery();
                } catch (SecurityException ignored) {
                }
            }
        }
    }
}

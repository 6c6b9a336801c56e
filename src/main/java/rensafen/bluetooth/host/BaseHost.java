/*
 * Holds what a receiver host knows of the one sender it serves, and turns that sender's requests
 * into events. Subclasses fill in the address either from a Bluetooth sender's description through
 * setConnectInfo or directly through connect, which also builds the FileReceiver for it.
 * handleRequest maps each iq action to a connector event, attaches the parsed payload, and hands
 * the event to the subclass's onEvent. startServices and stopServices bracket the time during
 * which accept and cancel broadcasts reach the overridable hooks.
 */
package rensafen.bluetooth.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Pair;

import com.xiaomi.midroq.RensaFenApplication;

import java.util.ArrayList;

import miui.bt.BtFeatures;
import miui.common.PackageSessionWriter;
import miui.message.IqStanza;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.connector.Connector;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import rensafen.typedef.factory.DeviceFactory;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqUtils;

/**
 * What a receiver host (over the hotspot or over Bluetooth) keeps of the sender it serves: its
 * address, and the sender as a FileReceiver; the iq stanzas the sender sends are turned into
 * connector events. The user's answer to a connection request comes as a broadcast.
 */
public abstract class BaseHost {

    private static final String TAG = "BaseHost";

    /** The user's answer to a connection request; extra "extra_accept" (boolean). */
    public static final String ACTION_ACCEPT_REPLY = "com.xiaomi.midroq.action.CONNECT_ACCEPT_REPLY";
    /** The user ends a connection being made. */
    public static final String ACTION_CANCEL = "com.xiaomi.midroq.action.CONNECT_CANCEL";

    protected String host;
    protected int port;
    protected int timeout;
    protected boolean connecting;
    protected FileReceiver receiver;
    protected String sessionId;
    protected String deviceId;
    protected int keyType;
    protected boolean p2p;
    /**
     * Tracks whether replyReceiver is registered, so that start and stop can each be called more
     * than once.
     */
    private boolean servicesStarted;

    /**
     * Routes the two broadcast actions to their hooks; any other action is ignored.
     */
    private final BroadcastReceiver replyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_ACCEPT_REPLY.equals(intent.getAction())) {
                handleAcceptReply(intent);
            } else if (ACTION_CANCEL.equals(intent.getAction())) {
                handleCancel(intent);
            }
        }
    };

    /**
     * Empty here, so an accept reply has no effect unless a subclass overrides this hook.
     */
    protected void handleAcceptReply(Intent intent) {
    }

    protected void handleCancel(Intent intent) {
    }

    /**
     * A stanza this host sends on for another end.
     */
    void handlePacket(IqStanza iqStanza) {
    }

    abstract void onEvent(Connector.ConnectorEvent event);

    protected synchronized void startServices() {
        // A second call would register the same receiver again, so it returns early.
        if (servicesStarted) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION_ACCEPT_REPLY);
        filter.addAction(ACTION_CANCEL);
        // Registered on the application context, so it stays registered until stopServices is
        // called, whatever screen started it.
        RensaFenApplication.getAppContext().registerReceiver(replyReceiver, filter);
        servicesStarted = true;
    }

    protected synchronized void stopServices() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so it is called only while the flag is set.
        if (servicesStarted) {
            RensaFenApplication.getAppContext().unregisterReceiver(replyReceiver);
            servicesStarted = false;
        }
    }

    /**
     * What a Bluetooth sender told about itself and its hotspot.
     */
    protected void setConnectInfo(String sessionId, String host, int port, int deviceId, int keyType, boolean p2p) {
        this.sessionId = sessionId;
        this.host = host;
        this.port = port;
        // The numeric id is kept as its decimal string; for example, 42 becomes "42", matching the
        // String deviceId field.
        this.deviceId = String.valueOf(deviceId);
        this.keyType = keyType;
        this.p2p = p2p;
    }

    /**
     * The sender at host:port is served now; it is known as a FileReceiver made from the device
     * description.
     */
    protected void connect(String id, String host, int port, String name, boolean p2p, boolean secure) {
        this.host = host;
        this.port = port;
        this.p2p = p2p;
        Context context = RensaFenApplication.getAppContext();
        // A null or empty name or id falls back to the host string; for example, a sender with
        // both empty is described by host for both.
        ServiceInfo info = ServiceInfoFactory.create(context, TextUtils.isEmpty(name) ? host : name,
                TextUtils.isEmpty(id) ? host : id, (byte) 0,
                new PackageSessionWriter(secure ? (byte) PackageSessionWriter.TRANSFER_SAFELY : 0), -1,
                new BtFeatures(p2p ? BtFeatures.WIFI_P2P : 0));
        // The address is set after creation so that the device built next points at host:port.
        info.setIp(host);
        info.setPort(port);
        Device device = DeviceFactory.createDevice(context, info);
        // receiver becomes null when the factory makes no device, so later users must check it for
        // null.
        receiver = device == null ? null : FileReceiver.createFromDevice(device);
    }

    /**
     * Turns a stanza of the sender into the event the receiver engine handles.
     */
    protected void handleRequest(IqStanza iq) {
        String action = iq.getAction();
        String param = iq.getParam();
        Connector.ConnectorEvent event;
        // Each known action picks an event. Files, delete lists and single ids are parsed from
        // param into its extra, while the apk and thumbnail lists pass through as the raw string.
        if ("send_files".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_SEND_FILE;
            ArrayList<FileInfo> files = IqUtils.parseFiles(param, null);
            event.setExtra(files);
        } else if ("send_files_confirm".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_SEND_FILE2;
            event.setExtra(IqUtils.parseFiles(param, null));
        } else if ("cancel_sending".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_CANCEL_SEND_FILE;
        } else if ("query".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_QUERY;
        } else if ("send_apk_list".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_APK_LIST;
            event.setExtra(param);
        } else if ("send_file_thumb_list".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_THUMB_LIST;
            event.setExtra(param);
        } else if ("delete_files".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_DELETE_FILES;
            event.setExtra(IqUtils.parseDeleteFiles(param));
        } else if ("single_delete".equals(action) || "single_delete_ack".equals(action)) {
            event = Connector.ConnectorEvent.XMPP_DELETE_SINGLE_FILE;
            // The request and its ack share one event; the Boolean in the Pair is true for
            // single_delete and false for single_delete_ack.
            event.setExtra(new Pair<>(IqUtils.parseSingleId(param), "single_delete".equals(action)));
        } else if ("downloaded_per_file".equals(action)) {
            event = Connector.ConnectorEvent.DOWNLOADED_PER_FILE;
            event.setExtra(IqUtils.parseSingleId(param));
        } else {
            // Unknown actions are only logged, and no event is raised for them.
            RensaFenLog.logWarn(TAG, "unknown iq action " + action);
            return;
        }
        onEvent(event);
    }

}

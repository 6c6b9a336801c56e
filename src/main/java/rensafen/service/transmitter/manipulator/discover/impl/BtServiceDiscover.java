/*
 * Turns Bluetooth device found and lost events into ServiceInfo reports. The constructor opens the
 * Bluetooth connection right away, and start only attaches the ConnectionEvent callback. That
 * callback keeps a map of services keyed by the Bluetooth device id and forwards each change to
 * the listener.
 */
package rensafen.service.transmitter.manipulator.discover.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.discover.ServiceDiscover;
import rensafen.service.transmitter.manipulator.discover.ServiceType;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;

import miui.bt.BtConnection;
import miui.bt.BtConnectionFactory;
import miui.bt.BtDevice;
import miui.bt.ConnectionEvent;
import miui.capability.DeviceCapability;

public class BtServiceDiscover implements ServiceDiscover {

    private Map<String, ServiceInfo> services = new HashMap<>();
    private BtConnection btManager;
    private Context context;
    private ServiceDiscover.Listener listener;
    private ServiceType type = ServiceType.BT_SERVICE;

    /**
     * Inside this anonymous class, synchronized (this) locks the callback object rather than the
     * discoverer, and the two handlers still exclude each other because they share it.
     */
    private ConnectionEvent callback = new ConnectionEvent() {

        @Override
        public void onDeviceLost(String deviceId) {
            synchronized (this) {
                ServiceInfo info = services.get(deviceId);
                // A loss for an id that was never found is ignored without logging.
                if (info != null) {
                    services.remove(deviceId);

                    if (listener != null)
                        listener.onServiceLost(type, info);
                }
            }
        }

        @Override
        public void onDeviceFound(String deviceId, BtDevice connection) {
            synchronized (this) {
                // Bluetooth and Wi-Fi are always marked enabled here, whatever the device reports;
                // only the feature sets are copied from its capability.
                DeviceCapability Info = new DeviceCapability();
                Info.setBtEnabled(true);
                Info.setBtFeatures(connection.getCapability().getBtFeatures());
                Info.setWifiEnabled(true);
                Info.setWifiFeatures(connection.getCapability().getWifiFeatures());
                Info.setTransferFeatures(connection.getCapability().getTransferFeatures());

                // The service id comes from connection.getId(), and the map key is the callback's
                // deviceId, which is kept apart in setBtDeviceId.
                ServiceInfo info = ServiceInfoFactory.create(context,
                        connection.getName(),
                        String.valueOf(connection.getId()),
                        (byte) 0,
                        Info,
                        connection.getVersion(), connection.getCapability());
                if (info == null) {
                    RensaFenLog.logWarn("BtServiceDiscover", "Info create failed");
                } else {
                    info.setPort(8181);
                    info.setDeviceType(HostInfo.HostInfoDeviceType.BT_SERVICE);
                    info.setMacAddress(connection.getMacAddress());
                    info.setBtDeviceId(deviceId);
                    info.setExtras(connection.getExtras());
                    // A second discovery of the same deviceId replaces the stored entry and is
                    // announced again.
                    services.put(deviceId, info);
                    if (listener != null) {
                        listener.onServiceFound(type, info);
                    }
                }

            }
        }
    };

    public BtServiceDiscover(Context context) {
        this.context = context;
        this.btManager = BtConnectionFactory.create(context);
        // Connecting happens at construction, so events may arrive before start attaches the
        // callback.
        this.btManager.connect(null, false);
    }

    @Override
    public void start() {
        RensaFenLog.logError("BtServiceDiscover", "start bt discover");
        this.btManager.setListener(this.callback);
    }

    @Override
    public void disconnect(String id, String socketStr) {
        // Only the id is sent; socketStr is not used.
        this.btManager.sendReply(id);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {
        RensaFenLog.logError("BtServiceDiscover", "stop bt discover");
        // The connection is closed, but the services map and the listener stay as they are.
        this.btManager.close();
    }
}

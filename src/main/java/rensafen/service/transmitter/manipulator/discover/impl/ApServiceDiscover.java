/*
 * Turns hotspot client connect and disconnect events into ServiceInfo found and lost reports.
 * start registers a callback with the shared ApListenerImpl. The callback keeps a map of known
 * services keyed by device id and forwards each change to the listener. Each service is given a
 * fixed receiver address and port rather than one read from the SSID. stop and disconnect hand off
 * to the hotspot manager.
 */
package rensafen.service.transmitter.manipulator.discover.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import rensafen.service.log.PreferenceHelper;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.discover.ServiceDiscover;
import rensafen.service.transmitter.manipulator.discover.ServiceType;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;

import miui.wifi.ap.ApListener;
import miui.wifi.ap.impl.ApListenerImpl;
import miui.wifi.ap.ssid.CustomSsid;

public class ApServiceDiscover implements ServiceDiscover {

  /**
   * Known services by device id; both callbacks lock on it, so reading and updating the map never
   * interleave, and the listener is called while that lock is held.
   */
  private final Map<String, ServiceInfo> services = new HashMap<>();
  private ServiceType type = ServiceType.AP;
  private ApListener apManager;
  private Context context;
  private ServiceDiscover.Listener listener;

  public ApServiceDiscover(Context context) {
    this.context = context;
    // The hotspot manager is a shared singleton, and init must run with this context before the
    // instance is used.
    ApListenerImpl.getInstance().init(this.context);
    this.apManager = ApListenerImpl.getInstance();
  }

  @Override
  public void start() {
    RensaFenLog.logError("ApServiceDiscover", "start ap discover");
      apManager.setClientListener(new ApListener.ClientListener() {
        @Override
        public void onClientConnected(CustomSsid ssid) {
          synchronized (services) {
            RensaFenLog.logWarn("ApServiceDiscover", "CustomSsid name" + ssid, new Object[0]);
            // SSIDs whose device type is UNDEFINED are ignored for both connect and disconnect.
            if (ssid.getDeviceType() != HostInfo.HostInfoDeviceType.UNDEFINED) {
              String deviceId = ssid.getDeviceId();
              if (deviceId == null) {
                RensaFenLog.logWarn("ApServiceDiscover", "deviceId is null", new Object[0]);
                return;
              }
              ServiceInfo info = services.get(deviceId);
              // A repeat connect reuses the stored ServiceInfo, updates its version only when the
              // new one is zero or more (a version of -1 keeps the old one), and announces it
              // again.
              if (info != null) {
                RensaFenLog.logWarn("ApServiceDiscover", String.format("service is exist! -> %s", deviceId), new Object[0]);
                if (ssid.getVersion() >= 0) {
                  info.setVersionCode(ssid.getVersion());
                }
                if (listener != null) {
                  listener.onServiceFound(type, info);
                }
              } else {
                // Only a new device goes through the factory; if the factory returns null, nothing
                // is stored or announced.
                info = ServiceInfoFactory.create(context, ssid.getName(), deviceId, ssid.getFlag(), ssid.getCapability(), ssid.getVersion(), null);
                if (info == null) {
                  RensaFenLog.logWarn("ApServiceDiscover", "info create failed", new Object[0]);
                } else {
                  info.setModel(ssid.getModel());
                  info.setManufacturer(ssid.getManufacturer());
                  info.setRegion(ssid.getRegion());
                  info.setDeviceType(ssid.getDeviceType());
                  info.setSsid(ssid.toString());
                  setDefaultAddress(context, info);
                  services.put(deviceId, info);
                  if (listener != null) {
                    listener.onServiceFound(type, info);
                  }
                }
              }
            }
          }
        }

        @Override
        public void onClientDisconnected(CustomSsid ssid) {
          synchronized (services) {
            if (ssid.getDeviceType() != HostInfo.HostInfoDeviceType.UNDEFINED) {
              String deviceId = ssid.getDeviceId();
              if (deviceId == null) {
                RensaFenLog.logWarn("ApServiceDiscover", "deviceId is null", new Object[0]);
                return;
              }
              ServiceInfo info = services.get(deviceId);
              if (info == null) {
                RensaFenLog.logWarn("ApServiceDiscover", String.format("service is not exist! -> %s", deviceId), new Object[0]);
              } else {
                // An unknown id on disconnect is only logged; a known one is removed before
                // onServiceLost, so a later connect creates a fresh ServiceInfo.
                services.remove(deviceId);

                if (listener != null)
                  listener.onServiceLost(type, info);
              }
            }
          }
        }
      });
  }

  /**
   * A receiver's host and port, never taken from the SSID: the hotspot gateway unless the "receiver_host" setting
   * names another, on the message port.
   */
  public static void setDefaultAddress(Context context, ServiceInfo info) {
    String deviceAddress = PreferenceHelper.getString(context, "receiver_host", "192.168.43.1");
    int defaultPort = 8181;
    info.setIp(deviceAddress);
    info.setPort(defaultPort);
  }

  @Override
  public void disconnect(String id, String socketStr) {
    // Only the socket string reaches the hotspot manager; the id is not used here.
    this.apManager.onError(socketStr);
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void stop() {
    RensaFenLog.logError("ApServiceDiscover", "stop ap discover");
    // The services map is not cleared here, so a device still present after a later start is
    // treated as already known.
    this.apManager.onStarted();
  }
}

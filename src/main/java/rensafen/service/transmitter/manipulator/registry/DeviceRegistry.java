/*
 * Holds one process-wide map from device id to Device. The map is created lazily, and all reads
 * and changes go through methods synchronized on that single instance.
 */
package rensafen.service.transmitter.manipulator.registry;

import java.util.HashMap;
import java.util.Map;

import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;

public class DeviceRegistry {

  private static volatile DeviceRegistry instance;
  /**
   * The monitor for lazy creation is the class object itself.
   */
  private static Object lock = DeviceRegistry.class;
  private final String tag = this.getClass().getSimpleName();
  private Map<String, Device> devices = new HashMap<>();

  private DeviceRegistry() {
  }

  public static DeviceRegistry getInstance() {
    // Double-checked creation: the volatile field makes a fully built instance visible to other
    // threads, and the second check inside the lock stops two racing threads from each creating
    // one.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new DeviceRegistry();
        }
      }
    }

    return instance;
  }

  public synchronized Device getDevice(String deviceId) {
    return devices.get(deviceId);
  }

  public synchronized void addDevice(Device device) {
    // A device whose id is already present replaces the earlier entry.
    devices.put(device.getDeviceId(), device);
  }

  public synchronized void removeAll() {
    RensaFenLog.logWarn(tag, "removeAll()");
    devices.clear();
  }

  public synchronized void removeDevice(String deviceId) {
    devices.remove(deviceId);
  }
}

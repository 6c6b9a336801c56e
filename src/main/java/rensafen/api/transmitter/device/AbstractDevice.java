/*
 * Base for parcelable device wrappers that hold an optional name and a Device. Identity rests on
 * getDeviceId alone, which keeps equals and hashCode consistent with each other. Without a Device,
 * the ID is null, the type is 0 and isOnline is false. The name falls back to the Device's name
 * when the own name is null or empty.
 */
package rensafen.api.transmitter.device;

import android.os.Parcelable;
import android.text.TextUtils;

import rensafen.typedef.device.Device;

public abstract class AbstractDevice implements Parcelable {

    private String name;
    private Device device;

    public AbstractDevice() {
        super();
        this.device = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so two different subclasses are never equal even when
        // they share an ID. Two objects with no Device both have a null ID and are therefore
        // equal.
        boolean result = false;

        if (this != obj) {
            if (obj != null) {
                if (this.getClass() != obj.getClass()) {
                } else {
                    AbstractDevice other = ((AbstractDevice) obj);
                    String deviceId = this.getDeviceId();
                    if (deviceId == null) {
                        if (other.getDeviceId() != null) {
                            return result;
                        }
                    } else {
                        if (!deviceId.equals(other.getDeviceId())) {
                            return result;
                        }
                    }

                    result = true;
                }
            }
        } else {
            result = true;
        }

        return result;
    }

    public String getDeviceId() {
        String deviceId;
        if (this.device != null) {
            deviceId = this.device.getDeviceId();
        } else {
            deviceId = null;
        }

        return deviceId;
    }

    public int getDeviceType() {
        int deviceType;
        if (this.device != null) {
            deviceType = this.device.getDeviceType();
        } else {
            deviceType = 0;
        }

        return deviceType;
    }

    public Device getDevice() {
        return this.device;
    }

    public String getName() {
        String localName = this.name;
        if (TextUtils.isEmpty(localName)) {
            if (this.device != null) {
                localName = this.device.getName();
            }
        }

        return localName;
    }

    @Override
    public int hashCode() {
        // The hash is the ID's hashCode plus 31, or just 31 for a null ID. For example, ID "a"
        // (hash 97) gives 128.
        int hash = 0;
        int prime = 31;
        String deviceId = this.getDeviceId();
        if (deviceId == null) {
        } else {
            hash = deviceId.hashCode();
        }

        hash += prime;
        return hash;
    }

    public boolean isOnline() {
        boolean online;
        if (this.device != null && this.device.isOnline()) {
            online = true;
        } else {
            online = false;
        }

        return online;
    }

    /**
     * Replacing the Device changes the ID and therefore equals and hashCode. Do not call this
     * while the object sits in a hash-based collection.
     */
    public void setDevice(Device device) {
        this.device = device;
    }
}

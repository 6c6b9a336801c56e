/*
 * Names one service of a device by id and service type and carries a PropertyList of the
 * properties asked about. PropertyInfos.create builds one from a Service with an empty list, which
 * the caller fills. It is Parcelable, writing the two strings and then the list.
 */
package rensafen.typedef.device.invocation;

import android.os.Parcel;
import android.os.Parcelable;

import rensafen.typedef.property.PropertyList;

/**
 * Properties of one service of a device, to read, set or watch.
 */
public class PropertyInfo implements Parcelable {

    private String deviceId;
    private String serviceType;
    /**
     * Starts empty; the parcel constructor replaces it with the list that was written.
     */
    private PropertyList properties = new PropertyList();

    public PropertyInfo(String deviceId, String serviceType) {
        this.deviceId = deviceId;
        this.serviceType = serviceType;
    }

    protected PropertyInfo(Parcel in) {
        deviceId = in.readString();
        serviceType = in.readString();
        // Reads in the order writeToParcel writes: device id, service type, then the list.
        properties = in.readParcelable(PropertyList.class.getClassLoader());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public PropertyList getProperties() {
        return properties;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(serviceType);
        dest.writeParcelable(properties, flags);
    }

    public static final Creator<PropertyInfo> CREATOR = new Creator<PropertyInfo>() {
        public PropertyInfo createFromParcel(Parcel in) {
            return new PropertyInfo(in);
        }

        public PropertyInfo[] newArray(int size) {
            return new PropertyInfo[size];
        }
    };
}

/*
 * Describes one call of a device action: the device id, service type and action name fixed at
 * construction, plus a PropertyList of in arguments and one of out results. ActionInfos.find
 * creates it with the argument and result definitions already added, and callers then fill in
 * values with setArgument. It is Parcelable, writing the three strings and then both lists.
 */
package rensafen.typedef.device.invocation;

import android.os.Parcel;
import android.os.Parcelable;

import rensafen.typedef.property.PropertyList;

/**
 * One call of a device action: which device and service, the action name, the values of its in
 * arguments and, once run, its out values.
 */
public class ActionInfo implements Parcelable {

    private String deviceId;
    private String serviceType;
    private String actionName;
    /**
     * Both lists start empty; the parcel constructor replaces them with what was written.
     */
    private PropertyList arguments = new PropertyList();
    private PropertyList results = new PropertyList();

    public ActionInfo(String deviceId, String serviceType, String actionName) {
        this.deviceId = deviceId;
        this.serviceType = serviceType;
        this.actionName = actionName;
    }

    protected ActionInfo(Parcel in) {
        deviceId = in.readString();
        serviceType = in.readString();
        actionName = in.readString();
        arguments = in.readParcelable(PropertyList.class.getClassLoader());
        results = in.readParcelable(PropertyList.class.getClassLoader());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Gives the same value as getActionName.
     */
    public String getLabel() {
        return actionName;
    }

    public PropertyList getArguments() {
        return arguments;
    }

    public PropertyList getResults() {
        return results;
    }

    /**
     * False when the action has no such in argument or the value has the wrong type.
     */
    public boolean setArgument(String name, Object value) {
        return arguments.setValue(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the parcel constructor: three strings, then arguments, then
        // results.
        dest.writeString(deviceId);
        dest.writeString(serviceType);
        dest.writeString(actionName);
        dest.writeParcelable(arguments, flags);
        dest.writeParcelable(results, flags);
    }

    public static final Creator<ActionInfo> CREATOR = new Creator<ActionInfo>() {
        public ActionInfo createFromParcel(Parcel in) {
            return new ActionInfo(in);
        }

        public ActionInfo[] newArray(int size) {
            return new ActionInfo[size];
        }
    };
}

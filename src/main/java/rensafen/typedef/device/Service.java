/*
 * Holds the description of one device service: its device id, a checked service urn, its names and
 * description, and the property definitions and actions it defines. Callers fill it through the
 * setters and add methods, then look entries up by name with getPropertyDefinition and findAction;
 * ActionInfos.find uses both to build an ActionInfo. It is Parcelable, and the parcel constructor
 * reads the fields back in the order writeToParcel writes them.
 */
package rensafen.typedef.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import rensafen.typedef.device.type.Urn;
import rensafen.typedef.property.PropertyDefinition;

/**
 * A service of a device: its type urn, names, the properties it defines and its actions.
 */
public class Service implements Parcelable {

    private String deviceId;
    private String type;
    private String friendlyName;
    private String internalName;
    private String description;
    /**
     * Final and created with the object, so neither list is ever null; the getters hand out these
     * live lists, so changes made through them change the service.
     */
    private final List<PropertyDefinition> propertyDefinitions = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();

    public Service() {
    }

    protected Service(Parcel in) {
        deviceId = in.readString();
        type = in.readString();
        friendlyName = in.readString();
        internalName = in.readString();
        description = in.readString();
        // Must stay in step with writeToParcel: the five strings first, then the definitions, then
        // the actions; readTypedList fills the lists created at the field declarations.
        in.readTypedList(propertyDefinitions, PropertyDefinition.CREATOR);
        in.readTypedList(actions, Action.CREATOR);
    }

    /**
     * The id of the device the service belongs to.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Accepts only a service urn.
     */
    public boolean setType(String type) {
        // A fresh Urn for each call, and on a false return type keeps its old value. For example "
        // urn:a:service:b:C:1 " is stored trimmed, while "urn:a:device:b:C:1" parses but is
        // refused because it is not a service urn.
        Urn urn = new Urn();
        if (!urn.matches(type) || urn.getType() != Urn.Type.SERVICE) {
            return false;
        }
        this.type = urn.toString();
        return true;
    }

    public String getType() {
        return type;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PropertyDefinition> getPropertyDefinitions() {
        return propertyDefinitions;
    }

    public void addPropertyDefinition(PropertyDefinition definition) {
        propertyDefinitions.add(definition);
    }

    public PropertyDefinition getPropertyDefinition(String name) {
        for (PropertyDefinition definition : propertyDefinitions) {
            // Returns the first match in insertion order; definitions with a null name are
            // skipped, and a null name argument finds nothing.
            if (definition.getName() != null && definition.getName().equals(name)) {
                return definition;
            }
        }
        return null;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public Action findAction(String name) {
        for (Action action : actions) {
            // Matches either the internal or the friendly name and takes the first match in list
            // order; a null name returns null.
            if (name != null && (name.equals(action.getInternalName()) || name.equals(action.getFriendlyName()))) {
                return action;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(type);
        dest.writeString(friendlyName);
        dest.writeString(internalName);
        dest.writeString(description);
        dest.writeTypedList(propertyDefinitions);
        dest.writeTypedList(actions);
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}

/*
 * Holds one action of a service: its names, its description and an ordered list of arguments. It
 * crosses process boundaries as a Parcelable, and the constructor that reads a Parcel must take
 * the fields in exactly the order writeToParcel writes them.
 */
package rensafen.typedef.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An action a service offers, with its arguments.
 */
public class Action implements Parcelable {

    private String friendlyName;
    private String internalName;
    private String description;
    /**
     * Final and never null: parceling fills this same list, and callers change it through
     * addArgument or the list that getArguments returns.
     */
    private final List<Argument> arguments = new ArrayList<>();

    public Action() {
    }

    /**
     * Read order must match writeToParcel: three strings, then the typed argument list.
     */
    protected Action(Parcel in) {
        friendlyName = in.readString();
        internalName = in.readString();
        description = in.readString();
        // Appends into the list the field initializer already created, so an unparceled action
        // holds exactly the written arguments.
        in.readTypedList(arguments, Argument.CREATOR);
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

    public List<Argument> getArguments() {
        // The live list, not a copy: changes made through it change this action.
        return arguments;
    }

    public void addArgument(Argument argument) {
        arguments.add(argument);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(friendlyName);
        dest.writeString(internalName);
        dest.writeString(description);
        dest.writeTypedList(arguments);
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}

/*
 * Describes one action argument: its name, whether it goes in or out, and the name of the property
 * it relates to. It is a Parcelable whose direction crosses as the enum constant's name.
 */
package rensafen.typedef.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One argument of an action: its name, direction and the property it carries.
 */
public class Argument implements Parcelable {

    public enum Direction {
        IN,
        OUT
    }

    private String name;
    /**
     * Defaults to IN, so an argument whose direction text is missing or unrecognized counts as
     * input.
     */
    private Direction direction = Direction.IN;
    private String relatedProperty;

    public Argument() {
    }

    protected Argument(Parcel in) {
        name = in.readString();
        // Rebuilt from the name written by writeToParcel; valueOf needs that exact constant name,
        // such as "OUT".
        direction = Direction.valueOf(in.readString());
        relatedProperty = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * "in" or "out", any case; other text leaves the direction as it is.
     */
    public void setDirectionText(String text) {
        // The text must not be null, since trim() is called on it. The match ignores surrounding
        // spaces and case: " Out " gives OUT, while "inout" leaves the direction unchanged.
        if ("out".equalsIgnoreCase(text.trim())) {
            direction = Direction.OUT;
        } else if ("in".equalsIgnoreCase(text.trim())) {
            direction = Direction.IN;
        }
    }

    public String getRelatedProperty() {
        return relatedProperty;
    }

    public void setRelatedProperty(String relatedProperty) {
        this.relatedProperty = relatedProperty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Written as the constant's name so the Parcel constructor can restore it with valueOf.
        dest.writeString(direction.name());
        dest.writeString(relatedProperty);
    }

    public static final Creator<Argument> CREATOR = new Creator<Argument>() {
        public Argument createFromParcel(Parcel in) {
            return new Argument(in);
        }

        public Argument[] newArray(int size) {
            return new Argument[size];
        }
    };
}

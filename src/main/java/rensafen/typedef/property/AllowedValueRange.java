/*
 * Holds the numeric bounds of a property, which isInRange checks against. The only public way to
 * build one is create, which refuses bounds that are not numbers, so both bounds are Numbers
 * whenever create built the object. It is Parcelable, writing the data type and then both bounds.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A closed range [minimum, maximum] of numeric property values.
 */
public class AllowedValueRange implements Parcelable {

    private DataType dataType;
    private Object minimum;
    private Object maximum;

    /**
     * Private, so code outside the class has to go through create and its number check.
     */
    private AllowedValueRange() {
    }

    protected AllowedValueRange(Parcel in) {
        dataType = in.readParcelable(DataType.class.getClassLoader());
        // readValue gives back the boxed type that writeValue wrote, so an Integer bound stays an
        // Integer.
        minimum = in.readValue(AllowedValueRange.class.getClassLoader());
        maximum = in.readValue(AllowedValueRange.class.getClassLoader());
    }

    /**
     * Null unless both bounds are numbers.
     */
    public static AllowedValueRange create(DataType dataType, Object minimum, Object maximum) {
        if (!(minimum instanceof Number) || !(maximum instanceof Number)) {
            return null;
        }
        AllowedValueRange range = new AllowedValueRange();
        range.dataType = dataType;
        range.minimum = minimum;
        range.maximum = maximum;
        return range;
    }

    public Object getMinimum() {
        return minimum;
    }

    public Object getMaximum() {
        return maximum;
    }

    public boolean isInRange(Object value) {
        if (!(value instanceof Number)) {
            return false;
        }
        // Both sides are compared as double, so mixed types work: with Integer bounds 0 and 100,
        // Float 50.5 is in range, and so is 100.0 because both ends are inclusive.
        double v = ((Number) value).doubleValue();
        return v >= ((Number) minimum).doubleValue() && v <= ((Number) maximum).doubleValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dataType, flags);
        dest.writeValue(minimum);
        dest.writeValue(maximum);
    }

    public static final Creator<AllowedValueRange> CREATOR = new Creator<AllowedValueRange>() {
        public AllowedValueRange createFromParcel(Parcel in) {
            return new AllowedValueRange(in);
        }

        public AllowedValueRange[] newArray(int size) {
            return new AllowedValueRange[size];
        }
    };
}

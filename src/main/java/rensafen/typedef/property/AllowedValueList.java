/*
 * Keeps the values a property may take, tagged with their data type. addValue skips nulls, and
 * isAllowed checks membership with equals. It is Parcelable, writing the data type and then the
 * values.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The values a property may take, all of one data type.
 */
public class AllowedValueList implements Parcelable {

    private DataType dataType;
    private final List<Object> values = new ArrayList<>();

    public AllowedValueList(DataType dataType) {
        this.dataType = dataType;
    }

    protected AllowedValueList(Parcel in) {
        dataType = in.readParcelable(DataType.class.getClassLoader());
        // Reads the type and then the values, the order writeToParcel uses; writeList can only
        // write values of types Parcel supports, such as boxed numbers, Boolean and String.
        in.readList(values, AllowedValueList.class.getClassLoader());
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<Object> getValues() {
        return values;
    }

    /**
     * A null value (text that did not parse) is not added.
     */
    public boolean addValue(Object value) {
        if (value == null) {
            return false;
        }
        return values.add(value);
    }

    public boolean isAllowed(Object value) {
        // Uses equals, so the boxed type counts: Integer 1 is not allowed in a list that holds
        // Long 1.
        return values.contains(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dataType, flags);
        dest.writeList(values);
    }

    public static final Creator<AllowedValueList> CREATOR = new Creator<AllowedValueList>() {
        public AllowedValueList createFromParcel(Parcel in) {
            return new AllowedValueList(in);
        }

        public AllowedValueList[] newArray(int size) {
            return new AllowedValueList[size];
        }
    };
}

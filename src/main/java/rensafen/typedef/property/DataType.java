package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value types a property definition can hold, by the name used in the device description
 * ("string", "int", ...) and by the Java class of the values.
 */
public enum DataType implements Parcelable {
    UNDEFINED("undefined", Object.class),
    STRING("string", String.class),
    BOOLEAN("bool", Boolean.class),
    BYTE("byte", Byte.class),
    INTEGER("int", Integer.class),
    LONG("long", Long.class),
    FLOAT("float", Float.class),
    DOUBLE("double", Double.class);

    private final String name;
    private final Class<?> javaClass;

    DataType(String name, Class<?> javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    public String getName() {
        return name;
    }

    public Class<?> getJavaClass() {
        return javaClass;
    }

    public static DataType fromClass(Class<?> clazz) {
        for (DataType type : values()) {
            if (type.javaClass == clazz) {
                return type;
            }
        }
        return UNDEFINED;
    }

    /**
     * The name as written in the description, any case; "boolean" and "integer" are taken too.
     * Null for a name that is not known.
     */
    public static DataType fromName(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        for (DataType type : values()) {
            if (type.name.equalsIgnoreCase(trimmed) || type.name().equalsIgnoreCase(trimmed)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The text turned into a value of this type, or null when it does not parse.
     */
    public Object parseValue(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        try {
            switch (this) {
                case STRING:
                    return text;
                case BOOLEAN:
                    return Boolean.valueOf(value.equals("1") || value.equalsIgnoreCase("true"));
                case BYTE:
                    return Byte.valueOf(value);
                case INTEGER:
                    return Integer.valueOf(value);
                case LONG:
                    return Long.valueOf(value);
                case FLOAT:
                    return Float.valueOf(value);
                case DOUBLE:
                    return Double.valueOf(value);
                default:
                    return text;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<DataType> CREATOR = new Creator<DataType>() {
        public DataType createFromParcel(Parcel in) {
            return DataType.valueOf(in.readString());
        }

        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };
}

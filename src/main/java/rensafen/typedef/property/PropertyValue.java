/*
 * Holds a value with a one-step history: an original and a current value, plus isDirty and
 * hasPrevious flags. getValue prefers the current value and falls back to the original, so a
 * holder made by fromValue or createDefault reports its original. On a real change, setValue moves
 * the current value into the original and marks the holder dirty; clearDirty resets only that
 * flag. createDefault picks a starting value by looking at the public constructors of the given
 * class. The parcel form writes the two flags, then each value behind a presence marker.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * PropertyValueは、プロパティの実際の値を表す.
 *
 */
public class PropertyValue implements Parcelable {
    private boolean isDirty = false;
    private boolean hasPrevious = false;
    private Object originalValue = null;
    private Object currentValue = null;

    /**
     * コンストラクタ
     */
    public PropertyValue() {
    }

    /**
     * getValue()
     *
     * @return Object
     */
    public Object getValue() {
        // Example: original 5 and current null gives 5; after setValue(7) it gives 7.
        if (null != currentValue) {
            return currentValue;
        } else {
            return originalValue;
        }
    }

    /**
     * コンストラクタ
     *
     * @param in Parcel
     */
    public PropertyValue(Parcel in) {
        readFromParcel(in);
    }

    /**
     * クラスによって、デフォルト値を作る.
     *
     * @param classObj クラス
     * @return PropertyValue
     */
    public static PropertyValue createDefault(Class<?> classObj) {
        Object defaultValue = null;
        try {
            // getConstructors returns no fixed order, and the loop stops at the first constructor
            // with zero or one parameter. Boolean gives false and Integer gives null; a class with
            // both kinds, such as String, gets its no-argument value, so the fewest come first.
            Constructor<?>[] constructors = classObj.getConstructors();
            // Sorts by parameter count, smallest first. The subtraction cannot overflow because
            // parameter counts are small.
            Arrays.sort(constructors, (x, y) -> x.getParameterTypes().length - y.getParameterTypes().length);
            for (Constructor<?> c : constructors) {
                if (0 == c.getParameterTypes().length) {
                    // The value comes from the class's no-argument constructor through reflection.
                    defaultValue = classObj.newInstance();
                    break;
                } else if (1 == c.getParameterTypes().length) {
                    if (classObj == Boolean.class) {
                        defaultValue = false;
                    }
                    break;
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Even a null default is wrapped, so the holder is never null, although its value may be.
        return PropertyValue.fromValue(defaultValue);
    }

    /**
     * 値からPropertyValueを作る.
     *
     * @param value Object
     * @return PropertyValue
     */
    public static PropertyValue fromValue(Object value) {
        PropertyValue propVal = new PropertyValue();
        propVal.originalValue = value;
        // hasPrevious is set even though nothing has been changed yet. currentValue stays null and
        // isDirty stays false.
        propVal.hasPrevious = true;
        return propVal;
    }

    /**
     * フィールドのコピー
     *
     * @param source Parcelable
     */
    public void readFromParcel(Parcel source) {
        // Must read in the same order writeToParcel writes: isDirty, hasPrevious, then each value
        // with its marker.
        isDirty = 1 == source.readInt();
        hasPrevious = 1 == source.readInt();

        // A marker of 1 means a value follows. With 0 the field keeps its null default.
        if (1 == source.readInt()) {
            originalValue = source.readValue(Object.class.getClassLoader());
        }
        if (1 == source.readInt()) {
            currentValue = source.readValue(Object.class.getClassLoader());
        }
    }

    /**
     * getter
     *
     * @return Object
     */
    public Object getOriginalValue() {
        return originalValue;
    }

    /**
     * setter
     *
     * @param value Object
     */
    public void setValue(Object value) {
        // Trace: original 5, current null. setValue(7) sets current to 7 and leaves the original
        // at 5. setValue(9) moves 7 into the original. setValue(9) again changes nothing.
        // setValue(null) then moves 9 into the original and clears the current value, so getValue
        // returns 9.
        if (null == currentValue && null == value) {
            return;
        } else if (null == currentValue) {
            currentValue = value;
            isDirty = true;
        } else if (!currentValue.equals(value)) {
            originalValue = currentValue;
            hasPrevious = true;
            currentValue = value;
            isDirty = true;
        }
    }

    /**
     * dirtyをfalse
     */
    public void clearDirty() {
        // Only the flag is reset; both values and hasPrevious are kept.
        isDirty = false;
    }


    /**
     * 実装なし
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelへ書き込む.
     *
     * @param out   出力先
     * @param flags フラッグ
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue accepts only types Parcel knows how to write; any other type throws at
        // runtime.
        out.writeInt(isDirty ? 1 : 0);
        out.writeInt(hasPrevious ? 1 : 0);

        if (null == originalValue) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeValue(originalValue);
        }
        if (null == currentValue) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeValue(currentValue);
        }
    }

    /**
     * Parcelableオブジェクトを作成するためにAndroidフレームワークで使用されるパブリックメソッド
     */
    public static final Creator<PropertyValue> CREATOR = new Creator<PropertyValue>() {
        public PropertyValue createFromParcel(Parcel in) {
            return new PropertyValue(in);
        }

        public PropertyValue[] newArray(int size) {
            return new PropertyValue[size];
        }
    };

}

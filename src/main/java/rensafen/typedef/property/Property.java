/*
 * Pairs a property definition (name, type and constraints) with the holder of its value. The value
 * constructor builds a default holder for the definition's Java class, stores the given value in
 * it and then clears the dirty flag, so the starting value does not count as a change. setValue
 * checks a value against the definition before passing it to the holder. The parcel form is the
 * definition followed by the value, and reading expects that same order.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * PropertyクラスはPropertyDefinitionPropertyValueを持つクラスです。
 *
 */
public class Property implements Parcelable {
    private PropertyDefinition definition;
    private PropertyValue value;

    /**
     * コンストラクタ
     */
    public Property() {
    }

    /**
     * コンストラクタ
     *
     * @param in Parcel
     */
    public Property(Parcel in) {
        readFromParcel(in);
    }

    /**
     * コンストラクタ
     *
     * @param definition PropertyDefinition
     * @param value      値
     */
    public Property(PropertyDefinition definition, Object value) {
        // A null definition, or one without a data type, throws NullPointerException here. The
        // default holder comes from reflecting on the class the data type maps to.
        PropertyValue pv = PropertyValue.createDefault(definition.getDataType().getJavaClass());
        // The holder's current value is still null here, so a non-null value is stored and the
        // holder is marked dirty. A null value leaves the default in place.
        pv.setValue(value);
        pv.clearDirty();
        init(definition, pv);
    }

    /**
     * 初期化
     *
     * @param definition PropertyDefinition
     * @param pv         PropertyValue
     */
    private void init(PropertyDefinition definition, PropertyValue pv) {
        // Falling back to a default holder keeps the value field non-null after init.
        if (pv == null) {
            pv = PropertyValue.createDefault(definition.getDataType().getJavaClass());
        }

        this.definition = definition;
        this.value = pv;
    }

    /**
     * PropertyDefinitionを取得
     *
     * @return PropertyDefinition
     */
    public PropertyDefinition getDefinition() {
        return definition;
    }

    /**
     * 保持しているPropertyDefinitionとPropertyValueの値を読み込む.
     * @param source ソース
     */
    public void readFromParcel(Parcel source) {
        definition = source.readParcelable(PropertyDefinition.class.getClassLoader());
        value = source.readParcelable(PropertyValue.class.getClassLoader());
    }

    /**
     * Returns false and logs, leaving the held value as it was, when the definition rejects the
     * value. isValidValue calls getClass on the value, so a null argument throws
     * NullPointerException.
     */
    public boolean setValue(Object value) {
        boolean ret = true;
        if (!definition.isValidValue(value)) {
            Log.e("Property", String.format("invalid value: %s", value));
            ret = false;
        } else {
            this.value.setValue(value);
        }
        return ret;
    }

    /**
     * PropertyValueを取得する.
     *
     * @return PropertyValue
     */
    public PropertyValue getPropertyValue() {
        return value;
    }

    /**
     * 元の値を取得する.
     *
     * @return Object
     */
    public Object getOriginalValue() {
        // After a change this is the value before the latest change, not necessarily the first
        // value.
        return value.getOriginalValue();
    }

    /**
     * Value#getValue()
     *
     * @return Object
     */
    public Object getValue() {
        return value.getValue();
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
    public void writeToParcel(Parcel out, int flags) {
        // The definition is written before the value to match readFromParcel.
        out.writeParcelable(definition, flags);
        out.writeParcelable(value, flags);
    }

    /**
     * Parcelableオブジェクトを作成するためにAndroidフレームワークで使用されるパブリックメソッド
     */
    public static final Creator<Property> CREATOR = new Creator<Property>() {
        public Property createFromParcel(Parcel in) {
            return new Property(in);
        }

        public Property[] newArray(int size) {
            return new Property[size];
        }
    };

}

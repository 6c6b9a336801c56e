/*
 * Keeps an ordered list of properties that can be looked up by name or by definition. Lookups by
 * definition use PropertyDefinition.equals and so match on the name. findProperty keeps the last
 * match it finds, while findPropertyValue, getValue and findDefinition stop at the first. setValue
 * goes from name to definition to updateValue, which validates the value and writes it into the
 * PropertyValue held by the matching Property. The parcel form is a count followed by each
 * property.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * プロパティーのリスト。
 *
 */
public class PropertyList implements Parcelable {
    private static final String TAG = PropertyList.class.getSimpleName();
    private List<Property> properties = new ArrayList<>();

    /**
     * コンストラクタ
     */
    public PropertyList() {
    }

    /**
     * コンストラクタ
     *
     * @param in Parcelable
     */
    public PropertyList(Parcel in) {
        readFromParcel(in);
    }

    /**
     * プロパティのリスト
     *
     * @return リスト
     */
    public List<Property> getProperties() {
        // Returns the live list, so changes made by the caller change this object.
        return properties;
    }

    /**
     * プロパティの検索
     *
     * @param propertyName プロバティの名前
     * @return プロパティ
     */
    public Property findProperty(String propertyName) {
        Property res = null;
        // The loop does not break, so when names repeat the last match is returned. A definition
        // with a null name throws NullPointerException here.
        for (Property property : properties) {
            PropertyDefinition def = property.getDefinition();
            if (def.getName().equals(propertyName)) {
                res = property;
            }
        }
        return res;
    }

    /**
     * プロバティの値を検索
     *
     * @param definition プロバティの定義
     * @return PropertyValue
     */
    public PropertyValue findPropertyValue(PropertyDefinition definition) {
        PropertyValue value = null;
        for (Property property : properties) {
            // Matches by definition name and returns the first hit, or null when there is none.
            if (property.getDefinition().equals(definition)) {
                value = property.getPropertyValue();
                break;
            }
        }
        return value;
    }

    /**
     * フィールドのコピー
     *
     * @param source Parcelable
     */
    public void readFromParcel(Parcel source) {
        // Entries are appended to the existing list, which starts empty when called from the
        // constructor.
        int propertiesLength = source.readInt();
        for (int i = 0; i < propertiesLength; i++) {
            Property prop = source.readParcelable(Property.class.getClassLoader());
            properties.add(prop);
        }
    }

    /**
     * プロパティ追加
     *
     * @param definition プロバティの定義
     * @param value      プロパティ
     */
    public void addProperty(PropertyDefinition definition, Object value) {
        // No duplicate check and no validation happen here. The Property constructor stores the
        // value without calling isValidValue.
        Property prop = new Property(definition, value);
        properties.add(prop);
    }

    /**
     * 指定したPropertyのValueを設定する.
     *
     * @param propertyName プロバティの名前
     * @param value        プロパティ
     * @return true or false
     */
    public boolean setValue(String propertyName, Object value) {
        // An unknown name returns false without logging.
        PropertyDefinition definition = findDefinition(propertyName);
        if (null != definition) {
            return updateValue(definition, value);
        } else {
            return false;
        }
    }

    /**
     * プロパティを取得
     *
     * @param definition プロバティの定義
     * @return プロパティ
     */
    public Object getValue(PropertyDefinition definition) {
        // A null result means either that no property matches or that the stored value is null.
        Object valueObj = null;
        for (Property property : properties) {
            if (property.getDefinition().equals(definition)) {
                valueObj = property.getValue();
                break;
            }
        }
        return valueObj;
    }

    /**
     * 定義の検索
     *
     * @param propertyName プロバティの名前
     * @return 定義
     */
    public PropertyDefinition findDefinition(String propertyName) {
        PropertyDefinition definition = null;
        for (Property property : properties) {
            if (property.getDefinition().getName().equals(propertyName)) {
                definition = property.getDefinition();
                break;
            }
        }
        return definition;
    }

    /**
     * 受け取ったデータをPropertyDefinitionを使って正しいかどうかを判断し、 valueのObjectのvalueの値を設定する.
     *
     * @param def   PropertyDefinition
     * @param value 値
     * @return true or false
     */
    public boolean updateValue(PropertyDefinition def, Object value) {
        boolean ret = true;
        // A null value is rejected before validation, which would otherwise throw at getClass in
        // isValidValue.
        if (null != value) {
            if (!def.isValidValue(value)) {
                Log.d(TAG, String.format("invalid value: %s", value));
                ret = false;
            } else {
                // The lookup can return null when def is not in this list, and then the method
                // returns false. When called through setValue, the definition came from the list,
                // so it is found.
                PropertyValue pv = findPropertyValue(def);
                if (null != pv) {
                    // Writes into the holder shared with the Property, so the Property's getValue
                    // sees the change.
                    pv.setValue(value);
                } else {
                    ret = false;
                }
            }
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * プロパティ取得
     *
     * @param Name プロバティの名前
     * @return 値
     */
    public Object getValueByName(String Name) {
        Object valueObj = null;
        // When names repeat, this reads the last matching entry, while setValue updates the first.
        Property property = findProperty(Name);
        if (null != property) {
            valueObj = property.getValue();
        }
        return valueObj;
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
     * @param dest  出力先
     * @param flags フラッグ
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so readFromParcel knows how many entries to read.
        dest.writeInt(properties.size());
        for (Property property : properties) {
            dest.writeParcelable(property, flags);
        }
    }

    /**
     * Parcelableオブジェクトを作成するためにAndroidフレームワークで使用されるパブリックメソッド
     */
    public static final Parcelable.Creator<PropertyList> CREATOR = new Parcelable.Creator<PropertyList>() {
        public PropertyList createFromParcel(Parcel in) {
            return new PropertyList(in);
        }

        public PropertyList[] newArray(int size) {
            return new PropertyList[size];
        }
    };
}

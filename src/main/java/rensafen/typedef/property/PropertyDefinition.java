/*
 * Describes a property: its name, description and group, its Java data type, a set of flags, and
 * at most one constraint in use, either a list of allowed values or a range. constraintType
 * records which constraint applies and decides what the parcel form carries after the fixed
 * fields. isValidValue first requires the value's exact class, then applies whichever constraint
 * field is non-null. equals and hashCode look only at the name, and PropertyList relies on this
 * when it matches definitions.
 */
package rensafen.typedef.property;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * プロパティの定義で、プロパティの名前やタイプやその値に対する制限を記述するクラス.
 */
public class PropertyDefinition implements Parcelable {
    private static final String TAG = PropertyDefinition.class.getSimpleName();

    private String name;
    private String description;
    private String group;
    private DataType dataType;
    private boolean required;
    private AllowedValueList allowedValueList;
    private AllowedValueRange allowedValueRange;
    /**
     * 0 means no constraint, 1 the allowed-value list and 2 the range. The two setters switch it.
     */
    private int constraintType = 0;
    private boolean writable;
    private boolean hidden;
    private boolean gettable;
    private boolean notifiable;

    /**
     * コンストラクタ
     */
    public PropertyDefinition() {
    }

    /**
     * コンストラクタ
     *
     * @param in Parcelable
     */
    public PropertyDefinition(Parcel in) {
        readFromParcel(in);
    }

    /**
     * コンストラクタ
     *
     * @param name      名
     * @param valueType 値
     */
    public PropertyDefinition(String name, Class<?> valueType) {
        // Only the name and data type are set. All flags stay false and no constraint applies
        // until a setter adds one.
        setName(name);
        setDataType(DataType.fromClass(valueType));
    }

    /**
     * getter
     *
     * @return 名
     */
    public String getName() {
        return name;
    }

    /**
     * フィールドのコピー
     *
     * @param source Parcelable
     */
    public void readFromParcel(Parcel source) {
        // Must read in the order writeToParcel writes: three flags (required, writable, hidden),
        // three strings, the data type, the constraint tag, then the constraint that goes with
        // that tag. The boolean array must have the same length as the one written, which is
        // three.
        boolean[] boolArr = new boolean[3];
        source.readBooleanArray(boolArr);
        required = boolArr[0];
        writable = boolArr[1];
        hidden = boolArr[2];

        name = source.readString();
        description = source.readString();
        group = source.readString();

        dataType = source.readParcelable(DataType.class.getClassLoader());

        constraintType = source.readInt();
        // Tag 1 reads a list and tag 2 reads a range. Any other tag means nothing more follows.
        switch (constraintType) {
            case 1:
                allowedValueList = source.readParcelable(AllowedValueList.class.getClassLoader());
                break;
            case 2:
                allowedValueRange = source.readParcelable(AllowedValueRange.class.getClassLoader());
                break;
            default:
        }
    }

    /**
     * setter
     *
     * @param name 名
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * setter
     *
     * @param allowedValueList リスト
     */
    public void setAllowedValueList(AllowedValueList allowedValueList) {
        // If both constraint setters are called, both fields stay non-null. The tag follows the
        // last call, while isValidValue still checks the list first.
        this.constraintType = 1;
        this.allowedValueList = allowedValueList;
    }

    /**
     * setter
     *
     * @param allowedValueRange 配列
     */
    public void setAllowedValueRange(AllowedValueRange allowedValueRange) {
        this.constraintType = 2;
        this.allowedValueRange = allowedValueRange;
    }

    /**
     * setter
     *
     * @param dataType データ
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * setter
     *
     * @param hidden 隠す
     */
    public void setGettable(boolean gettable) {
        this.gettable = gettable;
    }

    public void setNotifiable(boolean notifiable) {
        this.notifiable = notifiable;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * 値が正しいかどうか
     *
     * @param value Object
     * @return true or flase
     */
    public boolean isValidValue(Object value) {
        // The classes must be identical, so for example an Integer value fails against a Long data
        // type, and a subclass also fails. A null value throws NullPointerException at getClass.
        if (dataType.getJavaClass() != value.getClass()) {
            Log.e(TAG, String.format("%s dataType is %s, " +
                            "value type is %s, invalid!",
                    getName(),
                    dataType.getJavaClass().getSimpleName(),
                    value.getClass().getSimpleName()));
            return false;
        } else if (allowedValueList != null) {
            return allowedValueList.isAllowed(value);
        } else if (allowedValueRange != null) {
            return allowedValueRange.isInRange(value);
        } else {
            // With no constraint, any value of the right class is accepted.
            return true;
        }
    }

    /**
     * ラベルを取得
     *
     * @return ラベル名
     */
    public String getLabel() {
        return name;
    }

    /**
     * setter
     *
     * @param description 説明
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * setter
     *
     * @param writable 書き込み可能
     */
    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    /**
     * getter
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * setter
     *
     * @param group グループ
     */
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * setter
     *
     * @param required 必須
     */
    public void setRequired(boolean required) {
        this.required = required;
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
     * 同じかどうか
     *
     * @param obj Object
     * @return true or false
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is by name alone: two definitions with the same name but different types or
        // constraints are equal.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PropertyDefinition other = (PropertyDefinition) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        return true;
    }

    /**
     * ハッシュコードを取得
     *
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Consistent with equals because only the name is hashed. A null name gives 31 * 1 + 0 =
        // 31.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel exactly.
        dest.writeBooleanArray(new boolean[]{required, writable, hidden});
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(group);
        dest.writeParcelable(dataType, flags);
        dest.writeInt(constraintType);

        // Only the constraint that matches the tag is written, so the reader knows what follows.
        switch (constraintType) {
            case 1:
                dest.writeParcelable(allowedValueList, flags);
                break;
            case 2:
                dest.writeParcelable(allowedValueRange, flags);
                break;
            default:
        }
    }

    /**
     * Parcelableオブジェクトを作成するためにAndroidフレームワークで使用されるパブリックメソッド
     */
    public static final Creator<PropertyDefinition> CREATOR = new Creator<PropertyDefinition>() {
        public PropertyDefinition createFromParcel(Parcel in) {
            return new PropertyDefinition(in);
        }

        public PropertyDefinition[] newArray(int size) {
            return new PropertyDefinition[size];
        }
    };

}

/*
 * Carries one user action as a PropertyList holding a type and a parameter, both stored as
 * strings, so it can travel in a Parcel. The type is written with ActionType.toString and read
 * back through ActionType.retrieveType. Each constructor registers both keys through initDefaults
 * before any setter runs.
 */
package rensafen.typedef.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import rensafen.typedef.property.PropertyList;

public class UserAction implements Parcelable
{
    public static final Creator<UserAction> CREATOR =
            new Creator<UserAction>()
            {
                @Override
                public UserAction createFromParcel( Parcel in )
                {
                    return new UserAction( in );
                }

                @Override
                public UserAction[] newArray( int size )
                {
                    return new UserAction[size];
                }
            };

    private PropertyList properties = new PropertyList();

    public UserAction( ActionType actionType )
    {
        initDefaults();
        setType( actionType );
    }

    public UserAction()
    {
        initDefaults();
    }

    /**
     * Chains to the type constructor so the defaults and type are set before the parameter.
     */
    public UserAction( ActionType actionType, String param )
    {
        this( actionType );
        setParam( param );
    }
    public UserAction( Parcel in )
    {
        initDefaults();
        readFromParcel( in );
    }

    private void initDefaults()
    {
        // Both values start as null until a constructor or setter supplies them.
        properties.addProperty( UserActionKeys.type, null );
        properties.addProperty( UserActionKeys.param, null );
    }

    public ActionType getType()
    {
        return ActionType.retrieveType( (String)properties.getValue( UserActionKeys.type ) );
    }

    public String getParam()
    {
        return (String)properties.getValue( UserActionKeys.param );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Only the property list goes into the parcel, and readFromParcel reads it back alone.
        dest.writeParcelable( properties, flags );
    }

    public void readFromParcel( Parcel in )
    {
        properties = in.readParcelable( PropertyList.class.getClassLoader() );
    }

    public boolean setParam(String param) {
        return properties.updateValue( UserActionKeys.param, param );
    }

    /**
     * Calls toString on the argument, so a null type throws NullPointerException.
     */
    public boolean setType(ActionType type){
        return properties.updateValue(UserActionKeys.type, type.toString());
    }

}

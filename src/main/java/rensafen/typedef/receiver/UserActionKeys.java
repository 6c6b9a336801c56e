/*
 * Declares the two string-typed property definitions, action type and parameter, under which
 * UserAction keeps its values.
 */
package rensafen.typedef.receiver;

import rensafen.typedef.property.PropertyDefinition;

public class UserActionKeys {

    private static String typeKey = "type";
    private static String paramKey = "param";

    public static PropertyDefinition type = new PropertyDefinition( typeKey, String.class );
    public static PropertyDefinition param = new PropertyDefinition( paramKey, String.class );

}

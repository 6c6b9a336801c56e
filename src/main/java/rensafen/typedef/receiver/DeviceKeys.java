/*
 * Declares the typed property definitions that describe a device: name and device id hold strings,
 * model and type hold bytes, and profile index holds an integer, each pairing a key string with
 * the value class expected under it.
 */
package rensafen.typedef.receiver;

import rensafen.typedef.property.PropertyDefinition;

public class DeviceKeys {

    private static String nameKey = "name";
    private static String deviceIdKey = "deviceId";
    private static String deviceModelKey = "deviceModel";
    private static String profileIndexKey = "profileIndex";
    private static String typeKey = "type";

    public static PropertyDefinition name = new PropertyDefinition( nameKey, String.class );
    public static PropertyDefinition deviceId = new PropertyDefinition( deviceIdKey, String.class );
    public static PropertyDefinition deviceModel = new PropertyDefinition( deviceModelKey, Byte.class );
    public static PropertyDefinition profileIndex = new PropertyDefinition( profileIndexKey, Integer.class );
    public static PropertyDefinition type = new PropertyDefinition( typeKey, Byte.class );

}

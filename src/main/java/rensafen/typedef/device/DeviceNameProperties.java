/*
 * Defines the same three key strings and String value types as DeviceDescriptionProperties. A
 * definition from either class therefore names the same key text.
 */
package rensafen.typedef.device;

import rensafen.typedef.property.PropertyDefinition;

public class DeviceNameProperties {
  private static String friendlyNameKey = "friendlyName";
  private static String internalNameKey = "internalName";
  private static String descriptionKey = "description";

  public static PropertyDefinition friendlyName = new PropertyDefinition(friendlyNameKey, String.class);
  public static PropertyDefinition internalName = new PropertyDefinition(internalNameKey, String.class);
  public static PropertyDefinition description = new PropertyDefinition(descriptionKey, String.class);

}

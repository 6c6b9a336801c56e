/*
 * Holds three shared PropertyDefinition constants, each pairing a text key with String as its
 * value type. They are built once when the class loads, from the private key fields declared above
 * them.
 */
package rensafen.typedef.device;

import rensafen.typedef.property.PropertyDefinition;

public class DeviceDescriptionProperties {
  private static String friendlyNameKey = "friendlyName";
  private static String internalNameKey = "internalName";
  private static String descriptionKey = "description";

  public static PropertyDefinition friendlyName = new PropertyDefinition(friendlyNameKey, String.class);
  public static PropertyDefinition internalName = new PropertyDefinition(internalNameKey, String.class);
  public static PropertyDefinition description = new PropertyDefinition(descriptionKey, String.class);

}

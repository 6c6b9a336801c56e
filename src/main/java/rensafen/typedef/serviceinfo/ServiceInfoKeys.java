/*
 * Defines one PropertyDefinition for each ServiceInfo property, pairing a name string with the
 * Java class of its value. ServiceInfo registers all 24 of them in initProperties and reads and
 * writes values through these same objects, so the cast in each ServiceInfo getter (String, Byte,
 * Integer, Boolean) must agree with the class given here. Field initializers and the static block
 * run during class initialization in textual order, so every field is assigned before any
 * ServiceInfo method can read one. The fields are public and not final, and ServiceInfo looks them
 * up again on every call.
 */
package rensafen.typedef.serviceinfo;

import rensafen.typedef.property.PropertyDefinition;

public class ServiceInfoKeys
{
  public static PropertyDefinition address = new PropertyDefinition("address", String.class);
  public static PropertyDefinition apinfoStr = new PropertyDefinition("apinfoStr", String.class);
  public static PropertyDefinition bssid = new PropertyDefinition("bssid", String.class);
  /**
   * Declared without a value and assigned in the static block, as are the other fields here that
   * have no initializer.
   */
  public static PropertyDefinition deviceId;
  public static PropertyDefinition deviceModel;
  public static PropertyDefinition deviceName;
  public static PropertyDefinition deviceType;
  public static PropertyDefinition ip;
  public static PropertyDefinition password = new PropertyDefinition("password", String.class);
  public static PropertyDefinition port;
  public static PropertyDefinition profileIndex;
  public static PropertyDefinition ssid = new PropertyDefinition("ssid", String.class);
  public static PropertyDefinition supportWifi5g;
  public static PropertyDefinition supportFileStore;
  public static PropertyDefinition supportBtApReceiver;
  public static PropertyDefinition supportTransferDir;
  public static PropertyDefinition supportTransferEachOther;
  public static PropertyDefinition supportTransferFileIcon;
  public static PropertyDefinition supportTransferSafely;
  public static PropertyDefinition supportWifiP2p;
  public static PropertyDefinition supportXmppCustomPort;
  public static PropertyDefinition userAccount = new PropertyDefinition("userAccount", String.class);
  public static PropertyDefinition versionCode;
  public static PropertyDefinition visibleForEveryone = new PropertyDefinition("visibleForEveryone", Boolean.class);

  /**
   * The name strings do not all follow the field names: several are spaced phrases such as
   * "support wifi 5g", and deviceType carries "device_type". Changing a string therefore changes
   * the name the definition holds, not the field through which ServiceInfo reaches it.
   */
  static
  {
      supportWifi5g= new PropertyDefinition("support wifi 5g", Boolean.class);
      supportFileStore= new PropertyDefinition("support file store", Boolean.class);
      deviceId = new PropertyDefinition("deviceId", String.class);
      // deviceModel and deviceType use Byte because ServiceInfo stores Byte.valueOf values under
      // them and casts them back to Byte.
      deviceModel = new PropertyDefinition("deviceModel", Byte.class);
      deviceName = new PropertyDefinition("deviceName", String.class);
    versionCode = new PropertyDefinition("versionCode", Integer.class);
    ip = new PropertyDefinition("ip", String.class);
    port = new PropertyDefinition("port", Integer.class);
    deviceType = new PropertyDefinition("device_type", Byte.class);
    supportTransferDir = new PropertyDefinition("support transfer dir", Boolean.class);
    supportTransferEachOther = new PropertyDefinition("support transfer each other", Boolean.class);
    supportWifiP2p = new PropertyDefinition("support wifi p2p", Boolean.class);
    supportXmppCustomPort = new PropertyDefinition("support xmpp custom port", Boolean.class);
    supportBtApReceiver = new PropertyDefinition("support bt ap receiver", Boolean.class);
    profileIndex = new PropertyDefinition("profileIndex", Integer.class);
    supportTransferFileIcon = new PropertyDefinition("support transfer file icon", Boolean.class);
    supportTransferSafely = new PropertyDefinition("support transfer safely", Boolean.class);
  }
}

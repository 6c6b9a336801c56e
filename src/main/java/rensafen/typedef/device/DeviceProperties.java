/*
 * Gathers the shared PropertyDefinition constants that describe a device, each pairing a key
 * string with the boxed type its value is expected to have. The fields are static and created once
 * at class load, and nothing else in the class holds state. The key text does not follow the field
 * names: it mixes camelCase, lowercase words with spaces, an underscore and a capitalised form, so
 * the string passed to each constructor, not the field name, is the key.
 */
package rensafen.typedef.device;

import rensafen.typedef.property.PropertyDefinition;

public class DeviceProperties {
  public static PropertyDefinition deviceId = new PropertyDefinition("deviceId", String.class);
  /**
   * The key starts with a capital letter, unlike the field name and most other keys, and its value
   * type is Byte rather than String.
   */
  public static PropertyDefinition deviceModel = new PropertyDefinition("DeviceModel", Byte.class);
  public static PropertyDefinition name = new PropertyDefinition("name", String.class);
  public static PropertyDefinition modelName = new PropertyDefinition("modelName", String.class);
  public static PropertyDefinition modelNumber = new PropertyDefinition("modelNumber", String.class);
  public static PropertyDefinition modelDescription = new PropertyDefinition("modelDescription", String.class);
  public static PropertyDefinition manufacturer = new PropertyDefinition("manufacturer", String.class);
  public static PropertyDefinition manufacturerUrl = new PropertyDefinition("manufacturerUrl", String.class);
  /**
   * Flag properties such as this one are typed Boolean, so a value can be true, false or absent,
   * not just true or false.
   */
  public static PropertyDefinition visibleForEveryone = new PropertyDefinition("visibleForEveryone", Boolean.class);
  // 标记是否支持 wifi 5G，true：支持 false：不支持
  public static PropertyDefinition supportWifi5g = new PropertyDefinition("support wifi 5g", Boolean.class);
  public static PropertyDefinition supportFileStore = new PropertyDefinition("support file store", Boolean.class);
  public static PropertyDefinition ip = new PropertyDefinition("ip", String.class);
  /**
   * Port and versionCode hold Integer values, so a port above the Byte range still fits.
   */
  public static PropertyDefinition port = new PropertyDefinition("port", Integer.class);
  public static PropertyDefinition versionCode = new PropertyDefinition("versionCode", Integer.class);
  public static PropertyDefinition ssid = new PropertyDefinition("ssid", String.class);
  public static PropertyDefinition bssid = new PropertyDefinition("bssid", String.class);
  public static PropertyDefinition password = new PropertyDefinition("password", String.class);
  /**
   * The key is spelled "apinfoStr" with a lowercase i, while the field is apInfoStr; any lookup by
   * raw string must use the key's spelling.
   */
  public static PropertyDefinition apInfoStr = new PropertyDefinition("apinfoStr", String.class);
  /**
   * Byte-typed like deviceModel, so the host type is a small code rather than text.
   */
  public static PropertyDefinition deviceHostType = new PropertyDefinition("device host type", Byte.class);
  // 标记是否在 AP 中发现
  public static PropertyDefinition foundInAp = new PropertyDefinition("found_in_ap", Boolean.class);
  // 设备是否支持传输目录，true 是，false：否
  public static PropertyDefinition supportTransferDir = new PropertyDefinition("support transfer dir", Boolean.class);
  // 设备是否支持设备间传输，true 是，false：否
  public static PropertyDefinition supportTransferEachOther = new PropertyDefinition("support transfer each other", Boolean.class);
  // 标记是否支持 wifi p2p，true：支持 false：不支持
  public static PropertyDefinition supportWifiP2p = new PropertyDefinition("support wifi p2p", Boolean.class);
  // 标记是否允许自动重连
  public static PropertyDefinition isRetryConnect = new PropertyDefinition("is retry connect", Boolean.class);
  public static PropertyDefinition deviceAddress = new PropertyDefinition("device address", String.class);
  // 标记连接出现了什么错误
  public static PropertyDefinition connectErrCode = new PropertyDefinition("connect err code", Integer.class);
  // 标记是否支持 5G 传输，true：支持，false：不支持
  public static PropertyDefinition supportFiveGTransfer = new PropertyDefinition("support 5G transfer", Boolean.class);
  // 标记是否支持 xmpp custom port
  public static PropertyDefinition supportXmppCustomPort = new PropertyDefinition("support xmpp custom port", Boolean.class);
  /**
   * Boolean flag with no comment of its own; its key is the lowercase spaced form of the field
   * name.
   */
  public static PropertyDefinition connectPreferAp = new PropertyDefinition("connect prefer ap", Boolean.class);
  // 标记该设备是通过扫描 qr 码 发现的。
  public static PropertyDefinition foundFromQrCode = new PropertyDefinition("found from qr code", Boolean.class);

  /**
   * Integer-typed index, with a camelCase key that matches the field name exactly.
   */
  public static PropertyDefinition profileIndex = new PropertyDefinition("profileIndex", Integer.class);

  public static PropertyDefinition supportTransferFileIcon = new PropertyDefinition("support transfer file icon", Boolean.class);

  public static PropertyDefinition supportTransferSafely = new PropertyDefinition("support transfer safely", Boolean.class);

}

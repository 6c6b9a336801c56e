/*
 * Names four device kinds and maps each one to and from a lowercase text form.
 * retrieveType(x.toString()) gives back x for every constant, including UNDEFINED.
 */
package rensafen.typedef.device.type;

public enum DeviceType {
  UNDEFINED,
  AP,
  GENERAL,
  BT_SERVICE;

  private static final String STR_UNDEFINED = "undefined";
  private static final String STR_GENERAL = "general";
  private static final String STR_AP = "ap";
  private static final String STR_BT_SERVICE = "bt_service";

  /**
   * The match is exact and case-sensitive, so "AP" or "undefined" both fall through to UNDEFINED.
   * A null str throws NullPointerException, because equals is called on it.
   */
  public static DeviceType retrieveType(String str) {

    if (str.equals(STR_AP)) {
      return AP;
    } else if (str.equals(STR_GENERAL)) {
      return GENERAL;
    } else if (str.equals(STR_BT_SERVICE)) {
      return BT_SERVICE;
    } else {
      return UNDEFINED;
    }
  }

  @Override
  public String toString() {
    switch (this) {
      case GENERAL:
        return STR_GENERAL;
      case AP:
        return STR_AP;
      case BT_SERVICE:
        return STR_BT_SERVICE;
      default:
        return STR_UNDEFINED;
    }
  }
}

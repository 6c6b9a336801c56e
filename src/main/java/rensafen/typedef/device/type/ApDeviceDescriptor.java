package rensafen.typedef.device.type;

public class ApDeviceDescriptor extends Urn {


  /**
   * Returns null unless the text is a urn of the schemas-mi-com domain and the device type, and a
   * new descriptor otherwise.
   */
  public static ApDeviceDescriptor parse(String configurationXml) {
    ApDeviceDescriptor descriptor = new ApDeviceDescriptor();
    if (!descriptor.matches(configurationXml)) {
      return null;
    }

    return descriptor;
  }

  @Override
  public boolean matches(String configurationXml) {
    boolean matches = super.matches(configurationXml);
    if (matches && super.getDomain().equals("schemas-mi-com") && getType() == Urn.Type.DEVICE) {
      return true;
    }
    return false;
  }
}

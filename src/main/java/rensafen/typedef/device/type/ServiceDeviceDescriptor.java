package rensafen.typedef.device.type;

public class ServiceDeviceDescriptor extends Urn {


  /**
   * Returns null unless the text is a urn of the schemas-mi-com domain and the service type, and a
   * new descriptor otherwise.
   */
  public static ServiceDeviceDescriptor parse(String configurationXml) {
    ServiceDeviceDescriptor descriptor = new ServiceDeviceDescriptor();
    if (!descriptor.matches(configurationXml)) {
      return null;
    }

    return descriptor;
  }

  @Override
  public boolean matches(String configurationXml) {
    boolean matches = super.matches(configurationXml);
    if (matches && super.getDomain().equals("schemas-mi-com") && getType() == Urn.Type.SERVICE) {
      return true;
    }
    return false;
  }

}

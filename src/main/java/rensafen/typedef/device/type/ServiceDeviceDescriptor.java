package rensafen.typedef.device.type;

public class ServiceDeviceDescriptor extends Urn {


  /**
   * Returns null when the base Urn check fails and a new descriptor otherwise, so only Urn.matches
   * decides the result.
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
    return matches;
  }

}

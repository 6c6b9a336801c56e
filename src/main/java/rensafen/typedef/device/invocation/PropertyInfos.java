package rensafen.typedef.device.invocation;

import rensafen.typedef.device.Service;

/**
 * Builds an empty property request for a service; the caller adds the properties it wants.
 */
public class PropertyInfos {

    public static PropertyInfo create(Service service) {
        return new PropertyInfo(service.getDeviceId(), service.getType());
    }
}

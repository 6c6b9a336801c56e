/*
 * Abstract base that holds one Service, which is null until setService stores one; getService
 * returns the value last set.
 */
package rensafen.api.transmitter.device;

import rensafen.typedef.device.Service;

public abstract class ServiceHolder {

    private Service service;

    public ServiceHolder() {
        super();
        this.service = null;
    }

    public Service getService() {
        return this.service;
    }

    public void setService(Service service) {
        this.service = service;
    }
}

/*
 * Contract shared by the hotspot and Bluetooth discoverers: start watching for peers, report each
 * one found or lost to a single listener, and stop.
 */
package rensafen.service.transmitter.manipulator.discover;

import rensafen.typedef.serviceinfo.ServiceInfo;

public interface ServiceDiscover {
    void start();
    void disconnect(String id, String socketStr);
    void setListener(Listener listener);
    void stop();

    interface Listener {

        void onServiceFound(ServiceType type, ServiceInfo serviceInfo);

        void onServiceLost(ServiceType type, ServiceInfo serviceInfo);
    }
}

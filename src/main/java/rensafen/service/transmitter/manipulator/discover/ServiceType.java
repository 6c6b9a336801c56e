/*
 * Tags which discoverer reported a found or lost service.
 */
package rensafen.service.transmitter.manipulator.discover;

public enum ServiceType {
    AP,
    BT_SERVICE
}

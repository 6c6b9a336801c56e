/*
 * Selects which Connector implementation ConnectorFactory builds, hotspot (AP) or Bluetooth (BT).
 */
package rensafen.connector;

public enum ConnectionType {
    AP,
    BT
}

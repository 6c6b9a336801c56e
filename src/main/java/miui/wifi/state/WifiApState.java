/*
 * Declares four named hotspot states, with UNKNOWN first so its ordinal is zero.
 */
package miui.wifi.state;

public enum WifiApState {
    UNKNOWN, READY, SWITCHING, SWITCHED
}

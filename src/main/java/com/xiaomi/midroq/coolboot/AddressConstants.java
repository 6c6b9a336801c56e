package com.xiaomi.midroq.coolboot;

import rensafen.service.log.AppState;

/**
 * The hotspot the share-the-app screen opens: its address, the port its file server listens on and its password.
 * AP_PWD is filled once when the class loads, and it is not final.
 */
public class AddressConstants {
    public static final int AP_PORT = 7007;
    public static final String AP_IP = "192.168.43.1";
    public static String AP_PWD = AppState.getApPassword();
}

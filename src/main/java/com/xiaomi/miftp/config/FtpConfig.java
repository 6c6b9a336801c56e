package com.xiaomi.miftp.config;

import com.xiaomi.miftp.util.CompatibleUtil;

/**
 * Build-wide settings of the FTP feature's screens.
 */
public class FtpConfig {
    /** Screens follow the device's rotation only on tablets; phones keep their set orientation. */
    public static boolean freeOrientation = CompatibleUtil.IS_TABLET;
}

package com.xiaomi.midroq.ad;

import android.content.Context;
import android.text.TextUtils;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.Locale.HexXorDecoderB;

import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderF;

public class AdDataCollector {
    private static final short[] encodedShorts;

    /**
     * Both conditions must hold. The version lookup runs only after isEligible passes, and a
     * version of zero counts as absent.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        // The package checked here is decoded from the shared encoded table.
        if (isEligible(packageName)
                && AppUtil.getPackageVersion(context,
                        com.bumptech.glide.load.a.c._u6dfu6e7u6e7u6e1u6e8.ۦۦۤۦ(encodedShorts,
                                5210003 ^ 0x4f7e12, 1493104 ^ 0x16c863, 1795030 ^ 0x1b6061)) > 0) {
            return true;
        }
        return false;
    }

    private static boolean matchesPackagePrefix(Context context, String eligiblePackage) {
        // Null or empty input returns false here, before startsWith is called on it.
        if (TextUtils.isEmpty(eligiblePackage)) {
            return false;
        }
        // Both the prefix and the package to look up are decoded from the shared encoded table.
        if (!eligiblePackage.startsWith(XorHexStringDecoderF.decodeSlice(encodedShorts,
                2967261 ^ 0x2d4749, 6303227 ^ 0x602df3, 2213887 ^ 0x21c46e))) {
            return false;
        }
        // Only a version above zero counts as installed, so zero or a negative result means not
        // found.
        return AppUtil.getPackageVersion(context, HexXorDecoderB.decodeSlice(encodedShorts,
                1100530 ^ 0x10cb6e, 2415904 ^ 0x24dd32, 944184 ^ 0xe6e19)) > 0;
    }

}

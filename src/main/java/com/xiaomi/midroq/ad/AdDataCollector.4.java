package com.xiaomi.midroq.ad;

import android.content.Context;
import android.content.Intent;
import androidx.core.d._u6e2u6e6u6dfu6e4;
import com.google.android.datatransport.runtime._u6dfu6e7u6e7u6e3;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.miftp.util.ThreadUtils;
import io.netty.channel.unix._u6dfu6dfu6e0u6e7u6e7;
import rensafen.service.log.RensaFenLog;

public class AdDataCollector {
    private static final short[] encodedStrings;

    public static void launchIntentUri(final Context context, final String uri) {
        ThreadUtils.executorService.execute(new Runnable() {
            // Encoded package names and log texts, decoded at runtime by offset, length and key
            private final short[] encodedLaunchStrings = {749, 737, 739, 672, 751, 736, 746, 764, 737, 743, 746,
                    672, 760, 747, 736, 746, 743, 736, 745, 637, 625, 627, 560, 614, 631, 639, 625, 627,
                    631, 560, 627, 631, 622, 631, 637, 629, 621, 2468, 2450, 2457, 2451, 2469, 2450, 2438,
                    2434, 2450, 2436, 2435, 1628, 1621, 1626, 1616, 1624, 1617, 1635, 1629, 1600, 1628,
                    1655, 1621, 1624, 1624, 1617, 1617, 1556, 1617, 1606, 1606, 1627, 1606, 1556};

            @Override
            public void run() {
                // A malformed URI or an unresolvable intent lands in the catch and is only logged.
                try {
                    Intent intent = Intent.parseUri(uri, 0);
                    // Component and selector from the URI are dropped, so resolution goes by
                    // action, data and the package set below.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Grant flags are cleared so the launched activity receives no URI read or
                    // write access through this app.
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // Required because the context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When neither check matches, no package is set and any matching app may
                    // handle the intent.
                    if (targetsFirstPackage(context, uri)) {
                        intent.setPackage(FlagXorDecoder.decodeString(encodedLaunchStrings, 0, 19, 654));
                    } else if (targetsSecondPackage(context, uri)) {
                        intent.setPackage(_u6dfu6dfu6e0u6e7u6e7._۟ۥۣ۟ۤ(encodedLaunchStrings, 19, 18, 542));
                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    RensaFenLog.logException(_u6dfu6e7u6e7u6e3._ۣۡۡۤ(encodedLaunchStrings, 37, 11, 2551),
                            _u6e2u6e6u6dfu6e4._ۡۥۨۦ(encodedLaunchStrings, 48, 23, 1588), e,
                            new Object[0]);
                }
            }
        });
    }

}

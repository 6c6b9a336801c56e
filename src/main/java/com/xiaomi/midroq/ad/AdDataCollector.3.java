package com.xiaomi.midroq.ad;

import android.content.Context;
import com.a.a.b._u6dfu6dfu6dfu6e5u6e6u6e7;
import com.google.android.gms.ads._u6e2u6e2u6e3u6df;
import com.google.android.gms.measurement.internal._u6dfu6dfu6dfu6e4u6e0u6e1;
import com.xiaomi.midroq.data.StringDecoder;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.RegionGate;
import com.xiaomi.midroq.util.AppUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.g._u6dfu6dfu6e1u6e2u6e8u6df;
import io.netty.handler.flush._u6dfu6e7u6e6u6e6u6e6;

import j$._u6dfu6e1u6e5u6e2u6e0;
import org.json.JSONObject;
import rensafen.service.log.RensaFenLog;

/**
 * Gathers device, locale and region values into a single JSON object.
 */
public class AdDataCollector {
    private static final short[] encodedShorts;

    // Keys are decoded from encodedShorts; on any failure the error is logged and null returned.
    private JSONObject buildDeviceInfo(Context context) {
        try {
            // A put with a null value drops that key instead of storing null, so the object can
            // hold fewer than seven entries.
            JSONObject info = new JSONObject();
            info.put(_u6dfu6dfu6dfu6e4u6e0u6e1._۟ۦۡۥۣ(encodedShorts, 0x7d5ff2 ^ 8216421, 1246843 ^ 0x13067f, 0x3f02f1 ^ 4132477), ServiceCallHelper.getDeviceValue());
            info.put(_u6dfu6e1u6e5u6e2u6e0._ۤۡۦۧ(encodedShorts, 0xe216c ^ 926199, 6834721 ^ 0x684a2a, 0x334692 ^ 3360542), AppUtil.getContextValue(context));
            // Stores the Locale object itself; the next line adds only its language code.
            info.put(_u6dfu6dfu6dfu6e5u6e6u6e7.ۦۡۦ۟(encodedShorts, 0x73a17f ^ 7578073, 8619313 ^ 0x838537, 0x841e83 ^ 8656074), com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getLocale());
            info.put(_u6e2u6e2u6e3u6df._۠ۡ۟(encodedShorts, 0x427028 ^ 4354180, 6454512 ^ 0x627cf8, 0x8e8862 ^ 9338996), com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getLocale().getLanguage());
            info.put(com.xiaomi.midroq.send.base.StringDecoder.decodeSegment(encodedShorts, 0x939df0 ^ 9674052, 6235025 ^ 0x5f2396, 0x9850eb ^ 9984190), RegionGate.getCountryCode());
            info.put(StringDecoder.decodeBlock(encodedShorts, 0x889ace ^ 8952437, 7364445 ^ 0x705f5f, 0x109b1 ^ 69268), AppUtil.getGlobalValue());
            info.put(_u6dfu6e7u6e6u6e6u6e6._ۤۦۥۧ(encodedShorts, 0x3c7649 ^ 3962612, 6663852 ^ 0x65aebb, 0x54dd3b ^ 5561186), AppUtil.getContextDetail(context));
            return info;
        } catch (Exception e) {
            // The empty array passes no format arguments to the message.
            RensaFenLog.logDebug(_u6dfu6dfu6e1u6e2u6e8u6df._۟ۡۧۤ۠(encodedShorts, 0x375e74 ^ 3628704, 8944798 ^ 0x887c95, 508786 ^ 0x7c47c), XorStringHelperExt.decodeTag(encodedShorts, 0x6b0af5 ^ 7014954, 4171079 ^ 0x3fa54c, 5932501 ^ 0x5a82cc), e, new Object[0]);
            return null;
        }
    }
}

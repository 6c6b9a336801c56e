package com.xiaomi.midroq.ad;

import android.content.Context;
import com.bundled.lib.core.util.text.codec.BundleKeyDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.ZeusUtilHelper;
import io.netty.channel.oio._u6dfu6dfu6e5u6e3u6e4;
import rensafen.service.log.RensaFenLog;
import org.json.JSONArray;
import org.json.JSONObject;

import xyz.doikki.videoplayer.ijk._u6dfu6e2u6e5u6e2u6e6;

public class AdDataCollector {
    /**
     * Builds one JSON object from the collected parts. The keys are kept encoded in
     * {@link #ENCODED_STRINGS}. Returns null if anything fails.
     */
    public String buildInfoJson(Context context, String md5List) {
        try {
            JSONObject root = new JSONObject();

            JSONObject deviceJson = buildDeviceInfo();
            // Every key is read from ENCODED_STRINGS with its own three XOR-built arguments, even
            // though different helpers are called, so changing any argument changes the key.
            root.put(_u6dfu6dfu6e5u6e3u6e4.ۥۥۣۥ(ENCODED_STRINGS, 0x39174d ^ 3741411, 8133877 ^ 0x7c1cff, 0x55ae2e ^ 5613221), deviceJson);

            JSONObject adsJson = buildAdInfo(context);
            root.put(BundleKeyDecoder.decode(ENCODED_STRINGS, 0x88f686 ^ 8976190, 2367917 ^ 0x2421a5, 0x16fc09 ^ 1505901), adsJson);

            JSONObject appJson = buildAppInfo();
            root.put(com.xiaomi.midroq.coolboot.StringDecryptor.decode(ENCODED_STRINGS, 0x75d667 ^ 7722919, 4799986 ^ 0x493df5, 0x443df4 ^ 4472373), appJson);

            // Anything buildJsonArray throws on a null or malformed md5List is caught below, so
            // the whole result becomes null.
            JSONArray md5Json = buildJsonArray(md5List);
            root.put(ZeusUtilHelper.decode(ENCODED_STRINGS, 0x73af2e ^ 7581417, 7536153 ^ 0x72fe12, 0x6dfc61 ^ 7206265), md5Json);

            JSONObject extJson = buildExtInfo(context);
            root.put(miui.wifi.ap.common.StringDecryptor.decode(ENCODED_STRINGS, 0x3af107 ^ 3862741, 7798614 ^ 0x76ff59, 0x6d8eae ^ 7178924), extJson);

            String json = root.toString();
            return json;
        } catch (Exception e) {
            RensaFenLog.e(_u6dfu6e2u6e5u6e2u6e6._ۡ۟۠ۦ(ENCODED_STRINGS, 0x5c5675 ^ 6051732, 7651962 ^ 0x74c271, 3824351 ^ 0x3a5874),
                    e.toString());
            return null;
        }
    }

    private static final short[] ENCODED_STRINGS;
}

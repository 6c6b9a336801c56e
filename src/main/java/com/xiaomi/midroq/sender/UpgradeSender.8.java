package com.xiaomi.midroq.sender;

import com.bumptech.glide.g.a._u6dfu6dfu6dfu6dfu6e5;
import com.facebook.ads.internal.settings.u6e6u6e4u6e6u6e0;
import com.google.android.material.e._u6e7u6e7u6e1u6e1;
import com.google.zxing.g.b._u6dfu6e6u6e2u6e1u6e7;
import com.xiaomi.midroq.ad.mint.XorStringDecoderB;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto._u6e3u6e7u6dfu6e1;
import com.zeus.gmc.sdk.mobileads.columbus.gson.stream._u6dfu6e5u6e8u6e1u6e0;
import io.netty.channel.pool._u6e1u6e1u6e6u6e1;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSender {
    private String value;

    public static class ApkListHelper {
        // All JSON keys are decoded from the class's encoded string table.
        public static String toJson(List<UpgradeApkEntity> apkList, UpgradeTypes.Mode mode) {
            // A null or empty list yields null, not an empty JSON document, so callers must handle
            // a null result.
            if(apkList==null){
                return null;
            }
            if(apkList.size() == 0){
                return null;
            }
            JSONObject topData = new JSONObject();
            JSONArray apkArray = new JSONArray();
            try {
                // One JSONException ends the whole loop: entries already added stay in the array
                // and later ones are dropped, yet a string is still returned.
                for (UpgradeApkEntity apk : apkList) {
                    JSONObject jsonObject = new JSONObject();
                    // Name and path are only sent for entries that are not marked safe.
                    if (!apk.isSafe()) {
                        jsonObject.put(_u6dfu6e6u6e2u6e1u6e7._ۢۥۣۢ(ENCODED_STRINGS,
                                0x218dac ^ 2198948, 2689989 ^ 0x290bc1, 0x3265b8 ^ 3305037), apk.getName());
                        jsonObject.put(_u6dfu6dfu6dfu6dfu6e5._۟ۧ۟۠۠(ENCODED_STRINGS,
                                0x26b095 ^ 2535577, 6511263 ^ 0x635a9b, 0x66dfa2 ^ 6740538), apk.getPath());
                    }
                    jsonObject.put(_u6e1u6e1u6e6u6e1._ۤ۟۠ۨ(ENCODED_STRINGS,
                            0x7bc37f ^ 8110959, 1501051 ^ 0x16e770, 0x17723d ^ 1538149), apk.getPackageName());
                    // The safe flag is written for every entry, so each entry shows whether name
                    // and path were included.
                    jsonObject.put(XorStringDecoderB.decode(ENCODED_STRINGS,
                            0x718de6 ^ 7441917, 5088800 ^ 0x4da624, 0x4b4494 ^ 4935176), apk.isSafe());
                    jsonObject.put(u6e6u6e4u6e6u6e0._ۤۤۡۤ(ENCODED_STRINGS,
                            0x5c2c9c ^ 6040707, 1203799 ^ 0x125e5c, 0x529ed4 ^ 5413537), apk.getVersionCode());
                    jsonObject.put(_u6dfu6e5u6e8u6e1u6e0._۟ۢۤۤ۟(ENCODED_STRINGS,
                            0x4eb1eb ^ 5157313, 9663910 ^ 0x9375ad, 0x8f9c5a ^ 9408598), apk.getVersionName());
                    apkArray.put(jsonObject);
                }
            }  catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                topData.put(_u6e7u6e7u6e1u6e1._۟ۢۡ۠۟(ENCODED_STRINGS,
                        0x40d3b3 ^ 4248454, 3067956 ^ 0x2ed030, 0x6458c0 ^ 6577542), apkArray);
                // The mode is sent as its enum ordinal, so reordering UpgradeTypes.Mode constants
                // changes the value sent. A null mode throws NullPointerException, which the
                // JSONException handler does not catch.
                topData.put(_u6e3u6e7u6dfu6e1._۠ۧۦ۟(ENCODED_STRINGS,
                        0x508844 ^ 5277821, 7450370 ^ 0x71af06, 0x8f6d6 ^ 586400), mode.ordinal());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return topData.toString();
        }
    }
}

package com.xiaomi.midroq.qrcode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Parcelable;
import android.util.Base64;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.exception.ExceptionStringDecoder;
import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {

    private static final short[] receiverEncodedShorts;
    public BtInfo btInfo;

    public static class ApInfo {
        public String ssid;
        public String password;
        private static final short[] encodedShorts = {(short) 1721, (short) 1721, (short) 465, (short) 453, (short) 1348, (short) 1373, (short) 2421, (short) 2429, (short) 2422, (short) 2410, (short) 2421, (short) 2418, (short) 2428, (short) 2410, (short) 2416, (short) 2423, (short) 2410, (short) 2421, (short) 920, (short) 924, (short) 3034, (short) 3034, (short) 3309, (short) 3321, (short) 3304, (short) 3313, (short) 1355, (short) 1359, (short) 432};

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            short[] encoded = encodedShorts;
            // Both fields follow the label with no separator, and a null field prints as "null".
            sb.append(_u6dfu6dfu6dfu6e5u6e7u6e4.ۥۧ۠ۦ(encoded, 0x8b8afa ^ 9145062, 6211022 ^ 0x5ec5cf, 0x84a3e4 ^ 8692340));
            sb.append(ssid);
            sb.append(password);
            return sb.toString();
        }
    }

    public static class BtInfo {
        public boolean supportP2p;
        public boolean support5G;
        public String btAddress;
        private static final short[] btEncodedShorts = {(short) 1921, (short) 1924, (short) 735, (short) 653, (short) 1803, (short) 1865, (short) 1319, (short) 1314, (short) 911, (short) 989, (short) 2231, (short) 2293};

        // Parses a Base64-encoded JSON payload; returns null if it cannot be read.
        public static BtInfo parse(String response) {
            try {
                // The payload must be a single Base64 line, and the decoded bytes become text in
                // the platform's default charset.
                JSONObject json = new JSONObject(new String(Base64.decode(response, Base64.NO_WRAP)));
                BtInfo info = new BtInfo();
                short[] encoded = btEncodedShorts;
                // A missing address key yields an empty string rather than null.
                info.btAddress = json.optString(ClassLookup.decodeShorts(encoded, 0, 7516377 ^ 0x72b0db, 0x86caaa ^ 8834378));
                // A missing or non-numeric flag reads as 0, so it defaults to false, and any
                // nonzero value counts as true.
                info.support5G = json.optInt(ClassLookup.decodeShorts(encoded, 0x4c9ee9 ^ 5021419, 6774965 ^ 0x6760b7, 0x7e8e0e ^ 8293604)) != 0;
                info.supportP2p = json.optInt(ClassLookup.decodeShorts(encoded, 0x8194ae ^ 8492202, 6175354 ^ 0x5e3a78, 0x1de98e ^ 1961717)) != 0;
                return info;
            } catch (Exception exception) {
                // Bad Base64 and malformed JSON both end here, so callers must handle a null
                // result.
                exception.printStackTrace();
                return null;
            }
        }
    }
}

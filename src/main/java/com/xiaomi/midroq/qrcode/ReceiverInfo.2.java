package com.xiaomi.midroq.qrcode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.ads_identifier.u6e6u6df;

import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {
    private static final short[] decodeTable;
    public ApInfo apInfo;
    public BtInfo btInfo;
    public boolean autoConnect;
    public boolean btEnabled;
    public boolean secure;
    public int port;
    public String apName;
    public String btAddress;

    // The payload is Base64 (no wrap) encoded JSON; its keys are decoded from decodeTable.
    public static ReceiverInfo fromQrCode(String str) {
        try {
            JSONObject jSONObject = new JSONObject(new String(Base64.decode(str, Base64.NO_WRAP)));
            ReceiverInfo receiverInfo = new ReceiverInfo();
            // A missing string key gives an empty string, not null. Each key takes two decodeTable
            // entries, at offsets 0, 2, up to 14.
            receiverInfo.apName = jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 0, 2, 3179));
            receiverInfo.btAddress = jSONObject.optString(u6e6u6df._ۣۡۨ۟(decodeTable, 2, 2, 1263));
            // optInt gives 0 for a missing key, so an absent flag reads as false here and in the
            // other flags.
            receiverInfo.btEnabled = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 4, 2, 1698)) != 0;
            receiverInfo.apInfo = ApInfo.parse(jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 6, 2, 1484)));
            receiverInfo.btInfo = BtInfo.parse(jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 8, 2, 935)));
            receiverInfo.secure = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 10, 2, 2904)) != 0;
            receiverInfo.autoConnect = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 12, 2, 494)) != 0;
            // An absent port likewise becomes 0.
            receiverInfo.port = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 14, 2, 2562));
            return receiverInfo;
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure, such as malformed Base64 or JSON, returns null instead of a partly
            // filled object, so callers must check for null.
            return null;
        }
    }
}

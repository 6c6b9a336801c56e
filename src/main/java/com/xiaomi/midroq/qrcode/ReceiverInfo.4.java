package com.xiaomi.midroq.qrcode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Parcelable;
import android.util.Base64;
import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {

    private static final short[] stringTable;
    public String apName;
    public ApInfo apInfo;
    public String btAddress;
    public BtInfo btInfo;
    public boolean autoConnect;
    public boolean secure;
    public boolean btEnabled;
    public int port;

    /**
     * Builds a JSON object from the receiver fields and returns it Base64-encoded, or an empty
     * string if building fails.
     */
    public String toBase64Json() {
        try {
            // JSON keys are decoded from the encoded string table
            JSONObject object = new JSONObject();
            object.put(ClassLookup.decodeShorts(stringTable, 16, 2, 1908), apName);
            object.put(ClassLookup.decodeShorts(stringTable, 18, 2, 3101), btAddress);
            // Flags go out as the integers 1 or 0, not JSON booleans, so a reader must compare
            // numbers.
            object.put(ClassLookup.decodeShorts(stringTable, 20, 2, 1221), autoConnect ? 1 : 0);
            object.put(ClassLookup.decodeShorts(stringTable, 22, 2, 447), apInfo.getString());
            object.put(ClassLookup.decodeShorts(stringTable, 24, 2, 3181), btInfo.getString());
            object.put(ClassLookup.decodeShorts(stringTable, 26, 2, 2051), secure ? 1 : 0);
            object.put(ClassLookup.decodeShorts(stringTable, 28, 2, 480), btEnabled ? 1 : 0);
            object.put(ClassLookup.decodeShorts(stringTable, 30, 2, 354), port);
            // NO_WRAP keeps the output on a single line with no line breaks.
            return new String(Base64.encode(object.toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including null apInfo or btInfo, yields "" rather than null.
            return "";
        }
    }
}

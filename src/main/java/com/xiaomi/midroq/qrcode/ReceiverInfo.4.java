package com.xiaomi.midroq.qrcode;

import android.os.Parcelable;
import android.util.Base64;
import androidx.work.impl.a.b._u6dfu6e3u6e5u6e4u6df;
import com.android.support.u6e6u6dfu6e0u6e0;
import com.b.a.a.a.h.task._u6e7u6e0u6e1u6e7;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import ezvcard._u6e3u6e5u6e5u6e0;
import io.a.a.a.b._u6e2u6e7u6dfu6e7;
import io.netty.channel.oio._u6dfu6dfu6e5u6e3u6e4;
import io.netty.handler.codec.json._u6dfu6e3u6e2u6e1u6e3;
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
            object.put(_u6e7u6e0u6e1u6e7._ۧۤۧۥ(stringTable, 16, 2, 1908), apName);
            object.put(_u6e8u6e3u6e3._۟۟۠۟۟ۡ(stringTable, 18, 2, 3101), btAddress);
            // Flags go out as the integers 1 or 0, not JSON booleans, so a reader must compare
            // numbers.
            object.put(_u6dfu6dfu6e5u6e3u6e4.ۥۥۣۥ(stringTable, 20, 2, 1221), autoConnect ? 1 : 0);
            object.put(_u6e3u6e5u6e5u6e0._ۢۤ۠ۨ(stringTable, 22, 2, 447), apInfo.getString());
            object.put(_u6e2u6e7u6dfu6e7._۟ۢۥۣۢ(stringTable, 24, 2, 3181), btInfo.getString());
            object.put(_u6dfu6e3u6e5u6e4u6df._۟ۧۦۦۥ(stringTable, 26, 2, 2051), secure ? 1 : 0);
            object.put(_u6dfu6e3u6e2u6e1u6e3._ۣ۟ۧۡۥ(stringTable, 28, 2, 480), btEnabled ? 1 : 0);
            object.put(u6e6u6dfu6e0u6e0._ۧۡ۠ۦ(stringTable, 30, 2, 354), port);
            // NO_WRAP keeps the output on a single line with no line breaks.
            return new String(Base64.encode(object.toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including null apInfo or btInfo, yields "" rather than null.
            return "";
        }
    }
}

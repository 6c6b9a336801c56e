package com.xiaomi.midroq.qrcode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import io.netty.util.internal._u6dfu6dfu6e0u6e8u6e2u6e0;

import org.json.JSONObject;

public class ReceiverInfo implements Parcelable {
    private static final short[] stringData;
    public String apName;
    public String btAddress;
    public boolean secure;
    public boolean autoConnect;
    public int port;
    public boolean btEnabled;
    public ApInfo apInfo;
    public BtInfo btInfo;

    /**
     * Fields are written in a fixed order, and the reader must read them back in exactly that
     * order. apInfo and btInfo must be non-null here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apName);
        dest.writeString(this.btAddress);
        dest.writeByte((byte) (this.autoConnect ? 1 : 0));
        dest.writeString(this.apInfo.getString());
        dest.writeString(this.btInfo.getString());
        dest.writeByte((byte) (this.secure ? 1 : 0));
        dest.writeByte((byte) (this.btEnabled ? 1 : 0));
        dest.writeInt(this.port);
    }

    public static class ApInfo {
        public String ssid;
        public String ip;
        public int port;
        public String password;
        private static final short[] stringData = {1721, 1721, 465, 453, 1348, 1373, 2421, 2429, 2422, 2410, 2421, 2418,
                2428, 2410, 2416, 2423, 2410, 2421, 920, 924, 3034, 3034, 3309, 3321, 3304, 3313, 1355, 1359, 432};

        /**
         * Decodes a Base64 (NO_WRAP) JSON payload. Any decode or JSON failure returns null instead
         * of throwing, so callers must check for null.
         */
        public static ApInfo parse(String qrCodeInfo) {
            try {
                String apInfo = new String(Base64.decode(qrCodeInfo, Base64.NO_WRAP));
                JSONObject json = new JSONObject(apInfo);
                ApInfo rc = new ApInfo();
                // optString yields an empty string rather than null when a key is absent.
                rc.ssid = json.optString(ClassLookup.decodeShorts(stringData, 0, 2, 1738));
                rc.password = json.optString(_u6dfu6dfu6e0u6e8u6e2u6e0._۟ۧۤ۟ۤ(stringData, 2, 2, 417));
                String ip = json.optString(ClassLookup.decodeShorts(stringData, 4, 2, 1325));
                rc.ip = ip;
                // Fall back to a default address when the payload carries none
                if (TextUtils.isEmpty(ip)) {
                    rc.ip = ClassLookup.decodeShorts(stringData, 6, 12, 2372);
                }
                // optInt gives 0 when the key is missing or not numeric.
                int port = json.optInt(ClassLookup.decodeShorts(stringData, 18, 2, 1000));
                rc.port = port;
                // A zero port, whether absent or explicit, is replaced by 8181.
                if (port == 0) {
                    rc.port = 8181;
                }
                return rc;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}

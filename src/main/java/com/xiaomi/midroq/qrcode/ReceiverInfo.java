package com.xiaomi.midroq.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverInfo implements Parcelable {
    /**
     * Android rebuilds instances through this static CREATOR field. The parcel constructor is
     * private, so this is the only way to build one from a Parcel.
     */
    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new Parcelable.Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel source) {
            return new ReceiverInfo(source);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
    private static final short[] decodeTable = {3077, 3078, 1158, 1163, 1739, 1729, 1453, 1468, 965, 979, 2859, 2873, 412, 415, 2676, 2673, 1818, 1817, 3188, 3193, 1196, 1190, 478, 463, 3087, 3097, 2160, 2146, 402, 401, 276, 273};
    public BtInfo btInfo = new BtInfo();
    /**
     * This default applies only to the no-arg constructor; unparcelling always overwrites it.
     */
    public boolean autoConnect = true;
    public ApInfo apInfo = new ApInfo();
    public String apName;
    public String btAddress;
    public boolean secure;
    public int port;
    public boolean btEnabled;

    public ReceiverInfo() {
    }

    // Fields are read in the order they were written to the parcel.
    private ReceiverInfo(Parcel source) {
        apName = source.readString();
        btAddress = source.readString();
        // Only a byte of exactly 1 reads as true; 0 or any other value gives false.
        autoConnect = source.readByte() == 1;
        apInfo = ApInfo.parse(source.readString());
        btInfo = BtInfo.parse(source.readString());
        btEnabled = source.readByte() == 1;
        secure = source.readByte() == 1;
        port = source.readInt();
    }
}

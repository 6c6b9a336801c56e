package com.xiaomi.midroq.qrcode;

import android.os.Parcelable;
import android.text.TextUtils;

public class ReceiverInfo implements Parcelable {

    public int port;
    public boolean autoConnect;
    public boolean secure;
    public String apName;
    public String btAddress;
    public ApInfo apInfo;
    public BtInfo btInfo;


    public boolean btEnabled;

    /**
     * Without apInfo these getters return an empty string instead of throwing.
     */
    public String getSsid() {
        return apInfo != null ? apInfo.ssid : "";
    }

    public String getPassword() {
        return apInfo != null ? apInfo.password : "";
    }

    public String getIp() {
        return apInfo != null ? apInfo.ip : "";
    }

    /**
     * Reads apInfo.port, not the port field, and gives 0 when apInfo is absent.
     */
    public int getPort() {
        return apInfo != null ? apInfo.port : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBtAddress() {
        return btInfo != null ? btInfo.btAddress : "";
    }

    public boolean is5GSupported() {
        return btInfo != null ? btInfo.support5G : false;
    }

    public boolean isP2pSupported() {
        return btInfo != null ? btInfo.supportP2p : false;
    }

    public boolean isBtAvailable() {
        return btInfo != null ? true : false;
    }

    public boolean isReady() {
        return btEnabled;
    }

    /**
     * Version is read from the port field.
     */
    public int getVersion() {
        return port;
    }

    public boolean isEncrypted() {
        return autoConnect;
    }

    public boolean isSecure() {
        return secure;
    }

    /**
     * True only when apName and btAddress are non-null and non-empty, and both info objects exist
     * and pass their own isValid checks.
     */
    public boolean isConfigValid() {
        if (!TextUtils.isEmpty(this.apName) && !TextUtils.isEmpty(this.btAddress) && this.apInfo != null && this.btInfo != null) {
            if (!this.apInfo.isValid()) {
                return false;
            } else {
                return this.btInfo.isValid();
            }
        } else {
            return false;
        }
    }
}

/*
 * Holds the header of a server response as Gson-mapped fields (code, msg, server, status, time,
 * version), each with a plain getter and setter. toString joins each value after a label that
 * ClassLookup.decodeShorts builds from a slice of encData.
 */
package com.xiaomi.midroq.network.privacy.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.gson.annotations.SerializedName;

public class Head {
    /**
     * Gson matches this field to the JSON key given here, so the key must stay the same even if
     * the field is renamed.
     */
    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "msg")
    private String msg;

    @SerializedName(value = "server")
    private String server;

    @SerializedName(value = "status")
    private int status;

    /**
     * A long, unlike the int code and status, so large numeric time values fit without overflow.
     */
    @SerializedName(value = "time")
    private long time;

    @SerializedName(value = "version")
    private String version;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getServer() {
        return server;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // A null msg, server or version is written as the text null, since StringBuilder.append
        // does so for a null String.
        StringBuilder s = new StringBuilder();

        s.append(ClassLookup.decodeShorts(encData, 0, 6, 0x368));
        s.append(code);

        // Slices are not read in array order: the msg label starts at offset 24 but comes before
        // the status label at offset 6.
        s.append(ClassLookup.decodeShorts(encData, 24, 7, 0x47A));
        s.append(msg);

        s.append(ClassLookup.decodeShorts(encData, 6, 10, 0x43A));
        s.append(status);

        s.append(ClassLookup.decodeShorts(encData, 16, 8, 0xB24));
        s.append(time);

        s.append(ClassLookup.decodeShorts(encData, 31, 10, 0x745));
        s.append(server);

        // This last slice ends at 41 + 11 = 52, the array's length; the six slices (0–6, 6–16,
        // 16–24, 24–31, 31–41, 41–52) cover encData exactly once.
        s.append(ClassLookup.decodeShorts(encData, 41, 11, 0x9F4));
        s.append(version);

        return s.toString();
    }

    // Encoded label segments, read as (offset, length, key) in toString()
    private static final short[] encData = {779, 775, 780, 781, 850, 840,
            1046, 1050, 1097, 1102, 1115, 1102, 1103, 1097, 1024, 1050, 2824, 2820, 2896,
            2893, 2889, 2881, 2846, 2820, 1110, 1114, 1047, 1033, 1053, 1088, 1114, 1897,
            1893, 1846, 1824, 1847, 1843, 1824, 1847, 1919, 1893, 2520, 2516, 2434, 2449,
            2438, 2439, 2461, 2459, 2458, 2510, 2516
    };
}

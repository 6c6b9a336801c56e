/*
 * Extends the privacy request body with an integer idStatus that Gson serializes under "idStatus".
 * toString appends a label decoded at runtime and then the status to the parent's text. The nested
 * Builder makes a revoke body by copying every field of an existing PrivacyRequestBody and adding
 * its own status.
 */
package com.xiaomi.midroq.network.privacy.model;

import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.google.gson.annotations.SerializedName;

public class RevokeRequestBody extends PrivacyRequestBody {

    @SerializedName("idStatus")
    private int idStatus;

    public RevokeRequestBody(String pkg, long timestamp, String idType,
                             String idContent, String miuiVersion,
                             String apkVersion, String language, String region,
                             int idStatus) {
        super(pkg, timestamp, idType, idContent, miuiVersion, apkVersion, language, region);
        this.idStatus = idStatus;
    }

    public int getStatus() {
        return idStatus;
    }

    public void setStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    /**
     * The twelve shorts become label text only through decodeChars, which passes the array, the
     * range and the key from getKey to _u6e2u6e3u6e6u6e2._۟ۦۣ۠۠ unchanged and returns its result.
     */
    private static final short[] encodedKey = {2284 , 2272 , 2217 , 2212 , 2195 , 2228 , 2209 , 2228 , 2229 , 2227 , 2298 , 2272 }; private static int getKey(){ return 0x8c0 ; } private static String decodeChars(short[] c,int s,int i,int k){ return _u6e2u6e3u6e6u6e2._۟ۦۣ۠۠(c, s, i, k); }
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // Offset 0 and length 12 span the whole array, so resizing encodedKey means changing this
        // count too.
        sb.append(decodeChars(encodedKey , 0 ,12 ,getKey()));
        sb.append(idStatus);
        return sb.toString();
    }

    public static class Builder extends PrivacyRequestBody.Builder {

        /**
         * Stays 0 unless setIdStatus runs before build.
         */
        private int idStatus;

        public RevokeRequestBody build(PrivacyRequestBody privacyRequestBody) {
            return new RevokeRequestBody(
                    privacyRequestBody.pkg, privacyRequestBody.timestamp, privacyRequestBody.idType,
                    privacyRequestBody.idContent, privacyRequestBody.miuiVersion,
                    privacyRequestBody.apkVersion, privacyRequestBody.language,
                    privacyRequestBody.region, this.idStatus);
        }

        public void setIdStatus(int status) {
            this.idStatus = status;
        }
    }
}

/*
 * Holds the fields of a privacy request: seven strings and a long timestamp, which Gson maps to
 * JSON under the keys named in each @SerializedName. Callers either pass all eight values to the
 * constructor or set them one at a time on the nested Builder, whose build() forwards its fields
 * to that same constructor. Once a body is built, setTimestamp is the only way to change a field.
 * toString writes every field after a label taken from its own slice of encodedShorts.
 */
package com.xiaomi.midroq.network.privacy.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.gson.annotations.SerializedName;
import com.miui.miapm.block.util.HexXorDecoderB;

import rensafen.service.log.StringCodec;

public class PrivacyRequestBody {
    /**
     * Gson reads and writes these fields by reflection, not through the getters. Renaming a field
     * therefore keeps its JSON key, but changing a SerializedName value changes the wire format.
     */
    @SerializedName(value = "region")
    protected String region;
    @SerializedName(value = "idContent")
    protected String idContent;
    @SerializedName(value = "idType")
    protected String idType;
    @SerializedName(value = "miuiVersion")
    protected String miuiVersion;
    @SerializedName(value = "pkg")
    protected String pkg;
    @SerializedName(value = "language")
    protected String language;
    /**
     * As a primitive long, timestamp is 0 rather than absent when never set, and Gson writes it as
     * a JSON number.
     */
    @SerializedName(value = "timestamp")
    protected long timestamp;
    @SerializedName(value = "apkVersion")
    protected String apkVersion;

    /**
     * The parameter order (pkg, timestamp, idType, idContent, miuiVersion, apkVersion, language,
     * region) differs from the field order above. Seven of the eight parameters are Strings, so
     * swapping two of them still compiles. Values are stored as given, null included.
     */
    public PrivacyRequestBody(String pkg, long timestamp, String idType, String idContent,
                              String miuiVersion, String apkVersion, String language, String region) {
        this.pkg = pkg;
        this.timestamp = timestamp;
        this.idType = idType;
        this.idContent = idContent;
        this.miuiVersion = miuiVersion;
        this.apkVersion = apkVersion;
        this.language = language;
        this.region = region;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getIdContent() {
        return idContent;
    }

    public String getIdType() {
        return idType;
    }

    public String getLanguage() {
        return language;
    }

    public String getMiuiVersion() {
        return miuiVersion;
    }

    public String getPkg() {
        return pkg;
    }

    public String getRegion() {
        return region;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * This is the only mutator on a built body, so a caller can restamp it without rebuilding.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each setter returns this, so calls chain as new Builder().setPkg(p).setRegion(r).build().
     * Any field left unset keeps the default from the Builder constructor.
     */
    public static class Builder {
        protected String pkg;
        protected long timestamp;
        protected String idType;
        protected String idContent;
        protected String miuiVersion;
        protected String apkVersion;
        protected String language;
        protected String region;

        /**
         * Each String starts as empty rather than null, so a body built without setters carries
         * empty strings. timestamp is not assigned here and stays at the long default of 0. The
         * setters do no checking, so passing null replaces the empty default with null.
         */
        public Builder() {
            pkg = "";
            idType = "";
            idContent = "";
            miuiVersion = "";
            apkVersion = "";
            language = "";
            region = "";
        }

        /**
         * Each call creates a new body from the current field values. One Builder can therefore
         * produce several bodies, and later setter calls do not change bodies already built.
         */
        public PrivacyRequestBody build() {
            return new PrivacyRequestBody(pkg, timestamp, idType, idContent, miuiVersion, apkVersion, language, region);
        }

        public Builder setApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
            return this;
        }

        public Builder setIdContent(String idContent) {
            this.idContent = idContent;
            return this;
        }

        public Builder setIdType(String idType) {
            this.idType = idType;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setMiuiVersion(String miuiVersion) {
            this.miuiVersion = miuiVersion;
            return this;
        }

        public Builder setPkg(String pkg) {
            this.pkg = pkg;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

    // Encoded labels used by toString(); each is read as (offset, length, key).
    private static final short[] encodedShorts = new short[]{2330,
            2305,
            2317,
            2384,
            1761,
            1700,
            1705,
            1689,
            1716,
            1725,
            1704,
            1783,
            2654,
            2587,
            2582,
            2609,
            2589,
            2588,
            2566,
            2583,
            2588,
            2566,
            2632,
            2055,
            2118,
            2114,
            2142,
            2114,
            2173,
            2126,
            2137,
            2136,
            2114,
            2116,
            2117,
            2065,
            2620,
            2660,
            2681,
            2685,
            2677,
            2659,
            2660,
            2673,
            2685,
            2656,
            2602,
            467,
            414,
            399,
            404,
            425,
            410,
            397,
            396,
            406,
            400,
            401,
            453,
            603,
            539,
            534,
            537,
            528,
            534,
            514,
            528,
            530,
            589,
            715,
            661,
            642,
            640,
            654,
            648,
            649,
            733
    };
    /**
     * Each label and value pair is built in its own StringBuilder and then appended to the result.
     * The fields come out in the order pkg, idType, idContent, miuiVersion, timestamp, apkVersion,
     * language, region.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        // Each call passes an offset, a length and a key. The eight slices run 0-4, 4-12, 12-23,
        // 23-36, 36-47, 47-59, 59-69 and 69-77, so they sit end to end and cover all 77 entries.
        // Changing one length shifts every later offset, and each key must stay with its slice.
        stringBuilder1.append(ClassLookup.decodeShorts(encodedShorts, 0, 4, 2410));
        // StringBuilder.append writes a null String field as the text null, and this holds for
        // every String field below too.
        stringBuilder1.append(pkg);
        stringBuilder.append(stringBuilder1.toString());
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(ClassLookup.decodeShorts(encodedShorts, 4, 8, 1741));
        stringBuilder2.append(idType);
        stringBuilder.append(stringBuilder2.toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(ClassLookup.decodeShorts(encodedShorts, 12, 11, 2674));
        stringBuilder3.append(idContent);
        stringBuilder.append(stringBuilder3.toString());
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append(ClassLookup.decodeShorts(encodedShorts, 23, 13, 2091));
        stringBuilder4.append(miuiVersion);
        stringBuilder.append(stringBuilder4.toString());
        StringBuilder stringBuilder5 = new StringBuilder();
        stringBuilder5.append(ClassLookup.decodeShorts(encodedShorts, 36, 11, 2576));
        // This uses append(long), so the timestamp prints as decimal digits, for example 0 when a
        // Builder never set it.
        stringBuilder5.append(timestamp);
        stringBuilder.append(stringBuilder5.toString());
        StringBuilder stringBuilder6 = new StringBuilder();
        stringBuilder6.append(ClassLookup.decodeShorts(encodedShorts, 47, 12, 511));
        stringBuilder6.append(apkVersion);
        stringBuilder.append(stringBuilder6.toString());
        StringBuilder stringBuilder7 = new StringBuilder();
        stringBuilder7.append(ClassLookup.decodeShorts(encodedShorts, 59, 10, 631));
        stringBuilder7.append(language);
        stringBuilder.append(stringBuilder7.toString());
        StringBuilder stringBuilder8 = new StringBuilder();
        // The last slice ends at index 77, which is the array's length. A new field would need its
        // label entries added to the array and the next free offset.
        stringBuilder8.append(ClassLookup.decodeShorts(encodedShorts, 69, 8, 743));
        stringBuilder8.append(region);
        stringBuilder.append(stringBuilder8.toString());
        return stringBuilder.toString();
    }

}

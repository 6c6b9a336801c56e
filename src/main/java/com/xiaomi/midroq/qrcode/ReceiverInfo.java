/*
 * Holds the connection details a receiver advertises: an access point part (ssid, password, ip,
 * port), a Bluetooth part (address plus 5G and P2P flags) and a few top-level fields. It converts
 * them to and from a Base64 JSON string, as used for a QR payload, and an Android Parcel.
 * fromQrCode and toBase64Json handle the outer record. The nested ApInfo and BtInfo each turn
 * themselves into their own Base64 JSON string with getString, store it as a plain string value in
 * the outer JSON or parcel, and read it back with parse. Every JSON key comes from
 * ClassLookup.decodeShorts over a short table with an offset, a length and a seed. Several nested
 * methods run as loops that hash a state string and switch on it, with transitions that also
 * depend on ProfileCrypto.getKeyValue and WelcomeDecoder.getKey.
 */
package com.xiaomi.midroq.qrcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.util.Base64;
import com.google.android.gms.ads_identifier.u6e6u6df;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.TextUtils;
import io.netty.util.internal._u6dfu6dfu6e0u6e8u6e2u6e0;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.xiaomi.miftp.listener.ByteDecoder;
import miui.message.StringDecoderC;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.video.cache.StringDecoder3;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.HexStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;

/**
 * Carries the data both ways: fromQrCode and the parcel constructor fill it, and toBase64Json and
 * writeToParcel emit it. The nested objects may end up null after reading, because their parse
 * methods return null on empty or unreadable text.
 */
public class ReceiverInfo implements Parcelable {
    /**
     * Android uses this creator to rebuild a ReceiverInfo from a Parcel through the private
     * constructor. newArray only allocates an array whose slots are all null.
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
    /**
     * Holds 32 shorts, read as 16 pairs of length 2. fromQrCode reads keys at offsets 0 to 14 and
     * toBase64Json writes keys at offsets 16 to 30, each with its own seed. A payload from
     * toBase64Json is read back by fromQrCode only when each matching pair of entries decodes to
     * the same key.
     */
    private static final short[] decodeTable = {3077, 3078, 1158, 1163, 1739, 1729, 1453, 1468, 965, 979, 2859, 2873, 412, 415, 2676, 2673, 1818, 1817, 3188, 3193, 1196, 1190, 478, 463, 3087, 3097, 2160, 2146, 402, 401, 276, 273};
    /**
     * Starts as an empty instance so that a new ReceiverInfo can be serialised without a null
     * check. Reading a payload can replace it with null.
     */
    public BtInfo btInfo = new BtInfo();
    /**
     * Defaults to true. isEncrypted returns this field. It is written as 1 or 0 in JSON and as a
     * byte in the parcel.
     */
    public boolean autoConnect = true;
    /**
     * Same default rule as btInfo. Its port is separate from the outer port field below.
     */
    public ApInfo apInfo = new ApInfo();
    public String apName;
    public String btAddress;
    public boolean secure;
    /**
     * Returned by getVersion. getPort returns apInfo.port instead.
     */
    public int port;
    /**
     * Returned by isReady.
     */
    public boolean btEnabled;

    /**
     * Keeps the field defaults: autoConnect true, empty nested objects, null strings, false flags
     * and port 0.
     */
    public ReceiverInfo() {
    }

    // Fields are read in the order they were written to the parcel.
    private ReceiverInfo(Parcel source) {
        apName = source.readString();
        btAddress = source.readString();
        // Only the byte 1 reads as true; any other value, including 2, reads as false.
        // writeToParcel only ever writes 0 or 1.
        autoConnect = source.readByte() == 1;
        // The nested parts travel as their Base64 JSON strings. An empty string gives a null
        // apInfo rather than an empty object, and the same holds for btInfo on the next line.
        apInfo = ApInfo.parse(source.readString());
        btInfo = BtInfo.parse(source.readString());
        secure = source.readByte() == 1;
        btEnabled = source.readByte() == 1;
        // Read last because writeToParcel writes it last. Reading in any other order would shift
        // every later value.
        port = source.readInt();
    }

    // The payload is Base64 (no wrap) encoded JSON; its keys are decoded from decodeTable.
    public static ReceiverInfo fromQrCode(String str) {
        try {
            // NO_WRAP matches the encoder in toBase64Json. Bad Base64 throws
            // IllegalArgumentException and text that is not a JSON object throws JSONException;
            // both are caught below.
            JSONObject jSONObject = new JSONObject(new String(Base64.decode(str, Base64.NO_WRAP)));
            ReceiverInfo receiverInfo = new ReceiverInfo();
            // optString returns an empty string when the key is missing, so apName and btAddress
            // become "" rather than null. This differs from the nested parse methods, which pass
            // null as the fallback.
            receiverInfo.apName = jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 0, 2, 3179));
            receiverInfo.btAddress = jSONObject.optString(u6e6u6df._ۣۡۨ۟(decodeTable, 2, 2, 1263));
            // optInt gives 0 for a missing or non-numeric key, and any non-zero value counts as
            // true. For example, 1 or 5 gives true, while a missing key gives false.
            receiverInfo.autoConnect = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 4, 2, 1698)) != 0;
            // The value is itself a Base64 JSON string produced by ApInfo.getString. If it is
            // missing, optString gives "" and ApInfo.parse returns null.
            receiverInfo.apInfo = ApInfo.parse(jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 6, 2, 1484)));
            receiverInfo.btInfo = BtInfo.parse(jSONObject.optString(ClassLookup.decodeShorts(decodeTable, 8, 2, 935)));
            receiverInfo.secure = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 10, 2, 2904)) != 0;
            receiverInfo.btEnabled = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 12, 2, 494)) != 0;
            // This is the outer port, not apInfo.port. A missing key leaves it at 0.
            receiverInfo.port = jSONObject.optInt(ClassLookup.decodeShorts(decodeTable, 14, 2, 2562));
            return receiverInfo;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" only when apInfo is null. If apInfo exists but its ssid key was absent, it
     * returns null, because ApInfo.parse uses null as the fallback. The same applies to
     * getPassword and getIp.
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
     * Reads the access point's port, not the outer port field. It returns 0 when apInfo is null or
     * the nested port key was missing.
     */
    public int getPort() {
        return apInfo != null ? apInfo.port : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads btInfo.btAddress, which can differ from the outer btAddress field. isConfigValid
     * checks only the outer one.
     */
    public String getBtAddress() {
        return btInfo != null ? btInfo.btAddress : "";
    }

    /**
     * Returns false when btInfo is null, otherwise the flag that BtInfo.parse set from a stored
     * value of exactly 1.
     */
    public boolean is5GSupported() {
        return btInfo != null ? btInfo.support5G : false;
    }

    public boolean isP2pSupported() {
        return btInfo != null ? btInfo.supportP2p : false;
    }

    /**
     * True whenever btInfo exists, even when its address is empty.
     */
    public boolean isBtAvailable() {
        return btInfo != null ? true : false;
    }

    public boolean isReady() {
        return btEnabled;
    }

    /**
     * Returns the outer port field.
     */
    public int getVersion() {
        return port;
    }

    /**
     * Returns autoConnect.
     */
    public boolean isEncrypted() {
        return autoConnect;
    }

    public boolean isSecure() {
        return secure;
    }

    /**
     * Requires, in order: a non-empty outer apName and btAddress, both nested objects present,
     * then ApInfo.isValid and BtInfo.isValid. For example, a record with an empty apName fails at
     * the first check and never reaches the nested validators.
     */
    public boolean isConfigValid() {
        if (!TextUtils.isEmpty(this.apName) && !TextUtils.isEmpty(this.btAddress) && this.apInfo != null && this.btInfo != null) {
            // Runs only after apInfo is known to be non-null, so calling isValid here cannot hit a
            // null reference.
            if (!this.apInfo.isValid()) {
                return false;
            } else {
                return this.btInfo.isValid();
            }
        } else {
            return false;
        }
    }


    public String toBase64Json() {
        try {
            // JSON keys are decoded from the encoded string table
            JSONObject object = new JSONObject();
            // apName is put directly, so a null apName leaves the key out of the JSON object;
            // org.json's put removes a key when given null.
            object.put(ClassLookup.decodeShorts(decodeTable, 16, 2, 1908), apName);
            object.put(ClassLookup.decodeShorts(decodeTable, 18, 2, 3101), btAddress);
            // Booleans are stored as 1 or 0, which fromQrCode reads back with optInt != 0.
            object.put(ClassLookup.decodeShorts(decodeTable, 20, 2, 1221), autoConnect ? 1 : 0);
            // Calls getString on apInfo with no null check. A null apInfo throws here, the catch
            // below turns the whole result into "", and the same applies to btInfo on the next
            // line.
            object.put(ClassLookup.decodeShorts(decodeTable, 22, 2, 447), apInfo.getString());
            object.put(ClassLookup.decodeShorts(decodeTable, 24, 2, 3181), btInfo.getString());
            object.put(ClassLookup.decodeShorts(decodeTable, 26, 2, 2051), secure ? 1 : 0);
            object.put(ClassLookup.decodeShorts(decodeTable, 28, 2, 480), btEnabled ? 1 : 0);
            object.put(ClassLookup.decodeShorts(decodeTable, 30, 2, 354), port);
            // Uses the platform default charset for getBytes, mirroring new String in fromQrCode.
            // NO_WRAP keeps the output on one line with no line breaks.
            return new String(Base64.encode(object.toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            // Failure gives an empty string, not null.
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the private constructor exactly: two strings, a byte, two nested
        // strings, two bytes, then the int.
        dest.writeString(this.apName);
        dest.writeString(this.btAddress);
        dest.writeByte((byte) (this.autoConnect ? 1 : 0));
        // apInfo and btInfo must be non-null here, because getString is called on them directly.
        // If getString fails it returns "", which the reader's parse turns into null.
        dest.writeString(this.apInfo.getString());
        dest.writeString(this.btInfo.getString());
        dest.writeByte((byte) (this.secure ? 1 : 0));
        dest.writeByte((byte) (this.btEnabled ? 1 : 0));
        dest.writeInt(this.port);
    }

    /**
     * Stores access point details. It serialises to a Base64 JSON object whose keys are all
     * decoded from encodedShorts.
     */
    public static class ApInfo {
        // Encoded data from which the JSON keys are decoded.
        private static final short[] encodedShorts = {1721, 1721, 465, 453, 1348, 1373, 2421, 2429, 2422, 2410, 2421,
                2418, 2428, 2410, 2416, 2423, 2410, 2421, 920, 924, 3034, 3034, 3309, 3321, 3304, 3313, 1355, 1359, 432};
        /**
         * ip, password and ssid stay null after parse when their keys are absent. port becomes 0
         * in that case.
         */
        public String ip;
        public String password;
        public int port;
        public String ssid;

        /**
         * Reads what getString writes: Base64 JSON under the same keys and flags. Empty or
         * unreadable text gives null.
         */
        public static ApInfo parse(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                // The Base64 flag here is an XOR of two constants. getString uses the same two
                // operands, masks[11] set to 7148931 XOR 0x6d1581, so both sides use the same
                // flag.
                JSONObject json = new JSONObject(new String(Base64.decode(text, 7148931 ^ 0x6d1581)));
                ApInfo info = new ApInfo();
                // Each key call passes the offset, length and seed as XOR pairs. getString passes
                // the same operands through its masks array, so both directions ask decodeShorts
                // for the same key. The null fallback leaves missing strings as null.
                info.ssid = json.optString(ClassLookup.decodeShorts(encodedShorts, 0x4d5000 ^ 5066772, 9091877 ^ 0x8abb27, 0x36dbc4 ^ 3592301), null);
                info.password = json.optString(ClassLookup.decodeShorts(encodedShorts, 0x19aaf9 ^ 1682159, 3964484 ^ 0x3c7e46, 0x36ecac ^ 3596337), null);
                info.ip = json.optString(ClassLookup.decodeShorts(encodedShorts, 0x6fad50 ^ 7318856, 4696428 ^ 0x47a96e, 0x79367 ^ 499686), null);
                // optInt gives 0 for a missing or non-numeric port.
                info.port = json.optInt(ClassLookup.decodeShorts(encodedShorts, 0x94fcb1 ^ 9764011, 6404182 ^ 0x61b854, 0x4ca64c ^ 5022583));
                return info;
            } catch (JSONException | IllegalArgumentException e) {
                return null;
            }
        }

        // Encodes ssid, password, ip and port as Base64 JSON; returns an empty string on failure.
        public String getString() {
            // masks holds boxed ints that later cases unbox as offsets, lengths, seeds and the
            // Base64 flag. A slot must be filled before a case reads it, or unboxing throws and
            // the method returns "".
            Object[] masks = null;
            JSONObject json = null;
            short[] ssidData = null;
            int ssidSeed = 0;
            short[] passwordData = null;
            int passwordSeed = 0;
            short[] ipData = null;
            int ipSeed = 0;
            short[] portData = null;
            int portSeed = 0;
            String result = null;
            // Starting state. Each pass maps str to a case through ClassLookup.hashOf.
            String str = "\u06e4\u06e4\u06e7";
            // The order of the steps is driven by the state string.
            while (true) {
                Exception error;
                // The key from hashOf is XORed with a constant and then matched. When nothing
                // matches, the default case repeats the loop with str unchanged.
                switch (ClassLookup.hashOf(str) ^ 0xdcde) {
                    case 41:
                        // Moves on only when the external check returns a positive value.
                        // Otherwise it loops again on the same state.
                        if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                            str = "\u06e3\u06df\u06e1";
                        }
                        continue;
                    case 1709340:
                        try {
                            // Puts the port under the key built from masks[8], masks[9] and
                            // portSeed. These are the same operands that parse uses for the port,
                            // so parse reads it back.
                            json.put(ClassLookup.decodeShorts(portData, 0x94fcb1 ^ ((Integer) masks[8]).intValue(),
                                    ((Integer) masks[9]).intValue() ^ 0x61b854, 0x4ca64c ^ portSeed), this.port);
                        } catch (Exception ex) {
                            error = ex;
                            // Leaving the switch with break goes straight to printing the error
                            // and returning "". Every successful step uses continue or return
                            // instead.
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e3\u06e8\u06e7";
                        continue;
                    case 1709399:
                        // Returns the Base64 string that the encoding case stored in result.
                        return result;
                    case 1709464:
                        str = "\u06e3\u06df\u06e1";
                        continue;
                    case 1711482:
                        // Fills the port-key operands that the port case unboxes later.
                        masks[5] = new Integer(5022583);
                        masks[8] = new Integer(9764011);
                        if (WelcomeDecoder.getKey() < 0) {
                            str = "\u06e1\u06e2\u06e6";
                        }
                        continue;
                    case 1711832:
                        try {
                            // Unboxing masks[5] throws if the slot is still null. The catch turns
                            // that into the error exit.
                            portSeed = (Integer) masks[5];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            str = "\u06e0\u06e1\u06e0";
                            continue;
                        }
                        str = "\u06e8\u06e7\u06e1";
                        continue;
                    case 1729117:
                        // Fills the ssid offset and length operands that the ssid case reads.
                        masks[2] = new Integer(5066772);
                        masks[3] = new Integer(9091877);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06e1\u06e6\u06e0";
                        }
                        continue;
                    case 1729214:
                        try {
                            // Puts the ip under the key built from masks[10], masks[4] and ipSeed,
                            // which match parse's ip operands. It also points portData at the
                            // shared table for the port step.
                            json.put(ClassLookup.decodeShorts(ipData,
                                    0x6fad50 ^ ((Integer) masks[10]).intValue(), ((Integer) masks[4]).intValue() ^ 0x47a96e,
                                    0x79367 ^ ipSeed), this.ip);
                            portData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (WelcomeDecoder.getKey() < 0) {
                            str = "\u06e6\u06e5\u06e5";
                        }
                        continue;
                    case 1729851:
                        // masks[12] feeds the password length and masks[7] feeds the ip seed.
                        masks[12] = new Integer(3964484);
                        masks[7] = new Integer(499686);
                        str = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e7\u06e8" : "\u06e1\u06e7\u06e3";
                        continue;
                    case 1730233:
                        // Allocates the 13 mask slots. This must happen before any case that
                        // writes or reads masks.
                        masks = new Object[13];
                        masks[0] = new Integer(3592301);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            _u6e0u6e3u6df._۟۟ۦۦۢ();
                            str = "\u06df\u06e6\u06e8";
                            continue;
                        }
                        str = "\u06e5\u06e7\u06e5";
                        continue;
                    case 1730295:
                        str = _u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠() <= 0 ? "\u06e6\u06e5\u06df" : "\u06e4\u06e4\u06e7";
                        continue;
                    case 1731291:
                        try {
                            // Builds the JSON object that the ssid, password, ip and port cases
                            // fill. It must exist before those cases run.
                            json = new JSONObject();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            str = "\u06e8\u06e2\u06e7";
                            continue;
                        }
                        str = "\u06e0\u06e5\u06e2";
                        continue;
                    case 1731580:
                        try {
                            // Encodes the finished JSON with the flag taken from masks[11], the
                            // same XOR operands as parse, so parse can decode the result.
                            result = new String(Base64.encode(json.toString().getBytes(),
                                    ((Integer) masks[11]).intValue() ^ 0x6d1581));
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            str = "\u06e7\u06e3";
                            continue;
                        }
                        str = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1732253:
                        try {
                            // passwordSeed comes from masks[1] and is used when the password key
                            // is decoded.
                            passwordSeed = (Integer) masks[1];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06df\u06e1\u06e0";
                        }
                        continue;
                    case 1733179:
                        masks[9] = new Integer(6404182);
                        // masks[11] later supplies the Base64 flag.
                        masks[11] = new Integer(7148931);
                        str = "\u06e8\u06e3\u06e1";
                        continue;
                    case 1733447:
                        str = "\u06e8\u06e5\u06e6";
                        continue;
                    case 1733509:
                        masks[1] = new Integer(3596337);
                        masks[6] = new Integer(1682159);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06e4\u06e0\u06e1";
                        }
                        continue;
                    case 1733539:
                        masks[10] = new Integer(7318856);
                        masks[4] = new Integer(4696428);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            str = "\u06e4\u06e0\u06e0";
                            continue;
                        }
                        str = "\u06e6\u06e2\u06e0";
                        continue;
                    case 1734201:
                        try {
                            // ssidSeed comes from masks[0], which the mask allocation case sets.
                            ssidSeed = (Integer) masks[0];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (WelcomeDecoder.getKey() >= 0) {
                            str = "\u06e7\u06df\u06df";
                            continue;
                        }
                        str = "\u06df\u06e7\u06e5";
                        continue;
                    case 1734563:
                        try {
                            // All four keys are decoded from the same encodedShorts table. Only
                            // the offsets, lengths and seeds differ between them.
                            ssidData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e0\u06e0\u06e7";
                        continue;
                    case 1735459:
                        try {
                            // Puts ssid under its key. A null ssid removes the key instead,
                            // because of org.json's put. It then readies passwordData and moves to
                            // the next state.
                            json.put(ClassLookup.decodeShorts(ssidData, 0x4d5000 ^ ((Integer) masks[2]).intValue(),
                                    ((Integer) masks[3]).intValue() ^ 0x8abb27, 0x36dbc4 ^ ssidSeed), this.ssid);
                            passwordData = encodedShorts;
                            str = "\u06e2\u06df\u06e0";
                            continue;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                    case 1735527:
                        try {
                            ipSeed = (Integer) masks[7];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06e5\u06e6\u06e1";
                        }
                        continue;
                    case 1735648:
                        try {
                            // Puts the password under the key from masks[6], masks[12] and
                            // passwordSeed, matching parse, then readies ipData for the ip step.
                            json.put(ClassLookup.decodeShorts(passwordData, 0x19aaf9 ^ ((Integer) masks[6]).intValue(),
                                    ((Integer) masks[12]).intValue() ^ 0x3c7e46, 0x36ecac ^ passwordSeed), this.password);
                            ipData = encodedShorts;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06df\u06e5\u06df";
                        continue;
                    default:
                        continue;
                }
                // Reached only through a break from one of the catch blocks above. The exception
                // is printed and the caller gets "".
                error.printStackTrace();
                return "";
            }
        }

        /**
         * Reads only ssid and password; ip and port play no part. valid starts false and is
         * returned when the state reaches its final case.
         */
        public boolean isValid() {
            String str = "\u06e4\u06e1\u06e7";
            boolean valid = false;
            boolean filled = false;
            while (true) {
                // The state hash is XORed with a different constant from getString. The default
                // case loops again with str unchanged.
                switch (ClassLookup.hashOf(str) ^ 0x1ac8c9) {
                    case 38:
                    case 25548:
                        str = "\u06e7\u06e3\u06e2";
                        continue;
                    case 2467:
                        str = "\u06e4\u06e1\u06e7";
                        continue;
                    case 3407:
                        return valid;
                    case 3819:
                        str = "\u06e8\u06e0\u06e7";
                        continue;
                    case 25131:
                        // An empty password breaks out of the switch, and the state is then set to
                        // the fixed string after the switch.
                        if (!TextUtils.isEmpty(this.password)) {
                            str = "\u06e5\u06e3\u06e0";
                            continue;
                        }
                        break;
                    case 25551:
                        break;
                    case 29205:
                        if (WelcomeDecoder.getKey() >= 0) {
                            str = "\u06e5\u06e5\u06df";
                            // Copies filled into valid. filled becomes true only in the case that
                            // sets it, so valid stays false unless that case has already run.
                            valid = filled;
                            continue;
                        }
                        str = "\u06e7\u06e8\u06e3";
                        valid = filled;
                        continue;
                    case 29258:
                        str = "\u06e7\u06e3\u06e2";
                        // Resets valid to false before moving to the next state.
                        valid = false;
                        continue;
                    case 29379:
                        // An empty ssid also breaks out of the switch to the fixed state below.
                        if (!TextUtils.isEmpty(this.ssid)) {
                            str = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e0\u06e5" : "\u06e0\u06e0\u06e2";
                            continue;
                        }
                        break;
                    case 30411:
                        filled = true;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e4\u06e8\u06e0";
                        continue;
                    case 31342:
                        str = "\u06e4\u06e5\u06e4";
                        continue;
                    default:
                        continue;
                }
                // Every break from the switch lands here, so each failed check continues from the
                // same state.
                str = "\u06e2\u06e2\u06e7";
            }
        }

        /**
         * Copies port, ssid, password and ip from the argument, in the order the states lead. A
         * null argument throws NullPointerException at the first copy. The reference fields are
         * shared with the argument, not duplicated.
         */
        public void set(ApInfo apInfo) {
            String str = "\u06e2\u06e6\u06e3";
            while (true) {
                // A break in this switch only leaves the switch, so the while loop continues with
                // the new state. An unmatched hash also loops again.
                switch (ClassLookup.hashOf(str) ^ 56483) {
                    case 1709124:
                        this.port = apInfo.port;
                        str = "\u06df\u06e3\u06df";
                        break;
                    case 1730049:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠();
                            break;
                        } else {
                            str = "\u06e2\u06e6\u06e3";
                            break;
                        }
                    case 1732540:
                        this.ssid = apInfo.ssid;
                        str = "\u06e1\u06e1\u06e0";
                        break;
                    case 1733219:
                        this.password = apInfo.password;
                        str = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e1\u06e1" : "\u06df\u06e8\u06e2";
                        break;
                    case 1733818:
                        this.ip = apInfo.ip;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            str = "\u06e0\u06e2\u06e4";
                            break;
                        } else {
                            str = "\u06e8\u06e0\u06df";
                            break;
                        }
                    case 1735640:
                        // Exits once every copy step has led to this state.
                        return;
                }
            }
        }
    }


    /**
     * Stores Bluetooth details: an address and two flags. It serialises to Base64 JSON with keys
     * decoded from btShorts.
     */
    public static class BtInfo {
        /**
         * Twelve shorts shared by the three keys. parse and getString pass the same offset, length
         * and seed operands for each key.
         */
        private static final short[] btShorts = new short[]{1921, 1924, 735, 653, 1803, 1865, 1319, 1314, 911, 989, 2231, 2293};
        public String btAddress;
        public boolean support5G;
        public boolean supportP2p;

        /**
         * Reads what getString writes: the address and the two flags stored as 0 or 1. Empty or
         * unreadable text gives null.
         */
        public static BtInfo parse(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                // The Base64 flag operands match getString's values[1] set to 7363814 XOR
                // 0x705ce4, so both sides use the same flag.
                JSONObject json = new JSONObject(new String(Base64.decode(text, 7363814 ^ 0x705ce4)));
                BtInfo info = new BtInfo();
                // The address key operands match getString's values[8], values[3] and keyOne from
                // values[0]. A missing address stays null.
                info.btAddress = json.optString(ClassLookup.decodeShorts(btShorts, 0x77055d ^ 7800155, 6178138 ^ 0x5e4558, 0x97352a ^ 9908332), null);
                // Only exactly 1 counts as true. A stored 2 gives false here, whereas the outer
                // fromQrCode treats any non-zero value as true. The operands match values[5],
                // values[9] and keyThree from values[6].
                info.support5G = json.optInt(ClassLookup.decodeShorts(btShorts, 0x4d3036 ^ 5058622, 771503 ^ 0xbc5ad, 0x47ace ^ 293236)) == 1;
                // The P2P key operands match values[2], values[4] and keyFour from values[7]. As
                // with 5G, only 1 reads as true.
                info.supportP2p = json.optInt(ClassLookup.decodeShorts(btShorts, 0x5504f9 ^ 5571827, 1365843 ^ 0x14d751, 0x7ebb14 ^ 8303571)) == 1;
                return info;
            } catch (JSONException | IllegalArgumentException e) {
                return null;
            }
        }

        // Returns this info as Base64-encoded JSON, or "" on failure.
        public String getString() {
            // support5GValue and supportP2pValue start at 0 and become 1 only when the matching
            // flag is set. flagTwo and flagOne carry the final 5G and P2P values into the JSON.
            int support5GValue = 0;
            int keyOne = 0;
            int keyThree = 0;
            int keyFour = 0;
            boolean has5G = false;
            int supportP2pValue = 0;
            int flagOne = 0;
            int flagTwo = 0;
            // key receives the 5G key name and keyName the P2P key name. Both are decoded before
            // the put that uses them.
            String key = null;
            String keyName = null;
            short[] shortsA = null;
            short[] shortsB = null;
            short[] shortsC = null;
            Object[] values = null;
            JSONObject json = null;
            String result = null;
            String state = "\u06e4\u06e4\u06df";
            while (true) {
                // The labels split the exits. break failed prints the error and returns "", break
                // tail skips to the state check after the error block, and a plain break goes to
                // the check just after the switch.
                tail: {
                    Exception e;
                    failed: {
                        // The dispatch works as in ApInfo.getString: the state hash is XORed with
                        // a constant, and the default case loops again with the state unchanged.
                        switch (ClassLookup.hashOf(state) ^ 0x1aaac6) {
                            case 351:
                                return result;
                            case 444:
                                // Sets the value that flagOne takes when supportP2p is true.
                                supportP2pValue = 1;
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06e8\u06e4\u06e0";
                                }
                                continue;
                            case 1056:
                            case 5900:
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06e8\u06e0\u06e3";
                                continue;
                            case 1059:
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06e1\u06e0\u06e1";
                                }
                                continue;
                            case 1061:
                                // Leaves through tail without touching flags or reporting an
                                // error.
                                break tail;
                            case 1124:
                                try {
                                    // The JSON object must exist before the address and flag puts.
                                    json = new JSONObject();
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (WelcomeDecoder.getKey() < 0) {
                                    state = "\u06e2\u06e0\u06e5";
                                }
                                continue;
                            case 1126:
                                state = "\u06e2\u06e5\u06e5";
                                continue;
                            case 3359:
                                values[9] = new Integer(771503);
                                values[7] = new Integer(8303571);
                                state = "\u06e5\u06e4\u06e6";
                                continue;
                            case 3397:
                                state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e4" : "\u06e1\u06e0\u06e1";
                                continue;
                            case 3452:
                                try {
                                    // Stores the 5G flag as 0 or 1 under the key decoded from the
                                    // 5G operands, then readies shortsC for decoding the P2P key.
                                    json.put(key, flagTwo);
                                    shortsC = btShorts;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06e5\u06e5\u06e4";
                                continue;
                            case 3521:
                                try {
                                    // When supportP2p is true, flagOne becomes supportP2pValue.
                                    // Otherwise break continues after the switch without changing
                                    // flagOne.
                                    if (this.supportP2p) {
                                        state = "\u06e7\u06e4\u06df";
                                        flagOne = supportP2pValue;
                                        continue;
                                    }
                                    break;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 3545:
                                try {
                                    // Decodes the P2P key from values[2], values[4] and keyFour.
                                    // These must already be filled, or unboxing a null throws and
                                    // the method returns "".
                                    keyName = ClassLookup.decodeShorts(shortsC, 0x5504f9 ^ ((Integer) values[2]).intValue(),
                                            ((Integer) values[4]).intValue() ^ 0x14d751, 0x7ebb14 ^ keyFour);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    state = "\u06e8\u06e1\u06df";
                                    continue;
                                }
                                state = "\u06df\u06df\u06e7";
                                continue;
                            case 4249:
                                // Allocates the ten value slots used as decode operands. This must
                                // run before any case that reads values.
                                values = new Object[10];
                                values[0] = new Integer(9908332);
                                state = "\u06e7\u06e1\u06e0";
                                continue;
                            case 4300:
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    state = "\u06e0\u06e0\u06e7";
                                    continue;
                                }
                                state = "\u06e6\u06e7\u06e5";
                                continue;
                            case 5218:
                                try {
                                    // Decodes the 5G key from values[5], values[9] and keyThree.
                                    key = ClassLookup.decodeShorts(shortsB,
                                            0x4d3036 ^ ((Integer) values[5]).intValue(),
                                            ((Integer) values[9]).intValue() ^ 0xbc5ad, 0x47ace ^ keyThree);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (WelcomeDecoder.getKey() < 0) {
                                    state = "\u06e5\u06e6\u06df";
                                }
                                continue;
                            case 5223:
                                try {
                                    // Encodes the finished JSON with the flag from values[1],
                                    // which matches parse.
                                    result = new String(Base64.encode(json.toString().getBytes(),
                                            ((Integer) values[1]).intValue() ^ 0x705ce4));
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06e0\u06e6\u06df";
                                continue;
                            case 5250:
                                try {
                                    keyFour = (Integer) values[7];
                                    state = "\u06df\u06e0\u06e0";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 5272:
                                try {
                                    // Takes a copy of support5G. The 5G branch below tests the
                                    // copy.
                                    has5G = this.support5G;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06e0\u06e5\u06df";
                                continue;
                            case 5345:
                                values[2] = new Integer(5571827);
                                values[4] = new Integer(1365843);
                                if (WelcomeDecoder.getKey() < 0) {
                                    state = "\u06e5\u06e4\u06e3";
                                }
                                continue;
                            case 5346:
                                values[1] = new Integer(7363814);
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06e1\u06e2\u06e6";
                                }
                                continue;
                            case 5358:
                                state = "\u06e6\u06e8\u06e2";
                                continue;
                            case 6233:
                                state = "\u06e1\u06e0\u06df";
                                // flagTwo takes support5GValue: 1 if the 5G flag was set,
                                // otherwise still 0.
                                flagTwo = support5GValue;
                                continue;
                            case 6305:
                                try {
                                    shortsA = btShorts;
                                    state = "\u06e7\u06e3\u06e2";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 6596:
                            case 28554:
                                state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e0\u06df" : "\u06df\u06e5\u06e0";
                                continue;
                            case 6628:
                                state = "\u06e4\u06e4\u06df";
                                continue;
                            case 7174:
                                try {
                                    // Puts the address under its key. A null btAddress removes the
                                    // key, so parse later leaves the address null and isValid
                                    // returns false.
                                    json.put(ClassLookup.decodeShorts(shortsA,
                                            0x77055d ^ ((Integer) values[8]).intValue(),
                                            ((Integer) values[3]).intValue() ^ 0x5e4558, 0x97352a ^ keyOne), this.btAddress);
                                    shortsB = btShorts;
                                    state = "\u06e7\u06e7\u06e8";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 7372:
                                values[6] = new Integer(293236);
                                values[5] = new Integer(5058622);
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06df\u06e6\u06e0";
                                continue;
                            case 25133:
                                try {
                                    // Stores the P2P flag as 0 or 1 under the decoded P2P key.
                                    json.put(keyName, flagOne);
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06e5\u06e8\u06e4";
                                }
                                continue;
                            case 25506:
                                // With support5G set, support5GValue becomes 1. Otherwise it
                                // leaves through tail and the value stays 0.
                                if (has5G) {
                                    support5GValue = 1;
                                    if (WelcomeDecoder.getKey() < 0) {
                                        state = "\u06e2\u06e2\u06df";
                                    }
                                    continue;
                                }
                                break tail;
                            case 26754:
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    state = "\u06e5\u06e0\u06e2";
                                    // Both branches set flagTwo to 0, covering a record without 5G
                                    // support.
                                    flagTwo = 0;
                                    continue;
                                }
                                state = "\u06df\u06e5\u06e0";
                                flagTwo = 0;
                                continue;
                            case 26790:
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    state = "\u06e7\u06e5\u06e5";
                                    // Both branches set flagOne to 0, covering a record without
                                    // P2P support.
                                    flagOne = 0;
                                    continue;
                                }
                                state = "\u06e8\u06e0\u06e3";
                                flagOne = 0;
                                continue;
                            case 27854:
                                try {
                                    keyThree = (Integer) values[6];
                                    state = "\u06e5\u06e8\u06e7";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 28480:
                                try {
                                    keyOne = (Integer) values[0];
                                    state = "\u06e3\u06e5\u06e2";
                                    continue;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            case 28516:
                                state = "\u06e1\u06e2\u06e7";
                                continue;
                            case 28544:
                                values[8] = new Integer(7800155);
                                values[3] = new Integer(6178138);
                                state = "\u06e3\u06df\u06e6";
                                continue;
                            case 28559:
                                break;
                            case 1734361:
                                state = "\u06e0\u06e6\u06df";
                                continue;
                            default:
                                continue;
                        }
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e5\u06e4\u06e7";
                        }
                        continue;
                    }
                    // Reached only through break failed from a catch block. The caller receives ""
                    // and the stack trace is printed.
                    e.printStackTrace();
                    return "";
                }
                // Reached through break tail. Only here can the state be moved on by the external
                // key check.
                if (WelcomeDecoder.getKey() < 0) {
                    state = "\u06e4\u06e1\u06e7";
                }
            }
        }

        /**
         * Requires only a non-empty address. The flags do not affect validity.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(btAddress);
        }

        /**
         * Copies supportP2p, support5G and btAddress from the argument. A null argument throws
         * NullPointerException at the first copy.
         */
        public void set(BtInfo btInfo) {
            String state = "\u06e6\u06e6\u06e0";
            while (true) {
                // An unmatched hash loops again with the state unchanged. The method returns only
                // when the final state is reached.
                switch (ClassLookup.hashOf(state) ^ 0x1abda8) {
                    case 2728:
                        this.supportP2p = btInfo.supportP2p;
                        state = "\u06df\u06e1\u06e8";
                        continue;
                    case 4818:
                        this.support5G = btInfo.support5G;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e4";
                        continue;
                    case 6894:
                        return;
                    case 29706:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e2\u06e5\u06df";
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e0";
                        continue;
                    case 32648:
                        this.btAddress = btInfo.btAddress;
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e0\u06e5" : "\u06e1\u06e7\u06e0";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public String toString() {
            // Returns the raw address, which is null when parse found no address key.
            return this.btAddress;
        }
    }
}

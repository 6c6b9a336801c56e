/*
 * Gson model of a privacy response with a raw data string and a Head. setHead and toString run as
 * state loops: ClassLookup.hashOf of a state string, XORed with a fixed constant, picks the switch
 * case, and each case sets the next state. toString builds its text from data, head and two
 * segments decoded from encodedChars by ClassLookup.decodeShorts. The offsets, lengths and keys
 * for those segments sit as Integers in a five-slot array and are combined with XOR constants
 * before use.
 */
package com.xiaomi.midroq.network.privacy.model;

import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.google.gson.annotations.SerializedName;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.util.internal._u6dfu6dfu6e0u6e8u6e2u6e0;

public class PrivacyResponse {
    /**
     * Source shorts for both decoded segments in toString; each decodeShorts call picks its own
     * start, length and key.
     */
    private static final short[] encodedChars = {1480, 1485, 1496, 1485, 1430, 1420, 2940};

    /**
     * Set by Gson from the JSON key data. toString appends it, and a null value shows as the text
     * null.
     */
    @SerializedName("data")
    private String data;

    /**
     * Set from the JSON key head. toString calls head.toString(), so it throws
     * NullPointerException while head is null.
     */
    @SerializedName("head")
    private Head head;

    public String getData() {
        return this.data;
    }

    public Head getHead() {
        return this.head;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHead(Head head) {
        // The lookup value of the state string selects the next step
        String state = "\u06e5\u06e4\u06e4";
        while (true) {
            // Case 2017 stores head and, when XorStringDecoder.computeKey() is positive, moves to
            // the next state. Otherwise it keeps the state and stores head again on the next pass.
            // Case 4922 is the only return.
            switch (ClassLookup.hashOf(state) ^ 0x1ab9c4) {
                case 2017:
                    this.head = head;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e1\u06df";
                    }
                    continue;
                case 4922:
                    return;
                case 1729886:
                    // Calls the helper and keeps the current state while ClassLookup.computeKey()
                    // is non-negative. Otherwise it resets state to the starting string.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e4";
                    continue;
                // State stays unchanged, so the same hash is computed again on the next pass.
                default:
                    continue;
            }
        }
    }

    @Override
    public String toString() {
        // These locals start as null or zero, and later cases read them. The path through the
        // states must create values and sb and fill both keys first, or the casts and appends
        // throw NullPointerException.
        int secondKey = 0;
        short[] secondChars = null;
        int firstKey = 0;
        short[] firstChars = null;
        StringBuilder sb = null;
        Object[] values = null;
        // The lookup value of the state string selects the next step
        String state = "\u06df\u06e6\u06df";
        while (true) {
            // The case each state string reaches depends on ClassLookup.hashOf, so the order of
            // steps follows the states each case assigns, not the order of the cases.
            switch (ClassLookup.hashOf(state) ^ 0x1ac18d) {
                case 38:
                    // Decodes the first segment from index 0. Its length is values[0] XOR 0x9818d
                    // and its key is 0x3dae40 XOR firstKey, taken from values[1].
                    sb.append(ClassLookup.decodeShorts(firstChars, 0, ((Integer) values[0]).intValue() ^ 0x9818d,
                            0x3dae40 ^ firstKey));
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 910:
                    // Slot 0 holds the first length, slot 1 the first key, slots 2 and 3 the
                    // second start and length, and slot 4 the second key, each stored before the
                    // XOR constants are applied.
                    values[4] = new Integer(1397215);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e3\u06e7\u06e8";
                    }
                    continue;
                case 1030:
                    // The only way out of the loop. It needs sb to have been created.
                    return sb.toString();
                case 2157:
                    firstChars = encodedChars;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e7";
                    continue;
                case 2209:
                    // Must run before any case that appends.
                    sb = new StringBuilder();
                    state = "\u06e8\u06e8\u06e0";
                    continue;
                case 2401:
                    secondChars = encodedChars;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        u6e6u6e4u6e4u6e3._۟ۤۡۧ۠();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e0";
                    continue;
                case 2405:
                    values[0] = new Integer(622987);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e5\u06e2";
                    }
                    continue;
                case 26126:
                    // Decodes the second segment starting at values[2] XOR 0x37b45, for values[3]
                    // XOR 0x5c4b25 chars, with key 0x155a83 XOR secondKey. A start or length
                    // outside encodedChars throws ArrayIndexOutOfBoundsException.
                    sb.append(ClassLookup.decodeShorts(secondChars, 0x37b45 ^ ((Integer) values[2]).intValue(),
                            ((Integer) values[3]).intValue() ^ 0x5c4b25, 0x155a83 ^ secondKey));
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 26167:
                    secondKey = (Integer) values[4];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e3\u06e7";
                    continue;
                case 26197:
                    // Must run before any case writes or reads a slot, or a NullPointerException
                    // follows.
                    values = new Object[5];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e6\u06e2";
                    }
                    continue;
                case 27183:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e6\u06df";
                    continue;
                case 27374:
                    // StringBuilder appends a null data as the four letters null.
                    sb.append(this.data);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e0\u06e4";
                    }
                    continue;
                case 28368:
                    values[1] = new Integer(4041708);
                    if (_u6dfu6dfu6e0u6e8u6e2u6e0._ۣ۟۠ۢ۟() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e0";
                    continue;
                case 28397:
                    // A positive XorStringDecoder.computeKey() picks one state; zero or below
                    // picks the other.
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e7\u06df" : "\u06e8\u06e2\u06e6";
                    continue;
                case 28490:
                    // Throws NullPointerException when head was never set.
                    sb.append(this.head.toString());
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06df\u06df\u06df" : "\u06e7\u06e3\u06e7";
                    continue;
                case 30345:
                    values[2] = new Integer(228163);
                    // Moves on only when StringDecryptor.key() returns zero. Otherwise this case
                    // runs again and rewrites the same slot.
                    if (StringDecryptor.key() == 0) {
                        state = "\u06e5\u06e3\u06e3";
                    }
                    continue;
                case 31777:
                    firstKey = (Integer) values[1];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e6\u06e2\u06e7";
                    }
                    continue;
                case 32648:
                    values[3] = new Integer(6048548);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                // Unmatched values loop again without changing state.
                default:
                    continue;
            }
        }
    }
}

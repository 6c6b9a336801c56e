/*
 * Holds a set of public float and int layout measurements and derives two values from them: an end
 * edge and a maximum span. Both computeMaxSpan and toString run as a loop over a string state: a
 * hash of the state, XORed with a constant, selects the next switch case, and each case sets the
 * next state. toString builds its result by appending fields in between slices decoded from the
 * shared TEXT_TABLE. The keys for those slices are stored in a local Object array that is filled
 * before any slice is decoded.
 */
package com.xiaomi.midroq.view.rocket;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;


import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.miui.miapm.block.util.HexXorDecoderC;
import com.xiaomi.midroq.db.dao.ShortTableDecoder;
import com.xiaomi.midroq.network.model.HexXorStringDecoder;
import com.xiaomi.midroq.send.decode.XorStringDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexCodec;
import com.xiaomi.midroq.util.Locale.HexXorDecoderB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.banner.BannerStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.DebugStringCodec;


import rensafen.service.download.impl.StringDecoder2;
import rensafen.service.download.impl.StringDecoder3;
import rensafen.service.log.StringCodec;



/**
 * Callers write the public fields directly, since there are no setters. Every method reads the
 * fields at call time and caches nothing, so later writes show up on the next call.
 */
public class SpanMetrics {
    // Encoded label text, sliced and decoded in toString()
    private static final short[] TEXT_TABLE = {2434, 2522, 2739, 2794, 2739, 2521, 2442, 2445, 2443, 2454, 2450, 2460, 2478,
            2448, 2461, 2445, 2449, 2521, 1206, 1278, 1267, 1279, 1265, 1278, 1250, 1206, 2330, 2395, 2390, 2378, 2386,
            2395, 2330, 616, 549, 545, 550, 529, 616, 1580, 1633, 1645, 1652, 1621, 1580};
    public float offsetX;
    public float startY;
    public int columns;
    /**
     * An int, so computeMaxSpan widens it to float when adding it to the end edge.
     */
    public int padding;
    public float scaleX;
    public float gap;
    /**
     * The lower bound in computeMaxSpan; it wins whenever it is at least the padded end edge.
     */
    public float minValue;
    public float maxValue;
    public float scaleY;
    /**
     * Used only by getEndEdge, where it extends startY.
     */
    public float trailingMargin;

    public float getOffsetX() {
        return offsetX;
    }

    public float getEndEdge() {
        // For example, startY 10 and trailingMargin 5 give 15.
        return startY + trailingMargin;
    }

    /** Returns the larger of {@code getEndEdge() + padding} and {@code minValue}. */
    public float computeMaxSpan() {
        float fallback = 0.0F;
        // The case taken depends on ClassLookup.hashOf of this string XORed with 0x1abd87. The
        // default case leaves the state unchanged and goes round the loop again.
        String state = "\u06e3\u06e4\u06e1";
        float maxSpan = 0.0F;
        float candidate = 0.0F;
        float maxBound = 0.0F;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abd87) {
                case 97:
                    // Stores minValue as the value to compare against the padded end edge.
                    candidate = minValue;
                    state = "\u06df\u06e4\u06df";
                    continue;
                case 100:
                    // Both branches copy fallback into maxSpan; only whether the state moves on
                    // differs.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        maxSpan = fallback;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e2";
                    maxSpan = fallback;
                    continue;
                case 2855:
                    // Sum of startY, trailingMargin and padding. With startY 10, trailingMargin 5
                    // and padding 3 this is 18.
                    maxBound = getEndEdge() + padding;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e3";
                    continue;
                case 5956:
                    // The comparison is strict, so equal values leave through the break path. With
                    // maxBound 18 and minValue 20 the test fails, the loop breaks, and the
                    // candidate path supplies 20 as the result.
                    if (maxBound > candidate) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e0\u06e2" : "\u06e5\u06e4";
                        continue;
                    }
                    break;
                case 6685:
                    // maxSpan takes maxBound on either branch, so the outcome of this check only
                    // chooses the next state.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e2\u06e0\u06e4";
                        maxSpan = maxBound;
                        continue;
                    }
                    state = "\u06e0\u06df\u06e2";
                    maxSpan = maxBound;
                    continue;
                case 29867:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e1";
                    continue;
                case 29920:
                    break;
                case 30944:
                    // The only exit; it returns whichever value was last written into maxSpan.
                    return maxSpan;
                case 1728792:
                    state = "\u06e5\u06e2\u06e0";
                    // Copies minValue into fallback, so the path reached after the comparison
                    // fails returns minValue rather than the padded edge.
                    fallback = candidate;
                    continue;
                default:
                    continue;
            }
            // A shared tail that runs only after a case breaks out of the switch; it either
            // re-enters the loop with the same state or moves to a set state.
            if (_u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ() >= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e7\u06e2\u06e2";
        }
    }

    @Override
    public String toString() {
        // Both args and accumulator stay null until their allocating cases run, so every case that
        // reads or appends to them depends on the state order reaching those cases first.
        Object[] args = null;
        StringBuilder accumulator = null;
        short[] headerTable = null;
        // All the table locals end up pointing at TEXT_TABLE. Each one is assigned only in the
        // case that appends the field it is named after, so a slice decoded from it cannot run
        // before that field is appended without hitting null.
        short[] tableAfterOffsetX = null;
        short[] tableAfterStartY = null;
        short[] tableAfterColumns = null;
        short[] tableAfterPadding = null;
        short[] tableAfterScaleX = null;
        short[] tableAfterGap = null;
        String state = "\u06e8\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf1c) {
                case 1058:
                    {
                        // Reads args[18], args[3] and args[2]; all three are stored in earlier
                        // key-setting cases. Each argument to decodeShorts is a stored Integer
                        // XORed with a fixed constant.
                        int intValue = (Integer) args[18];
                        accumulator.append(ClassLookup.decodeShorts(tableAfterScaleX, 0x7695f3 ^ ((Integer) args[3]).intValue(),
                                ((Integer) args[2]).intValue() ^ 0x15f280, intValue ^ 0x7ada77));
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e8\u06e4\u06e3" : "\u06e0\u06e6\u06e0";
                        continue;
                    }
                case 1088:
                    // Stores two keys for the slice decoded after padding.
                    args[11] = new Integer(9005625);
                    args[8] = new Integer(7998986);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e1";
                    continue;
                case 1150:
                    {
                        int intValue = (Integer) args[7];
                        // Decodes the slice that follows startY, using the keys stored in args[9],
                        // args[14] and args[7].
                        accumulator.append(ClassLookup.decodeShorts(tableAfterStartY, 0x863631 ^ ((Integer) args[9]).intValue(),
                                ((Integer) args[14]).intValue() ^ 0x3233c4, intValue ^ 0x71594b));
                        state = "\u06e7\u06e7\u06e3";
                        continue;
                    }
                case 1155:
                    // Stores keys for the slice decoded after scaleX.
                    args[3] = new Integer(7771602);
                    args[2] = new Integer(1438342);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e0\u06df";
                    continue;
                case 1158:
                    {
                        // Appends gap in the float form StringBuilder uses, then marks the gap
                        // table as ready.
                        accumulator.append(gap);
                        tableAfterGap = TEXT_TABLE;
                        if (_u6e7u6e3u6e8u6e0._ۣ۟۟۠ۤۥ() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e0\u06e4\u06e6";
                            continue;
                        }
                        state = "\u06e7\u06e0";
                        continue;
                    }
                case 2079:
                    // Stores keys read by the slice that follows columns.
                    args[19] = new Integer(4135486);
                    args[12] = new Integer(6813906);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e0";
                    continue;
                case 2168:
                    {
                        // Appends minValue. maxValue, scaleY and trailingMargin are not appended
                        // in any case.
                        accumulator.append(minValue);
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e5\u06e8\u06e6";
                        }
                        continue;
                    }
                case 4445:
                    args[16] = new Integer(6635578);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e7\u06e6";
                    }
                    continue;
                case 4543:
                    // Returns the text built so far.
                    return accumulator.toString();
                case 4792:
                    {
                        int intValue = (Integer) args[4];
                        // Decodes the slice after offsetX, using args[1], args[17] and args[4].
                        accumulator.append(ClassLookup.decodeShorts(tableAfterOffsetX, 0x45b8f7 ^ ((Integer) args[1]).intValue(),
                                ((Integer) args[17]).intValue() ^ 0x46376c, intValue ^ 0x3f2f6));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e2\u06e8\u06e8";
                            continue;
                        }
                        state = "\u06e7\u06df\u06df";
                        continue;
                    }
                case 4858:
                    {
                        int intValue = (Integer) args[10];
                        // The header slice is the only decode call that passes 0 directly instead
                        // of an XORed key as its second argument.
                        accumulator.append(ClassLookup.decodeShorts(headerTable, 0, ((Integer) args[5]).intValue() ^ 0x334fe5,
                                intValue ^ 0x2d456d));
                        state = "\u06e6\u06e8\u06e8";
                        continue;
                    }
                case 6174:
                    // Creates the builder and points headerTable at TEXT_TABLE, so the first
                    // decode can run.
                    accumulator = new StringBuilder();
                    headerTable = TEXT_TABLE;
                    state = "\u06e5\u06e2\u06e3";
                    continue;
                case 6517:
                    args[14] = new Integer(3290057);
                    args[13] = new Integer(8824732);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06df\u06df\u06e3";
                    continue;
                case 7263:
                    // Stores keys for the slice after startY.
                    args[7] = new Integer(7426226);
                    args[9] = new Integer(8795700);
                    state = "\u06e3\u06e2\u06e8";
                    continue;
                case 7510:
                    args[1] = new Integer(4569333);
                    args[17] = new Integer(4601711);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e3\u06e1";
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e8";
                    continue;
                case 7542:
                    {
                        int intValue = (Integer) args[13];
                        // Decodes the slice after columns, using args[19], args[12] and args[13].
                        accumulator.append(ClassLookup.decodeShorts(tableAfterColumns, 0x3f1a2c ^ ((Integer) args[19]).intValue(),
                                ((Integer) args[12]).intValue() ^ 0x67f8da, intValue ^ 0x86a30a));
                        state = "\u06e6\u06e2";
                        continue;
                    }
                case 26233:
                    // args[5] and args[4] feed the header slice and the slice after offsetX
                    // respectively.
                    args[5] = new Integer(3362791);
                    args[4] = new Integer(260197);
                    state = "\u06e2\u06df\u06e7";
                    continue;
                case 26578:
                    {
                        // Appends scaleX, then makes its table available for the following slice.
                        accumulator.append(scaleX);
                        tableAfterScaleX = TEXT_TABLE;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            state = "\u06e8\u06e0\u06e6";
                            continue;
                        }
                        state = "\u06e0\u06e3\u06e1";
                        continue;
                    }
                case 26604:
                    {
                        int intValue = (Integer) args[11];
                        // Decodes the slice after padding. Its length argument comes from
                        // args[15], which is stored in a different case than its other two keys.
                        accumulator.append(ClassLookup.decodeShorts(tableAfterPadding,
                                0x7a0e10 ^ ((Integer) args[8]).intValue(), ((Integer) args[15]).intValue() ^ 0x678028,
                                intValue ^ 0x896303));
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e8\u06df\u06e5";
                        }
                        continue;
                    }
                case 26911:
                    {
                        // Appends columns as a decimal int.
                        accumulator.append(columns);
                        tableAfterColumns = TEXT_TABLE;
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e2\u06e0\u06e8";
                        }
                        continue;
                    }
                case 27163:
                    {
                        // Appends startY as stored, not the end edge.
                        accumulator.append(startY);
                        tableAfterStartY = TEXT_TABLE;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06df\u06e1\u06e5";
                            continue;
                        }
                        state = "\u06e0\u06e4\u06e6";
                        continue;
                    }
                case 27227:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e3";
                    }
                    continue;
                case 27934:
                    args[15] = new Integer(6783023);
                    args[18] = new Integer(8050751);
                    state = "\u06e0\u06e6\u06e5";
                    continue;
                case 28026:
                    {
                        // offsetX is the first field appended after the header slice.
                        accumulator.append(offsetX);
                        tableAfterOffsetX = TEXT_TABLE;
                        state = "\u06e5\u06e0\u06df";
                        continue;
                    }
                case 28281:
                    // Keys for the slice that follows gap.
                    args[0] = new Integer(6866805);
                    args[6] = new Integer(3855715);
                    state = "\u06e5\u06e5\u06e1";
                    continue;
                case 1733536:
                    {
                        // Appends padding as a decimal int.
                        accumulator.append(padding);
                        tableAfterPadding = TEXT_TABLE;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e1\u06e6\u06e3";
                            continue;
                        }
                        state = "\u06e8\u06e0\u06e8";
                        continue;
                    }
                case 1733573:
                    {
                        int intValue = (Integer) args[0];
                        // Decodes the final slice, after gap, using args[0], args[6] and args[16].
                        accumulator.append(ClassLookup.decodeShorts(tableAfterGap, 0x3ad544 ^ ((Integer) args[6]).intValue(),
                                ((Integer) args[16]).intValue() ^ 0x65403c, intValue ^ 0x68c179));
                        state = "\u06df\u06e2\u06e7";
                        continue;
                    }
                case 1733607:
                    // Twenty slots cover every index from 0 to 19 read by the decode cases. Any
                    // slot a case reads must hold an Integer by then, or the cast or unboxing
                    // fails.
                    args = new Object[20];
                    args[10] = new Integer(2968727);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}

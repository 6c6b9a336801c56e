package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.github.taltarel.VCardCipher;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.cache.HexXorCodec;
import com.xiaomi.midroq.network.builder.ChunkDecoder;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.transmission.upgrade.XorHexCodec;
import com.xiaomi.midroq.util.Locale.HexXorDecoderC;
import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import rensafen.service.log.PreferenceHelper;

/*
 * This file is one section of a much larger class. It holds the static helpers that read and
 * write values through the preference helper, using encoded keys. Only the member below is
 * used here and is declared in another section:
 *   public static long fetchLongStatus()
 */
public class ServiceCallHelper {
    /**
     * Shared source table for every preference key in this section. Each accessor hands this same
     * array to a different decode helper, so its contents have to stay in step with all of those
     * decode calls.
     */
    private static final short[] shortTable;

    /**
     * Reads a boolean preference under a key built from shortTable at run time. Returns false when
     * nothing is stored under that key.
     */
    public static boolean getBooleanSetting() {
        String s = "\u06df\u06e8\u06df";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            // Dispatch is driven by the state string s: its hash, XORed with a per-method
            // constant, picks the case. Each case sets the next s, so the order of steps comes
            // from the chain of strings, not from the order of the case labels.
            switch (ClassLookup.hashOf(s) ^ 0x1ac165) {
                case 837:
                    if (XorHexCodec.check() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e3\u06e7";
                        continue;
                    }
                    s = "\u06df\u06e8\u06df";
                    continue;
                case 2114:
                    ss = shortTable;
                    s = "\u06e2\u06e3";
                    continue;
                case 2153:
                    // Each slot of os must be assigned in an earlier state than the one that casts
                    // it back. Unboxing an unassigned null slot throws NullPointerException.
                    os[2] = new Integer(5233417);
                    s = "\u06e3\u06e4\u06e6";
                    continue;
                case 26995:
                    os = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e5\u06e6\u06e3";
                    }
                    continue;
                case 30656:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e4\u06e7\u06e7";
                        continue;
                    }
                    s = "\u06e8\u06e2\u06e1";
                    continue;
                case 31683:
                    // The three decode arguments are each a stored Integer XORed with a constant,
                    // so changing either half alters the key. A different key reads a different
                    // preference entry, or none, and then yields false.
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x2222a3 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x4fdb1c, i ^ 0x264d09), false);
                case 32519:
                    os[1] = new Integer(2509180);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e7\u06e5";
                        continue;
                    }
                    s = "\u06e5\u06e5\u06df";
                    continue;
                case 32602:
                    os[0] = new Integer(2236999);
                    s = "\u06e8\u06e1\u06e5";
                    continue;
                case 1711396:
                    i = (Integer) os[1];
                    s = "\u06e4\u06e6\u06e8";
                    continue;
                // A hash that matches no case leaves s unchanged, so the loop spins on the same
                // value forever. Every string assigned to s must therefore hash to a listed case.
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a string preference under a decoded key. Returns null when nothing is stored under
     * that key, so callers must handle null.
     */
    public static String getStringSetting() {
        String s = "\u06e1\u06e3\u06e8";
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac61f) {
                case 1873:
                    i = (Integer) os[0];
                    if (VCardCipher.check() < 0) {
                        s = "\u06e2\u06e5";
                    }
                    continue;
                case 26905:
                    os = new Object[3];
                    // When this check is not positive, s is left unchanged and the same state runs
                    // again on the next pass. That repeats os = new Object[3], dropping any slots
                    // already filled.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e2\u06e2\u06e8";
                    continue;
                case 27010:
                    os[2] = new Integer(48483);
                    s = "\u06e0\u06e2\u06e0";
                    continue;
                case 27905:
                    os[1] = new Integer(955861);
                    if (ClassLookup.computeKey() >= 0) {
                        TransmissionStringCipherB.tick();
                        continue;
                    }
                    s = "\u06e3\u06e6\u06df";
                    continue;
                case 28794:
                    ss = shortTable;
                    if (ChunkDecoder.check() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e6\u06df\u06e7";
                    continue;
                case 28867:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e3\u06e2\u06e4";
                    }
                    continue;
                case 29879:
                    os[0] = new Integer(8599139);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e1\u06e8\u06e4";
                    }
                    continue;
                case 1710684:
                    // The key comes from a different decode helper than the other accessors,
                    // though it reads the same shortTable. The default passed is null.
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0xbd9a ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0xe95d8, i ^ 0x833f5e), null);
                case 1710751:
                    s = "\u06e1\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a second string preference, under a key decoded by yet another helper, with null as
     * the default.
     */
    public static String getOtherStringSetting() {
        String s = "\u06e4\u06e5\u06e5";
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaf1d) {
                case 1089:
                    os[0] = new Integer(1886669);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06df\u06e7\u06e7";
                    continue;
                case 2274:
                    os[2] = new Integer(5093474);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e1\u06e2";
                        continue;
                    }
                    s = "\u06e4\u06e0\u06e6";
                    continue;
                case 5436:
                    i = (Integer) os[0];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        HexXorDecoderC.tick();
                        continue;
                    }
                    s = "\u06e6\u06e3\u06e0";
                    continue;
                case 5529:
                    os = new Object[3];
                    if (u6e6u6e6u6e4u6e0._۟۟ۦۧۢ() > 0) {
                        s = "\u06e0\u06e4\u06e0";
                    }
                    continue;
                case 5879:
                    os[1] = new Integer(5045037);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e7\u06e5\u06e8";
                    }
                    continue;
                case 6487:
                    // When this check is not positive, s keeps its value and the loop re-enters
                    // this state. Only a positive result sends the method back to its entry state.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e4\u06e5\u06e5";
                    }
                    continue;
                case 27351:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e6\u06e6\u06e1";
                    continue;
                case 27964:
                    ss = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e4\u06e2\u06df";
                    }
                    continue;
                case 28382:
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x4db964 ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x4cfb2a, i ^ 0x1cc5e5), null);
                default:
                    continue;
            }
        }
    }

    /**
     * Reads an int preference under a decoded key. Returns 0 when nothing is stored under that
     * key.
     */
    public static int getIntSetting() {
        String s = "\u06e1\u06e4\u06e3";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aa7de) {
                case 2302:
                    os = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e3\u06e1\u06e8";
                        continue;
                    }
                    s = "\u06e6\u06df\u06df";
                    continue;
                case 3291:
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e1\u06e4\u06e3";
                    }
                    continue;
                case 4381:
                    ss = shortTable;
                    s = "\u06e6\u06e2\u06e3";
                    continue;
                case 6620:
                    os[0] = new Integer(1591046);
                    s = "\u06e8\u06df\u06e5";
                    continue;
                case 7549:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e3\u06e5\u06e5";
                    continue;
                case 25048:
                    // In this method the offsets come from os[0] and os[1], while i holds os[2].
                    // The slot roles differ from method to method, so a slot cannot be renumbered
                    // without changing the matching XOR constant.
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(ss, 0x18460b ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x35601c, i ^ 0x5b4915), 0);
                case 26233:
                    i = (Integer) os[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e8\u06e0\u06df";
                        continue;
                    }
                    s = "\u06e7\u06e7\u06e6";
                    continue;
                case 26264:
                    os[2] = new Integer(5983729);
                    s = "\u06e5\u06e3\u06e0";
                    continue;
                case 28432:
                    os[1] = new Integer(3498002);
                    s = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e1\u06e6\u06e6" : "\u06e4\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a long preference. Both the key and the default value are derived at run time.
     */
    public static long getLongSetting() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        String s = "\u06e5\u06e0\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0xdcbf) {
                case 127:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06e1\u06e0";
                    continue;
                case 1709437:
                    os[3] = new Integer(423510);
                    if (HexXorCodec.check() < 0) {
                        s = "\u06e5\u06e5\u06e6";
                    }
                    continue;
                case 1728794:
                    // This array needs four slots, because os[3] holds a key argument and os[1]
                    // holds the default value.
                    os = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e4\u06e0";
                    }
                    continue;
                case 1728860:
                    // The default is ((Long) os[1]) ^ 0x340931L. Here os[1] is 3410225L, which
                    // equals 0x340931, so the default works out to 0L. Changing either number
                    // changes what a missing entry returns.
                    return PreferenceHelper.getLong(context,
                            ClassLookup.decodeShorts(ss, 0x6774d ^ ((Integer) os[3]).intValue(),
                            ((Integer) os[0]).intValue() ^ 0x1b5f96, i ^ 0x17fd9f),
                            ((Long) os[1]).longValue() ^ 0x340931L);
                case 1729182:
                    os[2] = new Integer(1569036);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e5\u06e4\u06e3";
                        continue;
                    }
                    s = "\u06e8\u06e7\u06e1";
                    continue;
                case 1729273:
                    os[0] = new Integer(1793936);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e7\u06e8";
                        continue;
                    }
                    s = "\u06df\u06e1\u06e8";
                    continue;
                case 1732340:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e0\u06e0";
                    }
                    continue;
                case 1733409:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e6\u06e6";
                    continue;
                case 1734208:
                    i = (Integer) os[2];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e5\u06e2\u06e0";
                    }
                    continue;
                case 1735673:
                    // This slot is a Long, not an Integer. The getLong call casts it with (Long),
                    // and any other boxed type would throw ClassCastException.
                    os[1] = new Long(3410225L);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e4\u06e4\u06e1";
                        continue;
                    }
                    s = "\u06e1\u06e8\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores System.currentTimeMillis() under a decoded key, but only on the path where
     * fetchLongStatus() returns 0. A value already saved is left as it is.
     */
    public static void saveStartTime() {
        String s = "\u06e0\u06df\u06e4";
        short[] ss = null;
        long l = 0L;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaec7) {
                case 1026:
                    os = new Object[3];
                    s = "\u06e7\u06e3\u06e1";
                    continue;
                case 1496:
                    os[0] = new Integer(847771);
                    s = "\u06e3\u06e2\u06e1";
                    continue;
                case 1529:
                    i = (Integer) os[1];
                    s = "\u06e4\u06e2\u06e1";
                    continue;
                case 2430:
                    return;
                case 4867:
                    // Only stored when no value has been saved yet
                    if (fetchLongStatus() == 0L) {
                        if (ClassLookup.computeKey() < 0) {
                            s = "\u06e3\u06e5\u06e1";
                        }
                        continue;
                    }
                    break;
                case 5348:
                    // The time l is captured in its own state before this write. Nothing reassigns
                    // l between that state and this call.
                    PreferenceHelper.putLong(context,
                            ClassLookup.decodeShorts(ss, 0xceeba ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x8bba26, 0x1d0227 ^ i), l);
                    s = "\u06df\u06e5\u06df";
                    continue;
                case 6170:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ();
                        continue;
                    }
                    s = "\u06e0\u06e3\u06e1";
                    continue;
                case 6264:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e3\u06e1\u06e8";
                    }
                    continue;
                case 6285:
                    // Wall-clock milliseconds since the epoch. They can jump if the device clock
                    // is changed.
                    l = System.currentTimeMillis();
                    s = "\u06e3\u06e6\u06e0";
                    continue;
                case 6309:
                    os[2] = new Integer(9157161);
                    if (com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() > 0) {
                        s = "\u06e5\u06e1\u06e0";
                    }
                    continue;
                case 27458:
                    os[1] = new Integer(1900548);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06e2\u06e1";
                    continue;
                case 27800:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e0\u06df\u06e4";
                    }
                    continue;
                case 28512:
                    break;
                default:
                    continue;
            }
            // Shared tail for the cases that break out of the switch. When this check is not
            // negative, s is left unchanged and its state runs again. Otherwise it moves to the
            // state that follows the write.
            if (CardDecoder.check() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            s = "\u06df\u06e5\u06df";
        }
    }
}

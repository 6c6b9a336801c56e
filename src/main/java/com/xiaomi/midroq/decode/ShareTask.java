/*
 * Reports a share event and builds request builders by running loops in which a state string is
 * hashed by ClassLookup.hashOf and XORed with a constant to pick a switch case, which does one
 * step and sets the next state. sendShare reads network availability, gets a builder from
 * createBuilderByName, puts a parameter whose name is a slice of encodedChars with that boolean as
 * its value, and commits. createBuilderByName passes a derived intent to createBuilder.
 * createBuilder either returns a RequestBuilder for the device name or throws a RuntimeException
 * whose message is another slice of the same table.
 */
package com.xiaomi.midroq.decode;



import androidx.activity.result.contract.ResultStringDecoderOne;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.db.dao.ShortTableDecoder;
import com.xiaomi.midroq.send.card.StringDecoder;
import com.xiaomi.midroq.sender.ui.StringDecoderOne;
import com.xiaomi.midroq.util.AppUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import rensafen.service.transmitter.manipulator.response.handler.fallback.PropertyStringDecoder;


public class ShareTask
{
    /**
     * Holds two runs: entries 0 to 28 for the exception message in createBuilder and entries 29 to
     * 43 for the parameter name in sendShare.
     */
    private static final short[] encodedChars;
    
    static {
        encodedChars = new short[] { 462, 498, 511, 442, 479, 492, 511, 500, 494, 442, 493, 507, 489, 442, 500, 501, 494, 442, 499, 503, 490, 502, 511, 503, 511, 500, 494, 511, 510, 840, 850, 868, 847, 832, 835, 845, 836, 879, 836, 853, 854, 846, 851, 842 };
    }
    
    /**
     * One state sets integer and another hands it to createBuilder; which states run depends on
     * ClassLookup results, and the default case just loops again.
     */
    public static RequestBuilder2 createBuilderByName(final String deviceName) {
        Integer integer = null;
        String pointer = "\u06e2\u06e0\u06df";
        // Each state string is mapped through ClassLookup to pick the next step
        while (true) {
            switch (ClassLookup.hashOf(pointer) ^ 0x1aaf23) {
                case 509:
                    if (ClassLookup.computeKey() < 0) {
                        pointer = "\u06e2\u06e0\u06df";
                    }
                    continue;
                case 6595:
                    // 7111592 ^ 0x6c83a9 is 1, because the two numbers differ only in the lowest
                    // bit, so createBuilder receives intent 1.
                    return createBuilder(((Integer) (new Object[]{integer})[0]).intValue() ^ 0x6c83a9, deviceName);
                case 7490:
                    integer = new Integer(7111592);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    pointer = "\u06e3\u06e6\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }
    
    /**
     * Every local starts out null or zero and is filled as states run, so slots must be created
     * before any case writes to it, and rb4, encodedStrings, no and all three slots must be set
     * before the put step.
     */
    public static void sendShare() {
        int no = 0;
        short[] encodedStrings = null;
        boolean isAvailable = false;
        RequestBuilder2 rb4 = null;
        Object[] slots = null;
        String pointer = "\u06e4\u06e5\u06e3";
        // Each state string is mapped through ClassLookup to pick the next step
        while (true) {
            switch (ClassLookup.hashOf(pointer) ^ 0x1ac8eb) {
                case 28527:
                    slots[2] = new Integer(1772092);
                    pointer = "\u06e5\u06e2\u06e5";
                    continue;
                case 29289:
                    slots = new Object[3];
                    pointer = "\u06e3\u06df\u06e5";
                    continue;
                case 29300:
                    // Reads network availability from the application instance; this boolean
                    // becomes the value of the single parameter put on the builder.
                    isAvailable = AppUtil.isNetworkAvailable(RensaFenApplication.getInstance());
                    pointer = "\u06e5\u06e8\u06e7";
                    continue;
                case 29955:
                    rb4 = createBuilderByName(StringConstants.PrimaryStrings.primaryString58);
                    if (ClassLookup.computeKey() < 0) {
                        pointer = "\u06e4\u06e6\u06e1";
                    }
                    continue;
                case 30287:
                    encodedStrings = ShareTask.encodedChars;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        pointer = "\u06e2\u06e4\u06e7";
                        continue;
                    }
                    pointer = "\u06e5\u06e3";
                    continue;
                case 30346:
                    slots[1] = new Integer(6124381);
                    pointer = "\u06df\u06e3\u06e8";
                    continue;
                case 30420:
                    pointer = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e7\u06e7" : "\u06e4\u06e5\u06e3";
                    continue;
                case 31670:
                    // This is the only return in sendShare's loop, and the loop has no other exit.
                    return;
                case 32482:
                    slots[0] = new Integer(1205191);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        pointer = "\u06e5\u06e6\u06e2";
                    }
                    continue;
                case 1708811:
                    // The arguments work out to start 6124381 ^ 0x5d7340 = 29, length 1772092 ^
                    // 0x1b0a33 = 15 and key 1205191 ^ 0x1260e6 = 801, so the parameter name is the
                    // last 15 table entries XORed with 801, and commit follows right after the
                    // single put.
                    rb4.put(ClassLookup.decodeShorts(encodedStrings, 0x5d7340 ^ ((Integer) slots[1]).intValue(),
                            ((Integer) slots[2]).intValue() ^ 0x1b0a33, 0x1260e6 ^ no), isAvailable).commit();
                    if (StringDecoderWithKey.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    pointer = "\u06e2\u06e8\u06e3";
                    continue;
                case 1709173:
                    // Unboxes slots[0], which must already hold its Integer, into no; no is later
                    // XORed into the decoding key.
                    no = (Integer) slots[0];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        pointer = "\u06df\u06df";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
    
    /**
     * Paths end either in a new RequestBuilder for deviceName or in a RuntimeException. Only
     * intent 1 takes the branch at case 1992.
     */
    private static RequestBuilder2 createBuilder(final int intent, final String deviceName) {
        int key = 0;
        short[] encodedStrings = null;
        Object[] slots = null;
        String str = "\u06e2\u06e0\u06e4";
        // Each state string is mapped through ClassLookup to pick the next step
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1ac243) {
                case 814:
                    slots[1] = new Integer(4061233);
                    str = "\u06e6\u06e2\u06e5";
                    continue;
                case 1002:
                    str = "\u06e0\u06e7\u06e5";
                    continue;
                case 1835:
                    encodedStrings = ShareTask.encodedChars;
                    str = "\u06e4\u06e1\u06e8";
                    continue;
                case 1992:
                    // With intent 1, as passed by createBuilderByName, the sign of
                    // ClassLookup.computeKey() picks the next state; any other intent breaks out
                    // to the check below the switch.
                    if (intent == 1) {
                        str = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e7\u06e3" : "\u06e0\u06e4\u06e3";
                        continue;
                    }
                    break;
                case 2730:
                    // The message comes from table entries 0 to 28, since the length is 4061233 ^
                    // 0x3df82c = 29 and the key is 9492148 ^ 0x90d72e = 410, so key and slots[1]
                    // must both be set before this case runs.
                    throw new RuntimeException(ClassLookup.decodeShorts(encodedStrings, 0,
                            ((Integer) slots[1]).intValue() ^ 0x3df82c, key ^ 0x90d72e));
                case 26908:
                    // This is the success path; the builder goes back to sendShare through
                    // createBuilderByName.
                    return new RequestBuilder(deviceName);
                case 26951:
                    str = "\u06e2\u06e0\u06e4";
                    continue;
                case 27133:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e7\u06e3\u06e7";
                    continue;
                case 28676:
                    slots[0] = new Integer(9492148);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e8\u06e7\u06e8";
                        continue;
                    }
                    str = "\u06e6\u06e0\u06e7";
                    continue;
                case 28709:
                    slots = new Object[2];
                    if (ClassLookup.computeKey() >= 0) {
                        str = "\u06e6\u06e3\u06e2";
                        continue;
                    }
                    str = "\u06e2\u06df\u06e4";
                    continue;
                case 30792:
                    // Copies slots[0] into key for the exception message, so the case that creates
                    // slots must have run first.
                    key = (Integer) slots[0];
                    if (_u6dfu6e0u6e4u6e4u6e7._ۣۣۧۤ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e8\u06e0\u06e1";
                    continue;
                case 1711685:
                    break;
                default:
                    continue;
            }
            // This check is reached only from a break: a negative ClassLookup.computeKey() moves
            // to a new state, and otherwise the same state is hashed again on the next pass.
            if (ClassLookup.computeKey() < 0) {
                str = "\u06e7\u06e2\u06e3";
            }
        }
    }
}

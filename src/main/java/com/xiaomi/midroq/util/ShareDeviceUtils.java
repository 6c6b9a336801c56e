/*
 * Works out a device name and keeps it with PreferenceHelper: getDeviceName reads a stored name,
 * falls back to getDeviceModel (a value from SystemPropertyReader, else Build.MODEL), and passes
 * the result to shortenToLimit. sendToService writes a name and isServiceAvailable reports whether
 * one is stored. Each method runs as a loop over a string flowKey: ClassLookup.hashOf(flowKey) is
 * XORed with a constant for that method, the result picks one switch case, and that case does one
 * step and usually sets the next key. Property and preference keys are not literals; they are
 * rebuilt on each call from slices of the shared encodedValues table. Calls to
 * ClassLookup.computeKey and ResultStringDecoderOne.computeConstant in the branches only steer
 * which key comes next; their results are never stored.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;


import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.miui.miapm.block.thread.StringDecryptorA;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.config.KeyCodec;
import com.xiaomi.globalmiuiapp.common.f.SystemPropertyReader;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.data.StringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsStringCodec;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringUtils;


import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;
import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;


import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.service.transmitter.manipulator.ManipulatorHexCodec;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;

import miui.wifi.p2p.impl.device.XorStringCodec;





/**
 * Holds only static methods and one static table, so there is no instance state and every call
 * rebuilds its locals from scratch.
 */
public class ShareDeviceUtils {
    /**
     * Shared by getDeviceModel, getDeviceName, sendToService and isServiceAvailable as the source
     * for decoded key strings. Each call picks a slice by start, length and a third value derived
     * from XORed integers, so changing, adding or reordering entries changes the text those
     * methods read or write.
     */
    private static final short[] encodedValues = {1395, 1390, 1327, 1393, 1395, 1390, 1381, 1396, 1378, 1397, 1327, 1388, 1376,
            1395, 1386, 1380, 1397, 1391, 1376, 1388, 1380, 1357, 1371, 1373, 1370, 1345, 1347, 1393, 1344, 1359, 1347,
            1355, 2275, 2293, 2291, 2292, 2287, 2285, 2271, 2286, 2273, 2285, 2277, 713, 735, 729, 734, 709, 711, 757,
            708, 715, 711, 719};

    // Returns the value looked up by SystemPropertyReader, or Build.MODEL when that value is empty.
    private static String getDeviceModel() {
        // These locals sit outside the loop because each switch case runs in its own pass and
        // later cases read what earlier ones stored.
        String buildModel = null;
        String deviceModel = null;
        String deviceName = null;
        int concatOffset = 0;
        short[] charTable = null;
        Object[] concatParams = null;
        // Starting key; the first pass runs whichever case equals hashOf of this string XOR
        // 0x1ac969.
        String flowKey = "\u06e0\u06e3\u06e4";
        while (true) {
            // Dispatch is on ClassLookup.hashOf(flowKey) XOR a constant. A new step needs a case
            // value that matches this result for its flowKey.
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ac969) {
                // Copies the Build.MODEL value into the returned slot, which is the fallback used
                // when the property lookup gave an empty string.
                case 385:
                    flowKey = "\u06e6\u06e6";
                    deviceModel = buildModel;
                    continue;
                case 2927:
                    // Second slot, later copied into concatOffset and XORed with 0x534df6 to form
                    // the last decodeShorts argument.
                    concatParams[1] = new Integer(5458167);
                    flowKey = "\u06e7\u06e4\u06e1";
                    continue;
                case 3277:
                    // First slot, XORed with 0x7e91d1 to form the third decodeShorts argument; the
                    // next key depends on the sign of computeKey.
                    concatParams[0] = new Integer(8294852);
                    flowKey = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e4\u06e2" : "\u06e0\u06e6\u06e6";
                    continue;
                case 25128:
                    // The array must exist before the cases that fill slots 0 and 1, or those
                    // writes would throw NullPointerException.
                    concatParams = new Object[2];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e6\u06e5\u06e5";
                    continue;
                case 25289:
                    // Points charTable at the shared table; decodeShorts reads it from index 0 in
                    // case 26163.
                    charTable = encodedValues;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06df\u06e7\u06df";
                    continue;
                case 26163:
                    // Reads a system property whose name is decoded from charTable starting at 0,
                    // using the two integers stored earlier in concatParams and concatOffset, so
                    // both must be set before this case runs.
                    deviceName = SystemPropertyReader.get(ClassLookup.decodeShorts(charTable, 0,
                            ((Integer) concatParams[0]).intValue() ^ 0x7e91d1, 0x534df6 ^ concatOffset));
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e3\u06e6\u06e3";
                    }
                    continue;
                case 28235:
                    // An empty or null property value keeps the loop going, and the key changes
                    // only when computeConstant is positive; a non-empty value leaves the switch
                    // by break, and the tail below picks the next key.
                    if (TextUtils.isEmpty(deviceName)) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            flowKey = "\u06e2\u06e4\u06e1";
                        }
                        continue;
                    }
                    break;
                case 28264:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e0\u06e1\u06e1";
                        continue;
                    }
                    flowKey = "\u06e0\u06e3\u06e4";
                    continue;
                case 28318:
                    // Unboxes slot 1; this cast throws if that slot was never filled.
                    concatOffset = (Integer) concatParams[1];
                    flowKey = "\u06e1\u06e6\u06df";
                    continue;
                case 31670:
                    // Captures Build.MODEL up front so a value is ready if the property turns out
                    // to be empty.
                    buildModel = Build.MODEL;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e8\u06e0\u06e0";
                    continue;
                case 32591:
                    break;
                case 32649:
                    flowKey = "\u06df\u06e0\u06e3";
                    // The non-empty property value becomes the result, taking precedence over
                    // Build.MODEL.
                    deviceModel = deviceName;
                    continue;
                case 1709481:
                    // The only exit from the loop; deviceModel holds whichever value the path
                    // assigned last.
                    return deviceModel;
                default:
                    continue;
            }
            // Reached only through a break; a positive computeConstant sends control to the key
            // ending in two matching characters, and otherwise the current key is kept.
            if (ResultStringDecoderOne.computeConstant() > 0) {
                flowKey = "\u06e6\u06e6";
            }
        }
    }

    // Returns the stored name, or the device model when none is stored, passed through shortenToLimit.
    public static String getDeviceName(Context context) {
        // As in getDeviceModel, these survive across passes of the loop so that later cases can
        // use values stored by earlier ones.
        String deviceModel = null;
        String result = null;
        String deviceName = null;
        int rawNameOffset = 0;
        short[] charTable = null;
        Object[] rawNameParams = null;
        String flowKey = "\u06e1\u06e2\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ac5a7) {
                case 932:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e1\u06e2\u06e8";
                    continue;
                case 3436:
                    // Slot 2 is unboxed into rawNameOffset and then XORed with 0x1f4156 to form
                    // the fourth argument of the decodeShorts call.
                    rawNameOffset = (Integer) rawNameParams[2];
                    flowKey = "\u06df\u06e8\u06e2";
                    continue;
                case 25093:
                    // An empty stored name sends control toward the model fallback path; a
                    // non-empty one breaks out of the switch and leaves the tail to pick the next
                    // key.
                    if (TextUtils.isEmpty(deviceName)) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            flowKey = "\u06e4\u06e7\u06e2";
                            continue;
                        }
                        flowKey = "\u06e0\u06e3\u06df";
                        continue;
                    }
                    break;
                case 27456:
                    // Three slots are needed because the key decode reads slots 0, 1 and 2; the
                    // array has to exist before any of them is filled.
                    rawNameParams = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e3\u06e7\u06e4";
                    }
                    continue;
                case 27493:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        // Both branches assign the stored name to result and differ only in
                        // whether the key changes.
                        result = deviceName;
                        continue;
                    }
                    flowKey = "\u06df\u06e4\u06e7";
                    result = deviceName;
                    continue;
                case 28094:
                    // Builds the preference key from charTable with start slot1 XOR 0x3e26e3,
                    // slot0 XOR 0x3b05a6 and rawNameOffset XOR 0x1f4156, then reads the stored
                    // name for that key.
                    deviceName = PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(charTable, 0x3e26e3 ^ ((Integer) rawNameParams[1]).intValue(),
                            ((Integer) rawNameParams[0]).intValue() ^ 0x3b05a6, 0x1f4156 ^ rawNameOffset));
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e1\u06e1\u06e2";
                    continue;
                case 28315:
                    // Runs the whole getDeviceModel loop, so this one value may come from the
                    // system property or from Build.MODEL.
                    deviceModel = getDeviceModel();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e3\u06e5\u06df";
                        continue;
                    }
                    flowKey = "\u06e4\u06df\u06e6";
                    continue;
                case 29351:
                    rawNameParams[2] = new Integer(2049144);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06e5\u06e5";
                    continue;
                case 29441:
                    // Whichever value the path stored in result, the stored name or the model,
                    // passes through shortenToLimit, so the length rule applies to both.
                    return shortenToLimit(result);
                case 30520:
                    rawNameParams[0] = new Integer(3868077);
                    flowKey = "\u06e5\u06e0\u06e1";
                    continue;
                case 30721:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06e4\u06e3";
                    continue;
                case 31618:
                    break;
                case 31852:
                    flowKey = "\u06e3\u06e4\u06e7";
                    // The model value replaces the empty stored name as the result.
                    result = deviceModel;
                    continue;
                case 32547:
                    rawNameParams[1] = new Integer(4073206);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e2\u06e2\u06df";
                    continue;
                case 32708:
                    // Shares the class table; the decode in case 28094 reads it, so this
                    // assignment has to happen first.
                    charTable = encodedValues;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        flowKey = "\u06e8\u06df\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only through a break; computeKey decides between the key ending in 8 8 1 and
            // the one ending in 3 4 7.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                flowKey = "\u06e8\u06e8\u06e1";
                continue;
            }
            flowKey = "\u06e3\u06e4\u06e7";
        }
    }

    // Returns "" for null input; longer names lose their last character.
    public static String trimTrailingChar(String nickname) {
        // trimmed holds the shortened copy, and result is what the method finally returns.
        String trimmed = null;
        String flowKey = "\u06e1\u06e5\u06e4";
        String result = null;
        String contributedName = null;
        while (true) {
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ab301) {
                case 1321:
                    // A null name branches away from the length test here, which keeps
                    // result.length() from being called on null.
                    if (contributedName == null) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        flowKey = "\u06e5\u06df\u06df";
                        continue;
                    }
                    break;
                case 1344:
                // Both labels only leave the switch so the tail can set the next key.
                case 7676:
                    break;
                case 2313:
                    flowKey = "\u06e1\u06e5\u06e4";
                    continue;
                case 2376:
                    if (ClassLookup.computeKey() >= 0) {
                        result = contributedName;
                        continue;
                    }
                    flowKey = "\u06e3\u06e0\u06e5";
                    result = contributedName;
                    continue;
                case 2469:
                    // The cutoff is more than 6 characters: abcdefg (7) meets it, and case 3456
                    // then takes substring(0, 6), giving abcdef. Without a break, a name of 6
                    // characters or fewer falls straight into case 30374.
                    if (result.length() > 6) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        flowKey = "\u06e5\u06e7\u06e3";
                        continue;
                    }
                // Also entered by fall-through from the length test, so it has to stay directly
                // below that case.
                case 30374:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                    flowKey = "\u06e2\u06e2";
                    continue;
                case 3332:
                    if (ClassLookup.computeKey() >= 0) {
                        result = trimmed;
                        continue;
                    }
                    flowKey = "\u06e6\u06e4\u06e6";
                    result = trimmed;
                    continue;
                case 3456:
                    // substring(0, length - 1) drops exactly one character and throws
                    // StringIndexOutOfBoundsException on an empty string.
                    trimmed = result.substring(0, result.length() - 1);
                    flowKey = "\u06e5\u06e3\u06e3";
                    continue;
                case 3716:
                    // Falls through into the return below, so this path gives back an empty string
                    // instead of null.
                    result = "";
                case 1732417:
                    return result;
                case 7233:
                    if (ClassLookup.computeKey() >= 0) {
                        // Copies the argument into contributedName, the value the null check
                        // tests.
                        contributedName = nickname;
                        continue;
                    }
                    flowKey = "\u06e4\u06e3\u06e8";
                    contributedName = nickname;
                    continue;
                case 29417:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e3\u06e8\u06df";
                        continue;
                    }
                    flowKey = "\u06e3\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
            // Every break in this switch leads here, so all of them go on to the same next key.
            flowKey = "\u06e4\u06e6\u06e6";
        }
    }

    // Stores a non-empty name through PreferenceHelper.
    public static void sendToService(Context context, String newName) {
        // ruleTable and rawNameParams feed the key decode used in the putString call.
        int rawNameOffset = 0;
        short[] ruleTable = null;
        Object[] rawNameParams = null;
        String flowKey = "\u06e0\u06e3\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ab263) {
                case 221:
                    // Slot 0 is XORed with 0x4fb43 to give the start index within ruleTable.
                    rawNameParams[0] = new Integer(326499);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e7\u06e6\u06e0";
                    continue;
                case 2082:
                case 6272:
                    // Both labels end the method; each path that writes or skips the write reaches
                    // one of them.
                    return;
                case 2112:
                    // Reads slot 1 back and unboxes it; slot 1 must have been filled by case 2950
                    // first, or this throws.
                    rawNameOffset = (Integer) rawNameParams[1];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        flowKey = "\u06e8\u06e1\u06e3";
                        continue;
                    }
                    flowKey = "\u06e5\u06e2\u06df";
                    continue;
                case 2950:
                    rawNameParams[1] = new Integer(4866189);
                    flowKey = "\u06e2\u06e3\u06df";
                    continue;
                case 3969:
                    // Writes newName under a key decoded from ruleTable with start slot0 XOR
                    // 0x4fb43, slot2 XOR 0x220784 and rawNameOffset XOR 0x4a480d; the decode here
                    // goes through a different helper class from the other methods.
                    PreferenceHelper.putString(context,
                            _u6e3u6e1u6e3._۟۟ۤ۟(ruleTable, 0x4fb43 ^ ((Integer) rawNameParams[0]).intValue(),
                            ((Integer) rawNameParams[2]).intValue() ^ 0x220784, 0x4a480d ^ rawNameOffset), newName);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06e3\u06e0";
                    continue;
                case 4041:
                    // An empty or null name never reaches the write; it loops, and the key changes
                    // only when computeConstant is positive. A non-empty name breaks to the tail.
                    if (TextUtils.isEmpty(newName)) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            flowKey = "\u06e0\u06e0\u06e3";
                        }
                        continue;
                    }
                    break;
                case 6279:
                    break;
                case 6435:
                    // Allocates the three slots read by the write step; the next key depends on a
                    // call to another helper.
                    rawNameParams = new Object[3];
                    if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06e0\u06e1";
                    continue;
                case 6624:
                    // Picks the next key from the sign of another helper's computeKey instead of a
                    // fixed string.
                    flowKey = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e6" : "\u06e5\u06e0\u06e5";
                    continue;
                case 28736:
                    // Points at the shared table; the key depends on the sign of computeKey.
                    ruleTable = encodedValues;
                    if (ClassLookup.computeKey() >= 0) {
                        flowKey = "\u06e2\u06e1\u06e3";
                        continue;
                    }
                    flowKey = "\u06e4\u06e2\u06e1";
                    continue;
                case 30594:
                    // Slot 2 is XORed with 0x220784 to give the third decode argument.
                    rawNameParams[2] = new Integer(2230159);
                    flowKey = "\u06e7\u06e6\u06df";
                    continue;
                case 30595:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        flowKey = "\u06e0\u06e5\u06e8";
                    }
                    continue;
                case 31681:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e2\u06df\u06e4";
                        continue;
                    }
                    flowKey = "\u06e0\u06e3\u06e3";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break; a positive computeConstant moves to the next key, and
            // otherwise the current key runs again.
            if (ResultStringDecoderOne.computeConstant() > 0) {
                flowKey = "\u06e6\u06e6\u06e3";
            }
        }
    }

    // Returns null for null input; names longer than 20 characters lose their last character.
    private static String shortenToLimit(String deviceName) {
        // original keeps the argument, newName is the working copy that may be shortened, and
        // trimmedStr holds the shortened form.
        String flowKey = "\u06e5\u06e7\u06e0";
        String trimmedStr = null;
        String newName = null;
        String original = null;
        while (true) {
            switch (ClassLookup.hashOf(flowKey) ^ 0x1ab6e4) {
                case 195:
                    // The limit is more than 20 characters: a 21-character name meets it and case
                    // 1731297 cuts it to 20; at 20 or fewer the switch breaks and the tail sets
                    // the next key.
                    if (newName.length() > 20) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        flowKey = "\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 1159:
                    break;
                case 1531:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        newName = trimmedStr;
                        continue;
                    }
                    flowKey = "\u06e0\u06e8\u06e3";
                    newName = trimmedStr;
                    continue;
                case 2202:
                    flowKey = "\u06e4\u06e6\u06e2";
                    // Copies the argument into original before any test reads it.
                    original = deviceName;
                    continue;
                case 2880:
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e5\u06e7\u06e0";
                    }
                    continue;
                case 3140:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e6\u06e7\u06e6";
                        // newName starts as the unchanged original; both branches assign it and
                        // differ only in the next key.
                        newName = original;
                        continue;
                    }
                    flowKey = "\u06e1\u06e6";
                    newName = original;
                    continue;
                case 1731265:
                    // A non-null original has no break and falls into cases 3872 and 4579, so
                    // those must stay directly below this one.
                    if (original == null) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            flowKey = "\u06e1\u06e2\u06e5";
                            continue;
                        }
                        flowKey = "\u06e8\u06e2\u06e8";
                        continue;
                    }
                case 3872:
                case 4579:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e3\u06e0\u06e4";
                    continue;
                case 7487:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06df\u06df";
                    continue;
                case 32714:
                    // Falls through into the return, so this path returns null.
                    newName = null;
                case 29888:
                    return newName;
                case 1731297:
                    // Drops exactly one character; newName must be non-empty or substring throws,
                    // which a length above 20 guarantees.
                    trimmedStr = newName.substring(0, newName.length() - 1);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e2\u06e6\u06e3";
                    continue;
                default:
                    continue;
            }
            // Every break in this switch leads here, so all of them go to the same next key.
            flowKey = "\u06e6\u06e6\u06e4";
        }
    }

    // Whether PreferenceHelper holds a non-empty name.
    public static boolean isServiceAvailable(Context context) {
        // Same three locals as sendToService, filled in the same order before the read in case
        // 1029.
        int rawNameOffset = 0;
        short[] ruleTable = null;
        Object[] rawNameParams = null;
        String flowKey = "\u06e6\u06e8\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(flowKey) ^ 0x1aab9e) {
                case 38:
                    // Points at the shared table before the three slots are filled.
                    ruleTable = encodedValues;
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e1\u06e2\u06e4";
                    }
                    continue;
                case 1025:
                    // Slot 2 is XORed with 0x649e19 to give the third decode argument.
                    rawNameParams[2] = new Integer(6594066);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    flowKey = "\u06e4\u06e3\u06df";
                    continue;
                case 1029:
                    // Availability means only that the preference read under the decoded key gave
                    // a non-empty string; null and "" both give false.
                    return !TextUtils.isEmpty(PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ruleTable, 0x2aa3db ^ ((Integer) rawNameParams[1]).intValue(),
                            ((Integer) rawNameParams[2]).intValue() ^ 0x649e19, rawNameOffset ^ 0x2d4997)));
                case 1338:
                    // Slot 0 is later unboxed into rawNameOffset and XORed with 0x2d4997.
                    rawNameParams[0] = new Integer(2968381);
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e7\u06e4\u06e7";
                    }
                    continue;
                case 1405:
                    // Must run after case 1338 has filled slot 0, or the unboxing fails.
                    rawNameOffset = (Integer) rawNameParams[0];
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e1\u06e8\u06e2";
                    }
                    continue;
                case 4574:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        flowKey = "\u06e0\u06e0\u06df";
                        continue;
                    }
                    flowKey = "\u06e0\u06e7\u06df";
                    continue;
                case 5629:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        // Here the branch calls a helper whose result is discarded; it only comes
                        // before the change of key.
                        _u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠();
                        flowKey = "\u06e8\u06e2\u06e0";
                        continue;
                    }
                    flowKey = "\u06e6\u06e8\u06e4";
                    continue;
                case 27132:
                    // Allocates the slots that the other cases fill; it has to run before any of
                    // them.
                    rawNameParams = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e1\u06e0\u06e3";
                    }
                    continue;
                case 28212:
                    // Slot 1 is XORed with 0x2aa3db to give the start index within ruleTable.
                    rawNameParams[1] = new Integer(2794480);
                    if (ClassLookup.computeKey() < 0) {
                        flowKey = "\u06e1\u06e8\u06e6";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}

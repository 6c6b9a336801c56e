/*
 * Holds one storage volume's description, path, state, uuid and flags, which the constructor and
 * setters fill and the getters read back. The constructor, the three string getters, isMounted and
 * most setters run a loop in which ClassLookup.hashOf(step) XOR a per-method constant selects a
 * switch case. Each case does one read or write, then sets the next step or keeps the current one,
 * until a case returns. The constructor writes only path, description and state, so the flags
 * start false and uuid null until their setters run.
 */
package com.xiaomi.midroq.bean;



import androidx.activity.result.contract.ResultStringDecoderOne;
import com.miui.miapm.model.XorHexStringDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.send.contacts.ContactsKeyCodec;
import com.xiaomi.midroq.share.ShareStringCipherA;
import com.xiaomi.midroq.ui.preparation.PrimaryDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderA;
import com.xiaomi.midroq.view.action.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsC;

import io.netty.channel.udt._u6dfu6e6u6e1u6e5u6e6;




/**
 * No setter checks its argument, so null strings and any mix of flags are stored as given.
 */
public class StorageInfo {
    // Encoded table, decoded in isMounted()
    private static final short[] shortTable = {1230, 1228, 1238, 1229, 1239,
            1222, 1223};
    /**
     * Free text for the volume; getDescription reads it once and tests that copy for null before
     * choosing a result.
     */
    private String description;
    private boolean isRemovable;
    private boolean primary;
    /**
     * Read once per getPath call, and that copy is tested for null before a result is chosen.
     */
    private String path;
    private boolean sd;
    /**
     * isMounted compares this against a string decoded from shortTable; a null state makes
     * isMounted return false.
     */
    private String state;
    private boolean usb;
    /**
     * The constructor does not set this, so getUuid returns null until setUuid runs.
     */
    private String uuid;
    private boolean visible;
    private boolean xspace;

    // Methods below run as step machines: the hashed step string picks the next branch.
    public StorageInfo(String path, String description, String state) {
        // Starting step; its hash XOR 0x1abe82 decides which case runs first.
        String step = "\u06e2\u06e4\u06e8";
        while (true) {
            // The key mixes the step's hash with a method-specific constant, so the same step
            // string reaches different cases in different methods.
            switch (ClassLookup.hashOf(step) ^ 0x1abe82) {
                case 3172:
                    this.path = path;
                    // When computeConstant() is not positive the step is left unchanged, and this
                    // case runs again with the same assignment.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e7\u06e5\u06df";
                    }
                    continue;
                case 3485:
                    // A non-negative computeKey() keeps this step and calls computeKey() again,
                    // discarding the value; otherwise the step resets to the starting string.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e2\u06e4\u06e8";
                    continue;
                case 4135:
                    this.state = state;
                    // The sign of computeKey() picks between two next steps.
                    step = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e7\u06e5" : "\u06df\u06e1\u06e5";
                    continue;
                case 6593:
                    // The constructor's only exit.
                    return;
                case 31555:
                    this.description = description;
                    // Here the step moves on only when computeKey() is negative; otherwise this
                    // case repeats.
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e1\u06e0\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public String getDescription() {
        // empty, value and result live across loop passes: some cases fill them and later cases
        // read them, so each must be assigned before the case that uses it runs.
        String empty = null;
        String step = "\u06e8\u06e4\u06e8";
        String result = null;
        String value = null;
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1abade) {
                case 214:
                    // Copies empty into result on both branches; the branches differ only in the
                    // next step and in one extra discarded computeKey() call.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        step = "\u06e7\u06e2\u06e5";
                        result = empty;
                        continue;
                    }
                    step = "\u06e6\u06e7\u06e6";
                    result = empty;
                    continue;
                case 4576:
                    // Holds the empty string that case 214 copies into result.
                    empty = "";
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e4\u06e1\u06e5";
                    }
                    continue;
                case 5444:
                    break;
                case 5628:
                    // Copies the description snapshot into result; the sign of computeKey() only
                    // chooses the next step.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        step = "\u06e5\u06e7\u06e6";
                        result = value;
                        continue;
                    }
                    step = "\u06e8\u06e2";
                    result = value;
                    continue;
                case 29465:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e8\u06e4\u06e8";
                    }
                    continue;
                case 29618:
                    // Reads the field once, so every later case tests and returns this snapshot
                    // rather than the field.
                    value = this.description;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e1\u06e4\u06e5";
                    }
                    continue;
                case 30875:
                    // Returns whatever result holds here, which is null if neither copying case
                    // ran first.
                    return result;
                case 1730084:
                    // A null snapshot jumps to a step picked by XorStringDecoder.computeKey(); a
                    // non-null one breaks out to the step change after the switch.
                    if (value == null) {
                        step = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e6\u06e4" : "\u06e0\u06e3\u06e1";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Every break in the switch lands here (case 5444, and case 1730084 with a non-null
            // value); the step changes only when computeKey() is negative.
            if (ClassLookup.computeKey() < 0) {
                step = "\u06e6\u06e7\u06e6";
            }
        }
    }

    public String getPath() {
        // Same pattern as getDescription with constant 0x1aa761: empty holds the empty string,
        // value a snapshot of path, and result the value returned.
        String empty = null;
        String step = "\u06e6\u06e0\u06df";
        String result = null;
        String value = null;
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1aa761) {
                case 2110:
                    // Both branches copy empty into result; the sign of
                    // XorStringDecoder.computeKey() only chooses the next step.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        step = "\u06e4\u06e0\u06df";
                        result = empty;
                        continue;
                    }
                    step = "\u06e4\u06e0\u06e6";
                    result = empty;
                    continue;
                case 2467:
                    empty = "";
                    step = "\u06e1\u06e6\u06e4";
                    continue;
                case 5571:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        step = "\u06e7\u06e4\u06e8";
                        result = value;
                        continue;
                    }
                    step = "\u06e6\u06e7";
                    result = value;
                    continue;
                case 7819:
                    return result;
                case 26116:
                    // Single read of the field; later cases work on this copy.
                    value = this.path;
                    step = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e0\u06e1" : "\u06e2\u06e2\u06e2";
                    continue;
                case 26309:
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e6\u06e0\u06df";
                    }
                    continue;
                case 28164:
                    break;
                case 1735584:
                    // A null snapshot moves to a fixed step only when computeConstant() is
                    // positive and otherwise repeats this case; a non-null one breaks out of the
                    // switch.
                    if (value == null) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            step = "\u06e1\u06e1\u06e2";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // After a break, the step moves to a fixed string only when computeConstant() is
            // positive; otherwise the same step is hashed again.
            if (ResultStringDecoderOne.computeConstant() > 0) {
                step = "\u06e4\u06e0\u06e6";
            }
        }
    }

    public String getState() {
        // Same pattern again for state, keyed by 0x1ab289.
        String empty = null;
        String step = "\u06df\u06e2\u06df";
        String result = null;
        String value = null;
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ab289) {
                case 1217:
                    // A non-negative computeKey() keeps this step, so result is set from empty
                    // again on each pass until the key turns negative.
                    if (ClassLookup.computeKey() >= 0) {
                        result = empty;
                        continue;
                    }
                    step = "\u06e3\u06e7\u06e6";
                    result = empty;
                    continue;
                case 1419:
                    return result;
                case 5589:
                    // Snapshot of state; the sign of XorStringDecoder.computeKey() picks the next
                    // step.
                    value = this.state;
                    step = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e7" : "\u06e6\u06e6\u06e8";
                    continue;
                case 7432:
                    // A null snapshot stays here while computeKey() is non-negative; a non-null
                    // one breaks out of the switch.
                    if (value == null) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        step = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    break;
                case 7572:
                    empty = "";
                    step = "\u06e3\u06e1\u06e6";
                    continue;
                case 28833:
                    // Copies the snapshot into result without any test and moves to a fixed step.
                    step = "\u06e1\u06e7\u06e7";
                    result = value;
                    continue;
                case 29546:
                    step = "\u06df\u06e2\u06df";
                    continue;
                case 1732300:
                    break;
                default:
                    continue;
            }
            // Unlike the other getters, every break here goes to one fixed step with no key test
            // first.
            step = "\u06e3\u06e7\u06e6";
        }
    }

    public String getUuid() {
        // Plain read with no null replacement.
        return this.uuid;
    }

    public boolean isMounted() {
        String step = "\u06e8\u06e5\u06e6";
        // table, current and args carry values between cases; key holds the second boxed integer
        // after unboxing.
        short[] table = null;
        String current = null;
        Object[] args = null;
        int key = 0;
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1aa720) {
                case 2083:
                    // First boxed integer; the return case XORs it with 0x3322d6 to form
                    // decodeShorts' third argument.
                    args[0] = new Integer(3351249);
                    step = "\u06e7\u06e1\u06e3";
                    continue;
                case 2174:
                    // Second boxed integer; it is unboxed into key and XORed with 0xa7f2b for the
                    // fourth argument.
                    args[1] = new Integer(686984);
                    step = "\u06e1\u06e3\u06e5";
                    continue;
                case 2237:
                    // Snapshot of state that the return case compares against.
                    current = this.state;
                    step = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e5\u06e3" : "\u06e0\u06e6\u06e5";
                    continue;
                case 3263:
                    // Points at the static table; a later pass reads it rather than the field.
                    table = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e2\u06e7\u06e0";
                    }
                    continue;
                case 5147:
                    // Needs args allocated and args[1] set by earlier cases, or the array access
                    // or the unboxing throws.
                    key = (Integer) args[1];
                    step = "\u06e4\u06e0\u06df";
                    continue;
                case 7875:
                    // Decodes shortTable with 0 as the second argument and compares the result
                    // with the state snapshot through equals, so a null state gives false; the
                    // decode runs on every call and nothing is cached.
                    return ClassLookup.decodeShorts(table, 0, ((Integer) args[0]).intValue() ^ 0x3322d6, key ^ 0xa7f2b)
                            .equals(current);
                case 25193:
                    // Neither branch touches the fields; both only choose the next step, with a
                    // discarded computeKey() call when computeConstant() is not positive.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        step = "\u06e4\u06e5\u06e6";
                        continue;
                    }
                    step = "\u06e1\u06e8\u06e4";
                    continue;
                case 25218:
                    // Stays on this step, calling computeKey(), while computeConstant() is not
                    // positive; otherwise it resets to the starting step.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e8\u06e5\u06e6";
                    continue;
                case 28329:
                    // Allocates the two-slot array that cases 2083 and 2174 fill, so it must run
                    // before them.
                    args = new Object[2];
                    step = "\u06e1\u06e6\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    public boolean isPrimary() {
        return this.primary;
    }

    public boolean isRemovable() {
        return this.isRemovable;
    }

    public boolean isSd() {
        return this.sd;
    }

    public boolean isUsb() {
        return this.usb;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isXspace() {
        return this.xspace;
    }

    public void setDescription(String description) {
        // Keyed by 0x1aa780: case 25128 does the write, case 28263 leads back to the start and
        // case 2048 returns.
        String step = "\u06e7\u06e4\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1aa780) {
                case 2048:
                    return;
                case 25128:
                    this.description = description;
                    // Both branches leave this case; the non-positive path also makes a discarded
                    // computeKey() call.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        step = "\u06e4\u06e7";
                        continue;
                    }
                    step = "\u06e1\u06e7\u06e6";
                    continue;
                case 28263:
                    // Resets to the starting step only when computeConstant() is positive;
                    // otherwise this case repeats.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e7\u06e4\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setPath(String path) {
        // Keyed by 0x1ac566: case 28381 writes, case 162 resets to the start and case 30266
        // returns.
        String step = "\u06e0\u06e7\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ac566) {
                case 162:
                    step = "\u06e0\u06e7\u06e2";
                    continue;
                case 28381:
                    this.path = path;
                    // Moves on only when computeKey() is negative; otherwise the write repeats
                    // with the same value.
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e2\u06e8\u06e2";
                    }
                    continue;
                case 30266:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setPrimary(boolean primary) {
        // Keyed by 0x1aae87; the write case moves on unconditionally, and case 4260 resets to the
        // start.
        String step = "\u06e6\u06e7\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1aae87) {
                case 4238:
                    return;
                case 4260:
                    step = "\u06e6\u06e7\u06e6";
                    continue;
                case 27842:
                    this.primary = primary;
                    step = "\u06e5\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setRemovable(boolean isRemovable) {
        // Keyed by 0x1abe22; both the write case and case 4319 stay put, calling computeKey(),
        // while computeConstant() is not positive.
        String step = "\u06e3\u06e8\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1abe22) {
                case 2367:
                    this.isRemovable = isRemovable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e0\u06e5\u06e1";
                    continue;
                case 4319:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e3\u06e8\u06e2";
                    continue;
                case 5470:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setSd(boolean sd) {
        // Keyed by 0x1ab6dd; the write case moves on only when computeKey() is negative, and case
        // 6268 resets to the start.
        String step = "\u06e6\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ab6dd) {
                case 6268:
                    step = "\u06e6\u06e0";
                    continue;
                case 30551:
                    return;
                case 1731175:
                    this.sd = sd;
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e6\u06e1\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setUsb(boolean usb) {
        // Keyed by 0x1ab320; like setRemovable, the write repeats while computeConstant() is not
        // positive.
        String step = "\u06df\u06e6\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ab320) {
                case 5371:
                    this.usb = usb;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e8\u06e4\u06df";
                    continue;
                case 7557:
                    step = "\u06df\u06e6\u06e2";
                    continue;
                case 31299:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setUuid(String uuid) {
        // Keyed by 0x1aa79d; after the write, the sign of computeKey() picks the next step, and
        // case 3138 restarts only on a negative key.
        String step = "\u06e0\u06e8\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1aa79d) {
                case 3138:
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e0\u06e8\u06e8";
                    }
                    continue;
                case 3197:
                    this.uuid = uuid;
                    step = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06df\u06e4" : "\u06e4\u06e5\u06e0";
                    continue;
                case 7650:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setVisible(boolean visible) {
        // Keyed by 0x1ac225; the write case moves on only when computeConstant() is positive.
        String step = "\u06e7\u06e3\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ac225) {
                case 1955:
                    this.visible = visible;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        step = "\u06e4\u06e4\u06e7";
                    }
                    continue;
                case 1997:
                    step = "\u06e7\u06e3\u06e2";
                    continue;
                case 30786:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setXspace(boolean xspace) {
        // Keyed by 0x1ac207; the write repeats while computeConstant() is not positive, and case
        // 30799 restarts only on a negative computeKey().
        String step = "\u06e1\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(step) ^ 0x1ac207) {
                case 27046:
                    return;
                case 30799:
                    if (ClassLookup.computeKey() < 0) {
                        step = "\u06e1\u06e5";
                    }
                    continue;
                case 1711651:
                    this.xspace = xspace;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    step = "\u06e0\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}

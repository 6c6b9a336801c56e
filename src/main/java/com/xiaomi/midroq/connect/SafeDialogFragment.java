/*
 * A DialogFragment whose show and dismiss keep working after the fragment state has been saved.
 * show finds two boolean fields declared in the direct superclass, makes both accessible, sets the
 * first to false and the second to true, then adds this fragment in a transaction committed with
 * commitAllowingStateLoss. dismiss hands off to dismissAllowingStateLoss. Each method runs as a
 * loop over a switch: a state string is hashed by ClassLookup.hashOf, XORed with a constant, and
 * matched to a case label, and each case does one step and assigns the next state. Field names and
 * log texts are built at run time from the shared encodedChars table through
 * ClassLookup.decodeShorts.
 */
package com.xiaomi.midroq.connect;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



import java.lang.reflect.Field;

import rensafen.service.log.RensaFenLog;

public class SafeDialogFragment extends DialogFragment {
   /**
    * Source for both reflected field names and for the log tag and message. show reads it four
    * times, always as the whole array, and never writes to it.
    */
   private static final short[] encodedChars;

    static {
        // The 38 entries are read only through decodeShorts, so editing any of them changes every
        // string derived from the table.
        short[] s = new short[]{1368, 1393, 1372, 1350, 1368, 1372, 1350, 1350, 1360, 1361,
                588, 626, 585, 590, 598, 591, 611, 600, 620, 580,
                2274, 2255, 2247, 2250, 2249, 2241, 2272, 2260, 2247, 2241, 2251, 2243, 2248, 2258,
                2428, 2407, 2400, 2424};
        encodedChars = s;
    }

    // Dismisses without failing when the state has already been saved.
    @Override
    public void dismiss() { String state = "\u06e3\u06e8\u06df";
        // Loops until the state hashes to the returning case; a hash that matches no label falls
        // to default and loops again with the state unchanged.
        while(true) {
            switch(ClassLookup.hashOf(state) ^ 0x1abe02) {
                // Puts the state back to the starting string.
                case 42:{ state = "\u06e3\u06e8\u06df";
                    continue;
                }
                // Unlike the inherited dismiss, dismissAllowingStateLoss does not throw
                // IllegalStateException after onSaveInstanceState has run. The dismissal can then
                // be lost if the activity is later restored.
                case 2328:{ this.dismissAllowingStateLoss(); if(com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) { ClassLookup.computeKey(); continue; }  state = "\u06e8\u06e0\u06e2"; continue; }
                // This is the only return in dismiss.
                case 30440: { return; }

                default: { continue; }

            }
        }
    }

    // Sets two flags of the superclass by reflection, then adds this dialog through a transaction.
    @Override
    public void show(FragmentManager manager, String tag)  {
        // keys holds boxed Integers whose values, XORed with constants below, give the
        // decodeShorts arguments. It stays null until the case that allocates it runs, so that
        // case must come before any case that fills or reads a slot.
        Object[] keys = null;
        Class superClass = null;
        short[] firstNameChars = null;
        int firstKey = 0;
        Field firstField = null;
        short[] secondNameChars = null;
        int secondKey = 0;
        Field secondField = null;
        FragmentTransaction transaction = null;
        // Starting state. Each case names its successor, so the order of the steps comes from
        // these strings, not from the order of the case labels.
        String state = "\u06df\u06e6\u06e8";
        while(true) {
            // error is set only in the catch blocks. The break after each one leaves the switch
            // and runs the logging block below it, while every other path ends in continue or
            // return.
            Exception error;
            // The constant differs from the one in dismiss, so the same state string can select
            // different cases in the two methods.
            switch(ClassLookup.hashOf(state) ^ 0x1ac929) {
                case 12: {
                    // Slots 9 and 0 later feed the second field-name lookup.
                    keys[9] = new Integer(2612321);
                    keys[0] = new Integer(9016896);
                    // Like many cases here, this one picks between two successor states by the
                    // sign of a computeKey() call.
                    state = ClassLookup.computeKey() >= 0 ? "\u06df\u06e2\u06e8" : "\u06e2\u06e4\u06df";
                    continue;
                }
                case 136: {
                    try {
                        firstNameChars = encodedChars;
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e5\u06e7";
                        continue;
                    }

                    state = "\u06e5\u06e2\u06e1";
                    continue;
                }
                case 486: {
                    try {
                        // Clears the first field on this instance. setBoolean needs a boolean
                        // field; otherwise it throws IllegalArgumentException, which the catch
                        // sends to the logging block.
                        firstField.setBoolean(this, false);
                        state = "\u06e2\u06e0\u06df";
                        continue;
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }
                }
                case 2859: {
                    // With the allowing-state-loss commit, a show after onSaveInstanceState does
                    // not throw, but the add can be lost if the activity is restored.
                    transaction.commitAllowingStateLoss();
                    if(_u6dfu6e3u6dfu6e8u6e6._ۣۧۤۦ() > 0) {
                        state = "\u06e5\u06df\u06e0";
                    }
                    continue;
                }
                case 2863: {
                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e7\u06df";
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                }
                case 3109: {
                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06df\u06e6\u06e8";
                    }
                    continue;
                }
                case 24884: {
                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e0";
                    continue;
                }
                // These two labels form the only exit of show.
                case 24885:
                case 29871: {
                    return;
                }
                case 31555: {
                    // When superClass is still null, one of two states is chosen. When it is set,
                    // control falls through into case 24895, because no break separates the two
                    // cases.
                    if(superClass == null) {
                        if(ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e1\u06e3\u06e8";
                            continue;
                        }

                        state = "\u06df\u06e8\u06e5";
                        continue;
                    }
                }
                case 24895: {
                    state = "\u06e8\u06e6\u06df";
                    continue;
                }
                case 25237:
                case 26195: {
                    if(ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }

                    state = "\u06df\u06e3";
                    continue;
                }
                case 25578: {
                    if(_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e5\u06df";
                        continue;
                    }

                    state = "\u06e6\u06e5\u06e5";
                    continue;
                }
                case 26518: {
                    // Slots 5 and 3 are read only by the logging block, for the message text.
                    keys[5] = new Integer(4553613);
                    keys[3] = new Integer(6435684);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e0\u06df" : "\u06e0\u06df\u06e2";
                    continue;
                }
                case 28296: {
                    try {
                        // getDeclaredField searches only fields declared in that exact class,
                        // private ones included. It throws NoSuchFieldException if the decoded
                        // name is absent. The name's arguments come from keys[9], keys[0] and
                        // secondKey.
                        secondField = superClass.getDeclaredField(ClassLookup.decodeShorts(secondNameChars,
                                0x27dc6b ^ ((Integer) keys[9]).intValue(), ((Integer) keys[0]).intValue() ^ 0x89964a,
                                0x769788 ^ secondKey));
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06df\u06e3\u06e7";
                        continue;
                    }

                    state = "\u06e2\u06e4\u06e1";
                    continue;
                }
                case 28360: {
                    // Has eleven slots, indexes 0 to 10. Across the key-filling cases, each slot
                    // is written exactly once.
                    keys = new Object[11];
                    keys[8] = new Integer(4443837);
                    if(ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }

                    state = "\u06e2\u06e5\u06e6";
                    continue;
                }
                case 28865: {
                    try {
                        // Needed before setBoolean because the field may be private; without it,
                        // setBoolean throws IllegalAccessException.
                        secondField.setAccessible(true);
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    state = ClassLookup.computeKey() >= 0 ? "\u06e8\u06e5" : "\u06e8\u06df\u06e6";
                    continue;
                }
                case 28908: {
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                }
                case 29549: {
                    try {
                        secondNameChars = encodedChars;
                        state = "\u06e2\u06e1\u06e4";
                        continue;
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }
                }
                case 29682: {
                    try {
                        // The second argument here is a literal 0. The others come from keys[1]
                        // and firstKey, which holds keys[8].
                        firstField = superClass.getDeclaredField(ClassLookup.decodeShorts(firstNameChars, 0,
                                ((Integer) keys[1]).intValue() ^ 0x4ddff7, 0x43cb88 ^ firstKey));
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e8\u06e6\u06e3";
                        continue;
                    }

                    state = "\u06e4\u06e3\u06e3";
                    continue;
                }
                case 29901: {
                    try {
                        // Unboxing throws NullPointerException, which is caught here, if keys or
                        // slot 8 is still null.
                        firstKey = (Integer) keys[8];
                        state = "\u06e4\u06e8\u06df";
                        continue;
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }
                }
                case 30537: {
                    try {
                        // This returns the direct superclass of this class, whatever the runtime
                        // class is, so both field lookups below find their fields in subclasses
                        // too.
                        superClass = SafeDialogFragment.class.getSuperclass();
                        state = "\u06e2\u06e0\u06e8";
                        continue;
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }
                }
                case 30572: {
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                }
                case 31274: {
                    keys[1] = new Integer(5103613);
                    keys[2] = new Integer(7771561);
                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e2\u06df";
                    }
                    continue;
                }
                case 31560: {
                    try {
                        // Sets the second field to true on this instance, the opposite value of
                        // the first.
                        secondField.setBoolean(this, true);
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }

                    state = "\u06e4\u06df\u06e0";
                    continue;
                }
                case 31660: {
                    try {
                        // secondKey holds keys[2] and is used only in the second getDeclaredField
                        // call.
                        secondKey = (Integer) keys[2];
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }

                    state = "\u06df\u06e4\u06e6";
                    continue;
                }
                case 31732: {
                    keys[6] = new Integer(1283174);
                    keys[7] = new Integer(8511474);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e7\u06e7" : "\u06e2\u06e5";
                    continue;
                }
                case 31734: {
                    try {
                        firstField.setAccessible(true);
                    }
                    catch(Exception caught) {
                        error = caught;
                        break;
                    }

                    if(com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e4\u06e0\u06e4";
                    }
                    continue;
                }
                case 1708749: {
                    // Adds this fragment with no container view, as DialogFragment.show does,
                    // under the caller's tag, so findFragmentByTag can find it later.
                    transaction = manager.beginTransaction();
                    transaction.add(this, tag);
                    state = "\u06e6\u06e5\u06e1";
                    continue;
                }
                case 1709418: {
                    keys[10] = new Integer(5164661);
                    keys[4] = new Integer(5307956);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e0\u06e3" : "\u06e1\u06e1\u06df";
                    continue;
                }
                default: {
                    continue;
                }
            }

            // Reached only when one of the reflective steps above failed.
            Throwable trace = error.fillInStackTrace();
            // The tag uses keys 7, 10 and 6, and the message uses keys 5, 3 and 4. If any of those
            // slots is still null when a reflective step fails, this block throws
            // NullPointerException on unboxing.
            short[] tagChars = encodedChars;
            int tagKey = (Integer) keys[6];
            String logTag = ClassLookup.decodeShorts(tagChars, 0x81dfe6 ^ ((Integer) keys[7]).intValue(),
                    ((Integer) keys[10]).intValue() ^ 0x4ece7b, tagKey ^ 0x139cc0);
            short[] messageChars = encodedChars;
            int messageKey = (Integer) keys[4];
            // Logs at debug level with the caught exception's trace. The exception is not
            // rethrown, so show goes on to a next state instead of failing.
            RensaFenLog.logDebug(logTag,
                    ClassLookup.decodeShorts(messageChars, 0x457baf ^ ((Integer) keys[5]).intValue(),
                    ((Integer) keys[3]).intValue() ^ 0x623360, messageKey ^ 0x50f73b), trace, new Object[0]);
            // After logging, the loop resumes in one of two states, chosen by the sign of
            // ClassLookup.computeKey().
            state = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e5\u06e8" : "\u06e0\u06e7\u06e3";
        }
    }
    }

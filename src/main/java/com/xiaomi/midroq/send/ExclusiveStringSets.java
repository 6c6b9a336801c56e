/*
 * Keeps three string lists and moves a value between them. allow, block and addToPending each have
 * cases that remove the value from the other two lists and add it to their own list. getListStatus
 * tests membership and returns one of the codes 0 to 3. In every method, ClassLookup.hashOf of the
 * current state string is XORed with a method-specific constant to pick the switch case. Results
 * from WelcomeDecoder.getKey and ProfileCrypto.getKeyValue choose between branches.
 */
package com.xiaomi.midroq.send;

import androidx.core.CoreStringDecoderE;

import com.miui.miapm.block.util.HexXorDecoderB;
import com.miui.miapm.block.trace.TraceStringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;

import rensafen.typedef.property.XorStringCodecB;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

// Each method runs as a state machine: the state key is decoded and the result selects the next step.
public class ExclusiveStringSets {
    /**
     * Filled by the add case in allow, emptied by clearAll, and trimmed by block and addToPending.
     * ArrayList.add does not check for duplicates, and remove(Object) drops only the first equal
     * element, so a value stored twice needs two removes.
     */
    private ArrayList<String> allowList;
    /**
     * Filled by the add case in block, emptied by clearAll, and trimmed by allow and addToPending;
     * getListStatus tests it with contains.
     */
    private ArrayList<String> blockList;
    /**
     * Filled by addToPending, emptied by clearAll, and trimmed by allow and block; like the other
     * two lists it is compared by equals, not identity.
     */
    private ArrayList<String> pendingList;
    /**
     * Has cases that create the three lists, call clearAll and return; the other public methods
     * dereference the fields directly.
     */
    public ExclusiveStringSets(){
        String state = "\u06e0\u06df\u06e4";
        while(true){
            // The XOR with 0x1aaf23 turns the hash into a case number. The default case leaves
            // state unchanged, so a key that matches no case is hashed again on every pass without
            // end.
            switch (ClassLookup.hashOf(state) ^ 0x1aaf23){
                case 1176:
                    allowList = new ArrayList<>();
                    // When this check does not change state, the same key is looked up again and
                    // this case runs once more on the next pass.
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06df\u06e0";
                    }
                    continue;
                case 1510:
                    pendingList = new ArrayList<>();
                    state = "\u06e0\u06e7\u06e2";
                    continue;
                case 2145:
                    return;
                case 2239:
                    // clearAll copies each field into a local and has null checks on those copies
                    // before the branches that clear them.
                    clearAll();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e0\u06e7";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e4";
                    continue;
                case 5442:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06df\u06e4";
                    }
                    continue;
                case 27179:
                    blockList = new ArrayList<>();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Empties allowList, blockList and pendingList through local copies of the fields. The cases
     * that test a copy for null route a null copy away from the branch that would clear it.
     */
    private void clearAll(){
        ArrayList<String> blocked = null;
        String state = "\u06e1\u06e0\u06df";
        ArrayList<String> allowed = null;
        ArrayList<String> pending = null;
        while(true){
            // The XOR constant differs from the constructor's, so the same state string can select
            // different cases here.
            switch (ClassLookup.hashOf(state) ^ 0x1aaf5d){
                case 3:
                    allowed.clear();
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e1\u06e0" : "\u06e5\u06e7\u06e6";
                    continue;
                case 509:
                    pending = pendingList;
                    state = "\u06e6\u06e6";
                    continue;
                case 1154:
                    allowed = allowList;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e8";
                    continue;
                case 1858:
                    pending.clear();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e8\u06e7";
                    }
                    continue;
                case 1885:
                    break;
                case 6452:
                    // A null copy skips the inner branch and falls through into the key check that
                    // follows.
                    if (allowed != null) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e1\u06e6\u06e3";
                        }
                        continue;
                    }
                    // falls through
                case 4413:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                case 4569:
                    blocked = blockList;
                    state = "\u06e4\u06e6";
                    continue;
                case 4600:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e1\u06e0\u06df";
                    continue;
                case 7576:
                    return;
                case 1733599:
                    // Same null test as for allowed; a null copy falls through to a case that only
                    // sets a new state.
                    if (blocked != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06df\u06e8";
                        continue;
                    }
                    // falls through
                case 7674:
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 28178:
                    blocked.clear();
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e7\u06e7" : "\u06e2\u06e3\u06e6";
                    continue;
                case 1733533:
                    // If pending is null, break leaves the switch and control goes to the key
                    // check after it instead of to a clearing state.
                    if (pending != null) {
                        state = "\u06df\u06e8\u06e8";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Cases that break rather than continue end up here. The key check either calls
            // ClassLookup.computeKey and retries the same state, or moves to another state.
            if (WelcomeDecoder.getKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e0\u06e8\u06e7";
        }
    }

    /**
     * Its cases remove the value from allowList and blockList and add it to pendingList. Removing
     * a value that is absent leaves a list unchanged, and a null value is matched against null
     * elements.
     */
    public void addToPending(String value) {
        String state = "\u06e8\u06e1\u06e7";
        while(true){
            // Each public method XORs the hash with its own constant, so case numbers are not
            // shared between methods.
            switch (ClassLookup.hashOf(state) ^ 0x1ab669){
                case 6381:
                    return;
                case 29442:
                    state = "\u06e8\u06e1\u06e7";
                    continue;
                case 30498:
                    allowList.remove(value);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0";
                    continue;
                case 32615:
                    pendingList.add(value);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e6\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e4";
                    continue;
                case 1731177:
                    blockList.remove(value);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e6\u06e5" : "\u06e1\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Its cases remove the value from blockList and pendingList and add it to allowList, so after
     * those steps the value sits only in allowList unless it was stored there more than once.
     */
    public void allow(String value) {
        String state = "\u06e2\u06df\u06e3";
        while(true){
            // Case 3461 sets state back to the starting key, which sends the loop to the beginning
            // of the sequence again.
            switch (ClassLookup.hashOf(state) ^ 0x1ac8ed){
                case 3461:
                    state = "\u06e2\u06df\u06e3";
                    continue;
                case 29349:
                    blockList.remove(value);
                    state = "\u06e7\u06e5";
                    continue;
                case 31275:
                    pendingList.remove(value);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e3\u06e7";
                    }
                    continue;
                case 31403:
                    allowList.add(value);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e3\u06e7";
                    continue;
                case 1709107:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Its cases remove the value from allowList and pendingList and add it to blockList; the add
     * does not first test whether the value is already present.
     */
    public void block(String value) {
        String state = "\u06e6\u06e3";
        while(true){
            switch (ClassLookup.hashOf(state) ^ 0x1ab604){
                case 3079:
                    return;
                case 3138:
                    allowList.remove(value);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e7\u06e3" : "\u06e4\u06e4\u06e4";
                    continue;
                case 3168:
                    pendingList.remove(value);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e1\u06e0";
                    }
                    continue;
                case 6495:
                    // Resets to the initial key, the same way case 3461 does in allow.
                    state = "\u06e6\u06e3";
                    continue;
                case 1731257:
                    blockList.add(value);
                    state = "\u06e4\u06e3\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns 0, 1, 2 or 3, from whichever status case the states reach. The contains tests on
     * allowList, pendingList and blockList decide the branches, and a value found in none of the
     * lists still ends at one of the status cases.
     */
    public int getListStatus(String value) {
        String state = "\u06e2\u06e7\u06e5";
        while(true){
            // Declared inside the loop and assigned only by the four status cases. Those cases end
            // with break, while every other case continues, so the return never reads an
            // unassigned value.
            int status;
            switch (ClassLookup.hashOf(state) ^ 0x1abade){
                case 152:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e7" : "\u06e2\u06e7\u06e5";
                    continue;
                case 1177:
                    status = 1;
                    break;
                case 29624:
                    // A failed contains test falls through into case 2230, which only picks a new
                    // state, so the lookup continues with another check.
                    if (allowList.contains(value)) {
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e4\u06e5" : "\u06e5\u06e5\u06e7";
                        continue;
                    }
                    // falls through
                case 2230:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e8\u06e3";
                    }
                    continue;
                case 2462:
                    // A hit jumps to a fixed state; a miss falls through to case 4418, whose key
                    // check picks between two states.
                    if (pendingList.contains(value)) {
                        state = "\u06e8\u06e5\u06e1";
                        continue;
                    }
                    // falls through
                case 4418:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e7\u06e2" : "\u06e8\u06e4\u06e2";
                    continue;
                case 4804:
                    // On a miss, the fall-through into 32600 calls ProfileCrypto.getKeyValue and
                    // selects one of two states from its sign.
                    if (blockList.contains(value)) {
                        state = "\u06e1\u06e6\u06e7";
                        continue;
                    }
                    // falls through
                case 32600:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e1";
                    continue;
                case 5564:
                    status = 3;
                    break;
                case 29503:
                    status = 0;
                    break;
                case 29530:
                    status = 2;
                    break;
                default:
                    continue;
            }
            // Reached only after a break from a status case, so the value returned is exactly the
            // constant that case assigned.
            return status;
        }
    }
}

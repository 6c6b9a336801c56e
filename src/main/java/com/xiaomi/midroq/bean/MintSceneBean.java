/*
 * Carries four boolean switches, one per scene, and maps a scene name to the matching switch.
 * getValueByScene runs a loop that hashes a state string to choose each step. It fills an array of
 * integer keys, switches on the scene's hashCode, and confirms a candidate by comparing the scene
 * to a string decoded from a short table. It then records the match position in sceneIndex and
 * returns the flag that index selects. The variable result is only written in the four flag cases,
 * so any other exit returns false.
 */
package com.xiaomi.midroq.bean;

import androidx.activity.result.contract.ResultStringDecoderOne;

import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.eventbus.EventStringDecryptor;
import com.xiaomi.midroq.network.builder.KeyedStringDecoder;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;







public class MintSceneBean {
    /**
     * All four flags default to false, so an instance nobody has filled answers false for every
     * scene.
     */
    public boolean cleanresult;
    public boolean quitapp;
    public boolean receivefile;
    public boolean sendfile;

    /**
     * The scene is compared by hashCode first and then by equals against a decoded string, because
     * distinct strings can share a hash. The method leaves either through a case that copies one
     * flag into result and returns it, or through a case that returns result unchanged.
     */
    public boolean getValueByScene(String scene) {
        // Stays false unless a flag case assigns it, and those cases return at once, so the plain
        // return of result yields false.
        boolean result = false;
        // Marker for a name that matched no candidate; its setting case makes it -1, and another
        // case copies it into sceneIndex.
        int notFoundIndex = 0;
        // Match position, 0 to 3 on a match or -1 when nothing matched; the index dispatch cases
        // read it to decide which flag to return.
        int sceneIndex = 0;
        // Null until the case that allocates eleven slots. The fill cases and decode cases index
        // into it, so they depend on that allocation having run first, or they would throw
        // NullPointerException.
        Object[] keyParts = null;
        // State-driven dispatch: the scene name is matched against encoded keys
        // and the matching flag is returned.
        String state = "\u06e2\u06e7\u06e8";
        while (true) {
            // Each labeled block is left by a break from inside the switch. Control then lands on
            // the statements after that block, which pick the next state, so each labeled break
            // works as a jump to a shared transition.
            noSceneMatch: {
                matchedSecondHash: {
                    matchedFourthHash: {
                        noHashMatch: {
                            // The state's hash XORed with a fixed constant selects the case, so
                            // the state value left at the end of each pass fixes where the next
                            // pass goes.
                            switch (ClassLookup.hashOf(state) ^ 0x1ac61e) {
                                case 788:
                                    if (ClassLookup.computeKey() < 0) {
                                        state = "\u06e8\u06e4\u06e4";
                                    }
                                    continue;
                                case 890:
                                    if (ClassLookup.computeKey() >= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    state = "\u06e7\u06e5\u06e8";
                                    continue;
                                case 980:
                                // Both of these cases leave through the noSceneMatch landing
                                // block.
                                case 31675:
                                    break noSceneMatch;
                                case 1057:
                                    // First filter on the name: four hashCode values lead on
                                    // toward confirmation and any other hash breaks to
                                    // noHashMatch. A null scene throws NullPointerException at
                                    // this call.
                                    switch (scene.hashCode()) {
                                        // The values here are string hashCodes of candidate names;
                                        // two of them set a state leading to a decode check and
                                        // two jump to labeled landing blocks.
                                        case -2102903073:
                                            state = "\u06e5\u06e7\u06e8";
                                            continue;
                                        case 33153958:
                                            break matchedSecondHash;
                                        case 658833778:
                                            state = "\u06e5\u06e6\u06e5";
                                            continue;
                                        case 1247985924:
                                            break matchedFourthHash;
                                        default:
                                            break noHashMatch;
                                    }
                                case 1881:
                                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e6\u06e7"
                                            : "\u06e6\u06e7\u06e0";
                                    continue;
                                case 1904:
                                    // Dispatches on the recorded index: 0, 1 and 2 each have their
                                    // own branch, and every other value, including 3 and -1, takes
                                    // the last branch.
                                    if (sceneIndex != 0) {
                                        if (sceneIndex != 1) {
                                            if (sceneIndex != 2) {
                                                if (ClassLookup.computeKey() >= 0) {
                                                    ClassLookup.computeKey();
                                                    state = "\u06e8\u06e0";
                                                    continue;
                                                }
                                                state = "\u06e4\u06e2\u06e1";
                                                continue;
                                            }
                                            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e3\u06e8"
                                                    : "\u06e3\u06e4\u06e3";
                                            continue;
                                        }
                                        // An unlabeled break leaves only the switch, so control
                                        // reaches the transition placed right after it.
                                        break;
                                    }
                                    state = "\u06e2\u06df";
                                    continue;
                                case 1974:
                                    // One of the four flag exits; each returns a different field,
                                    // so whichever case the index leads to decides the answer.
                                    result = cleanresult;
                                    return result;
                                case 2005:
                                    break matchedFourthHash;
                                case 3888:
                                    // These three key slots are used by one decode case; they only
                                    // become that case's decode arguments after the XOR with its
                                    // constants.
                                    keyParts[5] = new Integer(1654059);
                                    keyParts[0] = new Integer(4519625);
                                    keyParts[6] = new Integer(3691547);
                                    state = "\u06e8\u06e4\u06e7";
                                    continue;
                                case 3923:
                                    break noHashMatch;
                                case 3957:
                                    keyParts[1] = new Integer(1023646);
                                    keyParts[4] = new Integer(5537621);
                                    keyParts[10] = new Integer(1579245);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    state = "\u06e4\u06e7\u06e2";
                                    continue;
                                case 3958:
                                case 26911:
                                case 27010:
                                case 27904:
                                case 31796:
                                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e2\u06e0"
                                            : "\u06e6\u06e0\u06e8";
                                    continue;
                                case 4033:
                                    state = "\u06e1\u06e3\u06e3";
                                    continue;
                                case 31805:
                                    // When sceneIndex is 3 the if body is skipped and control
                                    // falls through into the next case, which sets the state;
                                    // other values go back round the loop, possibly with a new
                                    // state.
                                    if (sceneIndex != 3) {
                                        if (ResultStringDecoderOne.computeConstant() > 0) {
                                            state = "\u06e8\u06e4";
                                        }
                                        continue;
                                    }
                                case 4093:
                                    state = "\u06e6\u06e2\u06e4";
                                    continue;
                                case 24864:
                                    state = "\u06e2\u06e7\u06e8";
                                    continue;
                                case 24893:
                                    result = sendfile;
                                    return result;
                                case 24954:
                                    {
                                        short[] data = MintSceneBean.encodedData;
                                        int keyValue = (Integer) keyParts[2];
                                        // Confirms the hash match by comparing the name to a
                                        // string decoded from the shared table, using three
                                        // integers that are each a keyParts entry XORed with a
                                        // constant. Equality continues toward recording the match,
                                        // and a mismatch breaks to noSceneMatch.
                                        if (scene.equals(ClassLookup.decodeShorts(data, 0,
                                                ((Integer) keyParts[7]).intValue() ^ 0x629d38, keyValue ^ 0x229388))) {
                                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                                state = "\u06e1\u06e6\u06e3";
                                            }
                                            continue;
                                        }
                                        break noSceneMatch;
                                    }
                                case 26845:
                                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e3\u06e8"
                                            : "\u06e3\u06e4\u06e3";
                                    continue;
                                case 26944:
                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                        state = "\u06e2\u06e0\u06e6";
                                        sceneIndex = 1;
                                        continue;
                                    }
                                    state = "\u06e8\u06e8\u06df";
                                    sceneIndex = 1;
                                    continue;
                                case 27935:
                                    {
                                        short[] data = MintSceneBean.encodedData;
                                        int keyValue = (Integer) keyParts[1];
                                        // This is the same confirmation as the other decode cases,
                                        // but with its own keyParts slots and constants, so each
                                        // candidate is decoded with its own arguments.
                                        if (scene.equals(ClassLookup.decodeShorts(data,
                                                0x547f5a ^ ((Integer) keyParts[4]).intValue(),
                                                ((Integer) keyParts[10]).intValue() ^ 0x1818e6, keyValue ^ 0xf92ec))) {
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e5\u06e1\u06e5";
                                            }
                                            continue;
                                        }
                                        break noSceneMatch;
                                    }
                                case 27970:
                                    state = "\u06e7\u06df\u06e2";
                                    sceneIndex = 2;
                                    continue;
                                case 28034:
                                    state = "\u06e5\u06e6\u06e5";
                                    continue;
                                case 28096:
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        state = "\u06df\u06e7\u06e5";
                                        continue;
                                    }
                                    state = "\u06e1\u06e8\u06e3";
                                    continue;
                                case 28765:
                                    state = "\u06e2\u06df";
                                    continue;
                                case 28860:
                                    result = receivefile;
                                    return result;
                                case 30045:
                                    // Allocates the key array and fills the two slots read by the
                                    // first decode case; the later fill cases supply the remaining
                                    // slots that the other decode cases read.
                                    keyParts = new Object[11];
                                    keyParts[2] = new Integer(2267792);
                                    keyParts[7] = new Integer(6462768);
                                    if (ClassLookup.computeKey() < 0) {
                                        state = "\u06e8\u06e2\u06e8";
                                    }
                                    continue;
                                case 30842:
                                    {
                                        short[] data = MintSceneBean.encodedData;
                                        int keyValue = (Integer) keyParts[5];
                                        if (scene.equals(ClassLookup.decodeShorts(data,
                                                0x44f6c1 ^ ((Integer) keyParts[0]).intValue(),
                                                ((Integer) keyParts[6]).intValue() ^ 0x38541c, keyValue ^ 0x193ee7))) {
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e6\u06e2";
                                            }
                                            continue;
                                        }
                                        break noSceneMatch;
                                    }
                                case 30872:
                                    {
                                        short[] data = MintSceneBean.encodedData;
                                        int keyValue = (Integer) keyParts[9];
                                        if (scene.equals(ClassLookup.decodeShorts(data,
                                                0x23300 ^ ((Integer) keyParts[3]).intValue(),
                                                ((Integer) keyParts[8]).intValue() ^ 0x12b2cb, keyValue ^ 0x633127))) {
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e0\u06e4\u06e0";
                                            }
                                            continue;
                                        }
                                        break noSceneMatch;
                                    }
                                case 31635:
                                    break matchedSecondHash;
                                case 31703:
                                    if (ClassLookup.computeKey() >= 0) {
                                        sceneIndex = 3;
                                        continue;
                                    }
                                    state = "\u06df\u06e2";
                                    sceneIndex = 3;
                                    continue;
                                case 31733:
                                    break;
                                case 31905:
                                    // These fill the slots read by the decode case that uses
                                    // entries 3, 8 and 9.
                                    keyParts[9] = new Integer(6502004);
                                    keyParts[3] = new Integer(144154);
                                    keyParts[8] = new Integer(1225408);
                                    state = "\u06e6\u06df\u06e0";
                                    continue;
                                case 1710627:
                                    result = quitapp;
                                    return result;
                                case 1710754:
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        sceneIndex = 0;
                                        continue;
                                    }
                                    state = "\u06e0\u06e8\u06e6";
                                    sceneIndex = 0;
                                    continue;
                                case 1710757:
                                    if (ClassLookup.computeKey() >= 0) {
                                        // Copies the no-match marker into sceneIndex, so the index
                                        // dispatch later takes the branch for unmatched names.
                                        sceneIndex = notFoundIndex;
                                        continue;
                                    }
                                    state = "\u06e6\u06e0\u06e8";
                                    sceneIndex = notFoundIndex;
                                    continue;
                                case 1710780:
                                    // -1 lies outside 0 to 3, so it can never be taken for a real
                                    // match position.
                                    notFoundIndex = -1;
                                    state = "\u06e6\u06e1";
                                    continue;
                                case 1710782:
                                    state = "\u06e5\u06e7\u06e8";
                                    continue;
                                case 1710818:
                                    // Returns result without writing it, which means false here,
                                    // since only the flag cases assign result.
                                    return result;
                                case 1711613:
                                    state = "\u06e0\u06e2\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                            // Reached by the unlabeled breaks out of the switch; it picks the next
                            // state before the loop repeats.
                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                state = "\u06df\u06e0\u06e4";
                            }
                            continue;
                        }
                        // Landing point for a break to noHashMatch, taken when the scene's hash is
                        // none of the four candidates or from its direct case.
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e7\u06e2\u06df";
                        continue;
                    }
                    // Landing point for a break to matchedFourthHash, reached from the fourth
                    // hashCode value or from its own case.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06df\u06e2\u06e7";
                    }
                    continue;
                }
                // Landing point for a break to matchedSecondHash, reached from the second hashCode
                // value or from its own case.
                if (ResultStringDecoderOne.computeConstant() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e0\u06e1\u06e2";
                continue;
            }
            // Landing point for a break to noSceneMatch, used when a decoded string differs from
            // the scene and by two direct cases.
            if (ResultStringDecoderOne.computeConstant() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e5\u06e7";
        }
    }

    /**
     * Shared input for every decode call; its entries become text only through
     * ClassLookup.decodeShorts with each case's derived arguments.
     */
    private static final short[] encodedData = {2411, 2429, 2422, 2428, 2430, 2417, 2420, 2429, 957, 953, 933, 952,
            941, 956, 956, 3089, 3102, 3095, 3091, 3100, 3072, 3095, 3073, 3079, 3102, 3078, 1825, 1846, 1840, 1846,
            1850, 1829, 1846, 1845, 1850, 1855, 1846};
}

/*
 * Decodes a parameter name at run time and uses it to null-check the path passed to
 * Companion.process. A string state is hashed by ClassLookup.hashOf and XORed with a constant to
 * pick a switch case. The cases fill a two-slot Integer array and a key, select the short table,
 * and XOR constants with those values to get a length and key for ClassLookup.decodeShorts. The
 * decoded name goes to Intrinsics.checkNotNullParameter, and one case returns. Cases that read
 * objArr, key or encodedChars rely on earlier cases having set them.
 */
package com.xiaomi.midroq.crypto2;

import androidx.activity.result.contract.ResultStringDecoderOne;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import com.xiaomi.midroq.view.tablayout.TabStringDecoderB;
import com.xiaomi.miglobaladsdk.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.adapters.facebook.FacebookStringDecoder;

import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;


public final class StateMachine {
    /**
     * Single shared Companion reached as StateMachine.INSTANCE; it holds no per-call state.
     */
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        /**
         * Encoded character table that process passes to ClassLookup.decodeShorts from index 0.
         */
        private static final short[] encodedShorts = {2789, 2806, 2789, 2798, 2804, 2766, 2785, 2797, 2789};

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Obfuscated state machine: each state string is mapped to a case through the lookup.
         */
        public final void process(String winPath) {
            String str = "\u06e2\u06df\u06e4";
            short[] encodedChars = null;
            Object[] objArr = null;
            int key = 0;
            while (true) {
                // The loop exits only through the return case; a case that breaks without
                // assigning str runs again on the next pass.
                switch (ClassLookup.hashOf(str) ^ 0x1aab42) {
                    case 1218:
                        // Unboxes the second slot, so the array must already exist and that slot
                        // must be filled, or this throws.
                        key = (Integer) objArr[1];
                        str = "\u06df\u06e2\u06e6";
                        break;
                    case 1734625:
                        return;
                    case 1734584:
                        encodedChars = encodedShorts;
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            str = "\u06e2\u06e1\u06e6";
                            break;
                        }
                        str = "\u06e1\u06e7\u06e6";
                        break;
                    case 3105:
                        // Both the decode length and the decode key are derived by XORing fixed
                        // constants with the stored Integers; a null winPath makes the check
                        // throw, with the decoded string naming the parameter.
                        Intrinsics.checkNotNullParameter(winPath, ClassLookup.decodeShorts(encodedChars, 0, 0x3ad9d5 ^ ((Integer) objArr[0]).intValue(), 0x7ba323 ^ key));
                        str = "\u06e5\u06e8";
                        break;
                    case 6405:
                        // Creates the two slots that the Integer-storing cases write and the key
                        // and decode cases read.
                        objArr = new Object[2];
                        if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() >= 0) {
                            ClassLookup.computeKey();
                            break;
                        }
                        str = "\u06e8\u06e1\u06e0";
                        break;
                    case 6627:
                        // A negative computeKey result sends the loop back to the starting state.
                        str = ClassLookup.computeKey() >= 0 ? "\u06e5\u06e5\u06e4" : "\u06e2\u06df\u06e4";
                        break;
                    case 7428:
                        objArr[0] = new Integer(3856860);
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            break;
                        }
                        str = "\u06e8\u06e1\u06e4";
                        break;
                    case 25157:
                        objArr[1] = new Integer(8104355);
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            break;
                        }
                        str = "\u06e3\u06e1\u06e4";
                        break;
                    case 25161:
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            str = "\u06e7\u06e2\u06e0";
                            break;
                        } else {
                            break;
                        }
                    case 28199:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            break;
                        } else {
                            str = "\u06e8\u06e2";
                        }
                }
            }
        }
    }
}

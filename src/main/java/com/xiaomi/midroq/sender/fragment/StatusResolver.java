/*
 * Chooses the dialog fragment for a status code. resolveStatus loops, and each step may create a
 * TransferListFragment and copy it into result, or set result to null, until the returning step
 * hands back result. The status value is only compared with 263.
 */
package com.xiaomi.midroq.sender.fragment;

import com.google.android.gms.ads.mediation._u6dfu6e4u6e3u6e2u6e3;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public class StatusResolver {

    // The next step is chosen by the hash of the current state string.
    public static BaseSenderDialogFragment resolveStatus(int status) {
        String state = "\u06df\u06e4\u06e8";
        // This holds the fragment from the allocation step. Result gets either this value or null,
        // and only result is returned.
        TransferListFragment newInstance = null;
        TransferListFragment result = null;

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc60) {
                case 34:
                    // This is the only exit from the method, and it returns whatever result holds
                    // at that point, which may be null.
                    return result;
                case 1709348:
                    state = "\u06df\u06e4\u06e8";
                    continue;
                case 1709447:
                    if (WelcomeDecoder.getKey() >= 0) {
                        result = null;
                        continue;
                    }
                    state = "\u06e1\u06df\u06e4";
                    result = null;
                    continue;
                case 1710499:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        result = newInstance;
                        continue;
                    }
                    state = "\u06e2\u06e4";
                    result = newInstance;
                    continue;
                case 1711489:
                case 1733253:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e2\u06e4";
                    }
                    continue;
                case 1711618:
                    newInstance = new TransferListFragment();
                    state = "\u06e7\u06e5\u06e1";
                    continue;
                case 1733350:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        _u6dfu6e4u6e3u6e2u6e3._ۣ۟۟۠ۤۨ();
                        state = "\u06e4\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06df";
                    continue;
                case 1734620:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e1\u06e6" : "\u06e8\u06e8\u06e7";
                    continue;
                case 1735426:
                    break;
                case 1735619:
                    // When status is 263, the switch is left. When it is any other value, state
                    // changes only if WelcomeDecoder.getKey() is negative.
                    if (status != 263) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e0\u06e7\u06e3";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // This check is reached only from the two cases that break. A non-negative key leaves
            // state unchanged, so that case runs again on the next pass.
            if (ClassLookup.computeKey() < 0) {
                state = "\u06e6\u06e8\u06e4";
            }
        }
    }

}

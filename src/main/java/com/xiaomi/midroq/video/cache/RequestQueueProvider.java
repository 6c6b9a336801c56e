/*
 * Shares one f instance through a static field and builds it from a Context when needed. Both
 * methods run a loop that picks each step by XORing ClassLookup.hashOf of a state string with a
 * constant. In getQueue, the cases copy the cached field, call createQueue, store the new instance
 * back and return one of them. createQueue fills a masked long and passes the unmasked value to
 * f.a_2 before finishing with a().
 */
package com.xiaomi.midroq.video.cache;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;

import com.a.a.f;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class RequestQueueProvider {
    /**
     * The local named queue in getQueue shadows this field, so the code reaches the field only as
     * RequestQueueProvider.queue.
     */
    private static f queue;

    public static f getQueue(Context context) {
        String state = "\u06e1\u06e6\u06e7";
        f created = null;
        f queue = null;
        f re = null;
        // Each step is chosen from a hash of the current state string.
        while (true) {
            // Arrow cases never fall through, and a break inside one leaves only the switch, so
            // the loop hashes whatever state is current; a case that sets no new state runs again.
            switch (ClassLookup.hashOf(state) ^ 0x1ac16b) {
                case 1187 -> {
                    state = "\u06e4\u06e4\u06e7";
                    queue = re;
                }
                case 1898 -> {
                    RequestQueueProvider.queue = created;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06df\u06e8";
                    }
                }
                case 13 -> {
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e3\u06df";
                    }
                    else {
                        state = "\u06e1\u06e6\u06e7";
                    }
                }
                case 26218 -> {
                    // The new instance is kept in created so a later case can both store it in the
                    // static field and return it.
                    created = RequestQueueProvider.createQueue(context);
                    state = "\u06e7\u06e7\u06e1";
                }
                case 28169 -> {
                    // Copies the cached field so that, if it is not null, it can be returned
                    // without building again.
                    re = RequestQueueProvider.queue;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e5\u06e6";
                    }
                }
                case 27554 -> {
                    state = "\u06e3\u06e8\u06e8";
                    queue = created;
                }
                case 30280 -> {
                    // This is the loop's only exit, and it returns either the cached copy (queue =
                    // re) or the new instance (queue = created).
                    return queue;
                }
                case 31500 -> {
                    if (re == null) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06df\u06df\u06e1";
                            break;
                        }
                        break;
                    }
                    state = "\u06e3\u06e8\u06e8";
                }
                case 28648 -> state = "\u06e3\u06e8\u06e8";
            }
        }
    }

    private static f createQueue(Context context) {
        // This one-slot boxed holder stays null until the 31942 case fills it, so reaching the
        // return case earlier would throw NullPointerException when it is unboxed.
        final Long [] array = {null};
        String state = "\u06e6\u06e0\u06e6";
        // Each step is chosen from a hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abdaa) {
                case 6771 -> {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e0\u06e6";
                    }
                }
                case 1728971 -> {
                    // The stored value is masked; the XOR yields 0x20000000.
                    return new f.a_2(context).a(array[0] ^ 0x915d96L).a();
                }
                case 31942 -> {
                    array[0] = 546397590L;
                    // The next state depends only on the sign of StringDecoder2.flag().
                    if (StringDecoder2.flag() >= 0) {
                        state = "\u06e5\u06df\u06df";
                    }
                    else {
                        state = "\u06e3\u06e4";
                    }
                }
            }
        }
    }
}

/*
 * Runnable that holds a ReceiveFragment and two HashSets of paths so the work can be posted and
 * run later; run hands all three, unchanged, to the static
 * ReceiveFragment.collectSelectedPathsTask. The constructor stores the references across cases of
 * a state loop and only returns once the loop reaches its exit. The sets are assigned by
 * reference, so changes made to them before run executes are seen by the static method.
 */
package com.xiaomi.midroq.sender.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.HashSet;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class CollectSelectedPathsTask implements Runnable {

    /**
     * Raw HashSets, so element types are not checked when they are stored here.
     */
    public HashSet otherPaths;
    public HashSet selectedPaths;
    /**
     * Passed as the first argument to collectSelectedPathsTask and never null-checked in this
     * class.
     */
    public ReceiveFragment fragment;

    public CollectSelectedPathsTask(ReceiveFragment receiver, HashSet selected, HashSet other) {
        String state = "\u06e0\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf5b) {
                case 1466:
                    fragment = receiver;
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06df\u06e6" : "\u06e6\u06df\u06df";
                    continue;
                case 4600:
                    return;
                case 5529:
                    otherPaths = other;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e6";
                    continue;
                case 5631:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e0\u06e1";
                    }
                    continue;
                case 28189:
                    // Stored as given, without copying, so the caller and the task share one set.
                    selectedPaths = selected;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void run() {
        String state = "\u06e7\u06e3\u06df";
        while (true) {
            // A hash result with no matching case loops again with the same state.
            switch (ClassLookup.hashOf(state) ^ 0x1aaf63) {
                case 2268:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e2\u06e7";
                        continue;
                    }
                    state = "\u06e7\u06e3\u06df";
                    continue;
                case 26542:
                    return;
                case 27360:
                    // All real work happens in the static method; this task adds no checks or
                    // state of its own.
                    ReceiveFragment.collectSelectedPathsTask(fragment, selectedPaths, otherPaths);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06df\u06e4";
                    continue;
            }
        }
    }
}

/*
 * Defines an abstract phase that holds the integer given to its constructor and an active flag
 * that starts false. Subclasses supply attach, which receives a PhaseListener. The constructor
 * runs a state loop in which ClassLookup.hashOf of the state string, XORed with 0xdc1e, picks the
 * case, and case 165 ends it.
 */
package com.xiaomi.midroq.util.callback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public abstract class Phase {

    /**
     * Set by the constructor. It has package access, so classes in this package can read it.
     */
    int n;

    boolean active = false;

    /**
     * The argument is stored only when the loop reaches case 1734395. After that the state moves
     * on, and the constructor returns only at case 165.
     */
    public Phase(final int n) {
        // Each state string selects the next step through its lookup value.
        String state = "\u06e0\u06e0\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc1e) {
                case 165:
                    return;
                case 1710458:
                    // The state is reset only when computeKey returns a negative value. Otherwise
                    // the loop repeats with the same state.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e0\u06e5";
                    }
                    continue;
                case 1734395:
                    this.n = n;
                    state = "\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Each subclass decides how and when the listener's onEnter and onExit are called.
     */
    public abstract void attach(PhaseListener listener);
}

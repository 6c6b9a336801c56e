/*
 * Declares the two callbacks, onEnter and onExit, that a listener passed to Phase.attach must
 * implement.
 */
package com.xiaomi.midroq.util.callback;

public interface PhaseListener {
    void onEnter();

    void onExit();
}

/*
 * Timeout scheduling contract: schedule starts a timer for an instance, and Stub supplies the HB
 * and default delays, the current instance list and the expiry callback.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;

import java.util.List;

/**
 * {@link InstanceTimerHandler}
 */
public interface Transmitter {
    void schedule(Instance mInstance, Stub listener);

    interface Stub {

        long getHbDelay();

        long getDefaultDelay();

        List<Instance> getInstances();

        void onInstanceExpired(Instance instance);
    }
}

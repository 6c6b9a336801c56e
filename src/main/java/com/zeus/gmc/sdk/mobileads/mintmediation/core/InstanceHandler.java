/*
 * Declares the hooks a concrete handler supplies for loading, starting, finishing and show checks
 * on instances, with two optional hooks that do nothing by default.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.PlacementInfo;

import java.util.Map;

public abstract class InstanceHandler {

    protected abstract void onInstanceLoad(Instance instance, Map<String, Object> extra);

    protected abstract void onFinish(boolean success, Error error);

    protected abstract void onInstanceStart(Instance instance);

    /**
     * By default this never retries, whatever autoCache is; subclasses override it to allow
     * retries.
     */
    protected boolean shouldRetry(boolean autoCache) {
        return false;
    }

    protected abstract boolean canShow(Instance instance);

    protected void onReset() {

    }

    protected abstract PlacementInfo getPlacementInfo();

}

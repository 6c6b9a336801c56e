package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidResponse;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;

import java.util.List;
import java.util.Map;

/**
 * Loads mediation instances according to business rules.
 */
public interface InstanceLoader {

    /**
     * Reset loader state for a new ad load.
     */
    void reset();

    /**
     * Apply a load result to instance states.
     */
    void applyLoadResult(InstanceCallback callback, List<Instance> instances, AdManager.LoadTrigger trigger);

    /**
     * Load instances according to business rules.
     */
    void loadInstances(List<Instance> instances, boolean isBidding, boolean useNewHbInstance,
                       int clump, int capSize, int retryNum, Map<Integer, MintBidResponse> hbResponses,
                       InstanceCallback callback);

    /**
     * Check whether the given instance failed within the first {@code retryNum} candidates.
     */
    boolean containsFailedInstance(List<Instance> instances, Instance instance, int retryNum);

    /**
     * Hooks the loader calls while walking instances. The default loader may call onAvailable
     * several times in one round, and onFinished ends the round.
     */
    interface InstanceCallback {
        boolean isMediationActive(int mediationId);

        void onInitiate(Instance instance, boolean force);

        void onLog(String message);

        void onAvailable();

        /**
         * When a higher bid replaces the current one, the new bid is addResponse. When a differing
         * bid is not higher, the roles are swapped.
         */
        void onBidReplaced(BaseInstance instance, MintBidResponse addResponse,
                           MintBidResponse removeResponse);

        void onFinished();
    }
}

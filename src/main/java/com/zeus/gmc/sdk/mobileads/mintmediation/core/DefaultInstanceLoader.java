package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidResponse;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseAdsAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Walks candidates in list order and starts at most batchSize loads. Failed instances get one
 * retry pass per reset().
 */
public class DefaultInstanceLoader implements InstanceLoader {
    @Deprecated
    private final Set<Integer> retryIds = new CopyOnWriteArraySet<>();
    /**
     * Set by the first retry pass and cleared only by reset(). Once set, containsFailedInstance
     * always returns false.
     */
    private volatile boolean retryScheduled = false;

    @Override
    public void reset() {
        retryScheduled = false;
    }

    @Override
    public void applyLoadResult(InstanceCallback callback, List<Instance> instances, AdManager.LoadTrigger trigger) {
        // Resets load type and mediation state of every instance; only AVAILABLE instances keep their loaded object.
        if (callback == null || instances == null) {
            return;
        }
        for (Instance thisInstance : instances) {
            boolean isMediationActivated = callback.isMediationActive(thisInstance.getMediationId());
            Instance.MEDIATION_STATE status = thisInstance.getMediationState();
            // Load type 2 is kept only when a timeout triggered this reset
            if (AdManager.LoadTrigger.TIMEOUT == trigger && 2 == thisInstance.getInsLoadType()) {
                thisInstance.setLoadType(2);
            } else {
                thisInstance.setLoadType(0);
            }
            if (isMediationActivated) {
                // LOAD_FAILED and CAPPED become NOT_AVAILABLE, which isIdle accepts, so they can
                // load again on the next round.
                if (Instance.MEDIATION_STATE.LOAD_FAILED == status
                        || Instance.MEDIATION_STATE.CAPPED == status) {
                    thisInstance.setMediationState(
                            Instance.MEDIATION_STATE.NOT_AVAILABLE);
                } else if (Instance.MEDIATION_STATE.NOT_INITIATED == status
                        || Instance.MEDIATION_STATE.INIT_FAILED == status
                        || status == null) {
                    thisInstance.setMediationState(
                            Instance.MEDIATION_STATE.INITIATED);
                }
            } else {
                // An inactive mediation forces NOT_INITIATED even on an AVAILABLE instance; its
                // loaded object is still kept below.
                thisInstance.setMediationState(Instance.MEDIATION_STATE.NOT_INITIATED);
            }

            // Uses the state read before this loop's updates, so an AVAILABLE instance keeps its
            // object and start time even when its state was just changed.
            if (status != Instance.MEDIATION_STATE.AVAILABLE) {
                thisInstance.setObject(null);
                thisInstance.setStart(0);
            }
        }
    }

    @Override
    public synchronized void loadInstances(List<Instance> instances, boolean isBidding,
                                           boolean useNewHbInstance, int clump, int capSize,
                                           int retryNum, Map<Integer, MintBidResponse> hbResponses,
                                           InstanceCallback callback) {
        // Null or empty input ends the round at once.
        if (instances == null || instances.isEmpty()) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        // Read-only view, so neither pass, including the retry pass, can change the caller's list.
        List<Instance> sortedInstances = Collections.unmodifiableList(instances);
        // Any exception still ends the round through onFinished.
        try {
            processInstances(sortedInstances, isBidding, useNewHbInstance, clump, capSize,
                    retryNum, hbResponses, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onLog("loop ins failed:" + e.getMessage());
                callback.onFinished();
            }
            CrashUtil.getSingleton().saveException(e);
        }
    }

    private void processInstances(List<Instance> instances, boolean isBidding,
                                  boolean useNewHbInstance, int clump, int capSize, int retryNum,
                                  Map<Integer, MintBidResponse> hbResponses,
                                  InstanceCallback callback) {
        // Examples: clump 0 with 5 candidates gives 2; clump 8 with 3 candidates gives 3.
        int batchSize = resolveBatchSize(instances, clump);
        boolean batchLimitReached = false;
        boolean capLimitReached = false;
        int currentLoading = 0;
        int readyCount = 0;

        for (Instance instance : instances) {
            // Each visited instance leaves retryIds, so the retry pass empties the set again as it
            // walks.
            retryIds.remove(instance.getId());
            Instance.MEDIATION_STATE status = instance.getMediationState();
            boolean handledBid = false;

            // 1.Handle header bidding instances.
            if (instance.getHb() == 1 && isBidding) {
                handledBid = true;
                if (Instance.MEDIATION_STATE.AVAILABLE == instance.getMediationState()) {
                    // Count cached bidding instances as ready for the current load.
                    readyCount++;
                } else if (isPending(status)) {
                    // INIT_PENDING or LOAD_PENDING still occupies a loading slot.
                    currentLoading++;
                }
            } else if (isPending(status)) {
                // 2.A regular instance is already initializing or loading.
                currentLoading++;
            } else if (isIdle(status)) {
                // 3.Initialize an idle regular instance while neither limit is reached.
                if (!batchLimitReached && !capLimitReached && tryInitInstance(instance, callback)) {
                    currentLoading++;
                }
            } else if (status == Instance.MEDIATION_STATE.AVAILABLE) {
                // 4.Optionally replace an AVAILABLE regular instance with a better new bid.
                boolean replaced = useNewHbInstance && tryReplaceWithBid(instance, hbResponses, callback);
                if (replaced) {
                    // A replaced instance is loaded again while the batch still has room.
                    if (!batchLimitReached) {
                        currentLoading++;
                        callback.onInitiate(instance, true);
                    }
                } else {
                    // Keep counting an internally cached AVAILABLE regular instance as ready.
                    readyCount++;
                }
            }

            // Bidding instances skip the limit bookkeeping below.
            if (handledBid) {
                continue;
            }

            // Notify once any instance is ready.
            if (readyCount > 0) {
                callback.onAvailable();
            }

            // Once ready instances reach capSize, no more idle instances are initialized.
            if (readyCount >= capSize) {
                capLimitReached = true;
            }

            // Example: capSize 3, with 1 loading and 2 ready, gives 3 >= 3, so the limit is
            // reached. With capSize 0 or less, only the first regular instance can start.
            boolean readyOverflowsBatch = currentLoading + readyCount >= capSize;

            // Stop starting new loads once the batch is full or loading plus ready instances reach capSize.
            if (currentLoading >= batchSize || readyOverflowsBatch) {
                batchLimitReached = true;
            }
        }
        callback.onLog("ins fi, bs=" + batchSize + ", cs=" + capSize
                + ", cl=" + currentLoading + ", rc=" + readyCount);

        // With nothing loading outside bidding, failed instances get a single retry round;
        // otherwise the round finishes.
        if (currentLoading == 0 && !isBidding) {
            if (!retryScheduled) {
                // Set before the recursive call, so the retry pass falls through to onFinished
                // instead of retrying again.
                retryScheduled = true;
                Set<Integer> idsNeedRetry = collectRetryIds(instances, retryNum);
                if (idsNeedRetry != null) {
                    retryIds.addAll(idsNeedRetry);
                }
                if (!retryIds.isEmpty()) {
                    callback.onLog("retry " + retryIds);
                    // The retry pass runs with isBidding false, so hb instances are handled like
                    // regular ones.
                    processInstances(instances, false, useNewHbInstance, clump, capSize, retryNum,
                            hbResponses, callback);
                    // The retry pass calls onFinished itself when nothing loads, so it is not
                    // called twice.
                    return;
                }
            }
            callback.onFinished();
        }
    }

    /**
     * Resolve the intra-round concurrency. A size less than or equal to 0 uses the default of 2.
     * Values greater than the current candidate count are clamped to that count.
     *
     * @param instances Current candidate list.
     * @param clump     Configured intra-round concurrency; less than or equal to 0 means unconfigured.
     */
    int resolveBatchSize(List<Instance> instances, int clump) {
        if (instances == null || instances.isEmpty()) {
            return 0;
        }
        int configuredSize = clump <= 0 ? 2 : clump;
        return Math.min(instances.size(), configuredSize);
    }

    private boolean isPending(Instance.MEDIATION_STATE status) {
        return status == Instance.MEDIATION_STATE.INIT_PENDING
                || status == Instance.MEDIATION_STATE.LOAD_PENDING;
    }

    private boolean isIdle(Instance.MEDIATION_STATE status) {
        return status == Instance.MEDIATION_STATE.INITIATED
                || status == Instance.MEDIATION_STATE.NOT_AVAILABLE
                || status == Instance.MEDIATION_STATE.NOT_INITIATED;
    }

    /**
     * Starts an instance through the callback. Returns false only when its mediation is
     * inactive and it has no adapter, in which case it is marked INIT_FAILED.
     */
    boolean tryInitInstance(Instance instance, InstanceCallback callback) {
        boolean isMediationActive = callback.isMediationActive(instance.getMediationId());
        BaseAdsAdapter adapter = instance.getAdapter();
        boolean interested = true;
        if (isMediationActive) {
            if (instance.getMediationState() == Instance.MEDIATION_STATE.NOT_INITIATED) {
                instance.setMediationState(Instance.MEDIATION_STATE.INITIATED);
            }
            // Force is true only for load type 2.
            callback.onInitiate(instance, 2 == instance.getInsLoadType());
        } else {
            // Inactive mediation starts from NOT_INITIATED. Without an adapter the instance fails,
            // and with one it is started unforced.
            instance.setMediationState(Instance.MEDIATION_STATE.NOT_INITIATED);
            if (adapter == null) {
                instance.setMediationState(Instance.MEDIATION_STATE.INIT_FAILED);
                interested = false;
            } else {
                callback.onInitiate(instance, false);
            }
        }
        return interested;
    }

    /**
     * Returns true when an AVAILABLE header bidding instance has an unexpired new bid with a
     * higher price; a differing new bid with no higher price is only reported.
     */
    boolean tryReplaceWithBid(Instance oldInstance, Map<Integer, MintBidResponse> instanceBids,
                              InstanceCallback callback) {
        if (oldInstance == null || oldInstance.getHb() != 1) {
            return false;
        }
        if (Instance.MEDIATION_STATE.AVAILABLE != oldInstance.getMediationState()) {
            return false;
        }
        int pid = oldInstance.getId();
        if (instanceBids == null) {
            return false;
        }
        MintBidResponse hbResponse = instanceBids.get(pid);
        if (hbResponse != null && !hbResponse.isExpired()) {
            double oldPrice = oldInstance.getBidPrice();
            // Only a strictly higher price replaces the bid; an equal price does not.
            if (hbResponse.getPrice() > oldPrice) {
                callback.onBidReplaced(oldInstance, hbResponse, oldInstance.getBidResponse());
                callback.onLog("replace ins " + oldInstance.getId() + " with new hb resp");
                return true;
            }
            if (!hbResponse.equals(oldInstance.getBidResponse())) {
                callback.onBidReplaced(oldInstance, oldInstance.getBidResponse(), hbResponse);
            }
        }
        return false;
    }

    @Override
    public boolean containsFailedInstance(List<Instance> instances, Instance oldInstance, int pid) {
        if (retryScheduled) {
            return false;
        }
        if (instances == null || instances.isEmpty()) {
            return false;
        }
        if (oldInstance == null) {
            return false;
        }
        if (pid <= 0) {
            return false;
        }
        for (Instance instance : instances) {
            Instance.MEDIATION_STATE status = instance.getMediationState();
            boolean isSame = (Instance.MEDIATION_STATE.INIT_FAILED == status)
                    || (Instance.MEDIATION_STATE.LOAD_FAILED == status);
            if (isSame && instance.getId() == oldInstance.getId()) {
                return true;
            }
            pid--;
            if (pid <= 0) {
                break;
            }
        }
        return false;
    }

    /**
     * Resets failed instances among the first retryNum to a state isIdle accepts, sets load type 1
     * and collects their ids. Example: retryNum 2 on [ok, failed, failed] collects only the second
     * id.
     */
    Set<Integer> collectRetryIds(List<Instance> instances, int retryNum) {
        if (instances == null || instances.isEmpty()) {
            // Empty input returns an immutable set, and other input returns a new set. The caller
            // only reads it.
            return Collections.emptySet();
        }
        Set<Integer> ids = new HashSet<>();
        if (retryNum <= 0) {
            return ids;
        }
        for (Instance instance : instances) {
            Instance.MEDIATION_STATE status = instance.getMediationState();
            boolean hasFailed_no_ex = false;
            if (Instance.MEDIATION_STATE.INIT_FAILED == status) {
                instance.setMediationState(Instance.MEDIATION_STATE.NOT_INITIATED);
                hasFailed_no_ex = true;
            } else if (Instance.MEDIATION_STATE.LOAD_FAILED == status) {
                instance.setMediationState(Instance.MEDIATION_STATE.INITIATED);
                hasFailed_no_ex = true;
            }
            if (hasFailed_no_ex) {
                instance.setLoadType(1);
                ids.add(instance.getId());
            }
            retryNum--;
            if (retryNum <= 0) {
                break;
            }
        }
        return ids;
    }
}

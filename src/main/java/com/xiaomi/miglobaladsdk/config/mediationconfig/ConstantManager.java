package com.xiaomi.miglobaladsdk.config.mediationconfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request settings shared by the config and bid requests: staging switch and retry policy.
 */
public class ConstantManager {
    private static final ConstantManager INSTANCE = new ConstantManager();

    private volatile boolean useStaging;
    private volatile List<Integer> retryIntervalTimes = new ArrayList<>(Arrays.asList(1, 5, 10));

    private ConstantManager() {
    }

    public static ConstantManager getInstace() {
        return INSTANCE;
    }

    public boolean issUseStaging() {
        return useStaging;
    }

    void setUseStaging(boolean useStaging) {
        this.useStaging = useStaging;
    }

    /**
     * Retry wait times, in seconds, one for each retry.
     */
    public List<Integer> getRetryIntervalTimes() {
        return retryIntervalTimes;
    }

    public void setRetryIntervalTime(List<Integer> intervals) {
        if (intervals != null && !intervals.isEmpty()) {
            retryIntervalTimes = new ArrayList<>(intervals);
        }
    }

    public int getMaxRetryCount() {
        return retryIntervalTimes.size();
    }
}

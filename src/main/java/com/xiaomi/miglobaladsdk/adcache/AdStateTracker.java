package com.xiaomi.miglobaladsdk.adcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The result of each DSP's load in the current round. A DSP that is loading, or has not been
 * asked yet, has no state (null); a finished one has its success and error.
 */
class AdStateTracker {
    private final Map<String, AdState> states = new ConcurrentHashMap<>();

    AdState getState(String dspName) {
        return dspName == null ? null : states.get(dspName);
    }

    void markLoading(String dspName) {
        if (dspName != null) {
            states.remove(dspName);
        }
    }

    void setState(String dspName, boolean success, String error) {
        if (dspName != null) {
            states.put(dspName, new AdState(success, error));
        }
    }

    void reset() {
        states.clear();
    }

    static class AdState {
        private final boolean success;
        private final String error;

        AdState(boolean success, String error) {
            this.success = success;
            this.error = error;
        }

        boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            return success ? "success" : "failed: " + error;
        }
    }
}

package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's configuration from its config server: the report topics PubSubHelper reads and the
 * placements by id.
 */
public class Configurations {
    private Api api;
    private final Map<String, Placement> pls = new HashMap<>();

    public Api getApi() {
        return api;
    }

    public Map<String, Placement> getPls() {
        return pls;
    }

    public static class Api {
        private String lrTopic;
        private String eventTopic;
        private String errorTopic;

        public String getLrTopic() {
            return lrTopic;
        }

        public String getEventTopic() {
            return eventTopic;
        }

        public String getErrorTopic() {
            return errorTopic;
        }
    }
}

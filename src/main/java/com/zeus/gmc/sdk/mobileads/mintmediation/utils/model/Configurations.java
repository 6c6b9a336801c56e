package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's configuration from its config server: the report topics PubSubHelper reads and the
 * placements by id.
 */
public class Configurations {
    private final Api api;
    private final Map<String, Placement> pls = new HashMap<>();

    public Configurations(Api api) {
        this.api = api;
    }

    public Api getApi() {
        return api;
    }

    public Map<String, Placement> getPls() {
        return pls;
    }

    public static class Api {
        private final String lrTopic;
        private final String eventTopic;
        private final String errorTopic;

        public Api(String lrTopic, String eventTopic, String errorTopic) {
            this.lrTopic = lrTopic;
            this.eventTopic = eventTopic;
            this.errorTopic = errorTopic;
        }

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

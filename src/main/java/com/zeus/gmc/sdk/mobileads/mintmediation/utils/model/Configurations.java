package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * The SDK's configuration from its config server; PubSubHelper reads the report topics.
 */
public class Configurations {
    private final Api api;

    public Configurations(Api api) {
        this.api = api;
    }

    public Api getApi() {
        return api;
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

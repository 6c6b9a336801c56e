// Stand-in for the pub/sub report SDK's configuration (com.ot.pubsub, not served by the registry):
// the project and key the mediation SDK's PubSubHelper builds. Only the members it calls.
package com.ot.pubsub;

public class Configuration {
    private final String projectId;
    private final String privateKeyId;
    private final boolean international;
    private final boolean needGzipAndEncrypt;

    private Configuration(Builder builder) {
        projectId = builder.projectId;
        privateKeyId = builder.privateKeyId;
        international = builder.international;
        needGzipAndEncrypt = builder.needGzipAndEncrypt;
    }

    public String getProjectId() {
        return projectId;
    }

    public static class Builder {
        private String projectId;
        private String privateKeyId;
        private boolean international;
        private boolean needGzipAndEncrypt;

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setPrivateKeyId(String privateKeyId) {
            this.privateKeyId = privateKeyId;
            return this;
        }

        public Builder setInternational(boolean international) {
            this.international = international;
            return this;
        }

        public Builder setNeedGzipAndEncrypt(boolean needGzipAndEncrypt) {
            this.needGzipAndEncrypt = needGzipAndEncrypt;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

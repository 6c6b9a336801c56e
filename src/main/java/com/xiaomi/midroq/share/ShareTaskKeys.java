package com.xiaomi.midroq.share;

/**
 * Names of the events that screens hand to ShareTask.createBuilderByName.
 */
public final class ShareTaskKeys {

    private ShareTaskKeys() {
    }

    public static final class Events {
        /** Sent from BaseActivity.onCreate with the network state. */
        public static final String ACTIVITY_CREATE = "activity_create";

        private Events() {
        }
    }
}

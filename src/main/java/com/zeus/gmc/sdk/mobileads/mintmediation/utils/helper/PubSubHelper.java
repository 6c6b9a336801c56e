/*
 * Sends report strings to PubSub topics. publishLR, publishEvent and publishError each look up
 * their topic name in the "Config" Configurations cached in DataCache memory, then hand topic and
 * data to a private publish that queues the send on the PubSub executor. The PubSubTrack is
 * created lazily on the first send, and creating it in turn builds the lazy Configuration, so
 * neither exists until something is published. Both Lazy delegates are static, so every caller
 * shares one track and one configuration, and Kotlin's default lazy runs each initializer once
 * even across threads.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.ot.pubsub.Configuration;
import com.ot.pubsub.PubSubTrack;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.DataCache;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;

import java.util.Map;

/**
 * PubSub helper
 */
public final class PubSubHelper {
    private static final String TAG = "PubSub";
    private static final String PROJECT_ID = "YOUR_PROJECT_ID";
    private static final String PRIVATE_KEY_ID = "YjIrJuBnUupnG9TaMqT4Pob6BYSuJRy3TsS1CgN1SjA9RUMuGYC6YN==";
    public static final PubSubHelper INSTANCE = new PubSubHelper();

    private PubSubHelper() {}

    /**
     * publish lr topic
     *
     * @param data to publish
     */
    public final void publishLR(String data) {
        // The config is read on every call, so later changes to the cached topics affect the next
        // publish. Nothing here checks config or getApi() for null.
        Configurations config = DataCache.getInstance().getFromMem("Config", Configurations.class);
        String lrTopic = config.getApi().getLrTopic();
        publish(lrTopic, data);
    }

    /**
     * publish event topic
     *
     * @param data to publish
     */
    public final void publishEvent(String data) {
        Configurations config = DataCache.getInstance().getFromMem("Config", Configurations.class);
        String eventTopic = config.getApi().getEventTopic();
        publish(eventTopic, data);
    }

    /**
     * publish error topic
     *
     * @param data to publish
     */
    public final void publishError(String data) {
        Configurations config = DataCache.getInstance().getFromMem("Config", Configurations.class);
        String errorTopic = config.getApi().getErrorTopic();
        publish(errorTopic, data);
    }

    private static final Lazy pubSubConfiguration$delegate = LazyKt.lazy(PubSubConfigurationInitializer.INSTANCE);

    /**
     * Package-private so PubSubTrackInitializer can get the configuration when it creates the
     * track.
     */
    final Configuration getPubSubConfiguration() {
        return (Configuration) pubSubConfiguration$delegate.getValue();
    }

    private static final Lazy pubSubTrackInstance$delegate = LazyKt.lazy(PubSubTrackInitializer.INSTANCE);

    private final PubSubTrack getPubSubTrackInstance() {
        return (PubSubTrack) pubSubTrackInstance$delegate.getValue();
    }

    private void publish(final String topic, final String data) {
        try {
            // The send, and the first lazy creation of the track, run on the executor thread. The
            // catch only covers failures while submitting, not errors inside the task.
            MintPoolExecuter.submit(ExecutorEnum.PubSub, () -> {
                MLog.v(TAG, "[" + topic + "]publish data: " + data);
                getPubSubTrackInstance().publish(topic, data);
            });
        } catch (Throwable t) {
            MLog.e(TAG, "pubSubConfiguration Throwable", t);
        }
    }

    private void publish(final String topic, final String data, final Map<String, String> attributes) {
        MintPoolExecuter.submit(ExecutorEnum.PubSub, () -> {
            MLog.v(TAG, "[" + topic + "]publish data: " + data + " attributes: " + attributes);
            getPubSubTrackInstance().publish(topic, data, attributes);
        });
    }
}

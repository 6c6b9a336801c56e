// Stand-in for the pub/sub report SDK's client (com.ot.pubsub, not served by the registry). It
// sends the ad SDK's reports to the ad service's topics, which is not rebuilt: a message is
// written to the log under its topic and goes no further.
package com.ot.pubsub;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class PubSubTrack {
    private static final String TAG = "PubSubTrack";
    private final Configuration configuration;

    private PubSubTrack(Configuration configuration) {
        this.configuration = configuration;
    }

    public static PubSubTrack createInstance(Context context, Configuration configuration) {
        return new PubSubTrack(configuration);
    }

    public void publish(String topic, String data) {
        publish(topic, data, null);
    }

    public void publish(String topic, String data, Map<String, String> attributes) {
        Log.d(TAG, configuration.getProjectId() + "/" + topic + ": " + data
                + (attributes == null ? "" : " " + attributes));
    }
}

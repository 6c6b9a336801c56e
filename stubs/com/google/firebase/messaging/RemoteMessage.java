package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FCM's message: the data pairs of a delivered message, and its notification part
 * when the message carries "gcm.notification.*" keys.
 */
public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                notification = new Notification();
            } else if (value != null) {
                data.put(key, String.valueOf(value));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Unlike FCM's RemoteMessage.Notification, which has getTitle, getBody and more, this empty
     * class keeps none of the gcm.notification.* values.
     */
    public static class Notification {
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + ", notification=" + (notification != null) + "}";
    }
}

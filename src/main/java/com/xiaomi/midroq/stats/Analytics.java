/*
 * Collects one event's name and string parameters through chained put calls, then commit copies
 * each parameter into the default event and records it under that name. Parameters keep the order
 * their keys were first put. Putting a key again keeps its old place but takes the new value.
 */
package com.xiaomi.midroq.stats;

import com.xiaomi.midroq.event.Event;
import com.xiaomi.midroq.event.EventFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one event with its parameters and records it through the app's default event
 * ({@link EventFactory#getDefEvent()}) on commit.
 */
public class Analytics {

    private final String eventName;
    /**
     * A LinkedHashMap, so commit adds the parameters in first-put order.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    private Analytics(String eventName) {
        this.eventName = eventName;
    }

    public static Analytics newEvent(String eventName) {
        return new Analytics(eventName);
    }

    public static Analytics fromEventId(EventIds.EventId eventId) {
        return new Analytics(eventId.getEventName());
    }

    public Analytics put(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Numbers and booleans are stored as their String.valueOf text, e.g. putInt("count", 3) stores
     * "3" and putBoolean with true stores "true".
     */
    public Analytics putInt(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public Analytics putBoolean(String key, boolean value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Each commit fetches the default event anew and adds every parameter before recordEvent. The
     * map is not cleared, so a second commit records the same parameters again.
     */
    public void commit() {
        Event event = EventFactory.getDefEvent();
        for (Map.Entry<String, String> param : params.entrySet()) {
            event.addParam(param.getKey(), param.getValue());
        }
        event.recordEvent(eventName);
    }
}

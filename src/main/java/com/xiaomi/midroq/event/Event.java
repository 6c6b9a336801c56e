/*
 * Analytics event: addParam chains string parameters, and recordEvent then records them under a
 * name.
 */
package com.xiaomi.midroq.event;

public interface Event {

    Event addParam(String key, String value);

    void recordEvent(String event);

}

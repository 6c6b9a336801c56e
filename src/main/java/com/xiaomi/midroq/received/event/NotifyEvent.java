/*
 * Event type with no fields or methods, so only its class carries meaning.
 */
package com.xiaomi.midroq.received.event;

public class NotifyEvent {
}

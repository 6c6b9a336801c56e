/*
 * Event type with no fields, signalling a profile data change.
 */
package com.xiaomi.midroq.eventbus;

public class ProfileDataChangeEvent {
}

/*
 * Builds Event instances from a type code. FIREBASE_EVENT (1) is the only supported code and also
 * the default. Any other code throws a RuntimeException.
 */
package com.xiaomi.midroq.event;

public class EventFactory {
    public static final int FIREBASE_EVENT = 1;

    public static Event getDefEvent() {
        return getEvent(FIREBASE_EVENT);
    }

    public static Event getEvent(int type) {
        switch (type) {
            case FIREBASE_EVENT:
                return new FireBaseEvent();
            default:
                throw new RuntimeException("The Event was not implemented");
        }
    }

}

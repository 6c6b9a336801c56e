/*
 * Abstract base for message items: subclasses report how many positions they occupy and the
 * numeric type code at each position.
 */
package com.xiaomi.midroq.transmission.message;

public abstract class BaseMessage {
    /**
     * Direction flags passed to subclasses, distinct from the MESSAGE_TYPE codes that getType
     * returns.
     */
    public static final int SENDING = 0;
    public static final int RECEIVING = 1;

    public static final int MESSAGE_TYPE_SENDING_HEADER = 1;
    public static final int MESSAGE_TYPE_RECEIVE_HEADER = 2;
    public static final int MESSAGE_TYPE_SINGLE_TRANS = 3;
    public static final int MESSAGE_TYPE_GROUP_TRANS = 4;
    public static final int MESSAGE_TYPE_CONNECT_ERROR = 5;
    public static final int MESSAGE_TYPE_UPGRADE = 6;

    public abstract int getCount();
    public abstract int getType(int position);
}

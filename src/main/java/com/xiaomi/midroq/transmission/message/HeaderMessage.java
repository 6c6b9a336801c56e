/*
 * Single-position header message whose type depends on the transfer direction given at
 * construction.
 */
package com.xiaomi.midroq.transmission.message;

public class HeaderMessage extends BaseMessage {
    private int mTransFlag;

    public HeaderMessage(int transFlag) {
        this.mTransFlag = transFlag;
    }
    @Override
    public int getType(int position) {
        // Any flag other than SENDING, not only RECEIVING, yields the receive-header type.
        if (mTransFlag == SENDING) {
            return MESSAGE_TYPE_SENDING_HEADER;
        } else {
            return MESSAGE_TYPE_RECEIVE_HEADER;
        }
    }

    public int getTransFlag() {
        return mTransFlag;
    }

    @Override
    public int getCount() {
        return 1;
    }
}

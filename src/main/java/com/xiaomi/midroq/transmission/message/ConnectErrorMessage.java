/*
 * Single-position message carrying a connection error text; its type is always the connect-error
 * code, whatever position is asked for.
 */
package com.xiaomi.midroq.transmission.message;

public class ConnectErrorMessage extends BaseMessage {
    private String mErrContent;

    public ConnectErrorMessage(String errContent) {
        mErrContent = errContent;
    }

    @Override
    public int getType(int position) {
        return MESSAGE_TYPE_CONNECT_ERROR;
    }

    public String getErrContent() {
        return mErrContent;
    }

    @Override
    public int getCount() {
        return 1;
    }
}

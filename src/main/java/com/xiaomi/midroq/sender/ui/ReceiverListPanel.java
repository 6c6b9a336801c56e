package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.View;

/**
 * The sender screen's list of found receivers: the receivers' grid (TransferHost) in the screen's
 * receivers view.
 */
public class ReceiverListPanel extends TransferHost {

    public ReceiverListPanel(Context context, View layoutReceivers, OnReceiverClickListener listener) {
        super(context, layoutReceivers, listener);
    }
}

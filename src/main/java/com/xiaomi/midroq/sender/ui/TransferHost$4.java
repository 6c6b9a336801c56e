package com.xiaomi.midroq.sender.ui;

import android.widget.GridView;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

/**
 * Clears the host's receiver, then passes the captured receiver to the grid's adapter.
 */
class TransferHost$4 implements Runnable {

    final TransferHost this$0;
    
    final FileReceiver val$fileReceiver;
    
    final GridView val$gridView;
    
    TransferHost$4(TransferHost transferhost, FileReceiver filereceiver, GridView gridview) {
        this.this$0 = transferhost;
        this.val$fileReceiver = filereceiver;
        this.val$gridView = gridview;
    }

    @Override
    public void run() {
        FileReceiver tmpfilereceiver = val$fileReceiver;
        // A null receiver makes this a no-op.
        if (tmpfilereceiver != null) {
            TransferHost.setReceiver(this.this$0, null);
            ((FileReceiverAdapter) val$gridView.getAdapter()).updateReceiver(val$fileReceiver);
            // Statuses are reset only after the adapter has the receiver.
            tmpfilereceiver.resetStatuses();
        }
    }
}

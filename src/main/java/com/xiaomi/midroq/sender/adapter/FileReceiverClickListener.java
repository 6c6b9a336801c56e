/*
 * Forwards a view click to the static FileReceiverAdapter.dispatchClick, together with the adapter
 * and receiver fixed at construction; both fields are final, so each listener instance stays bound
 * to one adapter and receiver pair.
 */
package com.xiaomi.midroq.sender.adapter;

import android.view.View;

import com.xiaomi.midroq.sender.ui.FileReceiverAdapter;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

/**
 * 点击监听类
 */
public final class FileReceiverClickListener implements View.OnClickListener {

    public final FileReceiverAdapter adapter;
    public final FileReceiver receiver;

    public FileReceiverClickListener(FileReceiverAdapter adapter, FileReceiver receiver) {
        this.adapter = adapter;
        this.receiver = receiver;
    }

    @Override
    public void onClick(final View view) {
        FileReceiverAdapter.dispatchClick(adapter, receiver, view);
    }
}

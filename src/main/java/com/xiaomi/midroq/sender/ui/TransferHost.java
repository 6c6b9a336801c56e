package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.xiaomi.midroq.R;

import java.util.ArrayList;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

/**
 * The grid of found receivers (FileReceiverAdapter rows). A tap on a row's send button attaches
 * that receiver, which dims the other rows, and hands it to the click listener; once the attached
 * receiver's connection fails, the grid lets it go and every row can be tapped again.
 */
public class TransferHost implements View.OnClickListener {

    /** The receiver the grid's rows compare themselves with. */
    public interface ReceiverSource {
        FileReceiver getReceiver();
    }

    public interface OnReceiverClickListener {
        void onReceiverClick(FileReceiver receiver);
    }

    private final GridView gridView;
    private final FileReceiverAdapter adapter;
    private final OnReceiverClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileReceiver receiver;

    public TransferHost(Context context, View gridView, OnReceiverClickListener listener) {
        this.gridView = (GridView) gridView;
        this.listener = listener;
        adapter = new FileReceiverAdapter(context, R.layout.item_file_receiver, new ArrayList<>(), this);
        adapter.setReceiverSource(this::getReceiver);
        this.gridView.setAdapter(adapter);
    }

    static void setReceiver(TransferHost host, FileReceiver receiver) {
        host.receiver = receiver;
    }

    public FileReceiver getReceiver() {
        return receiver;
    }

    public void setListVisible(boolean visible) {
        gridView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean containsReceiver(FileReceiver fileReceiver) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (TextUtils.equals(((FileReceiver) adapter.getItem(i)).getDeviceId(), fileReceiver.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    public void addReceiver(FileReceiver fileReceiver) {
        adapter.addReceiver(fileReceiver);
    }

    /** The receiver's row shows its new state; an attached receiver whose connection failed is let go. */
    public void updateReceiver(FileReceiver fileReceiver) {
        adapter.updateReceiver(fileReceiver);
        if (receiver != null && TextUtils.equals(receiver.getDeviceId(), fileReceiver.getDeviceId())
                && fileReceiver.receiver.getReceptionStatus() == FileReceiver.Receiver.ReceptionStatus.V_ConnectFail) {
            handler.post(new ReleaseRunnable(this, fileReceiver, gridView));
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /** A row's send button: its tag is the row's receiver. */
    @Override
    public void onClick(View view) {
        FileReceiver tapped = (FileReceiver) view.getTag();
        if (receiver != null || tapped == null) {
            return;
        }
        receiver = tapped;
        adapter.notifyDataSetChanged();
        listener.onReceiverClick(tapped);
    }

    /**
     * Clears the host's receiver, then passes the captured receiver to the grid's adapter.
     */
    static class ReleaseRunnable implements Runnable {

        final TransferHost host;

        final FileReceiver fileReceiver;

        final GridView gridView;

        ReleaseRunnable(TransferHost transferhost, FileReceiver filereceiver, GridView gridview) {
            this.host = transferhost;
            this.fileReceiver = filereceiver;
            this.gridView = gridview;
        }

        @Override
        public void run() {
            // A null receiver makes this a no-op.
            if (fileReceiver != null) {
                TransferHost.setReceiver(this.host, null);
                ((FileReceiverAdapter) gridView.getAdapter()).updateReceiver(fileReceiver);
                // Statuses are reset only after the adapter has the receiver.
                fileReceiver.resetStatuses();
            }
        }
    }
}

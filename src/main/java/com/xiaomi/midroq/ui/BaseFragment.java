/*
 * Keeps what a transfer screen shows in one TextView: the receiver's name, the transfer state, and
 * the count and total size of the items the subclass loads. Each state change or totals refresh
 * ends in updateView, which rebuilds the text from the receiver the subclass reports. Until
 * onCreateView has made the TextView, updateView does nothing, so earlier calls only store state.
 * startTime restarts whenever a transfer is created, reset, started or prepared anew.
 */
package com.xiaomi.midroq.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.receiver.ui.GridDecorations;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.util.FileUtils;

import java.util.List;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;
import rensafen.service.status.TransferStatus.GeneralStatus;
import rensafen.typedef.receiver.FileQueue;

/**
 * A transfer screen's view of the other end: the receiver's name, the transfer's state and the
 * items' totals. The subclass hears the receiver's states and sets the transfer state here.
 */
public abstract class BaseFragment extends Fragment {

    public enum TransferState {
        TRANSING, FINISH, FAILED, CANCELED
    }

    private static final String TAG = "BaseFragment";

    /**
     * Set in onAttach. Before then it is null, and disconnect does nothing.
     */
    protected Activity activity;
    protected Object host;
    /** Whether a receiver is connected and the transfer may go on. */
    protected boolean pending;
    protected TransferState transferState;
    /**
     * Wall-clock milliseconds, reset in onCreate, resetState, onTransferStarted and startTransfer.
     */
    protected long startTime;
    private TextView stateView;
    /**
     * Totals from the last successful updateTotals. A failed read keeps the previous values.
     */
    private int itemCount;
    private long itemsSize;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        host = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen's view is this single TextView, built in code.
        stateView = new TextView(inflater.getContext());
        return stateView;
    }

    public void onEnter() {
        RensaFenLog.logWarn(TAG, "enter", new Object[0]);
    }

    public void onExit() {
        RensaFenLog.logWarn(TAG, "exit", new Object[0]);
    }

    /**
     * True below STARTED, e.g. after onStop or before onStart.
     */
    protected boolean isStopped() {
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * True from onCreateView's return until onDestroyView, while the fragment is added.
     */
    protected boolean isReady() {
        return isAdded() && getView() != null;
    }

    public void setTransferState(TransferState state) {
        transferState = state;
        updateView();
    }

    /**
     * Same effect as setTransferState.
     */
    public void setState(TransferState state) {
        setTransferState(state);
    }

    protected void logState() {
        RensaFenLog.logWarn(TAG, "state " + transferState + ", pending " + pending, new Object[0]);
    }

    /** A receiver is (again) connected: the transfer starts over from its items. */
    protected void resetState() {
        // A null state shows as the waiting text in updateView.
        transferState = null;
        startTime = System.currentTimeMillis();
        // updateTotals ends in updateView, so the reset state and new totals show together.
        updateTotals();
    }

    protected void onTransferStarted() {
        startTime = System.currentTimeMillis();
        updateView();
    }

    /** Readies the next transfer once one has ended. */
    protected void startTransfer() {
        // The subclass prepares before the clock restarts, so its preparation time is not counted.
        prepareTransfer();
        startTime = System.currentTimeMillis();
    }

    protected void logTransfer(String event, int code, String label) {
        RensaFenLog.logWarn(TAG, event + " " + code + " " + label, new Object[0]);
    }

    /** Ends the transfer with this receiver at both ends. */
    protected void disconnect(FileReceiver receiver) {
        // Only a TransmissionActivity host can cancel. With a null receiver or another activity
        // nothing happens.
        if (receiver != null && activity instanceof TransmissionActivity) {
            ((TransmissionActivity) activity).cancelTransfer();
        }
    }

    protected void updateTotals() {
        try {
            // Asks for every item from offset 0 with limit Integer.MAX_VALUE. A null list counts
            // as zero items and size 0.
            List<TransItem> items = loadTransItems(0, Integer.MAX_VALUE);
            itemCount = items == null ? 0 : items.size();
            itemsSize = 0;
            // Sums sizes as a long, e.g. items of 1000 and 2500 bytes give itemsSize 3500.
            for (int i = 0; i < itemCount; i++) {
                itemsSize += items.get(i).fileSize;
            }
        } catch (RemoteException e) {
            // The old totals stay, and the view still refreshes below.
            RensaFenLog.logWarn(TAG, "items not read: " + e, new Object[0]);
        }
        updateView();
    }

    /** Shows the receiver's name, the transfer's state and the items' count and size. */
    protected void updateView() {
        // Before onCreateView the state is only stored. The next call after the view exists shows
        // it.
        if (stateView == null) {
            return;
        }
        FileReceiver receiver = getReceiver();
        // Any state without its own branch, null included, shows the waiting text.
        int state = R.string.transmission_waiting;
        if (transferState == TransferState.TRANSING) {
            state = R.string.transmission_sending;
        } else if (transferState == TransferState.FINISH) {
            state = R.string.transmission_done;
        } else if (transferState == TransferState.FAILED) {
            state = R.string.transmission_item_failed;
        } else if (transferState == TransferState.CANCELED) {
            state = R.string.transmission_cancelled;
        }
        // E.g. receiver "A", TRANSING and 2 items of 3500 bytes give "A: " plus the sending text,
        // then "(2, " plus 3500 formatted and ")". With no receiver, the name and colon are left
        // out.
        stateView.setText((receiver == null ? "" : receiver.getName() + ": ") + getString(state) + " ("
                + itemCount + ", " + FileUtils.formatFileSize(itemsSize) + ")");
    }

    /**
     * Pages the items by offset and limit. updateTotals asks for all of them at once.
     */
    protected abstract List<TransItem> loadTransItems(int offset, int limit) throws RemoteException;

    public abstract void showTransferDialog(Context context, ExtendTransItem item);

    public abstract void onReceiverStateChanged(GeneralStatus status, FileReceiver receiver);

    protected abstract GridDecorations.Role getRole();

    public abstract boolean isConnected();

    /**
     * Read on each updateView. Null leaves the name out of the text.
     */
    public abstract FileReceiver getReceiver();

    public abstract FileQueue getQueue();

    /**
     * Called by startTransfer before the start time resets.
     */
    protected abstract void prepareTransfer();

    protected abstract void openFilePicker();

    protected abstract void showDisconnectDialog();
}

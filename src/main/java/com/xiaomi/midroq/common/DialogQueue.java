/*
 * Shows dialogs one at a time in the order they are enqueued. Each dialog gets a dismiss message
 * for the shared handler, which drops the head of the list and shows the next entry. Dialogs are
 * held weakly, and entries whose dialog was collected or whose activity is finishing or destroyed
 * are skipped.
 */
package com.xiaomi.midroq.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.xiaomi.globalmiuiapp.common.f.LazyValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DialogQueue {

    /**
     * Index 0 is the dialog currently shown or about to be shown.
     */
    private ArrayList<WeakReference<Dialog>> dialogs;
    private DismissHandler dismissHandler;

    public static LazyValue<DialogQueue> INSTANCE = new LazyValue<DialogQueue>() {
        @Override
        protected DialogQueue newInstance() {
            return new DialogQueue();
        }
    };

    private DialogQueue() {
        this.dialogs = new ArrayList<>();
        this.dismissHandler = new DismissHandler();
    }

    public void enqueue(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // The queue rides in msg.obj so the static handler can reach it when this dialog is
        // dismissed.
        dialog.setDismissMessage(this.dismissHandler.obtainMessage(0, this));
        this.dialogs.add(new WeakReference<>(dialog));
        // Only a first entry starts display; later ones wait for the dismiss chain.
        if (this.dialogs.size() == 1) {
            showNextDialog();
        }
    }

    // Drops the dialog at the head of the queue.
    private void dequeueDialog() {
        if (!this.dialogs.isEmpty()) {
            this.dialogs.remove(0);
        }
    }

    // Shows the head dialog, skipping entries whose dialog or activity is gone.
    private void showNextDialog() {
        if (this.dialogs.isEmpty()) {
            return;
        }
        WeakReference<Dialog> dialogWeakReference = this.dialogs.get(0);
        Dialog dialog = dialogWeakReference.get();
        if (dialog == null) {
            // The recursion goes on until a live dialog is shown or the list is empty.
            this.dialogs.remove(dialogWeakReference);
            showNextDialog();
            return;
        }
        if (dialog.getContext() instanceof Activity) {
            Activity activity = (Activity) dialog.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                this.dialogs.remove(dialogWeakReference);
                showNextDialog();
                return;
            }
        }
        dialog.show();
    }

    private static class DismissHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            DialogQueue queue = (DialogQueue) msg.obj;
            queue.dequeueDialog();
            queue.showNextDialog();
        }
    }
}

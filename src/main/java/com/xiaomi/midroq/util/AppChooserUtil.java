package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xiaomi.midroq.view.DialogBuilder;

/**
 * Dialogs of the file screens.
 */
public class AppChooserUtil {

    /** Told once the confirmed action has been handed its click. */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Asks whether to delete the selected files: confirming runs onConfirmClick and then the
     * callback; cancelling closes the dialog.
     */
    public static void showConfirmDialog(Activity activity, final View.OnClickListener onConfirmClick, final ConfirmCallback callback) {
        new DialogBuilder(activity)
                .setTitle(0x7f1100ad)
                .setMessage(0x7f1100ae)
                .setNegativeButton(0x7f11004e, null)
                .setPositiveButton(0x7f1100ad, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onConfirmClick.onClick(view);
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .show();
    }

    /**
     * Goes on to sending what is selected: the pick screen opens with the caller's name and the
     * extras of the intent that brought the caller up, if any.
     */
    public static void dispatchShareIntent(Activity activity, String from, String text, boolean fromOutside,
                                           boolean newTask, Intent source) {
        ActivityNavigator.startShare(activity, from, null, fromOutside, newTask, source == null ? null : source.getExtras());
    }
}

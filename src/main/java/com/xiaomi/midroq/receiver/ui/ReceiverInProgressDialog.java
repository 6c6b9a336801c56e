/*
 * Activity whose only job is to show one alert dialog and close when that dialog is dismissed.
 * onCreate runs the base setup and the showDialog(1) request inside a LifeCycleRecorder trace, and
 * decodes the trace's two labels from encodedShorts. The platform then calls onCreateDialog with
 * id 1 to build the dialog. That dialog has a title, a message and one button, and its dismiss
 * listener finishes the activity.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

public class ReceiverInProgressDialog extends BaseLanguageMiuiActivity {
    private static final String tag = com.xiaomi.midroq.receiver.ui.ReceiverInProgressDialog.class.getSimpleName();
    /**
     * Entries 0-53 decode with one key into the trace scope, and entries 54-61 decode with another
     * key into the trace label.
     */
    private static final short[] encodedShorts = new short[]{729, 725, 727, 661, 706, 723, 731, 725, 727, 723, 661, 727, 723, 734, 712,
            725, 715, 661, 712, 735, 729, 735, 723, 716, 735, 712, 661, 719, 723, 661, 744, 735, 729,
            735, 723, 716, 735, 712, 755, 724, 746, 712, 725, 733, 712, 735, 713, 713, 766, 723, 731,
            726, 725, 733, 1913, 1912, 1877, 1892, 1907, 1911, 1890, 1907};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same two strings are passed to onTraceBegin and onTraceEnd, so the begin and end
        // records pair up.
        String traceScope = ClassLookup.decodeShorts(encodedShorts, 0, 54, 698);
        String traceLabel = ClassLookup.decodeShorts(encodedShorts, 54, 8, 1814);
        LifeCycleRecorder.onTraceBegin(2, traceScope, traceLabel);
        // The base onCreate must run before the dialog is requested, so the activity is set up
        // first.
        super.onCreate(savedInstanceState);
        // The first request makes the activity call onCreateDialog(1) to build the dialog.
        showDialog(1);
        LifeCycleRecorder.onTraceEnd(2, traceScope, traceLabel);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog dialog = null;

        // Only id 1 builds a dialog; any other id returns null, so nothing is shown.
        switch (id) {
            case 1:
                // The positive button has no listener, so pressing it only dismisses the dialog,
                // which then fires the dismiss listener below.
                dialog = new AlertDialog.Builder(this).setTitle(R.string.android_share_receiver_wlan_dialog_title).setMessage(R.string.android_share_lbl_warning_wifi).setPositiveButton(R.string.android_share_btn_cancel, null).create();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Without this call the activity would stay open after the dialog closes.
                        finish();
                    }
                });
        }
        return dialog;
    }
}

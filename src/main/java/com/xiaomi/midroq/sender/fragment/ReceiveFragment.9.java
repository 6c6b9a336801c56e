package com.xiaomi.midroq.sender.fragment;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.stats.RequestBuilders;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.view.dialog.MessageDialog;
import ezvcard.io.scribe._u6dfu6e0u6e4u6e2u6e1;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecC;

import xyz.doikki.videoplayer.controller.u6e6u6e5u6e7u6e3;

public class ReceiveFragment extends BaseFragment {
    private FileReceiver fileReceiver;
    private int enterCount;
    private int exitCount;
    private AlertDialog disconnectDialog;

    @Override
    protected void showDisconnectDialog() {
        // Returns early while a dialog is still showing, so repeated calls neither build a second
        // dialog nor report the event twice.
        AlertDialog dialog = disconnectDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        FileReceiver receiver = fileReceiver;
        // Without device info there is no name to put in the message, so nothing is built or
        // reported.
        if (receiver == null || receiver.getDeviceInfo() == null) {
            return;
        }
        String message = getActivity().getString(0x7f1100d5, fileReceiver.getDeviceInfo().getName());
        // The negative button disconnects whatever fileReceiver holds when it is clicked, not the
        // receiver checked above.
        disconnectDialog = new MessageDialog(getContext())
                .setMessage(message)
                .setIconHidden(false)
                .setShowBottomBar(true)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Encoded event name and parameter key reported when the dialog is dismissed
                    private final short[] dismissStrings = {1019, 1004, 1002, 998, 999, 999, 1004, 1002,
                            1021, 982, 1017, 1000, 1006, 1004, 982, 1002, 997, 998, 1018, 1004, 1275, 1261,
                            1254, 1260};

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The first 20 entries decode to the event name and the last 4 to the
                        // parameter key, reported on every dismissal.
                        RequestBuilder2 builder = RequestBuilders.createBuilder(
                                XiaomiStringCodecC.decode(dismissStrings, 0, 20, 905));
                        builder.put(_u6dfu6e0u6e4u6e2u6e1._۟۟۠ۢۦ۠(dismissStrings, 20, 4, 1160), true).commit();
                    }
                })
                .setNegativeButtonRes(0x7f110335, (dialogInterface, which) -> disconnect(fileReceiver))
                .create();
        // Report that the dialog was shown
        RequestBuilder2 builder = RequestBuilders.createBuilder(u6e6u6e5u6e7u6e3.ۦ(STRING_DATA, 200, 19, 1614));
        builder.put(_u6e3u6e0u6e7u6e8._۟۟ۡ۟ۧ(STRING_DATA, 219, 4, 2607), true).commit();
    }

    @Override
    public void onEnter() {
        // Counts every call with no matching decrement, so enterCount and exitCount can differ.
        enterCount++;
        super.onEnter();
    }

    @Override
    public void onExit() {
        exitCount++;
        super.onExit();
    }
}

package com.xiaomi.midroq.sender.fragment;

import com.google.android.datatransport.cct.u6e6u6e7u6e6u6e0;
import com.miui.miapm.http.crypto.SecretStrings;
import com.xiaomi.midroq.ui.BaseFragment;
import io.netty.handler.codec.http.cors._u6dfu6e6u6e5u6e5u6e2;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;

public class ReceiveFragment extends BaseFragment {
    private FileReceiver receiver;
    private int totalCount;
    private int selectedCount;
    private int doneCount;
    private int retryCount;
    private boolean active;
    private final String logTag;

    /**
     * Stops the device unless counts are pending while inactive; once any count is positive,
     * repeat calls after a stop take the early return.
     */
    private void stopReceiving() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(SecretStrings.decode(encodedData, 22, 20, 1089));
        buffer.append(totalCount);
        // One separator string sits between each counter, so the log shows four numbers.
        String piece = u6e6u6e7u6e6u6e0._ۢۢۧ۠(encodedData, 42, 1, 1277);
        buffer.append(piece);
        buffer.append(selectedCount);
        buffer.append(piece);
        buffer.append(doneCount);
        buffer.append(piece);
        buffer.append(retryCount);
        RensaFenLog.logError(logTag, buffer.toString());

        // With pending counts and the flag cleared, nothing is stopped
        if ((totalCount > 0 || doneCount > 0) && !active) {
            RensaFenLog.logWarning(logTag, _u6dfu6e6u6e5u6e5u6e2._۠ۤ۟ۦ(encodedData, 43, 48, 2058));
            return;
        }

        active = false;
        // With no receiver, only the flag is cleared.
        if (receiver != null) {
            receiver.getDevice().stop();
        }
    }

}

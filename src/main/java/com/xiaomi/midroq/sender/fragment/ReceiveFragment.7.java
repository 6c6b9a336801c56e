package com.xiaomi.midroq.sender.fragment;

import android.os.RemoteException;
import com.google.android.material.bottomappbar._u6dfu6dfu6dfu6e1u6e4u6e6;
import com.xiaomi.midroq.receiver.ui.GridDecorations;
import com.xiaomi.midroq.ui.BaseFragment;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead._u6e4u6e2u6e0u6e5;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.SenderManagerService;
import rensafen.service.download.impl.StringDecoder1;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.FileQueue;

public class ReceiveFragment extends BaseFragment {

    private final String logTag;
    private boolean active;
    private SenderManagerService transmitter;

    @Override
    protected GridDecorations.Role getRole() {
        return GridDecorations.Role.SENDER;
    }

    /**
     * Stores the bound service first so resetState, when the fragment is ready, sees it; when not
     * ready only the reference changes.
     */
    public void onTransmitterBound(SenderManagerService senderManagerService) {
        setTransmitter(senderManagerService);
        if (isReady()) {
            resetState();
        }
    }

    @Override
    public boolean isConnected() {
        // Reads the field once so the null check and the remote call use the same reference.
        // Returns the service's isFinished result, and false when nothing is bound or the call
        // fails.
        SenderManagerService senderManagerService = this.transmitter;
        boolean isFinished = false;
        if (senderManagerService != null) {
            try {
                isFinished = senderManagerService.isFinished();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, _u6dfu6dfu6dfu6e1u6e4u6e6._۟۟۠ۤۡ(encodedData, 105, 17, 603) + e);
                return false;
            }
        }
        return isFinished;
    }

    @Override
    public FileReceiver getReceiver() {
        // Null when no transmitter is bound or the remote call throws.
        SenderManagerService senderManagerService = this.transmitter;
        FileReceiver fileReceiver = null;
        if (senderManagerService != null) {
            try {
                fileReceiver = senderManagerService.getCurrentReceiver();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, _u6e4u6e2u6e0u6e5._۟ۦۧۦۡ(encodedData, 122, 28, 895) + e);
                return null;
            }
        }
        return fileReceiver;
    }

    @Override
    public FileQueue getQueue() {
        // Null when no transmitter is bound or the remote call throws.
        SenderManagerService senderManagerService = this.transmitter;
        FileQueue fileQueue = null;
        if (senderManagerService != null) {
            try {
                fileQueue = senderManagerService.getQueue();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, StringDecoder1.decode(encodedData, 150, 23, 970) + e);
                return null;
            }
        }
        return fileQueue;
    }
}

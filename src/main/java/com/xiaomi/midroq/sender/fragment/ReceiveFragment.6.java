package com.xiaomi.midroq.sender.fragment;

import android.widget.Toast;

import com.xiaomi.midroq.ui.BaseFragment;

import rensafen.api.transmitter.SenderManagerService;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.listener.ReceiverStateListener.GeneralStatus;

public class ReceiveFragment extends BaseFragment {

    private              SenderManagerService   transmitter;
    private              FileReceiver          receiver;
    private              int                     retryCount;
    private              int                     totalCount;
    private              boolean                active;


    public void setTransmitter(SenderManagerService transmitter) {
        this.transmitter = transmitter;
        if (transmitter != null) {
            receiver = getReceiver();
            // A null receiver leaves pending false; a null transmitter leaves both receiver and
            // pending unchanged.
            pending = receiver != null && receiver.receiver.isConnected();
        }
    }


    @Override
    public void onReceiverStateChanged(GeneralStatus status, FileReceiver receiver) {
        // A cancelled transfer still logs its state but stores no receiver and skips the view
        // refresh; a stopped fragment ignores the event entirely.
        if (isStopped() || transferState == BaseFragment.TransferState.CANCELED) {
            if (transferState == BaseFragment.TransferState.CANCELED) {
                logState();
            }
            return;
        }

        // Stored before the switch so every case and later calls read the receiver from this
        // event.
        this.receiver = receiver;

        switch (status) {
            case CONNECTION:
                if (this.receiver.receiver.isConnected()) {
                    pending = true;
                    resetState();
                } else if (this.receiver.receiver.isDisconnected()) {
                    pending = false;
                    setTransferState(BaseFragment.TransferState.FAILED);
                    logState();
                }
                break;
            case ACCEPTANCE:
                // Only an accepted reception starts the transfer; other reception statuses leave
                // the state unchanged.
                if (receiver.receiver.getReceptionStatus() == FileReceiver.Receiver.ReceptionStatus.V_Accept) {
                    setTransferState(BaseFragment.TransferState.TRANSING);
                    onTransferStarted();
                }
                break;
            case DOWNLOAD:
                // Download finished on a device that is not supported
                if (this.receiver.receiver.getDownloadStatus() == FileReceiver.Receiver.DownloadStatus.V_DownloadFinished
                        && !receiver.isDeviceSupported()) {
                    Toast.makeText(getActivity(), 0x7f1101fc, Toast.LENGTH_LONG).show();
                }
                handleReceiverState(this.receiver);
                break;
            case RELEASE:
                pending = false;
                logState();
                break;
            default:
                break;
        }

        // Runs for every status, including unhandled ones.
        updateView();
    }

}

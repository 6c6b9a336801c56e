package com.xiaomi.midroq.receiver.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.receiver.service.ReceiverBinder;
import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.receiver.state.ReceiveState;
import com.xiaomi.midroq.sender.UpgradePackageMessageParser;
import com.xiaomi.midroq.sender.ui.BaseTransingActivity;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.util.TransferHelper;
import com.xiaomi.midroq.wrapper.ReceiveAdapterWrapper;

import java.util.ArrayList;
import java.util.List;

import rensafen.api.receiver.IDownloadListener;
import rensafen.api.receiver.ReceiverService2;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;
import rensafen.service.status.TransferStatus;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;

/**
 * The receive screen. It binds the receiver service and starts its engine, shows the waiting state
 * with the QR code of this receiver (WaitQrCodeFragment), asks the user to accept or reject the
 * files a sender offers, then lists the files with their progress. Its fragments reach the service
 * through getReceiverService and ask for a fresh one through restartReceiverService. The sender's
 * offer of its apps goes to UpgradePackageMessageParser: where it has newer versions of apps here,
 * the user may ask for them, pick them in the upgrade list, and the sender sends them.
 */
public class ReceiveActivity extends BaseTransingActivity implements UpgradePackageMessageParser.Callback {

    private static final String TAG = "ReceiveActivity";
    private static final long REFRESH_MS = 300;
    private static final String CONNECT_TAG = "ConnectIndicatorFragment";
    private static final String CONNECTION_EVENT =
            TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.CONNECTION_STATUS).toString();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ReceiverService2 receiverService;
    private ReceiverBinder localReceiver;
    private boolean bound;
    private TextView statusView;
    private RecyclerView listView;
    private ReceiveAdapterWrapper adapter;
    private volatile long speed;
    private AlertDialog offerDialog;
    private FileQueue answeredQueue;
    private UpgradePackageMessageParser upgradeParser;
    /** The reception's notification, shown while the screen is out of sight: its progress to the end. */
    private TransferHelper notifications;
    private boolean endNotified;
    private FileQueue notifiedQueue;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    private final TransmittingServiceListener statusListener = new TransmittingServiceListener.TransmittingServiceListenerStub() {
        @Override
        public List<Uri> getFileUris(int offset, int count) {
            return new ArrayList<>();
        }

        @Override
        public void onFileReceiverReady(String id, FileReceiver receiver) {
        }

        @Override
        public void onFilesSelected(List<String> files) {
        }

        @Override
        public void onTransferFinished(String id) {
            handler.post(ReceiveActivity.this::refresh);
        }

        @Override
        public void onTransferProgress(String id, String name, boolean flag, int current, int total, long progress,
                long size, long time) {
            handler.post(ReceiveActivity.this::refresh);
        }

        @Override
        public void onStatusChanged(String event, FileReceiver receiver) {
            boolean connected = CONNECTION_EVENT.equals(event) && receiver != null && receiver.receiver != null
                    && receiver.receiver.getConnectionStatus() == FileReceiver.Receiver.ConnectionStatus.V_Connected;
            handler.post(() -> {
                if (connected) {
                    showConnecting();
                }
                updateWaiting();
                refresh();
            });
        }
    };

    private final IDownloadListener downloadListener = new IDownloadListener.Stub() {
        @Override
        public void onDownloadProgress(String fileId, long finished, long totalFinished, long speed) {
            ReceiveActivity.this.speed = speed;
            handler.post(ReceiveActivity.this::refresh);
        }

        @Override
        public void onDownloadFinished(String fileId, String savePath) {
            handler.post(ReceiveActivity.this::refresh);
        }

        @Override
        public void onQueueFinished() {
            handler.post(ReceiveActivity.this::refresh);
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            receiverService = ReceiverService2.ReceiverServiceStub.asInterface(service);
            try {
                receiverService.registerListener(downloadListener);
                receiverService.setTransmitterListener(statusListener);
                // starts the engine: its hotspot and message server come up
                receiverService.getPendingCount();
            } catch (RemoteException e) {
                RensaFenLog.logWarn(TAG, "receiver service gone: " + e, new Object[0]);
            }
            if (service instanceof ReceiverBinder) {
                localReceiver = (ReceiverBinder) service;
                localReceiver.setMessageParser(upgradeParser);
                showWaiting(localReceiver);
            }
            handler.post(refresher);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            receiverService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive);
        statusView = findViewById(R.id.receive_status);
        listView = findViewById(R.id.receive_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // the list of this receive: its files by kind, each opened or installed once received
        TransferDataCenter.getInstance().clear();
        adapter = new ReceiveAdapterWrapper(this, listView, new ReceiveAdapter(this, ReceiveAdapter.Mode.RECEIVER));
        listView.setAdapter(adapter);
        upgradeParser = new UpgradePackageMessageParser(this, this);
        upgradeParser.setEnable(true);
        notifications = new TransferHelper(this);
        bindReceiverService();
    }

    /** The receiver's notifier posts nothing while its foreground flag (TransferHelper's enabled) is set. */
    @Override
    protected void onStart() {
        super.onStart();
        notifications.setEnabled(true);
    }

    @Override
    protected void onStop() {
        notifications.setEnabled(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        unbindReceiverService();
        super.onDestroy();
    }

    /** The bound receiver service, or null until it is connected. */
    public ReceiverService2 getReceiverService() {
        return receiverService;
    }

    /** Drops the running receiver service and binds a new one, as the retry views ask. */
    public void restartReceiverService() {
        unbindReceiverService();
        stopService(new Intent(this, ReceiverService.class));
        bindReceiverService();
    }

    private void bindReceiverService() {
        bound = bindService(new Intent(this, ReceiverService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private void unbindReceiverService() {
        if (receiverService != null) {
            try {
                receiverService.unregisterListener(downloadListener);
            } catch (RemoteException e) {
                RensaFenLog.logWarn(TAG, "receiver service gone: " + e, new Object[0]);
            }
        }
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        receiverService = null;
    }

    /** The waiting state: the QR code of what a sender needs to reach this receiver. */
    private void showWaiting(ReceiverBinder receiver) {
        if (getSupportFragmentManager().findFragmentByTag(WaitQrCodeFragment.TAG) != null) {
            return;
        }
        WaitQrCodeFragment fragment = WaitQrCodeFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelable(WaitQrCodeFragment.KEY_RECEIVER_INFO, receiver.getReceiverInfo());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.receive_wait_container, fragment, WaitQrCodeFragment.TAG).commitNowAllowingStateLoss();
    }

    /** A sender connected: the connect indicator takes the waiting step's place until its files are listed. */
    private void showConnecting() {
        if (isFinishing() || getSupportFragmentManager().findFragmentByTag(CONNECT_TAG) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.receive_wait_container, new ConnectIndicatorFragment(), CONNECT_TAG)
                .commitNowAllowingStateLoss();
    }

    /** The engine's hotspot came up or changed: the QR code shows what it is now. */
    private void updateWaiting() {
        WaitQrCodeFragment fragment = (WaitQrCodeFragment) getSupportFragmentManager()
                .findFragmentByTag(WaitQrCodeFragment.TAG);
        if (fragment != null && localReceiver != null && fragment.getView() != null) {
            fragment.updateReceiverInfo(localReceiver.getReceiverInfo());
        }
    }

    /** Asks whether to take the files the sender offers. */
    private void showOffer(FileQueue queue) {
        answeredQueue = queue;
        // a new offer: the list holds only what it brings, once accepted
        TransferDataCenter.getInstance().clear();
        String from = queue.getFrom() == null ? "" : queue.getFrom();
        offerDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.receiver_offer_title)
                .setMessage(getString(R.string.receiver_offer_message, from, queue.getFiles().size()))
                .setCancelable(false)
                .setPositiveButton(R.string.receiver_accept, (dialog, which) -> answer(ActionType.ACCEPT))
                .setNegativeButton(R.string.receiver_reject, (dialog, which) -> answer(ActionType.REJECT))
                .create();
        offerDialog.show();
    }

    private void answer(ActionType type) {
        offerDialog = null;
        if (receiverService == null) {
            return;
        }
        try {
            receiverService.handleAction(new UserAction(type));
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "answer failed: " + e, new Object[0]);
        }
        refresh();
    }

    @Override
    public void loadFinished(UpgradePackageMessageParser parser) {
    }

    /** The upgrade answers (asking for them, the chosen list) go to the sender through the engine. */
    @Override
    public void sendUpgradeMessage(String json) {
        if (receiverService == null || json == null) {
            return;
        }
        try {
            receiverService.handleAction(new UserAction(ActionType.APK_LIST, json));
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "upgrade message not sent: " + e, new Object[0]);
        }
    }

    @Override
    public void foundNewVersion(UpgradeMessage msg) {
        // the sender has newer versions of apps here: the user may ask for them
        View get = findViewById(R.id.receive_upgrade);
        get.setVisibility(View.VISIBLE);
        get.setEnabled(msg.isEnable());
        get.setOnClickListener(v -> msg.getUpgradeMessageClickListener().onRequesting());
    }

    /** Follows the service: an offer asks the user, a reception lists its files with progress. */
    public void refresh() {
        if (receiverService == null) {
            return;
        }
        try {
            FileQueue queue = receiverService.getFileQueue();
            boolean receiving = receiverService.isReceiving() || receiverService.isPaused();
            boolean finished = receiverService.isFinished();
            // a queue seen receiving was taken already: once it stops (cancelled) it is no new offer
            if (queue != null && !receiving && !finished && offerDialog == null && queue != answeredQueue
                    && queue != notifiedQueue) {
                showOffer(queue);
            }
            items.clear();
            items.addAll(receiverService.getTransItems(0, Integer.MAX_VALUE));
            int listed = TransferDataCenter.getInstance().getStartIndex();
            // a listed reception that is neither going on nor finished was cancelled, at either end
            boolean cancelled = !TransferDataCenter.getInstance().getTransItems().isEmpty() && !receiving && !finished;
            if ((receiving || finished) && items.size() > listed) {
                List<TransItem> added = new ArrayList<>(items.subList(listed, items.size()));
                for (TransItem item : added) {
                    item.msgType = TransItem.MessageType.RECEIVED;
                }
                adapter.setData(added);
            }
            for (TransItem item : items) {
                adapter.updateTransItemState(item.fileUri, item.filePath, item.isFinished(), item.state, item.error,
                        item.transingCompletedSize, item.fileSize, speed);
            }
            filePath = null;
            for (TransItem item : items) {
                if (filePath == null && item.state == TransItem.STATE_TRANSING) {
                    filePath = item.filePath;
                }
            }
            boolean showList = !items.isEmpty() && (receiving || finished) || cancelled;
            if (queue != null && receiving) {
                // a reception starts: its state holds until it ends or its notification is dismissed
                ReceiveState.active |= queue != notifiedQueue;
                notifiedQueue = queue;
                endNotified = false;
                notifications.receiveQueue(queue);
            } else if ((finished || cancelled) && !endNotified) {
                // it ended: its progress notification (id 1) goes, or all the receiver's after a cancel
                endNotified = true;
                ReceiveState.active = false;
                if (finished) notifications.selectReceiveItem(1);
                else notifications.cancelTransfer();
            }
            Fragment connecting = getSupportFragmentManager().findFragmentByTag(CONNECT_TAG);
            if (showList && connecting != null) {
                // connected: the indicator flies out
                getSupportFragmentManager().beginTransaction().remove(connecting).commitNowAllowingStateLoss();
            }
            findViewById(R.id.receive_wait_container).setVisibility(showList ? View.GONE : View.VISIBLE);
            listView.setVisibility(showList ? View.VISIBLE : View.GONE);
            statusView.setVisibility(showList ? View.VISIBLE : View.GONE);
            statusView.setText(cancelled ? R.string.transmission_cancelled
                    : finished ? R.string.receiver_done : R.string.receiver_receiving);
            if (finished) adapter.setStatus(ReceiveAdapter.STATUS_SUCCEED);
            if (cancelled) adapter.setStatus(ReceiveAdapter.STATUS_CANCELED);
            if (finished) ResultCenter.getInstance().showTransferResult(this, ResultCenter.ROLE_TYPE_RECEIVER, items);
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "receiver service gone: " + e, new Object[0]);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int stateText(int state) {
        switch (state) {
            case TransItem.STATE_TRANSING:
                return R.string.receiver_receiving;
            case TransItem.STATE_TRANSING_END:
                return R.string.receiver_done;
            case TransItem.STATE_TRANSING_FAILED:
                return R.string.transmission_item_failed;
            case TransItem.STATE_TRANSING_CANCELLED:
                return R.string.transmission_item_cancelled;
            default:
                return R.string.transmission_item_waiting;
        }
    }
}

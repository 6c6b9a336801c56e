/*
 * onCreate launches and binds SenderManagerService. onServiceConnected then hands the service the
 * picked items, registers both listeners and starts it. It either begins the send to an already
 * connected receiver or lays the receivers overlay over the screen. The listeners' callbacks post
 * their work to a main-looper handler, and most of them end in refresh, which re-reads every item
 * from the service and derives the status text, the cancel button, filePath and the notifications
 * from them. senderManager is null before the connection and after a disconnect, and refresh,
 * sendTo, cancelTransfer and onNewIntent return early then.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.contacts.ContactHelper;
import com.xiaomi.midroq.sender.UpgradePackageMessageParser;
import com.xiaomi.midroq.sender.notification.NotificationBar;
import com.xiaomi.midroq.sender.fragment.ReceiveFragment;
import com.xiaomi.midroq.sender.fragment.SenderFragment;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.sender.service.SenderManagerService;
import com.xiaomi.midroq.sender.state.SendState;
import com.xiaomi.midroq.sender.util.FileListShare;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.util.TransferHelper;
import com.xiaomi.midroq.util.VersionCapabilities;

import java.util.ArrayList;
import java.util.List;

import rensafen.api.receiver.IDownloadListener;
import rensafen.api.transmitter.Transmitter;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;
import rensafen.service.status.TransferStatus;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.UserAction;

/**
 * The send side's transfer screen. It binds SenderManagerService, hands it the picked items, offers
 * them to the receiver once one is connected, and lists each item with its progress and result.
 * The cancel button stops the transfer at both ends. A connected receiver is offered this end's
 * apps (UpgradePackageMessageParser); the packages it then asks for are sent to it like picked files.
 */
public class TransmissionActivity extends BaseTransingActivity implements ServiceConnection,
        UpgradePackageMessageParser.Callback {

    private static final String TAG = "TransmissionActivity";
    /**
     * Fragment tags: showReceivers and showReceiver look a fragment up by tag before adding it, so
     * each is added at most once and can be found again for updates.
     */
    private static final String RECEIVERS_TAG = "receivers";
    private static final String RECEIVER_TAG = "receiver";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Transmitter senderManager;
    /**
     * The id of the last receiver sendTo was given; onNewIntent sends requested packages to it and
     * cancelTransfer cancels by it. It is null until the first sendTo.
     */
    private String receiverId;
    /**
     * True only when bindService succeeded, so onDestroy unbinds at most once and never without a
     * binding.
     */
    private boolean bound;
    private TextView statusView;
    private View cancelView;
    private ItemsAdapter adapter;
    private UpgradePackageMessageParser upgradeParser;
    /** The transfer's notifications, shown while the screen is out of sight: progress, then the result. */
    private TransferHelper notifications;
    private NotificationBar resultBar;
    /**
     * Set once the success or cancel notification is posted, so refresh posts it at most once per
     * send; sendTo clears it, and while it is set no progress notification goes out.
     */
    private boolean resultShown;

    private final TransmittingServiceListener listener = new TransmittingServiceListener.TransmittingServiceListenerStub() {
        @Override
        public List<Uri> getFileUris(int offset, int count) {
            return new ArrayList<>();
        }

        @Override
        public void onFileReceiverReady(String id, FileReceiver receiver) {
            // The overlay goes, the receiver fragment is added with an immediate commit, and only
            // then sendTo runs, so sendTo can find that fragment by tag and hand it the
            // transmitter.
            handler.post(() -> {
                showReceivers(null);
                showReceiver();
                sendTo(id);
                offerUpgrades(receiver);
            });
        }

        @Override
        public void onFilesSelected(List<String> files) {
        }

        @Override
        public void onTransferFinished(String id) {
            handler.post(TransmissionActivity.this::refresh);
        }

        @Override
        public void onTransferProgress(String id, String name, boolean flag, int current, int total, long progress,
                long size, long time) {
            handler.post(TransmissionActivity.this::refresh);
        }

        @Override
        public void onStatusChanged(String event, FileReceiver receiver) {
            handler.post(TransmissionActivity.this::refresh);
            TransferStatus status = new TransferStatus();
            // Any parsed kind other than a general status is treated as a change in the found
            // receivers and goes to the overlay; a general status goes to the receiver fragment
            // when a receiver is given.
            if (status.parse(event) != TransferStatus.StatusKind.GENERAL_STATUS) {
                handler.post(TransmissionActivity.this::receiversChanged);
            } else if (receiver != null) {
                // the receiver as it is now, as the binder hands it across
                Parcel parcel = Parcel.obtain();
                receiver.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // Writing the receiver to a Parcel and reading it back makes a separate
                // FileReceiver at callback time; the posted lambda works on that copy, and the
                // parcel is recycled once it has been read.
                FileReceiver now = FileReceiver.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                handler.post(() -> receiverChanged(status.getGeneralStatus(), now));
            }
        }
    };

    private final IDownloadListener downloadListener = new IDownloadListener.Stub() {
        @Override
        public void onDownloadProgress(String fileId, long finished, long totalFinished, long speed) {
            handler.post(TransmissionActivity.this::refresh);
        }

        @Override
        public void onDownloadFinished(String fileId, String savePath) {
            handler.post(TransmissionActivity.this::refresh);
        }

        @Override
        public void onQueueFinished() {
            handler.post(TransmissionActivity.this::refresh);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmission);
        statusView = findViewById(R.id.transmission_status);
        cancelView = findViewById(R.id.transmission_cancel);
        RecyclerView list = findViewById(R.id.transmission_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemsAdapter();
        list.setAdapter(adapter);
        cancelView.setOnClickListener(v -> cancelTransfer());
        statusView.setText(R.string.transmission_waiting);
        upgradeParser = new UpgradePackageMessageParser(this, this);
        notifications = new TransferHelper(this);
        resultBar = new NotificationBar(this, getClass());

        SenderManagerService.launch(this);
        bound = bindService(new Intent(this, SenderManagerService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the screen is visible the notifications are off; onStop turns them back on before
        // the activity stops.
        showNotifications(false);
    }

    @Override
    protected void onStop() {
        showNotifications(true);
        super.onStop();
    }

    /** The sender's notifier posts only while its silent flag (TransferHelper's enabled) is set. */
    private void showNotifications(boolean show) {
        notifications.setEnabled(show);
        resultBar.setShowNotification(show);
    }

    @Override
    protected void onDestroy() {
        // Pending posted refreshes and fragment updates are dropped first, so none of them runs
        // after the views are torn down.
        handler.removeCallbacksAndMessages(null);
        if (senderManager != null) {
            try {
                // Both listeners are taken off the service before it is unbound.
                senderManager.unregisterCallback(downloadListener);
                ((FileSenderService) senderManager).unregisterListener(listener);
            } catch (RemoteException e) {
                RensaFenLog.logWarn(TAG, "sender service gone: " + e, new Object[0]);
            }
        }
        if (bound) {
            unbindService(this);
            bound = false;
        }
        super.onDestroy();
    }

    /** The bound sender service, or null before it is connected. */
    public Transmitter getSenderManager() {
        return senderManager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        senderManager = Transmitter.Stub.asInterface(service);
        try {
            // The picked items go to the service once; the pick is then cleared for the next send.
            ArrayList<Uri> uris = PickDataCenter.getInstance().convertToUris();
            // picked contacts go as one vCard file
            senderManager.addUris(ContactHelper.writeContactFile(this, uris));
            PickDataCenter.getInstance().clear();
            senderManager.registerListener(listener);
            senderManager.registerCallback(downloadListener);
            senderManager.start();
            // When the service already has a connected receiver, the overlay is skipped and the
            // send and the upgrade offer start at once.
            FileReceiver current = senderManager.getCurrentReceiver();
            if (current != null) {
                showReceiver();
                sendTo(current.getDeviceId());
                offerUpgrades(current);
            } else {
                // Any non-null list, even an empty one, makes showReceivers add the overlay.
                showReceivers(uris);
            }
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "sender service gone: " + e, new Object[0]);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // From here until a new connection, refresh, sendTo, cancelTransfer and onNewIntent return
        // early.
        senderManager = null;
    }

    /**
     * Until a receiver is connected, the sender screen (SenderFragment) lies over this one and lists
     * the receivers found; a tap on one sends the handed files to it. Null uris take it away.
     */
    private void showReceivers(List<Uri> uris) {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(RECEIVERS_TAG);
        // Null removes an overlay that is there, and a list adds one only when none is there; any
        // other case does nothing, so repeated calls never stack overlays. The commits allow state
        // loss because posted callbacks can run after the state is saved.
        if (uris == null && shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        } else if (uris != null && shown == null) {
            SenderFragment receivers = new SenderFragment();
            receivers.setTransmitter(senderManager, uris);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, receivers, RECEIVERS_TAG)
                    .commitAllowingStateLoss();
        }
    }

    private void receiversChanged() {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(RECEIVERS_TAG);
        if (shown != null) {
            ((SenderFragment) shown).onReceiversChanged();
        }
    }

    /** Once a receiver is connected, the sender's view of it (ReceiveFragment) shows its state above the list. */
    private void showReceiver() {
        if (getSupportFragmentManager().findFragmentByTag(RECEIVER_TAG) == null) {
            ReceiveFragment receiver = new ReceiveFragment();
            receiver.setTransmitter(senderManager);
            // commitNow, unlike commit, adds the fragment before returning, which sendTo relies on
            // when it looks the fragment up right after.
            getSupportFragmentManager().beginTransaction().add(R.id.transmission_receiver, receiver, RECEIVER_TAG)
                    .commitNowAllowingStateLoss();
        }
    }

    private void receiverChanged(TransferStatus.GeneralStatus status, FileReceiver receiver) {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(RECEIVER_TAG);
        if (shown != null) {
            ((ReceiveFragment) shown).onReceiverStateChanged(status, receiver);
        }
    }

    /** Offers the handed items to the receiver with this id. */
    private void sendTo(String deviceId) {
        // onNewIntent can pass a null id when no send has started yet; then nothing is offered.
        if (senderManager == null || deviceId == null) {
            return;
        }
        try {
            // receiverId is recorded before startTransfer, so it is kept even if that call throws.
            receiverId = deviceId;
            senderManager.startTransfer(deviceId, false);
            // the receiver's line, made before the items were offered, counts them now
            Fragment shown = getSupportFragmentManager().findFragmentByTag(RECEIVER_TAG);
            if (shown != null) {
                ((ReceiveFragment) shown).onTransmitterBound(senderManager);
            }
            SendState.active = true;
            // resultShown is cleared so this send can post its own result notification; neither
            // this nor SendState is set when startTransfer throws.
            resultShown = false;
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "send failed: " + e, new Object[0]);
        }
        // refresh runs even when the call failed, so the list shows whatever the service holds.
        refresh();
    }

    /** Offers the receiver this end's apps; it answers with those it wants (parsed by upgradeParser). */
    private void offerUpgrades(FileReceiver receiver) {
        upgradeParser.setEnable(true);
        // The receiver's version code decides, through VersionCapabilities, the flag loadPackages
        // gets.
        upgradeParser.loadPackages(VersionCapabilities.isSupportTransferFileSafely(receiver.getDevice().getVersionCode()));
    }

    /**
     * Called once upgradeParser has loaded its packages; the parser then goes to the sender
     * service.
     */
    @Override
    public void loadFinished(UpgradePackageMessageParser parser) {
        ((FileSenderService) senderManager).setMessageParser(parser);
    }

    @Override
    public void sendUpgradeMessage(String json) {
        // Nothing is sent before the service is connected, or when the parser produced no message.
        if (senderManager == null || json == null) {
            return;
        }
        try {
            senderManager.handleUserAction(new UserAction(ActionType.APK_LIST, json));
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "upgrade message not sent: " + e, new Object[0]);
        }
    }

    @Override
    public void foundNewVersion(UpgradeMessage msg) {
        // the receiver has newer versions of apps here: the user may ask for them
        View get = findViewById(R.id.transmission_upgrade);
        get.setVisibility(View.VISIBLE);
        // The button shows in any case but can be tapped only when the message says so; a tap asks
        // the message's listener for the packages.
        get.setEnabled(msg.isEnable());
        get.setOnClickListener(v -> msg.getUpgradeMessageClickListener().onRequesting());
    }

    /** The packages the receiver asked for (UpgradePackageUtils.sendUpgradeFiles) go to it like picked files. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only FILE_LIST_SHARE intents count, and only once the service is bound; all other
        // intents are ignored.
        if (senderManager == null || !"com.xiaomi.midroq.FILE_LIST_SHARE".equals(intent.getAction())) {
            return;
        }
        ArrayList<Uri> shared = FileListShare.peekData();
        if (shared == null) {
            return;
        }
        try {
            senderManager.addUris(shared);
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "sender service gone: " + e, new Object[0]);
        }
        // The added uris go to the receiver of the last send, through the same path as the first
        // offer.
        sendTo(receiverId);
    }

    /** Stops the transfer here and tells the receiver, which stops its end too. */
    public void cancelTransfer() {
        if (senderManager == null) {
            return;
        }
        try {
            // The id is the one sendTo last recorded; refresh then shows the state the service
            // reports.
            senderManager.cancelTransfer(receiverId);
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "cancel failed: " + e, new Object[0]);
        }
        refresh();
    }

    /** Reads the items and their states from the service and shows them. */
    public void refresh() {
        if (senderManager == null) {
            return;
        }
        try {
            // Offset 0 and Integer.MAX_VALUE ask for the whole list in one call, and items is
            // replaced wholesale rather than merged.
            List<TransItem> current = senderManager.getTransItems(0, Integer.MAX_VALUE);
            items.clear();
            items.addAll(current);
            boolean finished = senderManager.isFinished();
            boolean cancelled = false;
            // filePath becomes the first item neither ended nor cancelled: for states
            // [STATE_TRANSING_END, STATE_TRANSING, STATE_TRANSING_END] it is the second item's
            // path, and when every item is ended or cancelled it stays null.
            filePath = null;
            for (TransItem item : items) {
                // One cancelled item is enough to count the whole transfer as cancelled.
                cancelled |= item.state == TransItem.STATE_TRANSING_CANCELLED;
                if (filePath == null && item.state != TransItem.STATE_TRANSING_END
                        && item.state != TransItem.STATE_TRANSING_CANCELLED) {
                    filePath = item.filePath;
                }
            }
            FileReceiver receiver = senderManager.getCurrentReceiver();
            String to = receiver == null ? "" : receiver.getName();
            // Cancel wins over success when both hold. Otherwise, while a receiver is connected,
            // items exist and no result is out, each refresh passes the receiver's data to the
            // progress notifier.
            if ((cancelled || finished) && !resultShown) {
                resultShown = true;
                resultBar.showNotification(cancelled ? NotificationBar.CANCEL : NotificationBar.SUCCESS, to);
            } else if (receiver != null && !resultShown && !items.isEmpty()) {
                notifications.sendData(receiver.getReceiveData(), to);
            }
            // The status text follows the same precedence: cancelled before done before sending.
            // With no items and no end it keeps the text it had, which at first is the waiting
            // text set in onCreate.
            if (cancelled) {
                statusView.setText(R.string.transmission_cancelled);
            } else if (finished) {
                statusView.setText(R.string.transmission_done);
                ResultCenter.getInstance().showTransferResult(this, ResultCenter.ROLE_TYPE_SENDER, items);
            } else if (!items.isEmpty()) {
                statusView.setText(R.string.transmission_sending);
            }
            // Cancel can be tapped only while there are items and the transfer has neither
            // finished nor been cancelled.
            cancelView.setEnabled(!finished && !cancelled && !items.isEmpty());
        } catch (RemoteException e) {
            RensaFenLog.logWarn(TAG, "sender service gone: " + e, new Object[0]);
        }
        // Runs even after a RemoteException, redrawing whatever items holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int stateText(int state) {
        // Any state not listed, including unknown values, shows as waiting.
        switch (state) {
            case TransItem.STATE_TRANSING:
                return R.string.transmission_item_sending;
            case TransItem.STATE_TRANSING_END:
                return R.string.transmission_item_done;
            case TransItem.STATE_TRANSING_FAILED:
                return R.string.transmission_item_failed;
            case TransItem.STATE_TRANSING_CANCELLED:
                return R.string.transmission_item_cancelled;
            default:
                return R.string.transmission_item_waiting;
        }
    }
}

package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.sender.cache.UpgradeChecker;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeProtocol;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeListenerHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpgradeSender {

    private UpgradeMessage upgradeMessage;
    Activity activity;
    UpgradeListenerHolder listenerHolder;
    private Handler handler;

    public void handleMessage(String msg) {
        UpgradeProtocol.MessageType type = MessageParser.parseType(msg);
        // The list is parsed for every message type, though only Request and ApkList use it; it is
        // final so the posted Runnable can capture it.
        final ArrayList<UpgradeApkEntity> list = MessageParser.parseApkList(msg);
        switch (type) {
            case Request:
                new DeliverTask(list, this).execute(new Void[0]);
                break;
            case ApkList:
                // Posted so the listener and the check run on the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onApkListReceived(list);
                        UpgradeChecker.checkApks(activity, list);
                    }
                });
                break;
            case Busy:
                // Busy goes to the handler as a Message carrying Rejected, not as a posted
                // Runnable.
                Message message = handler.obtainMessage();
                message.obj = UpgradeProtocol.Status.Rejected;
                message.sendToTarget();
                break;
            case Reject:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The status is set before the listener is notified, and the toast shows
                        // only when a listener exists.
                        if (upgradeMessage != null) {
                            upgradeMessage.setStatus(UpgradeProtocol.Status.Rejected);
                            if (listenerHolder.getListener() != null) {
                                listenerHolder.getListener().onStatusChanged(UpgradeProtocol.Status.Rejected);
                                Toast.makeText(activity, activity.getString(0x7f110363), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                break;
            case Accept:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Accept is dropped when there is no upgradeMessage, and startUpgrade runs
                        // only when a listener is registered.
                        if (upgradeMessage != null) {
                            upgradeMessage.setStatus(UpgradeProtocol.Status.Accepted);
                            if (listenerHolder.getListener() != null) {
                                listenerHolder.getListener().onStatusChanged(UpgradeProtocol.Status.Accepted);
                                startUpgrade();
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void respond(boolean accept) {
        // The reply is sent from a background task.
        new RespondTask(this, accept).execute(new Void[0]);
    }

    public interface UpgradeCallback {
        void onStarted(UpgradeSender sender);
        void onMessage(UpgradeMessage msg);
        void onError(String error);
    }

    private static class DeliverTask extends AsyncTask {
        private static final short[] ENCODED_DATA = {734, 722, 720, 659, 709, 724, 732, 722, 720, 724, 659, 720, 724, 729,
                719, 722, 716};

        /**
         * A weak reference, so a pending task does not keep the sender alive.
         */
        private WeakReference<UpgradeSender> activityRef;
        private List<UpgradeApkEntity> apkEntities;

        DeliverTask(List<UpgradeApkEntity> apkEntities, UpgradeSender sender) {
            this.activityRef = new WeakReference<>(sender);
            this.apkEntities = apkEntities;
        }

    }
}

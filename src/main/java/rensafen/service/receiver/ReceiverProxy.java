/*
 * A single shared receiver engine that brings up an AP connector and a BT connector, which share
 * one HostInfo, and sends replies over whichever connector last raised an event. start and stop
 * only flip the started flag and queue jobs on a JobScheduler. Its HostScheduleWorker turns queued
 * START and STOP jobs into startSync and stopSync, which queue per-connector HostJobs and bind or
 * unbind the file server. Each connector event passes through HostEventForwarder into onHostEvent.
 * That method records the reporting connector as downloadHost and turns the event into calls on
 * fileCallback, apCallback, btListener or bundles for resultReceiver.
 */
package rensafen.service.receiver;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.data.ThumbInfo;
import com.xiaomi.midroq.profile.ProfileModel;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.util.ServiceCallHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rensafen.api.client.ApiClient;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver;
import rensafen.connector.ConnectionType;
import rensafen.connector.Connector;
import rensafen.connector.Connector.ConnectorEvent;
import rensafen.connector.ConnectorFactory;
import rensafen.service.status.BaseSender;
import rensafen.service.log.DiscoveryHelper;
import rensafen.service.log.SettingsHelper;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.service.job.HostWorker;
import rensafen.service.job.SystemStateWorker;
import rensafen.service.job.model.HostJob;
import rensafen.service.job.model.HostScheduleJob;
import rensafen.service.job.model.SystemStateJob;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqUtils;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.ThumbUtils;
import rensafen.typedef.xmpp.XmppMessage;
import rensafen.typedef.xmpp.XmppMessage.DownloadState;
import rensafen.typedef.xmpp.XmppMessage.Reason;

import miui.bt.AddressProvider;
import miui.bt.Transmitter;
import miui.jobs.JobCommand;
import miui.jobs.JobHandler;
import miui.jobs.JobScheduler;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.util.DeviceInfoCompat;

/**
 * Relies on members inherited from BaseSender, among them context, handler, fileCallback,
 * transmitterManager and apName, together with helpers such as getSsid, sendIqAction, notifyAck,
 * notifyDelete, clearSession and release.
 */
public class ReceiverProxy extends BaseSender {

    /**
     * Volatile so that the unsynchronized first check in getInstance sees either null or a fully
     * constructed instance, never a partly built one.
     */
    private static volatile ReceiverProxy sInstance;

    /**
     * Optional; every use in onHostEvent checks for null first, so leaving it unset only drops the
     * BT failure notices.
     */
    private BtEventListener btListener;
    private ApNameListener apNameListener;
    /**
     * The constructor registers its three handlers and starts it before any job is queued; every
     * start or stop of a host or of the system state goes through addJob here rather than running
     * inline.
     */
    private JobScheduler jobScheduler = new JobScheduler();
    /**
     * Volatile because startSync, which runs on the schedule worker, and the AP_START branch of
     * onHostEvent read it outside the synchronized start and stop.
     */
    private volatile boolean started;

    /**
     * One object passed to both connectors at construction; updateSsid changes it in place, so
     * both connectors share each new ssid and version.
     */
    private HostInfo hostInfo = new HostInfo();

    /**
     * The connector that most recently raised an event, set at the top of onHostEvent; it stays
     * null until the first event, and while null every send method returns 7 without sending.
     */
    private Connector downloadHost;
    private Connector apHost;
    private Connector btHost;
    private DiscoveryHelper hotspotController;
    private ApHostCallback apCallback;

    /**
     * When set, failure paths put is_ap_enabled or is_bt_enabled false and call_back_from
     * "receiver" into a bundle and send it here.
     */
    private ResultReceiver resultReceiver;

    /**
     * Handlers are registered and the scheduler started before anything can queue a job, and
     * hostInfo is filled in before the connectors are created so that both receive the complete
     * data.
     */
    private ReceiverProxy(Context context, HostInfo.HostInfoDeviceType deviceType, String receiverName) {
        super(context);

        jobScheduler.addHandler(new HostWorker(context, "JobHost"));
        jobScheduler.addHandler(new SystemStateWorker(context, "JobSystemState"));
        jobScheduler.addHandler(new HostScheduleWorker(context, "JobHostSchedule", this));
        jobScheduler.start();

        hostInfo.setSsid(receiverName);
        hostInfo.setDeviceId(Integer.toString(AppState.getState()));
        // The version is the send timeout plus one, the same formula updateSsid applies again on
        // each start.
        hostInfo.setVersion(ServiceCallHelper.getSendTimeout() + 1);
        hostInfo.setCapability(Byte.valueOf(SettingsHelper.getDefaultMode()));
        hostInfo.setDeviceType(deviceType);
        // Each connector gets its own forwarder, but both lead into onHostEvent, which tells them
        // apart by the host argument.
        apHost = ConnectorFactory.create(context, ConnectionType.AP, hostInfo, new HostEventForwarder());
        btHost = ConnectorFactory.create(context, ConnectionType.BT, hostInfo, new HostEventForwarder());
        DeviceInfoCompat.setStatus(context, "stop");
        hotspotController = new DiscoveryHelper();
    }

    /**
     * Only the first call uses deviceType and receiverName; later calls return the existing
     * instance and ignore all arguments. The instance stores the application context, not the
     * caller's.
     */
    public static ReceiverProxy getInstance(Context context, HostInfo.HostInfoDeviceType deviceType,
                                            String receiverName) {
        if (sInstance == null) {
            synchronized (ReceiverProxy.class) {
                if (sInstance == null) {
                    sInstance = new ReceiverProxy(context.getApplicationContext(), deviceType, receiverName);
                }
            }
        }
        return sInstance;
    }

    @Override
    public int sendFileList(String fromId, String fromNickname, List<FileInfo> fileList) {
        RensaFenLog.logError("ReceiverProxy", "send " + fromNickname);
        if (downloadHost == null) {
            RensaFenLog.logDebug("ReceiverProxy", "mDownloadHost is null");
            return 7;
        }
        String content = "";
        if (fileList != null) {
            content = IqUtils.encodeFileList(fileList);
        }
        IqStanza iq = new IqStanza(IqStanza.IqType.Set, apName, IqTarget.TARGET, fromNickname, content);
        iq.setFrom(getSsid());
        return downloadHost.sendIq(iq);
    }

    @Override
    public int sendIq(IqStanza iq) {
        if (downloadHost == null) {
            RensaFenLog.logDebug("ReceiverProxy", "sendAction mDownloadHost is null, so return");
            return 7;
        }

        if (iq == null || TextUtils.isEmpty(iq.toString())) {
            RensaFenLog.logDebug("ReceiverProxy", "sendAction param is null, so return");
            return 7;
        }

        return downloadHost.sendIq(iq);
    }

    @Override
    public int sendMessage(ChatMessage cmsg){
        if (downloadHost == null) {
            RensaFenLog.logDebug("ReceiverProxy", "sendMessage mDownloadHost is null, so return");
            return 7;
        }

        if (cmsg == null || TextUtils.isEmpty(cmsg.toString())) {
            RensaFenLog.logDebug("ReceiverProxy", "sendMessage param is null, so return");
            return 7;
        }

        return downloadHost.sendMessage(cmsg);
    }

    /**
     * Synchronized with stop and retryStartBtHost, so the started check and the queued jobs cannot
     * interleave. A call while already started returns 0 and does nothing, even with restart true.
     */
    public synchronized int start(boolean restart) {
        RensaFenLog.logError("ReceiverProxy", "start, clean=" + restart);

        if (started) {
            RensaFenLog.logDebug("ReceiverProxy", "already started");
            return 0;
        }
        // With restart, pending jobs are dropped and stop jobs for both hosts are queued ahead of
        // the new start work, so the hosts are taken down before startAsync brings them up again.
        if (restart) {
            jobScheduler.clear();
            stopBtJob();
            stopApJob();
        }
        // Set before the schedule job is queued, because startSync drops the job when this flag is
        // false by the time it runs.
        started = true;
        // The save job is queued before the START schedule job; the schedule worker queues the
        // matching restore after stopSync.
        startSaveSystemState();
        updateSsid(getSsid());

        if (AddressProvider.isAvailable()) {
            hotspotController.start();
        }

        // Only queues the work; the hosts come up later on the scheduler through startSync, so the
        // 0 returned says nothing about whether they started.
        startAsync();
        return 0;
    }

    /**
     * Queues the STOP schedule job and then clears started. A START job still waiting in the queue
     * then finds started false in startSync and returns without starting anything.
     */
    public synchronized int stop() {
        RensaFenLog.logError("ReceiverProxy", "stop");

        if (!started) {
            RensaFenLog.logDebug("ReceiverProxy", "already stopped");
            return 0;
        }
        stopAsync();
        hotspotController.stop();

        started = false;

        return 0;
    }

    public void setApHostCallback(ApHostCallback callback) {
        this.apCallback = callback;
    }

    public void setBtEventListener(BtEventListener btListener) {
        this.btListener = btListener;
    }

    /**
     * Always returns 0. The BT host is restarted only from the discovery success callback, and
     * nothing happens when AddressProvider is unavailable or btHost is null.
     */
    public synchronized int retryStartBtHost() {
        RensaFenLog.logError("ReceiverProxy", "retry start bt host");
        if (btHost == null) return 0;
        if (AddressProvider.isAvailable()) {
            hotspotController.start(new DiscoveryHelper.DiscoveryCallback() {
                @Override
                public void onSuccess() {
                    // restart the BT host on the main handler
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopBtJob();
                            startBtJob();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    // On failure AddressProvider is reset instead of retrying.
                    AddressProvider.reset();
                }
            });
        }

        return 0;
    }

    /**
     * The start job is only queued here; the connector itself is started by the HostWorker. A null
     * connector is skipped without notice.
     */
    private void startApJob() {
        RensaFenLog.logError("ReceiverProxy", "startApJob");
        if (apHost != null) {
            HostJob job = new HostJob(apHost, HostJob.HostAction.START);
            jobScheduler.addJob(job);
        }
    }

    private void stopApJob() {
        RensaFenLog.logError("ReceiverProxy", "stopApJob");
        if (apHost != null) {
            HostJob job = new HostJob(apHost, HostJob.HostAction.STOP);
            jobScheduler.addJob(job);
        }
    }

    private void startBtJob() {
        RensaFenLog.logError("ReceiverProxy", "startBtJob");
        if (btHost != null) {
            HostJob job = new HostJob(btHost, HostJob.HostAction.START);
            jobScheduler.addJob(job);
        }
    }

    /**
     * Unlike stopApJob, this queues nothing when AddressProvider is unavailable, the same check
     * that guards every startBtJob call in this class.
     */
    private void stopBtJob() {
        RensaFenLog.logError("ReceiverProxy", "stopBtJob");
        if (!AddressProvider.isAvailable()) return;
        if (btHost != null) {
            HostJob job = new HostJob(btHost, HostJob.HostAction.STOP);
            jobScheduler.addJob(job);
        }
    }

    /**
     * Queued by start before the hosts are scheduled; startRestoreSystemState is its counterpart.
     */
    public void startSaveSystemState() {
        RensaFenLog.logError("ReceiverProxy", "startSaveSystemState");
        SystemStateJob job = new SystemStateJob(SystemStateJob.StateAction.SAVE);
        jobScheduler.addJob(job);
    }

    /**
     * Queued by HostScheduleWorker right after stopSync, so the saved state comes back only once
     * the hosts and the file server are stopped.
     */
    public void startRestoreSystemState() {
        RensaFenLog.logError("ReceiverProxy", "startRestoreSystemState");
        SystemStateJob job = new SystemStateJob(SystemStateJob.StateAction.RESTORE);
        jobScheduler.addJob(job);
    }

    @Override
    protected void startSync() {
        RensaFenLog.logError("ReceiverProxy", "startSync");

        // started can have been cleared by stop after this job was queued; stopping here keeps a
        // late START from bringing the hosts back up.
        if (!started) {
            RensaFenLog.logDebug("ReceiverProxy", "startSync already stopped");
            return;
        }
        // elapsedRealtime is monotonic, so the cost logged at the end cannot go negative if the
        // wall clock is changed.
        long start = SystemClock.elapsedRealtime();

        startApJob();
        if (btHost != null) {
            if (AddressProvider.isAvailable()) {
                hotspotController.start(new DiscoveryHelper.DiscoveryCallback() {
                    @Override
                    public void onSuccess() {
                        // Runs from the discovery callback, possibly after startSync has returned,
                        // so the BT start job can land behind later jobs in the queue.
                        startBtJob();
                    }

                    @Override
                    public void onFailure() {
                        if (resultReceiver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_bt_enabled", false);
                            bundle.putString("call_back_from", "receiver");
                            // Tells the resultReceiver that BT is off with
                            // FileSenderService.CODE_SEND_STOP, then resets AddressProvider below.
                            resultReceiver.send(FileSenderService.CODE_SEND_STOP, bundle);
                        }
                        RensaFenLog.logWarn("ReceiverProxy", "startSync onFailure for BT", new Object[0]);
                        AddressProvider.reset();
                    }
                });
            }
        }
        if (transmitterManager.getServer().bind()) {
            RensaFenLog.logWarn("ReceiverProxy", "FileServer bind successful!", new Object[0]);
        } else {
            RensaFenLog.logDebug("ReceiverProxy", "FileServer bind failed!");
        }

        long end = SystemClock.elapsedRealtime();
        long duration = end - start;
        RensaFenLog.logError("ReceiverProxy", String.format(Locale.getDefault(), "startSync cost time: %d ms", duration));
    }

    @Override
    protected void stopSync() {
        RensaFenLog.logError("ReceiverProxy", "stopSync");
        long start = SystemClock.elapsedRealtime();
        stopBtJob();
        stopApJob();
        release();
        DeviceInfoCompat.setStatus(context,"stop");
        transmitterManager.getServer().stop();
        if (transmitterManager.getServer().unbind()) {
            RensaFenLog.logWarn("ReceiverProxy", "FileServer unbind successful!", new Object[0]);
        } else {
            RensaFenLog.logDebug("ReceiverProxy", "FileServer unbind failed!");
        }

        long end = SystemClock.elapsedRealtime();
        long duration = end - start;
        RensaFenLog.logError("ReceiverProxy", String.format(Locale.getDefault(), "stopSync cost time: %d ms", duration));
    }

    @Override
    public void startAsync() {
        RensaFenLog.logError("ReceiverProxy", "startAsync");
        HostScheduleJob job = new HostScheduleJob(HostScheduleJob.ScheduleAction.START);
        jobScheduler.addJob(job);
    }

    /** The name of the hotspot the receiver's AP host opens, or null without that host. */
    public String getHotspotName() {
        // The instanceof test is also false when apHost is null, so no separate null check is
        // needed.
        return apHost instanceof rensafen.bluetooth.host.ApConnector
                ? ((rensafen.bluetooth.host.ApConnector) apHost).getHotspotName() : null;
    }

    @Override
    public FileReceiver getReceiver() {
        return downloadHost == null ? null : downloadHost.getReceiver();
    }

    /**
     * Maps each DownloadState to the Receiver.DownloadStatus of the same name, for example
     * Downloading to V_Downloading, then stores it on the receiver and passes the receiver to
     * notifyDownload. Any other state leaves undefined. It does nothing without a callback or a
     * receiver.
     */
    public void onDownloadStatusChanged(DownloadState downloadState) {
        RensaFenLog.logWarn("ReceiverProxy", "onDownloadStatusChanged:" + downloadState.toString(), new Object[0]);
        if (fileCallback == null) return;
        FileReceiver receiver = getReceiver();
        if (receiver == null) return;
        Receiver.DownloadStatus status = Receiver.DownloadStatus.undefined;
        switch (downloadState) {
            case Ready: {
                status = Receiver.DownloadStatus.V_Ready;
                break;
            }
            case Downloading: {
                status = Receiver.DownloadStatus.V_Downloading;
                break;
            }
            case DownloadPerFileFinished: {
                status = Receiver.DownloadStatus.V_DownloadPerFileFinished;
                break;
            }
            case DownloadFinished: {
                status = Receiver.DownloadStatus.V_DownloadFinished;
                break;
            }
            case DownloadFailed: {
                status = Receiver.DownloadStatus.V_DownloadFailed;
                break;
            }
            case DownloadCancelled: {
                status = Receiver.DownloadStatus.V_DownloadCancelled;
                break;
            }
            default:
                break;
        }
        receiver.receiver.setDownloadStatus(status);
        fileCallback.notifyDownload(receiver);
    }

    /**
     * Same pattern as onDownloadStatusChanged for Reason, for example Reject to V_Reject and any
     * unmatched reason to undefined. It also returns early when the receiver's inner receiver is
     * null.
     */
    public void onReceptionStatusChanged(Reason reason) {
        RensaFenLog.logWarn("ReceiverProxy", "onReceptionStatusChanged: " + reason.toString(), new Object[0]);
        if (fileCallback == null) return;
        FileReceiver receiver = getReceiver();
        if (receiver == null || receiver.receiver == null) return;
        Receiver.ReceptionStatus status = Receiver.ReceptionStatus.undefined;
        switch (reason) {
            case Ready: {
                status = Receiver.ReceptionStatus.V_Ready;
                break;
            }
            case Accept: {
                status = Receiver.ReceptionStatus.V_Accept;
                break;
            }
            case Reject: {
                status = Receiver.ReceptionStatus.V_Reject;
                break;
            }
            case InsufficientStorage: {
                status = Receiver.ReceptionStatus.V_InsufficientStorage;
                break;
            }
            case RejectKickOff: {
                status = Receiver.ReceptionStatus.V_RejectKickOff;
                break;
            }
            default:
                break;
        }
        receiver.receiver.setReceptionStatus(status);
        fileCallback.notifyReception(receiver);
    }

    /**
     * Refreshes the version with the same formula as the constructor and swaps the ssid in the
     * shared hostInfo, which both connectors read.
     */
    public void updateSsid(String ssid) {
        hostInfo.setVersion(ServiceCallHelper.getSendTimeout() + 1);
        hostInfo.setSsid(ssid);
    }

    @Override
    public void stopAsync() {
        RensaFenLog.logError("ReceiverProxy", "stopAsync");
        HostScheduleJob job = new HostScheduleJob(HostScheduleJob.ScheduleAction.STOP);
        jobScheduler.addJob(job);
    }

    @Override
    public int sendThumbs(String fromId, String fromNickname, List<ThumbInfo> thumbList) {
        RensaFenLog.logError("ReceiverProxy", "sendThumbs " + fromNickname);
        if (downloadHost == null) {
            RensaFenLog.logDebug("ReceiverProxy", "mDownloadHost is null");
            return 7;
        }
        String content = "";
        if (thumbList != null) {
            content = ThumbUtils.encodeThumbs(thumbList);
        }
        IqStanza iq = new IqStanza(IqStanza.IqType.Set, apName, IqTarget.TARGET, fromNickname, content);
        iq.setFrom(getSsid());
        return downloadHost.sendIq(iq);
    }

    private void onHostEvent(Connector fromHost, Connector.ConnectorEvent event) {
        RensaFenLog.logWarn("ReceiverProxy", "onEvent: " + event, new Object[0]);
        FileReceiver receiver;
        // Assigned before the switch so that getReceiver and every send method inside the branches
        // use the connector that raised this event, whether AP or BT.
        downloadHost = fromHost;
        switch (event) {
            // getReceiver may return null here, and it is passed to cancelSend unchecked.
            case XMPP_CANCEL_SEND_FILE: {
                if (fileCallback != null) {
                    fileCallback.cancelSend(getReceiver());
                }
                break;
            }
            case XMPP_QUERY: {
                if (fileCallback != null) {
                    receiver = getReceiver();
                    // return rather than break: with no receiver the query is dropped and no later
                    // code runs.
                    if (receiver == null) return;
                    fileCallback.queryInfo(receiver.getReceiverInfo());
                }
                break;
            }
            case XMPP_APK_LIST: {
                if (fileCallback != null) {
                    fileCallback.requestApkList((String) event.getExtra());
                }
                break;
            }
            case XMPP_THUMB_LIST: {
                if (fileCallback != null) {
                    fileCallback.requestThumbList((String) event.getExtra());
                }
                break;
            }
            // Both events build one FileQueue from the receiver info, the connector's timeout and
            // the file list in the event extra; for XMPP_SEND_FILE2 the queue is marked disabled.
            // The device status becomes "running" even when no callback takes the queue.
            case XMPP_SEND_FILE:
            case XMPP_SEND_FILE2: {
                long stopDelay = 5000;
                // delayBeforeSend is passed 5000 before the queue is built.
                delayBeforeSend(stopDelay);
                ArrayList<FileInfo> files = (ArrayList<FileInfo>) event.getExtra();
                RensaFenLog.logWarn("ReceiverProxy", "files" + files.toString(), new Object[0]);
                receiver = getReceiver();
                if (receiver == null) return;
                FileQueue queue = new FileQueue(receiver.getReceiverInfo(), downloadHost.getTimeout(), files);
                if (event == ConnectorEvent.XMPP_SEND_FILE2) {
                    queue.setEnabled(false);
                }
                if (fileCallback != null) {
                    fileCallback.sendQueue(queue);
                }

                DeviceInfoCompat.setStatus(context,"running");

                break;
            }
            case XMPP_CONNECTION_ACCEPT: {
                if (fileCallback != null) {
                    // A server start failure is only logged; the connection is still reported to
                    // the callback below.
                    if (transmitterManager == null || transmitterManager.getServer() == null
                            || transmitterManager.getServer().start() != 0) {
                        RensaFenLog.logDebug(
                                "ReceiverProxy", "FileServer start failed");
                    } else {
                        RensaFenLog.logWarn(
                                "ReceiverProxy", "FileServer start successful", new Object[0]);
                    }
                    if (downloadHost == null) {
                        RensaFenLog.logDebug("ReceiverProxy", "DownloadHost is null");
                        return;
                    }
                    receiver = downloadHost.getReceiver();
                    if (receiver != null && receiver.receiver != null) {
                        receiver.receiver.setConnectionStatus(Receiver.ConnectionStatus.V_Connected);
                        fileCallback.notifyConnection(receiver);
                    }
                }
                break;
            }
            case XMPP_CONNECTION_CLOSED: {
                // Locks the same monitor as getInstance, so the disconnect is not reported while
                // another thread is creating the instance.
                synchronized (ReceiverProxy.class) {
                    if (fileCallback != null) {
                        receiver = getReceiver();
                        if (receiver != null && receiver.receiver != null) {
                            receiver.receiver.setConnectionStatus(Receiver.ConnectionStatus.V_Disconnected);
                            fileCallback.notifyConnection(receiver);
                        }
                    }
                }
                break;
            }
            case AP_START: {
                // AP_START is ignored once stop has cleared started, so a late event cannot report
                // a hotspot after the engine was stopped.
                if (started) {
                    if (apCallback != null) {
                        apCallback.onApStart();
                    }
                    if (apNameListener != null) {
                        apNameListener.onApNameReady(apName);
                    }
                }
                break;
            }
            case AP_START_ERROR: {
                if (apCallback != null) {
                    apCallback.onApStartError();
                }
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    RensaFenLog.logWarn("ReceiverProxy", "AP_START_ERROR ...", new Object[0]);
                    // The bundle with code 1030 goes out only when PermissionHelper.isSupported;
                    // AP_STOP sends the same bundle without that check.
                    if(PermissionHelper.isSupported()) {
                        bundle.putBoolean("is_ap_enabled", false);
                        bundle.putString("call_back_from", "receiver");
                        resultReceiver.send(1030, bundle);
                    }
                }
                break;
            }
            case AP_STOP: {
                if (apCallback != null) {
                    apCallback.onApStop();
                }
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    RensaFenLog.logWarn("ReceiverProxy", "AP_STOP ...", new Object[0]);
                    bundle.putBoolean("is_ap_enabled", false);
                    bundle.putString("call_back_from", "receiver");
                    resultReceiver.send(1030, bundle);
                }
                break;
            }
            // Whichever transport connects first stops the other: an AP connect queues a BT stop,
            // and BT_CONNECT_START queues an AP stop.
            case AP_CONNECT_START: {
                RensaFenLog.logInfo("Ap host connect succeed,will close bt host");
                stopBtJob();
                break;
            }
            case BT_CONNECT_START: {
                RensaFenLog.logInfo("Bt host connect succeed,will close ap host");
                stopApJob();
                String deviceId = "";
                Transmitter transmitter = (Transmitter) event.getExtra();
                // A device id of 0 leaves deviceId empty and saves no profile icon; an id of 42
                // becomes "42" and its profile index is stored under that key.
                if (transmitter.getDeviceId() != 0) {
                    deviceId = String.valueOf(transmitter.getDeviceId());
                    int profileIcon = transmitter.getProfileIndex();
                    ProfileModel.Companion.saveProfileIconByDeviceId(deviceId, profileIcon);
                }
                // downloadHost is the BT connector here, because it was just set from the event's
                // host.
                ApiClient.notifyBtConnect(downloadHost.getHost(), transmitter.getName(), deviceId, transmitter.getDeviceType());
                break;
            }
            case XMPP_DELETE_FILES: {
                // The extra carries the tags and a key; deleteFiles passes an empty key to the
                // callback as true.
                Pair<List<String>, String> pair = (Pair<List<String>, String>) event.getExtra();
                deleteFiles(pair.first, pair.second);
                break;
            }
            case XMPP_DELETE_SINGLE_FILE: {
                Pair<String, Boolean> pair = (Pair<String, Boolean>) event.getExtra();
                String tag = pair.first;
                boolean isDeleteMsg = pair.second;
                RensaFenLog.logError("ReceiverProxy", "XMPP_DELETE_SINGLE_FILE  isDeleteMsg=" + isDeleteMsg);
                if (fileCallback != null && !TextUtils.isEmpty(tag)) {
                    List<String> tags = new ArrayList<>();
                    tags.add(tag);
                    fileCallback.deleteFiles(getReceiver(), tags, false);
                }
                // The ack is sent even when there is no callback or the tag is empty; isDeleteMsg
                // true picks "single_delete_ack", false picks "single_delete_ack2".
                notifyAck(isDeleteMsg?"single_delete_ack":"single_delete_ack2", tag);
                break;
            }
            case XMPP_CREATED_ERROR: {
                RensaFenLog.logDebug("ReceiverProxy", "xmpp create error");
                if (apCallback != null) {
                    apCallback.onApXmppCreateError();
                }
                break;
            }
            case DOWNLOADED_PER_FILE: {
                String tag = (String) event.getExtra();
                if (fileCallback != null) {
                    fileCallback.downloadedPerFile(getReceiver(), tag);
                }
                break;
            }
            case BT_CONNECT_EXCEPTION: {
                if (btListener != null) {
                    btListener.onBtConnectException();
                }
                break;
            }
            case BT_SERVER_START_ERROR: {
                if (btListener != null) {
                    btListener.onBtStartError();
                }
                // After a BT server start error, a BT stop job is queued in addition to telling
                // the listener.
                stopBtJob();
                break;
            }
            case BT_REMOTE_AP_CLOSED: {
                if (btListener != null) {
                    btListener.onBtRemoteApClosed();
                }
                break;
            }
            case DOWNLOADING: {
                // DOWNLOADING and RECEPTION events carry an XmppMessage, whose state or reason
                // goes to the matching status mapper.
                XmppMessage xmppMessage = (XmppMessage) event.getExtra();
                onDownloadStatusChanged(xmppMessage.getDownloadState());
                break;
            }
            case RECEPTION: {
                XmppMessage xmppMessage = (XmppMessage) event.getExtra();
                onReceptionStatusChanged(xmppMessage.getReason());
                break;
            }
            default:
                break;
        }
    }

    /**
     * notifyDelete runs whether or not a callback is set; the third callback argument is true only
     * when key is null or empty.
     */
    private void deleteFiles(List<String> tags, String key) {
        RensaFenLog.logWarn("ReceiverProxy", "XMPP_DELETE_FILES count=" + tags.size(), new Object[0]);
        if (fileCallback != null) {
            fileCallback.deleteFiles(getReceiver(), tags, TextUtils.isEmpty(key));
        }
        notifyDelete(tags, key);
    }

    /**
     * A non-static inner class so it can reach onHostEvent; it adds no logic of its own.
     */
    private class HostEventForwarder implements Connector.Listener {
        @Override
        public void onEvent(Connector host, Connector.ConnectorEvent event) {
            onHostEvent(host, event);
        }
    }

    /**
     * Static and holding only a WeakReference, so the scheduler does not keep the proxy reachable;
     * once the proxy is collected, commands are dropped with a log.
     */
    private static class HostScheduleWorker extends JobHandler {

        private WeakReference<ReceiverProxy> weakHost;

        public HostScheduleWorker(Context context, String name, ReceiverProxy receiverProxy) {
            super(context, name);
            weakHost = new WeakReference<>(receiverProxy);
        }

        @Override
        public void onCommand(JobCommand command) {
            ReceiverProxy proxy = weakHost.get();
            if (proxy == null) {
                RensaFenLog.logDebug("HostScheduleWorker", "receiver proxy is null!");
                return;
            }
            // Assumes every command reaching this handler is a HostScheduleJob.
            HostScheduleJob job = (HostScheduleJob) command;
            switch (job.getAction()) {
                case START: {
                    proxy.startSync();
                    break;
                }
                case STOP: {
                    // stopSync runs before the restore is queued, so the system state is restored
                    // only after the hosts and the file server are stopped.
                    proxy.stopSync();
                    proxy.startRestoreSystemState();
                    break;
                }
                default:
                    break;
            }
        }
    }

    public FileReceiver getCurrentReceiver() {
        // The same as getReceiver, public under another name.
        return getReceiver();
    }

    /**
     * The receiver's answer about one file of the offer.
     */
    public int sendReply(String action, String id) {
        // Returns the status from the base class's sendIqAction unchanged.
        return sendIqAction(action, id);
    }

    /**
     * The receiver's answer about several files of the offer.
     */
    public int sendReply(String action, List<String> ids, String key) {
        return sendIqAction(action, ids, key);
    }

    public void handleApkList(String param) {
        // Uses "send_apk_list" as the name in a Set IQ to apName; the status returned by sendIq is
        // dropped.
        IqStanza iq = new IqStanza(IqStanza.IqType.Set, apName, IqTarget.TARGET, "send_apk_list", param);
        iq.setFrom(getSsid());
        sendIq(iq);
    }

    /**
     * The receiver service starts the engine (its hosts come up) or stops it.
     */
    public void setRunning(boolean running) {
        if (running) {
            // Passes restart false, so queued jobs are kept and no stop jobs are queued before
            // starting.
            start(false);
        } else {
            stop();
        }
    }

    /**
     * The task hooks only set the device status: start and resume set "running", cancel and error
     * set "stop", and pause only logs.
     */
    public void handleTaskStart() {
        DeviceInfoCompat.setStatus(context, "running");
    }

    public void handleTaskResume() {
        DeviceInfoCompat.setStatus(context, "running");
    }

    public void handleTaskPause() {
        RensaFenLog.logInfo("ReceiverProxy", "download paused");
    }

    public void handleTaskCancel() {
        DeviceInfoCompat.setStatus(context, "stop");
    }

    public void handleTaskError() {
        DeviceInfoCompat.setStatus(context, "stop");
    }

    /**
     * Ends the transfer: a new session, and the sender's statuses back to undefined.
     */
    public void reset() {
        // The session is cleared first, then the statuses of the current receiver are reset if one
        // exists, and the device status is set to "stop" even when there is no receiver.
        clearSession();
        FileReceiver receiver = getReceiver();
        if (receiver != null) {
            receiver.resetStatuses();
        }
        DeviceInfoCompat.setStatus(context, "stop");
    }

    /**
     * Called from onHostEvent: onApStart only while started, and onApStop, onApStartError and
     * onApXmppCreateError for AP_STOP, AP_START_ERROR and XMPP_CREATED_ERROR.
     */
    public interface ApHostCallback {
        void onApStart();

        void onApStop();

        void onApStartError();

        void onApXmppCreateError();
    }

    public interface ApNameListener {
        /**
         * Called on AP_START while started, with the apName inherited from the base class.
         */
        void onApNameReady(String apName);
    }

    /**
     * Each method matches one BT event in onHostEvent: BT_CONNECT_EXCEPTION, BT_REMOTE_AP_CLOSED
     * and BT_SERVER_START_ERROR, the last of which also queues a BT stop job.
     */
    public interface BtEventListener {
        void onBtConnectException();

        void onBtRemoteApClosed();

        void onBtStartError();
    }
}

package com.xiaomi.midroq.testing;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.receiver.service.ReceiverBinder;
import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.sender.fragment.SenderFragment;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.sender.service.SenderManagerService;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import miui.fileserver.HttpFileServerFactory;
import miui.session.impl.PeerConnectionImpl;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.status.QueueManager;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.service.transmitter.manipulator.ManipulatorService;
import rensafen.typedef.device.Device;

/**
 * Both ends of a transfer in one JVM over loopback, as the app joins them: the receive screen with
 * its receiver service, and the transfer screen with the sender service holding the picked files;
 * the test plays the Wi-Fi system (the receiver's hotspot up, found in a scan, joined).
 */
public final class TwoEnds {

    public final BoundServices services = new BoundServices();
    public final Application app = RuntimeEnvironment.getApplication();
    public final File downloads = new File(app.getFilesDir(), "received");
    public FileSenderService sender;
    public ReceiverBinder receiver;

    /** A 300 MB sparse file to send: too big for its download to end before a test's cancel or reject. */
    public static File bigFile() throws IOException {
        File big = new File(Files.createTempDirectory("outbox").toFile(), "film.mp4");
        try (RandomAccessFile out = new RandomAccessFile(big, "rw")) {
            out.setLength(300L * 1024 * 1024);
        }
        return big;
    }
    public ReceiveActivity receiveScreen;
    public TransmissionActivity sendScreen;
    public ActivityController<ReceiveActivity> receiveController;
    public ActivityController<TransmissionActivity> sendController;

    /** Opens both screens with these files picked; the sender connects, and offers them, once connect() runs. */
    public void open(File... picked) throws Exception {
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, "receiver_host", "127.0.0.1");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());
        services.serve(app, "rensafen.api.transmitter.IFileServerService", FileServerService.class);
        services.serve(app, "rensafen.api.transmitter.IDeviceManipulatorService", ManipulatorService.class);
        sender = (FileSenderService) services.serve(app, new Intent(app, SenderManagerService.class), SenderManagerService.class);
        receiver = (ReceiverBinder) services.serve(app, new Intent(app, ReceiverService.class), ReceiverService.class);
        receiveController = Robolectric.buildActivity(ReceiveActivity.class, new Intent(app, ReceiveActivity.class)).setup();
        receiveScreen = receiveController.get();
        for (File file : picked) {
            TransItem item = new TransItem();
            item.filePath = file.getAbsolutePath();
            item.fileName = file.getName();
            item.fileSize = file.length();
            PickDataCenter.getInstance().add(item);
        }
        sendController = Robolectric.buildActivity(TransmissionActivity.class).setup();
        sendScreen = sendController.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The receiver's hotspot comes up, the sender's scan finds it, and the sender joins and connects. */
    public void connect() throws Exception {
        sender.connectDevice(find());
        join();
    }

    /** The system joins the receiver's hotspot that the sender asks for. */
    public void join() throws Exception {
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        idleUntil(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
    }

    /** The receiver's hotspot comes up and the sender's scan finds it, with the password its QR code shows. */
    public Device find() throws Exception {
        return find(hotspotUp());
    }

    /** The sender's scan finds the hotspot of this name, with the password its QR code shows. */
    public Device find(String ssid) throws Exception {
        final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        results.add(ShadowScanResult.newInstance(ssid, "00:11:22:33:44:66", "[WPA2]", -40, 2437));
        shadowOf(wifi).setScanResults(results);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idleUntil(() -> !sender.getReceivers().isEmpty());
        Device device = sender.getReceivers().get(0).getDevice();
        device.setPassword("kitchen-pass");
        return device;
    }

    /** The receiver's hotspot comes up; its name. */
    public String hotspotUp() throws Exception {
        return hotspotUp(() -> receiver.getReceiverInfo().getSsid());
    }

    /** The system opens the local-only hotspot the receiver asks for, under the name it then has. */
    public String hotspotUp(Callable<String> name) throws Exception {
        final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        idleUntil(() -> ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy") != null);
        String ssid = name.call();
        SoftApConfiguration hotspot = new SoftApConfiguration.Builder().setSsid(ssid)
                .setPassphrase("kitchen-pass", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy"),
                "onHotspotStarted", ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, hotspot));
        return ssid;
    }

    /** The transfer screen's sender screen, which searches for receivers and lists those found; null once gone. */
    public SenderFragment receivers() {
        return (SenderFragment) sendScreen.getSupportFragmentManager().findFragmentByTag("receivers");
    }

    public void destroy() {
        PickDataCenter.getInstance().clear();
        services.destroy();
    }
}

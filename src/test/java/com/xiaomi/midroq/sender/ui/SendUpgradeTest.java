package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.cloudsettings.UpgradePackageSettingModel;
import com.xiaomi.midroq.receiver.service.ReceiverBinder;
import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.sender.UpgradePackageMessageParser;
import com.xiaomi.midroq.sender.service.FileSenderService;
import com.xiaomi.midroq.sender.service.SenderManagerService;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.transmission.upgrade.UpgradeListDialog;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import miui.fileserver.HttpFileServerFactory;
import miui.session.impl.PeerConnectionImpl;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.status.QueueManager;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.service.transmitter.manipulator.ManipulatorService;
import rensafen.typedef.device.Device;

/**
 * Job 4, app upgrades: the transfer screen offers the connected receiver this end's apps over the
 * engine; the receive screen finds two newer than its own and shows its Get updates button; its
 * user asks for them, the sender agrees, and the receive screen's upgrade list opens; the user
 * drops one app and gets the other, and the transfer screen sends that package, which the receiver
 * downloads. Both ends run over loopback; the test plays the Wi-Fi system and both users.
 */
@RunWith(RobolectricTestRunner.class)
public class SendUpgradeTest {

    private final BoundServices services = new BoundServices();

    @After
    public void tearDown() {
        services.destroy();
    }

    /** An installed app (version 1) whose package file holds version 2. */
    private static byte[] install(Application app, File dir, String pkg, String label) throws Exception {
        File apk = new File(dir, pkg + ".apk");
        byte[] data = new byte[4000 + label.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 13 + label.length());
        }
        Files.write(apk.toPath(), data);
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        installed.versionCode = 1;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = pkg;
        installed.applicationInfo.sourceDir = apk.getAbsolutePath();
        installed.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(installed);
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.versionCode = 2;
        archive.versionName = "2.0";
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        return data;
    }

    @Test
    public void theChosenUpgradeIsSentToTheReceiver() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, "receiver_host", "127.0.0.1");
        File downloads = new File(app.getFilesDir(), "received");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());
        // the cloud settings allow offering other apps
        UpgradePackageCloudSettings.getInstance().setSettings(new UpgradePackageSettingModel.UpgradePackageSettingContent());
        File apps = Files.createTempDirectory("apps").toFile();
        byte[] maps = install(app, apps, "com.example.maps", "Maps");
        install(app, apps, "com.example.notes", "Notes");

        services.serve(app, new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName()), FileServerService.class);
        services.serve(app, new Intent("rensafen.api.transmitter.IDeviceManipulatorService").setPackage(app.getPackageName()), ManipulatorService.class);
        final FileSenderService sender = (FileSenderService) services.serve(app, new Intent(app, SenderManagerService.class), SenderManagerService.class);

        // the receiver end: the receive screen starts its engine
        final ReceiverBinder received = (ReceiverBinder) services.serve(app, new Intent(app, ReceiverService.class), ReceiverService.class);
        ReceiveActivity peerScreen = Robolectric.buildActivity(ReceiveActivity.class,
                new Intent(app, ReceiveActivity.class)).setup().get();

        // the transfer screen
        ActivityController<TransmissionActivity> controller = Robolectric.buildActivity(TransmissionActivity.class).setup();
        TransmissionActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // the receiver's hotspot is up, the sender finds it and connects
        final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        idleUntil(() -> ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy") != null);
        String ssid = received.getReceiverInfo().getSsid();
        SoftApConfiguration hotspot = new SoftApConfiguration.Builder().setSsid(ssid)
                .setPassphrase("kitchen-pass", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy"),
                "onHotspotStarted", ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, hotspot));
        List<ScanResult> results = new ArrayList<>();
        results.add(ShadowScanResult.newInstance(ssid, "00:11:22:33:44:66", "[WPA2]", -40, 2437));
        shadowOf(wifi).setScanResults(results);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idleUntil(() -> !sender.getReceivers().isEmpty());
        Device device = sender.getReceivers().get(0).getDevice();
        device.setPassword("kitchen-pass");
        sender.connectDevice(device);
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        idleUntil(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }

        // the screen offers its apps; the receive screen finds both newer than its own
        final View get = peerScreen.findViewById(R.id.receive_upgrade);
        idleUntil(() -> get.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, get.getVisibility());

        // the receiver's user asks for them; the sender agrees and the upgrade list opens
        get.performClick();
        idleUntil(() -> peerScreen.getSupportFragmentManager()
                .findFragmentByTag(UpgradePackageMessageParser.UPGRADE_DIALOG_FRAGMENT_TAG) != null);
        UpgradeListDialog dialog = (UpgradeListDialog) peerScreen.getSupportFragmentManager()
                .findFragmentByTag(UpgradePackageMessageParser.UPGRADE_DIALOG_FRAGMENT_TAG);
        assertNotNull(dialog);
        RecyclerView list = dialog.getView().findViewById(R.id.upgrade_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // all are picked at first; the user drops Notes and gets the updates
        assertTrue(dialog.getView().findViewById(R.id.select_tag).isSelected());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.getView().findViewById(R.id.select_tag).isSelected());
        dialog.getView().findViewById(R.id.tv_upgrade).performClick();

        // the transfer screen sends the chosen package, and the receiver downloads it
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransmissionActivity.class.getName(), share.getComponent().getClassName());
        controller.newIntent(share);
        idleUntil(() -> received.isFinished());
        assertEquals(1, received.getFileQueue().getFiles().size());
        assertArrayEquals(maps, Files.readAllBytes(new File(downloads, "Maps.apk").toPath()));
        assertFalse(new File(downloads, "Notes.apk").exists());
        RecyclerView sent = screen.findViewById(R.id.transmission_list);
        assertEquals(1, sent.getAdapter().getItemCount());
    }
}

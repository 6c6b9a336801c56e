package com.xiaomi.midroq.sender.service;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import miui.fileserver.HttpFileServerFactory;
import miui.session.impl.PeerConnectionImpl;
import miui.wifi.ap.impl.hacker.HotspotManager;
import miui.wifi.ap.impl.hacker.WifiHackerApi29;
import rensafen.api.receiver.IDownloadListener;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.receiver.ReceiverProxy;
import rensafen.service.status.QueueManager;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.service.transmitter.manipulator.ManipulatorService;
import rensafen.service.transmitter.split.FileSplitter;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.HostInfo;

/**
 * Sending: the receiver engine opens its hotspot and message server; the sender service finds it
 * in a Wi-Fi scan, joins its hotspot with the password of its QR code, connects, and offers a
 * file and an app with split APKs (packed in one archive) from its file server; the receiver
 * downloads them, the archive unpacks to the APKs, and both ends report the end. Both ends run
 * here over loopback; the test plays the Wi-Fi system (hotspot up, network joined).
 */
@RunWith(RobolectricTestRunner.class)
public class SendFilesTest {

    private final BoundServices services = new BoundServices();

    @After
    public void tearDown() {
        services.destroy();
    }

    @Test
    public void aFileAnAppAndAFolderReachTheReceiver() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, "receiver_host", "127.0.0.1");
        File downloads = new File(app.getFilesDir(), "received");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());
        services.serve(app, "rensafen.api.transmitter.IFileServerService", FileServerService.class);
        services.serve(app, "rensafen.api.transmitter.IDeviceManipulatorService", ManipulatorService.class);

        // the receiver end, as its service joins it
        final QueueManager received = new QueueManager(app);
        ReceiverProxy receiver = ReceiverProxy.getInstance(app, HostInfo.HostInfoDeviceType.RENSAFEN, "Kitchen phone");
        received.attachProxy(receiver);
        receiver.start(false);

        // the sender end, as the transfer screen binds it
        final FileSenderService sender = (FileSenderService) services.serve(app, (String) null, SenderManagerService.class);
        final String[] ready = new String[1];
        final List<String> finished = Collections.synchronizedList(new ArrayList<>());
        sender.registerListener(new TransmittingServiceListener.TransmittingServiceListenerStub() {
            public List<Uri> getFileUris(int offset, int count) {
                return null;
            }

            public void onFileReceiverReady(String id, FileReceiver fileReceiver) {
                ready[0] = id;
            }

            public void onFilesSelected(List<String> files) {
            }

            public void onTransferFinished(String id) {
                finished.add(id);
            }

            public void onTransferProgress(String id, String name, boolean flag, int current, int total,
                                           long progress, long size, long time) {
            }

            public void onStatusChanged(String event, FileReceiver fileReceiver) {
            }
        });
        final int[] queuesDone = new int[1];
        final long[] sent = new long[1];
        sender.registerCallback(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                sent[0] = Math.max(sent[0], totalDone);
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
                queuesDone[0]++;
            }
        });
        sender.start();

        // the system opens the receiver's local-only hotspot, the sender's scan shows it, the user scans
        // the receiver's QR code (its hotspot password) and connects, and the system joins the hotspot
        TwoEnds ends = new TwoEnds();
        ends.sender = sender;
        Device device = ends.find(ends.hotspotUp(receiver::getHotspotName));
        assertEquals(1, sender.getReceivers().size());
        sender.connectDevice(device);
        ends.join();
        idleUntil(() -> ready[0] != null);
        assertEquals(device.getDeviceId(), ready[0]);

        // a picked file and a picked app with split APKs are offered (the app packed in one
        // archive) and downloaded
        File outbox = Files.createTempDirectory("outbox").toFile();
        File photo = file(outbox, "photo.jpg", 6000);
        List<File> apks = new ArrayList<>();
        for (String name : new String[]{"base.apk", "split_config.arm64_v8a.apk", "split_config.en.apk"}) {
            apks.add(file(outbox, name, 3000 + name.length() * 100));
        }
        Uri maps = Uri.fromFile(apks.get(0)).buildUpon()
                .appendQueryParameter("spliteFileName", apks.get(1).getAbsolutePath() + ";" + apks.get(2).getAbsolutePath())
                .appendQueryParameter("name", "Maps.apk").appendQueryParameter("packageName", "com.example.maps").build();
        // and a picked folder with a subfolder
        File trip = new File(outbox, "Trip");
        new File(trip, "maps").mkdirs();
        List<File> tripFiles = Arrays.asList(file(trip, "plan.pdf", 5000), file(trip, "tickets.txt", 700),
                file(new File(trip, "maps"), "route.png", 4000));
        // picked as the pick screen opened from the app's start picks it: its scan reaches each pick
        // observer, the main screen's history lists among them
        AppStarter.startFromLauncher();
        TransItem picked = new TransItem();
        picked.filePath = trip.getAbsolutePath();
        PickDataCenter.getInstance().add(picked);
        idleUntil(() -> PickDataCenter.getInstance().dirDataSet.containsKey(picked.filePath));
        PickDataCenter.getInstance().clear();
        sender.addUris(Arrays.asList(Uri.fromFile(trip), Uri.fromFile(photo), maps));
        assertEquals(0, sender.startTransfer(ready[0], false));
        // the sender tells its listeners after it marks itself finished
        idleUntil(() -> received.isFinished() && !finished.isEmpty());

        assertNotNull(received.getFileQueue());
        assertEquals(6, received.getFileQueue().getFiles().size());
        long tripBytes = 0;
        for (File sentFile : tripFiles) {
            tripBytes += sentFile.length();
            String path = sentFile.getAbsolutePath().substring(outbox.getAbsolutePath().length());
            assertArrayEquals(Files.readAllBytes(sentFile.toPath()), Files.readAllBytes(new File(downloads, path).toPath()));
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(downloads, "photo.jpg").toPath()));
        File archive = new File(downloads, "Maps.apk");
        assertEquals("com.example.maps", FileSplitter.readArchiveName(archive.getAbsolutePath()));
        List<File> unpacked = FileSplitter.extractArchive(archive.getAbsolutePath());
        assertEquals(apks.size(), unpacked.size());
        for (int i = 0; i < apks.size(); i++) {
            assertEquals(apks.get(i).getName(), unpacked.get(i).getName());
            assertArrayEquals(Files.readAllBytes(apks.get(i).toPath()), Files.readAllBytes(unpacked.get(i).toPath()));
        }
        assertTrue(received.isFinished());
        assertTrue(sender.isFinished());
        assertEquals(Collections.singletonList(ready[0]), finished);
        assertEquals(1, queuesDone[0]);
        // the sender heard each byte served, and the folder's offered size once it arrived
        long served = photo.length() + archive.length() + trip.length() + tripBytes;
        idleUntil(() -> sent[0] == served);
        assertEquals(served, sent[0]);
    }

    @Test
    public void joinThatIsNeverAnsweredFailsAfterAnEarlierJoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        final WifiHackerApi29 station = new WifiHackerApi29(app, (WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        // the sender joins a receiver's hotspot while it waits, and leaves it after the transfer
        FutureTask<Integer> first = new FutureTask<>(() -> station.startAp("RF_a", "", "12345678", HotspotManager.SecurityType.PSK, 500));
        Thread joining = new Thread(first);
        joining.start();
        idleUntil(() -> joining.getState() == Thread.State.TIMED_WAITING && !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        assertEquals(0, (int) first.get());
        station.getState();
        // the next receiver's hotspot is never joined
        assertEquals(9006, station.startAp("RF_b", "", "12345678", HotspotManager.SecurityType.PSK, 1));
    }

    private static File file(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 7 + name.length());
        }
        Files.write(file.toPath(), data);
        return file;
    }
}

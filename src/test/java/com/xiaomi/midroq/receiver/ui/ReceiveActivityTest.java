/*
 * Drives ReceiveActivity end to end inside Robolectric, with the file server service and
 * ReceiverService bound through BoundServices and every host set to loopback. The helpers have to
 * run in order: open sets preferences, services and the screen; startHotspot makes the QR code
 * appear; offer joins a sender once and sends it files. The fields hold the shared state
 * (downloads folder, engine, activity controller, file server, sender), and they are
 * package-private so the sibling test classes can reuse this class as a fixture. tearDown closes
 * whatever a test opened.
 */
package com.xiaomi.midroq.receiver.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static com.xiaomi.midroq.testing.BoundServices.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.qrcode.ReceiverInfo;
import com.xiaomi.midroq.receiver.service.ReceiverBinder;
import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.testing.BoundServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import miui.fileserver.HttpFileServerFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import miui.session.impl.PeerConnectionImpl;
import rensafen.api.transmitter.FileServerClient;
import rensafen.service.log.AppState;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.status.QueueManager;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;

/**
 * The receive screen as the receive button opens it: it starts the receiver service, waits with
 * the QR code of this receiver, shows the connect indicator once a sender (on loopback) connects,
 * asks to accept the two files it offers, and lists them with their progress until they are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveActivityTest {

    /**
     * Serves bound services in-process; its destroy in tearDown unbinds them after the screen and
     * the sender are gone.
     */
    private final BoundServices services = new BoundServices();
    /**
     * The sending side's session, created on the first offer only and reused for later offers in
     * the same test.
     */
    private TransferSession sender;

    /**
     * Each resource is null-checked because a test may stop before creating it, for example when
     * it never makes an offer.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (controller != null) {
            controller.destroy();
        }
        if (sender != null) {
            sender.close();
        }
        services.destroy();
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source and decodes it with ZXing; decode
     * throws when no QR code is found, so callers only use the result once a drawable exists.
     */
    private static String readQrCode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private Application app;
    /**
     * Where the engine writes received files; open sets it, and the sibling tests compare saved
     * files against it.
     */
    File downloads;
    ReceiverBinder engine;
    private ActivityController<ReceiveActivity> controller;
    private FileServerClient server;

    /**
     * Must run before startHotspot and offer, since it sets app, downloads, engine and controller.
     */
    ReceiveActivity open() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both the file server's host and the peer connection's host point at loopback, so sender
        // and receiver meet inside this one process.
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        downloads = new File(app.getFilesDir(), "received");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());
        // The file server service must already be served when the screen starts, since the
        // sender's FileServerClient binds to it by this action.
        services.serve(app, new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName()),
                FileServerService.class);
        // A fixed adapter address, with Bluetooth enabled, so the receiver has both to read while
        // it sets itself up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("02:00:00:0A:0B:0C");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        engine = (ReceiverBinder) services.serve(app, new Intent(app, ReceiverService.class), ReceiverService.class);

        // the main screen's receive button opens the screen; it starts the engine and shows the waiting state
        controller = Robolectric.buildActivity(ReceiveActivity.class, AppStarter.startedByMain(R.id.res_0x7f0a01a2)).setup();
        // Runs the posted main-looper work, including binding to the receiver service, so the
        // screen returned already has its service.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    void startHotspot() throws Exception {
        // the system opens the hotspot
        final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Waits until the screen has asked for a local-only hotspot, which is when WifiManager
        // keeps its callback proxy in that hidden field.
        idleUntil(() -> ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy") != null);
        // The hotspot is given the SSID the engine advertises, so the QR code check later can
        // match it.
        SoftApConfiguration hotspot = new SoftApConfiguration.Builder().setSsid(engine.getReceiverInfo().getSsid())
                .setPassphrase("kitchen-pass", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        // Calls the proxy's onHotspotStarted by reflection, as if the system had opened the
        // hotspot.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy"),
                "onHotspotStarted", ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, hotspot));
    }

    /**
     * Returns the screen's accept dialog for the offer. An empty list is filled in place with the
     * two generated files, so the caller can later compare them with what was saved; a non-empty
     * list is offered as given.
     */
    AlertDialog offer(ReceiveActivity activity, List<File> files) throws Exception {
        // a sender joins (once) and offers two files from its file server
        boolean joins = server == null;
        if (joins) {
            // The first offer starts the sender's file server; start must return 0, and the looper
            // idle lets the bind complete first.
            server = new FileServerClient(app);
            server.bind();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, server.start());
        }
        File outbox = Files.createTempDirectory("outbox").toFile();
        List<FileInfo> offer = new ArrayList<>();
        // files handed in are offered as they are, else a photo and a text
        for (String name : files.isEmpty() ? new String[]{"photo.jpg", "notes.txt"} : new String[0]) {
            File file = new File(outbox, name);
            // Sizes differ by name length, for example 40009 bytes for photo.jpg and 40009 for
            // notes.txt, filled with a pattern built from the index and the name's hash so
            // contents are not all zero.
            byte[] data = new byte[40000 + name.length()];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (i * 7 + name.hashCode());
            }
            Files.write(file.toPath(), data);
            files.add(file);
        }
        for (File file : files) {
            String name = file.getName();
            FileInfo info = new FileInfo();
            // The file id is derived from the absolute path, and the URL comes from the sender's
            // file server for that path and id.
            String id = AppState.generateFileId(file.getAbsolutePath());
            info.setFileId(id);
            info.setName(name);
            info.setSize(file.length());
            info.setUrl(server.lookupValue(file.getAbsolutePath(), id));
            offer.add(info);
        }
        // Only a joining sender gets a new session, with empty listener callbacks since the test
        // watches the receiving side only.
        sender = !joins ? sender : TransferSessionFactory.createSession(new SessionListener() {
            public void onDisconnected(TransferSession session) {
            }

            public void onRequest(TransferSession session, IqStanza iq) {
            }

            public void onResponse(TransferSession session, ChatMessage message) {
            }

            public void onSessionClosed() {
            }
        });
        // Only the first offer connects to the receiver at loopback port 8181; later offers reuse
        // the open session.
        assertTrue(!joins || sender.sendFile("127.0.0.1", 8181, 5000, false));
        // The offer goes out as a Set request named send_files_confirm carrying the encoded file
        // list.
        assertTrue(sender.sendRequest(new IqStanza(IqStanza.IqType.Set, "s1", IqTarget.DEFAULT,
                "send_files_confirm", IqUtils.encodeFiles(offer))));

        // The engine's queue appears once the offer is received; the assert gives a readable
        // failure if waiting ended without one.
        idleUntil(() -> activity.getReceiverService().getFileQueue() != null);
        assertNotNull("no queue", activity.getReceiverService().getFileQueue());
        // the screen asks
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Waits until an AlertDialog is the latest dialog and showing, so the returned dialog can
        // be clicked at once.
        return (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test(timeout = 120000)
    public void waitsWithItsQrCodeThenTakesTheOfferedFiles() throws Exception {
        ReceiveActivity activity = open();
        assertNotNull(activity.getReceiverService());
        assertEquals(app.getString(R.string.receiver_wait_for_connect),
                ((TextView) activity.findViewById(R.id.wait_state)).getText().toString());

        // The QR code depends on the hotspot, so the hotspot must be started before its image is
        // read.
        startHotspot();

        // once the hotspot is up, the QR code carries this receiver's name and hotspot
        ImageView qrCode = activity.findViewById(R.id.qrcode);
        ReceiverInfo expected = engine.getReceiverInfo();
        // Waits until the drawable both exists and decodes to the engine's SSID, since an earlier
        // image can be shown first.
        idleUntil(() -> qrCode.getDrawable() != null && expected.getSsid().equals(ReceiverInfo.fromQrCode(
                readQrCode(((BitmapDrawable) qrCode.getDrawable()).getBitmap())).getSsid()));
        ReceiverInfo shown = ReceiverInfo.fromQrCode(readQrCode(((BitmapDrawable) qrCode.getDrawable()).getBitmap()));
        assertEquals(expected.apName, shown.apName);
        assertEquals(expected.getSsid(), shown.getSsid());
        // The password in the code must be the app's hotspot password, not the passphrase given to
        // the hotspot configuration.
        assertEquals(AppState.getApPassword(), shown.getPassword());

        List<File> files = new ArrayList<>();
        // a sender offers two files; the screen asks; the user accepts
        AlertDialog dialog = offer(activity, files);
        // the sender connected: the connect indicator took the QR code's place and runs
        View indicator = activity.findViewById(R.id.res_0x7f0a0109);
        assertNotNull("no connect indicator", indicator);
        assertTrue(indicator.isShown());
        assertNull(activity.findViewById(R.id.qrcode));
        String progress = ((TextView) activity.findViewById(R.id.serching_percents)).getText().toString();
        assertTrue(progress, progress.matches(app.getString(R.string.connect_send, "\\d+")));
        // The dialog's message must mention the count of offered files, two here.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("2"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // both files come in and are listed with their progress
        runUntil(() -> activity.getReceiverService().isFinished());
        // Drains the screen's pending updates so the list reflects the finished queue.
        shadowOf(Looper.getMainLooper()).idle();
        // Each saved file must match the sender's bytes exactly, looked up by name in the
        // downloads folder.
        for (int i = 0; i < files.size(); i++) {
            assertArrayEquals(Files.readAllBytes(files.get(i).toPath()),
                    Files.readAllBytes(new File(downloads, files.get(i).getName()).toPath()));
        }
        RecyclerView list = activity.findViewById(R.id.receive_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // the received header, the photo's image grid and the text's row
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull("the connect indicator outlived the connecting", activity.findViewById(R.id.res_0x7f0a0109));
        assertEquals(app.getString(R.string.receiver_done),
                ((TextView) activity.findViewById(R.id.receive_status)).getText().toString());
    }

    /** The user leaves the screen at once, before the receiver service is bound: back on it, it waits with its QR code. */
    @Test(timeout = 120000)
    public void leavingAtOnceStillShowsTheQrCodeOnReturn() throws Exception {
        // Repeats open's setup by hand so the activity can be created without setup and taken
        // through its lifecycle one step at a time.
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        services.serve(app, new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName()),
                FileServerService.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("02:00:00:0A:0B:0C");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        engine = (ReceiverBinder) services.serve(app, new Intent(app, ReceiverService.class), ReceiverService.class);
        controller = Robolectric.buildActivity(ReceiveActivity.class, AppStarter.startedByMain(R.id.res_0x7f0a01a2)).create();
        // The screen is paused, saves its state and stops before any looper idle, so the receiver
        // service is not yet bound when it leaves.
        controller.start().resume().pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idle();

        // Returning restarts the screen; after the idle it must have bound the service and show
        // the QR code again.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getReceiverService());
        assertNotNull(controller.get().findViewById(R.id.qrcode));
    }
}

/*
 * An end-to-end receive run. ReceiverService and FileServerService are bound through BoundServices
 * on a shadow Bluetooth adapter that is switched on, and the sender session and file server both
 * use loopback. Readiness is awaited with idleUntil: first the Bluetooth announcement broadcast,
 * then the hotspot callback proxy. The hotspot start is then delivered by reflection. Three
 * generated files are offered with send_files_confirm and the user's actions go through the
 * ReceiverService2 interface. The saved bytes are compared with the originals, and the sender's
 * answers are drained and searched for the expected messages.
 */
package rensafen.service.receiver;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.testing.BoundServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import miui.fileserver.HttpFileServerFactory;
import miui.message.ChatMessage;
import miui.message.IqStanza;
import miui.session.SessionListener;
import miui.session.TransferSession;
import miui.session.TransferSessionFactory;
import miui.session.impl.PeerConnectionImpl;
import rensafen.api.receiver.ReceiverService2;
import rensafen.api.transmitter.FileServerClient;
import rensafen.service.log.AppState;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.status.QueueManager;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.UserAction;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqTarget;
import rensafen.typedef.xmpp.IqUtils;
import rensafen.typedef.xmpp.XmppMessage;

/**
 * Receiving: the receiver service starts its engine (hotspot, message server and Bluetooth host); a sender joins
 * and offers three files for confirmation; the user takes two of them, pauses and resumes; they are
 * saved under the download path, while the third is not written, and the sender hears the answer.
 * A second offer, taken and then cancelled, ends unfinished.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFilesTest {

    /**
     * Tracks the services this test binds, so tearDown can destroy them.
     */
    private final BoundServices services = new BoundServices();
    private TransferSession sender;

    @After
    public void tearDown() {
        if (sender != null) {
            sender.close();
        }
        services.destroy();
    }

    private static boolean announced(Application app) {
        // Scans every broadcast sent so far for the Bluetooth-service-started action.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.xiaomi.midroq.action.BT_SERVICE_STARTED".equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptedFilesAreSavedAndTheOtherIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The adapter's address and enabled state are set before the receiver service starts its
        // Bluetooth host.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("AA:BB:CC:DD:EE:02");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Both the file server and the peer connection are pointed at loopback, and received files
        // go to "received" under the app's files directory.
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        PreferenceHelper.putString(app, PeerConnectionImpl.KEY_HOST, "127.0.0.1");
        File downloads = new File(app.getFilesDir(), "received");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());
        // Served under its action name, so FileServerClient's bind resolves to FileServerService.
        services.serve(app, "rensafen.api.transmitter.IFileServerService", FileServerService.class);

        // the receiver service starts its engine; the system opens the hotspot
        final ReceiverService2 receiver = ReceiverService2.ReceiverServiceStub.asInterface(
                services.serve(app, "rensafen.api.receiver.IReceiverService", ReceiverService.class));
        // No offers are pending before a sender has joined.
        assertEquals(0, receiver.getPendingCount());
        // its Bluetooth host listens and announces itself
        idleUntil(() -> announced(app));
        assertTrue(announced(app));
        final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Waits until WifiManager's private mLOHSCallbackProxy field is set, then calls
        // onHotspotStarted on it with a WPA2 configuration; this is how the opened hotspot reaches
        // the service.
        idleUntil(() -> ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy") != null);
        SoftApConfiguration hotspot = new SoftApConfiguration.Builder().setSsid("AndroidShare_4711")
                .setPassphrase("kitchen-pass", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(wifi, "mLOHSCallbackProxy"),
                "onHotspotStarted", ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, hotspot));

        // the sender's files, on its file server
        FileServerClient server = new FileServerClient(app);
        server.bind();
        // Idling delivers the bind connection before start is called; start must return 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.start());
        File outbox = Files.createTempDirectory("outbox").toFile();
        List<File> files = new ArrayList<>();
        List<FileInfo> offer = new ArrayList<>();
        for (String name : new String[]{"photo.jpg", "song.mp3", "notes.txt"}) {
            File file = new File(outbox, name);
            // The size is 3000 plus 700 per character of the name: photo.jpg and notes.txt get
            // 9300 bytes and song.mp3 gets 8600. The content, i*3 plus the name's hash cast to a
            // byte, differs from file to file.
            byte[] data = new byte[3000 + name.length() * 700];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (i * 3 + name.hashCode());
            }
            Files.write(file.toPath(), data);
            files.add(file);
            FileInfo info = new FileInfo();
            // The file id is derived from the path, and the URL is the one the sender's file
            // server gives for that path and id.
            String id = AppState.generateFileId(file.getAbsolutePath());
            info.setFileId(id);
            info.setName(name);
            info.setSize(file.length());
            info.setUrl(server.lookupValue(file.getAbsolutePath(), id));
            offer.add(info);
        }

        // the sender joins and offers them for confirmation
        final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();
        sender = TransferSessionFactory.createSession(new SessionListener() {
            public void onDisconnected(TransferSession session) {
            }

            public void onRequest(TransferSession session, IqStanza iq) {
            }

            public void onResponse(TransferSession session, ChatMessage message) {
                answers.add(message.getBody());
            }

            public void onSessionClosed() {
            }
        });
        assertTrue(sender.sendFile("127.0.0.1", 8181, 5000, false));
        // send_files_confirm asks the user to confirm, so the queue appears without receiving
        // having started.
        assertTrue(sender.sendRequest(new IqStanza(IqStanza.IqType.Set, "s1", IqTarget.DEFAULT,
                "send_files_confirm", IqUtils.encodeFiles(offer))));
        idleUntil(() -> receiver.getFileQueue() != null);
        assertNotNull(receiver.getFileQueue());
        assertFalse(receiver.isReceiving());

        // the user takes the photo and the notes, pauses and resumes
        String taken = offer.get(0).getFileId() + "," + offer.get(2).getFileId();
        // Each action must return 0; the pause must show in isPaused before the resume.
        assertEquals(0, receiver.handleAction(new UserAction(ActionType.ACCEPT, taken)));
        assertEquals(0, receiver.handleAction(new UserAction(ActionType.PAUSE)));
        assertTrue(receiver.isPaused());
        assertEquals(0, receiver.handleAction(new UserAction(ActionType.RESUME)));
        idleUntil(receiver::isFinished);

        assertTrue(receiver.isFinished());
        // Saved files must match the originals byte for byte, and the file left out must not
        // exist.
        assertArrayEquals(Files.readAllBytes(files.get(0).toPath()),
                Files.readAllBytes(new File(downloads, "photo.jpg").toPath()));
        assertArrayEquals(Files.readAllBytes(files.get(2).toPath()),
                Files.readAllBytes(new File(downloads, "notes.txt").toPath()));
        assertFalse(new File(downloads, "song.mp3").exists());
        List<String> heard = new ArrayList<>();
        String answer;
        // Drains the sender's answers until one second passes without a new one.
        while ((answer = answers.poll(1, TimeUnit.SECONDS)) != null) {
            heard.add(answer);
        }
        // Among the answers are the Accept reason and the DownloadFinished state, compared as
        // message strings.
        assertTrue(heard.toString(), heard.contains(XmppMessage.create(XmppMessage.Reason.Accept).toString()));
        assertTrue(heard.toString(), heard.contains(XmppMessage.create(XmppMessage.DownloadState.DownloadFinished).toString()));

        // a second offer, taken and cancelled: the sender hears it and the reception ends unfinished
        assertTrue(sender.sendRequest(new IqStanza(IqStanza.IqType.Set, "s2", IqTarget.DEFAULT,
                "send_files_confirm", IqUtils.encodeFiles(offer.subList(1, 2)))));
        idleUntil(() -> !receiver.isFinished());
        // ACCEPT without ids, then CANCEL; afterwards the receiver is neither receiving nor
        // finished.
        assertEquals(0, receiver.handleAction(new UserAction(ActionType.ACCEPT)));
        assertEquals(0, receiver.handleAction(new UserAction(ActionType.CANCEL)));
        assertFalse(receiver.isReceiving() || receiver.isFinished());
        heard.clear();
        while ((answer = answers.poll(1, TimeUnit.SECONDS)) != null) {
            heard.add(answer);
        }
        // The sender must hear DownloadCancelled.
        assertTrue(heard.toString(), heard.contains(XmppMessage.create(XmppMessage.DownloadState.DownloadCancelled).toString()));
        server.stop();
    }
}

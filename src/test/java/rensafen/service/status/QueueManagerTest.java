/*
 * Tests QueueManager on its own. A real FileServerService, created by Robolectric and registered
 * with the shadow application, is where FileServerClient's bind lands. setUp writes three files to
 * a temporary outbox. offer() builds a disabled queue whose file list has gone through IqUtils
 * encoding and parsing, so it matches what arrives from an iq body. handleUserAction returns 0 for
 * an action the manager takes and 1 for one it refuses.
 */
package rensafen.service.status;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import miui.fileserver.HttpFileServerFactory;
import rensafen.api.transmitter.FileServerClient;
import rensafen.service.log.AppState;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.fileserver.FileServerService;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;
import rensafen.typedef.xmpp.FileInfo;
import rensafen.typedef.xmpp.IqUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Receiving: a queue the sender offers (its files on the sender's file server, over loopback) is
 * taken by the receiver's queue manager as the receiver engine hands it over; a rejected or
 * cancelled offer writes nothing (accepting and saving runs in ReceiveFilesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class QueueManagerTest {

    /**
     * The service controller and client are kept so tearDown can stop the server and destroy the
     * service.
     */
    private ServiceController<FileServerService> controller;
    private FileServerClient sender;
    private File downloads;
    private final List<File> offered = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        downloads = new File(app.getFilesDir(), "received");
        PreferenceHelper.putString(app, QueueManager.KEY_DOWNLOAD_PATH, downloads.getAbsolutePath());

        Intent intent = new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName());
        // The service is created and its onBind binder is registered for this intent, so
        // bindService resolves to it.
        controller = Robolectric.buildService(FileServerService.class, intent).create();
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, FileServerService.class), binder);
        sender = new FileServerClient(app);
        sender.bind();
        // Idling delivers the bind connection before start; start must return 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sender.start());

        File dir = Files.createTempDirectory("outbox").toFile();
        for (String name : new String[]{"photo.jpg", "song.mp3", "notes.txt"}) {
            File file = new File(dir, name);
            // The size is 3000 plus 1000 per character of the name: photo.jpg and notes.txt get
            // 12000 bytes and song.mp3 gets 11000.
            byte[] data = new byte[3000 + name.length() * 1000];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (i + name.hashCode());
            }
            Files.write(file.toPath(), data);
            offered.add(file);
        }
    }

    @After
    public void tearDown() {
        sender.stop();
        controller.destroy();
    }

    /**
     * The offer as it reaches the receiver: the sender's file list, parsed from its iq body.
     */
    private FileQueue offer() {
        List<FileInfo> files = new ArrayList<>();
        for (File file : offered) {
            FileInfo info = new FileInfo();
            // Id and URL are produced as the sender does, from the file's path and the running
            // file server.
            String id = AppState.generateFileId(file.getAbsolutePath());
            info.setFileId(id);
            info.setName(file.getName());
            info.setSize(file.length());
            info.setUrl(sender.lookupValue(file.getAbsolutePath(), id));
            files.add(info);
        }
        // Encoding and then parsing the list gives the queue the files as decoded from an iq body;
        // "sender" and 0 are its other arguments, and null is passed to parseFiles.
        FileQueue queue = new FileQueue("sender", 0, IqUtils.parseFiles(IqUtils.encodeFiles(files), null));
        // The queue is handed over disabled, matching how it arrives before the user has answered.
        queue.setEnabled(false);
        return queue;
    }

    @Test
    public void rejectedOfferWritesNothingAndCannotBePaused() throws Exception {
        QueueManager manager = new QueueManager(RuntimeEnvironment.getApplication());
        manager.sendQueue(offer());
        // PAUSE before an answer is refused with 1, REJECT is taken with 0, and ACCEPT after the
        // rejection is refused with 1; no file is written.
        assertEquals(1, manager.handleUserAction(new UserAction(ActionType.PAUSE)));
        assertEquals(0, manager.handleUserAction(new UserAction(ActionType.REJECT)));
        assertEquals(1, manager.handleUserAction(new UserAction(ActionType.ACCEPT)));
        assertFalse(manager.isReceiving());
        assertFalse(new File(downloads, "photo.jpg").exists());
    }

    @Test
    public void cancelledQueueEndsTheTask() throws Exception {
        QueueManager manager = new QueueManager(RuntimeEnvironment.getApplication());
        final List<String> task = new ArrayList<>();
        // Records each task callback's name in call order, so the sequence can be compared as one
        // string.
        manager.setTaskListener(new QueueManager.TaskListener() {
            public void onTaskStart() {
                task.add("start");
            }

            public void onTaskCancel() {
                task.add("cancel");
            }

            public void onTaskPause() {
                task.add("pause");
            }

            public void onTaskResume() {
                task.add("resume");
            }

            public void onTaskFinish() {
                task.add("finish");
            }

            public void onTaskError() {
                task.add("error");
            }
        });
        manager.sendQueue(offer());
        assertEquals(0, manager.handleUserAction(new UserAction(ActionType.CANCEL)));
        // The list is exactly "[cancel]": cancelling an offer calls onTaskCancel only, with no
        // start before it.
        assertEquals("[cancel]", task.toString());
        assertFalse(manager.isReceiving());
        // Once the queue is cancelled, RESUME is refused with 1.
        assertEquals(1, manager.handleUserAction(new UserAction(ActionType.RESUME)));
    }
}

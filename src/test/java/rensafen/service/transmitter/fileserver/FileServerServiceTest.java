/*
 * Runs the file server service in Robolectric as a sender would: bindClient creates the service,
 * routes the bind intent to its binder and connects a FileServerClient. Each test then starts the
 * server, offers a temp file through lookupValue to get a url, and fetches that url with
 * HttpURLConnection over 127.0.0.1. The first test compares the downloaded bytes and waits for the
 * finished progress event; the second expects 404 both for a wrong file id and for a removed file.
 * tearDown stops the client's server before destroying the service.
 */
package rensafen.service.transmitter.fileserver;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import miui.fileserver.HttpFileServer;
import miui.fileserver.HttpFileServerFactory;
import rensafen.api.transmitter.FileListener;
import rensafen.api.transmitter.FileServerClient;
import rensafen.api.transmitter.IFileServerService;
import rensafen.service.log.PreferenceHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sender's file server, reached as the sender engine reaches it: bound through
 * FileServerClient, a file offered for its url, and the file downloaded over loopback HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public class FileServerServiceTest {

    private ServiceController<FileServerService> controller;
    private FileServerClient client;
    private IBinder binder;

    @After
    public void tearDown() {
        if (client != null) {
            client.stop();
        }
        if (controller != null) {
            controller.destroy();
        }
    }

    private FileServerClient bindClient() {
        Application app = RuntimeEnvironment.getApplication();
        // The tests expect urls on this host, so it is stored before the service is created.
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        Intent intent = new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName());
        controller = Robolectric.buildService(FileServerService.class, intent).create();
        binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, FileServerService.class), binder);
        FileServerClient fileServerClient = new FileServerClient(app);
        assertTrue(fileServerClient.bind());
        // The connection is delivered through the main looper, so the looper is idled before the
        // client is returned and used.
        shadowOf(Looper.getMainLooper()).idle();
        return fileServerClient;
    }

    private static int get(String url, ByteArrayOutputStream body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        int code = connection.getResponseCode();
        // Only a 200 body is read; for any other code the caller's stream stays empty and just the
        // code is returned.
        if (code == 200) {
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
            }
        }
        connection.disconnect();
        return code;
    }

    @Test
    public void offeredFileIsDownloadedAndReportedFinished() throws Exception {
        client = bindClient();
        assertEquals(0, client.start());
        assertTrue(client.isReady());

        final CountDownLatch finished = new CountDownLatch(1);
        final long[] reported = new long[1];
        // Registered before the fetch so this download's finished event can't be missed; the
        // callback may run off the test thread, hence the latch and the one-slot array that
        // carries current out.
        client.registerListener(new FileListener.FileListenerStub() {
            @Override
            public void onFileProgress(String uri, long total, long current, long speed, String clientIp, int status) {
                if (status == HttpFileServer.STATUS_FINISHED) {
                    reported[0] = current;
                    finished.countDown();
                }
            }
        });

        File file = File.createTempFile("offer", ".bin");
        // This is 204800 bytes, which takes 25 full reads of get's 8192-byte buffer. Byte i is the
        // low 8 bits of i*31, so i=9 gives 279 and stores 23.
        byte[] content = new byte[200 * 1024];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 31);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }

        String url = client.lookupValue(file.getAbsolutePath(), "file-1");
        assertNotNull(url);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        assertEquals(200, get(url, body));
        assertArrayEquals(content, body.toByteArray());
        // The finished event may come after the body has been read, so the test waits up to 5
        // seconds and then expects current to be all 204800 bytes.
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals(content.length, reported[0]);
    }

    @Test
    public void unknownOrWithdrawnFileIsNotServed() throws Exception {
        client = bindClient();
        assertEquals(0, client.start());
        File file = File.createTempFile("offer", ".txt");
        String url = client.lookupValue(file.getAbsolutePath(), "file-2");
        assertNotNull(url);

        // Only the id segment of the path changes, so the 404 comes from an id that was never
        // offered.
        assertEquals(404, get(url.replace("/file-2/", "/other/"), new ByteArrayOutputStream()));
        // removeFile is called straight on the AIDL stub and must return 0; after that, the url
        // that lookupValue handed out gives 404.
        assertEquals(0, IFileServerService.Stub.asInterface(binder).removeFile(file.getAbsolutePath()));
        assertEquals(404, get(url, new ByteArrayOutputStream()));
    }
}

/*
 * Drives the FTP server screen and FtpServerService end to end on a real loopback socket. The
 * screen's toggle asks for the service, startRequestedService plays the host and runs it, and an
 * Apache Commons Net FTPClient logs in, lists and downloads. Before each test, setUp picks a free
 * port and stores it as the service's port preference; tearDown destroys any service still held in
 * the field. Because the service changes state on its own threads, waitFor alternates sleeping
 * with draining the main looper until the screen catches up or ten seconds pass.
 */
package com.xiaomi.midroq;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.miftp.core.FtpServerService;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerControlActivityTest {
    private Application app;
    /**
     * Holds the service once it is built; a test that destroys the service itself sets this back
     * to null, so tearDown never destroys the same service twice.
     */
    private ServiceController<FtpServerService> service;
    /**
     * The loopback port the server listens on, chosen fresh for each test.
     */
    private int port;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 makes the system pick a free port, and the probe socket closes at the end of the
        // try block so the server can bind that port next.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        // commit writes synchronously, so the port is stored before the screen or the service
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(FtpServerService.KEY_PORT, String.valueOf(port)).commit();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void rememberedAnonymousServerShowsItsAddressAndServesFiles() throws Exception {
        // The FTP path /Docs below must resolve to this folder, so the server's root is the
        // external storage directory.
        File dir = new File(Environment.getExternalStorageDirectory(), "Docs");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "hello.txt"))) {
            out.write("hello over ftp".getBytes(StandardCharsets.UTF_8));
        }
        // With the anonymous choice remembered, the toggle requests the service with no account
        // dialog; the second test goes through the dialog instead.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(ChooseFTPTypeDialogHelper.REMEMBER_FTP_CONFIG, true)
                .putInt(ChooseFTPTypeDialogHelper.LAST_FTP_CONFIG, ChooseFTPTypeDialogHelper.TYPE_ANONYMOUS).commit();
        ServerControlActivity activity = Robolectric.buildActivity(ServerControlActivity.class).setup().get();

        activity.findViewById(R.id.ftp_toggle).performClick();
        startRequestedService(activity);

        TextView address = activity.findViewById(R.id.ftp_address);
        // The expected address joins loopback with the port chosen in setUp.
        assertEquals("ftp://127.0.0.1:" + port, address.getText().toString());
        FTPClient client = connect();
        assertTrue(client.login("anonymous", "guest@example.com"));
        // In passive mode the client opens each data connection to the server, which listNames and
        // retrieveFile need.
        client.enterLocalPassiveMode();
        client.setFileType(FTP.BINARY_FILE_TYPE);
        String[] names = client.listNames("/Docs");
        assertTrue(Arrays.toString(names), Arrays.asList(names).contains("hello.txt"));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        assertTrue(client.retrieveFile("/Docs/hello.txt", content));
        assertEquals("hello over ftp", content.toString("UTF-8"));
        TextView status = activity.findViewById(R.id.ftp_status);
        // Idling delivers the status update the connection caused; the expected count is one open
        // connection.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.ftp_status_running, 1), status.getText().toString());
        client.disconnect();
        // the server's thread drops the count, then broadcasts it: the main looper runs the screen's update
        waitFor(() -> app.getString(R.string.ftp_status_running, 0).equals(status.getText().toString()));
        assertEquals(app.getString(R.string.ftp_status_running, 0), status.getText().toString());

        // The second click asks for a stop. The test then destroys the service as the host would
        // and clears the field so tearDown skips it.
        activity.findViewById(R.id.ftp_toggle).performClick();
        assertEquals(FtpServerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        service = null;
        // Lets the screen handle the stop and hide the address.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, address.getVisibility());
    }

    @Test
    public void accountChosenInTheDialogRefusesAWrongPassword() throws Exception {
        ServerControlActivity activity = Robolectric.buildActivity(ServerControlActivity.class).setup().get();

        // With no remembered choice, the toggle opens the dialog. Choosing the account item and
        // confirming makes the screen request the service.
        activity.findViewById(R.id.ftp_toggle).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.account_item).performClick();
        dialog.findViewById(R.id.positive_btn).performClick();
        startRequestedService(activity);

        FTPClient client = connect();
        String user = FtpServerService.getUserName(app);
        assertFalse(client.login(user, "wrongpass"));
        // 530 is the FTP reply for a failed login. The control connection stays open, so the right
        // password is tried next on the same client.
        assertEquals(530, client.getReplyCode());
        assertTrue(client.login(user, FtpServerService.getPassword(app)));
        client.disconnect();
        TextView account = activity.findViewById(R.id.ftp_account);
        // With an account chosen, the screen shows the password the service expects.
        assertTrue(account.getText().toString().contains(FtpServerService.getPassword(app)));
    }

    @Test
    public void stoppingRightAfterStartingLeavesNoServerRunning() throws Exception {
        service = Robolectric.buildService(FtpServerService.class);
        // Destroying right after startCommand races the start that runs in the background.
        service.create().startCommand(0, 1);
        service.destroy();
        service = null;

        // the start goes on in the background: give it time to end
        long deadline = System.currentTimeMillis() + 3000;
        // Gives a late start up to three seconds to show itself; after that, isRunning must still
        // be false.
        while (!FtpServerService.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(FtpServerService.isRunning());
    }

    /** Does the host's part: runs the service the screen asked for, and waits until the screen shows it. */
    private void startRequestedService(ServerControlActivity activity) throws InterruptedException {
        // Robolectric does not start services by itself, so the intent the screen asked for is
        // taken from the application's shadow.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(FtpServerService.class.getName(), intent.getComponent().getClassName());
        service = Robolectric.buildService(FtpServerService.class, intent);
        // Start flags 0 and start id 1, as for a first start.
        service.create().startCommand(0, 1);
        TextView address = activity.findViewById(R.id.ftp_address);
        // The address becomes visible only after the server, on another thread, reports that it is
        // up.
        waitFor(() -> address.getVisibility() == View.VISIBLE);
        assertTrue(FtpServerService.isRunning());
    }

    /**
     * Returns quietly on time-out; callers assert afterwards, so a time-out shows up as a failed
     * assert with the real value.
     */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private FTPClient connect() throws Exception {
        FTPClient client = new FTPClient();
        // Every timeout is five seconds so a stuck server fails the test instead of hanging it;
        // setSoTimeout acts on the open socket, so it follows connect.
        client.setDefaultTimeout(5000);
        client.setConnectTimeout(5000);
        client.connect("127.0.0.1", port);
        client.setSoTimeout(5000);
        return client;
    }
}

package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.receiver.SessionInstallApkBR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rensafen.service.transmitter.split.FileSplitter;

/**
 * A received split app (the sender's archive of base.apk and a split) installs from the receive
 * list through one install session, committed with SessionInstallApkBR as its status target (what
 * that receiver does with the status: SessionInstallApkBRTest). (Its own class: one receiver engine per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInstallSplitAppTest {

    private final ReceiveActivityTest screen = new ReceiveActivityTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    @Test(timeout = 120000)
    public void receivedSplitAppInstallsThroughASession() throws Exception {
        ReceiveActivity activity = screen.open();
        Application app = activity.getApplication();
        File outbox = Files.createTempDirectory("apks").toFile();
        ArrayList<File> apks = new ArrayList<>();
        for (String name : new String[]{"base.apk", "split_config.en.apk"}) {
            File apk = new File(outbox, name);
            Files.write(apk.toPath(), name.getBytes());
            apks.add(apk);
        }
        File archive = new File(outbox, "Maps.apk");
        FileSplitter.writeArchive(apks, archive, "com.example.maps");
        screen.startHotspot();
        screen.offer(activity, new ArrayList<>(Arrays.asList(archive))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoundServices.runUntil(() -> activity.getReceiverService().isFinished());
        BoundServices.runUntil(() -> ReceiveOpenFileTest.row(activity, "Maps.apk") != null
                && ReceiveOpenFileTest.row(activity, "Maps.apk").getVisibility() == View.VISIBLE);

        TextView install = (TextView) ReceiveOpenFileTest.row(activity, "Maps.apk");
        assertEquals(activity.getString(R.string.apk_install), install.getText().toString());
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // installing through a session needs the install permission from target 26 on
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
        // one session, committed with this app's receiver as its status target
        List<PackageInstaller.SessionInfo> sessions = activity.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(new ComponentName(app, SessionInstallApkBR.class), sent.get(sent.size() - 1).getComponent());
    }
}

package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.cloudsettings.UpgradePackageSettingModel;
import com.xiaomi.midroq.sender.UpgradePackageMessageParser;
import com.xiaomi.midroq.testing.TwoEnds;
import com.xiaomi.midroq.transmission.upgrade.UpgradeListDialog;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * App upgrades: the transfer screen offers the connected receiver this end's apps over the
 * engine; the receive screen finds two newer than its own and shows its Get updates button; its
 * user asks for them, the sender agrees, and the receive screen's upgrade list opens; the user
 * drops one app and gets the other, and the transfer screen sends that package, which the receiver
 * downloads. Both ends run over loopback; the test plays the Wi-Fi system and both users.
 */
@RunWith(RobolectricTestRunner.class)
public class SendUpgradeTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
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
        final Application app = ends.app;
        // the cloud settings allow offering other apps
        UpgradePackageCloudSettings.getInstance().setSettings(new UpgradePackageSettingModel.UpgradePackageSettingContent());
        File apps = Files.createTempDirectory("apps").toFile();
        byte[] maps = install(app, apps, "com.example.maps", "Maps");
        install(app, apps, "com.example.notes", "Notes");

        ends.open();
        ends.connect();

        // the screen offers its apps; the receive screen finds both newer than its own
        final View get = ends.receiveScreen.findViewById(R.id.receive_upgrade);
        idleUntil(() -> get.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, get.getVisibility());

        // the receiver's user asks for them; the sender agrees and the upgrade list opens
        get.performClick();
        idleUntil(() -> ends.receiveScreen.getSupportFragmentManager()
                .findFragmentByTag(UpgradePackageMessageParser.UPGRADE_DIALOG_FRAGMENT_TAG) != null);
        UpgradeListDialog dialog = (UpgradeListDialog) ends.receiveScreen.getSupportFragmentManager()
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
        idleUntil(() -> shadowOf(ends.sendScreen).peekNextStartedActivity() != null);
        Intent share = shadowOf(ends.sendScreen).getNextStartedActivity();
        assertEquals(TransmissionActivity.class.getName(), share.getComponent().getClassName());
        ends.sendController.newIntent(share);
        idleUntil(() -> ends.receiver.isFinished());
        assertEquals(1, ends.receiver.getFileQueue().getFiles().size());
        assertArrayEquals(maps, Files.readAllBytes(new File(ends.downloads, "Maps.apk").toPath()));
        assertFalse(new File(ends.downloads, "Notes.apk").exists());
        RecyclerView sent = ends.sendScreen.findViewById(R.id.transmission_list);
        assertEquals(1, sent.getAdapter().getItemCount());
    }
}

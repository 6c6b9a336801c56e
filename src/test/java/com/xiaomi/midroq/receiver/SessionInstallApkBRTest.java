/*
 * Sends status broadcasts, shaped like PackageInstaller's, to the SessionInstallApkBR receiver
 * declared in the manifest, and checks how it reacts to each. A pending user action with a
 * resolvable confirm intent starts that intent in a new task. One with no handler shows a toast
 * instead. A failure broadcasts a result of its own, and a foreign action gets no response. The
 * action the receiver answers is read from the receiver's own private table with reflection, so
 * the test follows whatever value the receiver uses.
 */
package com.xiaomi.midroq.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The installer's status broadcast for a received package reaches the receiver declared in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class SessionInstallApkBRTest {

    /** The action the receiver answers, read through the receiver's own table and decode call. */
    private static String sessionAction() throws Exception {
        // The field is private and static, so setAccessible is needed and get takes null as its
        // instance.
        Field table = SessionInstallApkBR.class.getDeclaredField("ENCODED_STRINGS");
        table.setAccessible(true);
        // Uses the receiver's own decode call and arguments, so the test uses the same action the
        // receiver compares against.
        return ClassLookup.decodeShorts((short[]) table.get(null), 0, 54, 1629);
    }

    /**
     * Builds the status broadcast, adding the confirm intent only when one is given. It idles the
     * main looper so the receiver's work has run, then returns the Application for shadow checks.
     */
    private static Application send(int status, Intent confirm) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The explicit class means only this receiver gets the broadcast.
        Intent intent = new Intent(sessionAction()).setClass(app, SessionInstallApkBR.class);
        intent.putExtra(PackageInstaller.EXTRA_STATUS, status);
        intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "msg");
        if (confirm != null) {
            intent.putExtra(Intent.EXTRA_INTENT, confirm);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void pendingUserActionStartsTheInstallersConfirmScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.packageinstaller";
        info.activityInfo.name = "InstallStart";
        // Registers an activity for the confirm intent, so it resolves in the shadow package
        // manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(confirm, info);

        send(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(confirm.getAction(), started.getAction());
        // NEW_TASK is required to start an activity from a receiver's non-activity context.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void confirmScreenWithoutHandlerShowsAToastInstead() throws Exception {
        Application app = send(PackageInstaller.STATUS_PENDING_USER_ACTION,
                new Intent("no.such.confirm.ACTION"));
        // With nothing registered for this action, no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // nothing was installed: the toast names the received app
        assertEquals("App received successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedInstallBroadcastsItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String action = sessionAction();
        send(PackageInstaller.STATUS_FAILURE_INVALID, null);

        // The recorded list also holds the test's own broadcast, so the receiver's result is the
        // last entry.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        // The result goes out under its own action, carrying one text extra.
        assertTrue(!action.equals(result.getAction()));
        // One extra, read by whatever key it has, since the test does not name it.
        assertEquals(1, result.getExtras().size());
        assertNotNull(result.getExtras().getString(result.getExtras().keySet().iterator().next()));
    }

    @Test
    public void otherActionsAreIgnored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("other.ACTION").setClass(app, SessionInstallApkBR.class);
        intent.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the test's own broadcast is recorded: the receiver sent nothing for the foreign
        // action.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }
}

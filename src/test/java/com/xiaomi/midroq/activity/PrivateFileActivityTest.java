/*
 * A three-byte file is written into the private-files folder before the app starts. The main
 * screen's entry is then clicked, and the private-file screen is built from the intent it started.
 * The test checks the action bar's title view and the list found as the first child of a
 * container. The list is measured and laid out at 1080 by 1920 so its single row is bound and its
 * text can be read.
 */
package com.xiaomi.midroq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The main screen's private-files entry opens the private-file screen, which lists the files kept in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class PrivateFileActivityTest {

    @Test(timeout = 120000)
    public void homeEntryOpensThePrivateFiles() throws Exception {
        File kept = new File(StoragePaths.dirPath, "contract.pdf");
        // mkdirs returns false when the folder already exists, so the isDirectory fallback makes
        // this pass whenever the folder is there after the call.
        assertTrue(kept.getParentFile().mkdirs() || kept.getParentFile().isDirectory());
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        List<Activity> started = AppStarter.startFromLauncher();
        MainFragmentActivity main = (MainFragmentActivity) started.get(started.size() - 1);

        main.findViewById(R.id.res_0x7f0a0342).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateFileActivity.class.getName(), opened.getComponent().getClassName());

        PrivateFileActivity screen = Robolectric.buildActivity(PrivateFileActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.res_0x7f11023f),
                ((TextView) screen.getActionBarView().findViewById(R.id.res_0x7f0a0451)).getText().toString());
        // The list is the container's first child, not the container itself, so this cast depends
        // on that child order.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) screen.findViewById(R.id.res_0x7f0a0340)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's item view is itself a TextView showing the full file name, extension included.
        assertEquals("contract.pdf", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}

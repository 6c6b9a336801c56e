/*
 * Writes three small image files and wraps each in an ExtendTransItem with a different transfer
 * state. The list goes to TransferGridViewActivity.start from a bare caller, and the grid is built
 * from the intent that call starts. The test then checks the sent count in the title and lays out
 * the RecyclerView by hand to inspect each tile's progress indicator.
 */
package com.xiaomi.midroq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The transfer grid opens on the items its caller hands to start() and shows a tile for each, with the sent count. */
@RunWith(RobolectricTestRunner.class)
public class TransferGridViewActivityTest {

    @Test(timeout = 60000)
    public void showsTheHandedItems() throws Exception {
        ArrayList<TransItem> items = new ArrayList<>();
        // One item has ended, one is in progress and one is waiting; only the ended one counts as
        // sent, which gives Sent(1/3).
        int[] states = {TransItem.STATE_TRANSING_END, TransItem.STATE_TRANSING, TransItem.STATE_WAIT_TRANS};
        for (int i = 0; i < states.length; i++) {
            File file = new File(StoragePaths.externalRoot, "photo" + i + ".jpg");
            assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            ExtendTransItem item = new ExtendTransItem();
            item.fileName = file.getName();
            item.filePath = file.getPath();
            // The size is read from the file just written, three bytes each.
            item.fileSize = file.length();
            item.state = states[i];
            items.add(item);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        TransferGridViewActivity.start(caller, items);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TransferGridViewActivity grid = Robolectric.buildActivity(TransferGridViewActivity.class, opened).setup().get();

        assertEquals("Sent(1/3)", ((TextView) grid.findViewById(R.id.title_center_tv)).getText().toString());
        RecyclerView list = grid.findViewById(R.id.recyclerview);
        // Measuring and laying out at 1080 by 1920 by hand makes the list bind its tiles before
        // they are read. That size fits all three as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // The ended item's tile hides its progress indicator and the waiting item's tile shows it;
        // the in-progress tile at position 1 is not checked.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progress_circular).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.progress_circular).getVisibility());
    }
}

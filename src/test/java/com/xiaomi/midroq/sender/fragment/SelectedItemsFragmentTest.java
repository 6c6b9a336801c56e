package com.xiaomi.midroq.sender.fragment;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pick screen's picked count opens the list of picked items, whose clear unpicks them all. */
@RunWith(RobolectricTestRunner.class)
public class SelectedItemsFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    private TransItem pick(String name, int size) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        TransItem item = new TransItem();
        item.filePath = file.getAbsolutePath();
        item.fileName = name;
        item.fileSize = size;
        PickDataCenter.getInstance().add(item);
        return item;
    }

    @Test
    public void countOpensThePickedItemsAndClearUnpicksThem() throws Exception {
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        pick("a.txt", 300);
        pick("b.txt", 700);

        screen.findViewById(R.id.pick_selected_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectedItemsFragment dialog = (SelectedItemsFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SelectedItemsFragment).findFirst().get();
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest pick first.
        assertEquals("b.txt", dialog.mItemData.get(0).fileName);
        TextView size = dialog.getDialog().findViewById(R.id.tv_size);
        assertEquals(screen.getString(R.string.files_selected) + " " + FileUtils.formatFileSize(1000),
                size.getText().toString());

        dialog.getDialog().findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PickDataCenter.getInstance().isEmpty());
        assertFalse(dialog.isAdded());
        assertEquals(screen.getString(R.string.pick_selected_count, 0),
                ((TextView) screen.findViewById(R.id.pick_selected_count)).getText().toString());
    }
}

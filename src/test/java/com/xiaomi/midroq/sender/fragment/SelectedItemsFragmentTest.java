/*
 * Tests the list of picked items that opens from the pick screen's count. Items are added through
 * the PickDataCenter singleton, which both tests and the pick screen share, and the singleton is
 * cleared after each test. The first test checks the list's order, its total size and that
 * clearing it works. The second test picks an installed app from its tab and a contact, then
 * checks the contact's row, and that removing or clearing the app unchecks it on the tab. The
 * static layOut helper forces a fixed size on a RecyclerView so that its rows exist and can be
 * clicked.
 */
package com.xiaomi.midroq.sender.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.send.base.FilePickBaseListFragment;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.send.contacts.ContactSendTest;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pick screen's picked count opens the list of picked items, whose clear unpicks them all. */
@RunWith(RobolectricTestRunner.class)
public class SelectedItemsFragmentTest {

    /**
     * Backs the picked files with real files that JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSelection() {
        // PickDataCenter is one instance for the whole process, so picks left over would leak into
        // the next test.
        PickDataCenter.getInstance().clear();
    }

    /**
     * Writes size zero bytes to a new temp file and adds an item for it to the shared picks; the
     * size given here is the fileSize the list adds up.
     */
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
        // The picks are made after the screen is set up, so the count has to follow changes in
        // PickDataCenter.
        pick("a.txt", 300);
        pick("b.txt", 700);

        screen.findViewById(R.id.pick_selected_count).performClick();
        // Idling the main looper lets the fragment transaction that shows the dialog run.
        shadowOf(Looper.getMainLooper()).idle();
        SelectedItemsFragment dialog = (SelectedItemsFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SelectedItemsFragment).findFirst().get();
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        // Two rows, one for each pick.
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest pick first.
        assertEquals("b.txt", dialog.mItemData.get(0).fileName);
        TextView size = dialog.getDialog().findViewById(R.id.tv_size);
        // The total is 300 + 700 = 1000 bytes, formatted the same way the screen formats it.
        assertEquals(screen.getString(R.string.files_selected) + " " + FileUtils.formatFileSize(1000),
                size.getText().toString());

        dialog.getDialog().findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PickDataCenter.getInstance().isEmpty());
        // Clearing also dismisses the dialog, and the count on the pick screen drops back to 0.
        assertFalse(dialog.isAdded());
        assertEquals(screen.getString(R.string.pick_selected_count, 0),
                ((TextView) screen.findViewById(R.id.pick_selected_count)).getText().toString());
    }

    /** Lays the list out on a 480 x 800 screen; the view of this id in the first row that holds one. */
    public static View layOut(RecyclerView list, int id) {
        // A RecyclerView only makes its row views while it is laid out, so it is measured and laid
        // out at exactly 480 x 800 before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Rows are searched in order, so the first row that has a view of this id wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i).findViewById(id);
            }
        }
        // Null when no row laid out in the 480 x 800 area has the id.
        return null;
    }

    /**
     * A picked contact's row names its number; an app removed from the list, or cleared, shows
     * unchecked on its tab.
     */
    @Test(timeout = 60000)
    public void aContactsRowNamesItAndARemovedOrClearedAppIsUncheckedOnItsTab() throws Exception {
        // Registers the test's contacts provider under the contacts authority, so loadContacts
        // reads from it.
        Robolectric.buildContentProvider(ContactSendTest.Contacts.class).create("com.android.contacts");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // sourceDir points at a real temp file, so the app's APK path exists on disk.
        info.applicationInfo.sourceDir = tmp.newFile("notes.apk").getAbsolutePath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // opened by the main screen's send button
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class,
                AppStarter.startedByMain(R.id.res_0x7f0a01a3)).setup().get();
        FilePickBaseTabFragment tabs = (FilePickBaseTabFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pick_container);
        // Goes two levels down from the tab fragment: the first entry of the outer tabs, then that
        // entry's first list, which this test treats as the app list.
        FilePickBaseListFragment<?> apps = (FilePickBaseListFragment<?>) ((FilePickBaseTabFragment) tabs.mFragment.get(0)).mFragment.get(0);
        // The app list fills in later, so the test sleeps and idles the main looper up to 250
        // times, 20 ms each (about 5 s), until its section holds an entry.
        for (int i = 0; i < 250 && apps.mAdapter.mSection.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layOut(apps.getRecyclerView(), R.id.item1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The contact is added straight to the shared picks after the app, so it becomes the
        // newest pick and the first row.
        PickDataCenter.getInstance().add(TransItemLoadManager.getInstance().loadContacts().getSonItems().get(0));

        screen.findViewById(R.id.pick_selected_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectedItemsFragment dialog = (SelectedItemsFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SelectedItemsFragment).findFirst().get();
        RecyclerView picked = dialog.getDialog().findViewById(R.id.recycler_view);
        // The contact's row shows its number in the file-name field.
        assertEquals("555-011", ((TextView) layOut(picked, R.id.file_name)).getText().toString());
        // the app, picked first, is the second row
        picked.getChildAt(1).findViewById(R.id.img_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's row is laid out again so that its view reflects the removal.
        assertFalse(layOut(apps.getRecyclerView(), R.id.item1).isSelected());

        layOut(apps.getRecyclerView(), R.id.item1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layOut(apps.getRecyclerView(), R.id.item1).isSelected());
        // The app is picked again first, so that clearing has a checked row to uncheck.
        dialog.getDialog().findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layOut(apps.getRecyclerView(), R.id.item1).isSelected());
    }
}

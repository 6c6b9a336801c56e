/*
 * Follows a received image from the received-files list into the gallery and back out. The test
 * writes a 40x30 PNG into a Trip folder under the receive folder, opens the first tab of the
 * received screen, taps the row at position 1 and then the first entry of the list shown under
 * dir_navigation_view, and builds the gallery from the intent that tap starts. The gallery checks
 * wait on the main looper for the image to load and poll the disk for the delete.
 */
package com.xiaomi.midroq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A received image: tapped on the received-files screen, the gallery opens on it and shows it; its
 * select control picks it for sending, and delete (once confirmed) removes the file and, with
 * nothing left, closes the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Measures and lays out at 1080x1920; without a layout the RecyclerViews hold no view holders,
     * and findViewHolderForAdapterPosition returns null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test(timeout = 60000)
    public void receivedImageOpensInTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.PERMS_ANDROID_API_33);
        // received in a folder (the pictures at the receive folder's root are on the Image tab)
        File image = new File(StoragePaths.getChannelName(app), "Trip/beach.png");
        // mkdirs returns false for a folder already there, so the isDirectory check accepts one
        // left from before.
        assertTrue(image.getParentFile().mkdirs() || image.getParentFile().isDirectory());
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ReceivedActivity received = Robolectric.buildActivity(ReceivedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.xiaomi.midroq.view.ViewPager tabs = received.findViewById(R.id.received_pager);
        // false switches tabs without smooth scrolling, so the page is current at once.
        tabs.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = received.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xiaomi.midroq.received.ReceivedFragment).findFirst().get().getView();
        layout(page);
        RecyclerView list = page.findViewById(R.id.rootRecyclerView);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folder = (RecyclerView) ((ViewGroup) page.findViewById(R.id.dir_navigation_view)).getChildAt(1);
        // Laid out again after the tap, so the folder list that appeared has view holders to
        // click.
        layout(page);
        folder.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(received).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the started intent, so the gallery gets the same extras the received screen
        // sent.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened).setup().get();
        assertEquals("beach.png", ((TextView) gallery.findViewById(R.id.gallery_file_name)).getText().toString());
        ViewPager pager = gallery.findViewById(R.id.res_0x7f0a050e);
        layout(gallery.getWindow().getDecorView());
        ImageView shown = null;
        // Up to 200 passes of 25 ms, about 5 seconds, until the pager's first child shows a
        // bitmap.
        for (int i = 0; i < 200 && (shown == null || !(shown.getDrawable() instanceof BitmapDrawable)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown = pager.getChildCount() > 0 ? (ImageView) pager.getChildAt(0) : null;
        }
        assertNotNull(shown);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // the 40x30 picture, fitted to the page
        assertEquals(40 * bitmap.getHeight(), 30 * bitmap.getWidth(), 40);

        View select = gallery.findViewById(R.id.res_0x7f0a03c7);
        select.performClick();
        assertTrue(select.isSelected());
        // The pick shows both in the selection count and in the pick list, whose first item holds
        // the image's path.
        assertEquals(1, TransItemCache.getInstance().getSelectedCount());
        assertEquals(image.getPath(), PickDataCenter.getInstance().mDataList.get(0).filePath);

        gallery.findViewById(R.id.res_0x7f0a0331).performClick();
        // The delete asks for confirmation; the dialog's positive button confirms it, and the file
        // is then polled for up to about 5 seconds.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        for (int i = 0; i < 200 && image.exists(); i++) {
            Thread.sleep(25);
        }
        assertFalse(image.exists());
        assertTrue(gallery.isFinishing());
    }
}

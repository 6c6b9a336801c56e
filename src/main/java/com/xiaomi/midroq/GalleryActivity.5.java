package com.xiaomi.midroq;
import android.animation.ObjectAnimator;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.DeleteDataEvent;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miftp.util.ThreadUtils;
import de.greenrobot.event.EventBus;
import java.util.List;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private View overlayView;
    private ViewPager viewPager;

    private List<TransItem> items;
    private TransItem currentItem;
    private ObjectAnimator fadeInAnimator;
    private ObjectAnimator fadeOutAnimator;

    private ImagePagerAdapter adapter;

    private void deleteCurrent() {
        int currentPosition = viewPager.getCurrentItem();

        // Read the path before the list entry is removed below, because the background task runs
        // after the removal.
        String pathToDelete = items.get(currentPosition).filePath;

        ThreadUtils.executorService.execute(new Runnable(){
            @Override
            public void run() {

                // If deletion fails, no scan runs and no deletion event is posted.
                if(!FileUtils.deleteMediaEntry(GalleryActivity.this, pathToDelete)){
                    return;
                }
                // Announce the deletion once the media scanner has processed the path
                MediaScannerConnection.OnScanCompletedListener lis = new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                        EventBus.getDefault().d(new DeleteDataEvent(new String[]{pathToDelete}));
                    }
                };

                MediaScannerConnection.scanFile(GalleryActivity.this, new String[]{pathToDelete}, null, lis);
            }
        });

        // Remove the image
        items.remove(currentPosition);

        adapter.notifyDataSetChanged();

        // Close once nothing is left, since reading any index would fail on an empty list.
        if(items.size() == 0){
            finish();
            return;
        }

        // Deleting the last entry leaves the position past the end: with 3 items, removing index 2
        // moves the current item to index 1.
        if(currentPosition > items.size()-1){
            // If user has deleted one item, the current position exceeds size
            currentItem = items.get(items.size() - 1);
        } else {
            currentItem = items.get(currentPosition);
        }
    }

    private void showControls() {
        // Stop a running fade-out so it cannot end hidden over the fade-in.
        if(fadeOutAnimator.isRunning()){
            fadeOutAnimator.cancel();
        }
        if(!fadeInAnimator.isRunning()){
            // Start only from fully hidden, so repeated calls neither restart the fade nor fire
            // onShowControls twice.
            if(overlayView.getVisibility() == View.GONE){
                fadeInAnimator.start();

                onShowControls();
            }
        }

    }

    private void hideControls() {
        if(fadeInAnimator.isRunning()){
            fadeInAnimator.cancel();
        }

        if(!fadeOutAnimator.isRunning()){
            // Start only from fully shown, so onHideControls fires once per hide.
            if(overlayView.getVisibility() == View.VISIBLE){
                fadeOutAnimator.start();

                onHideControls();
            }
        }
    }

}

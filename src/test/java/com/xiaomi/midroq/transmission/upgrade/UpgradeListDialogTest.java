package com.xiaomi.midroq.transmission.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeDataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The upgrade list the peer's newer apps open: all are picked at first, the user drops one, and
 * "get updates" hands the chosen package to the listener that sends it, marking it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeListDialogTest {

    private static UpgradeApkEntity app(String pkg, String version) {
        UpgradeApkEntity entity = new UpgradeApkEntity();
        entity.setPackageName(pkg);
        entity.setPackageNameLocal(pkg);
        entity.setName(pkg + ".apk");
        entity.setPath("/data/app/" + pkg + "/base.apk");
        entity.setVersionName(version);
        return entity;
    }

    @Test(timeout = 60000)
    public void theChosenPackageGoesToTheSender() {
        UpgradeApkEntity maps = app("com.example.maps", "2.0");
        UpgradeApkEntity notes = app("com.example.notes", "5.1");
        UpgradeDataCenter.getInstance().setData(new ArrayList<>(Arrays.asList(maps, notes)));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        UpgradeListDialog dialog = new UpgradeListDialog();
        final List<UpgradeApkEntity> sent = new ArrayList<>();
        dialog.show(activity.getSupportFragmentManager(), UpgradeListDialog.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        dialog.setUpgradeListener(sent::addAll);
        shadowOf(Looper.getMainLooper()).idle();

        TextView count = dialog.getView().findViewById(R.id.tv_count);
        assertEquals(activity.getResources().getQuantityString(R.plurals.upgrade_package_found_count, 2, 2),
                count.getText().toString());
        assertTrue(dialog.getView().findViewById(R.id.select_tag).isSelected());

        // the user drops the notes app
        RecyclerView list = dialog.getView().findViewById(R.id.upgrade_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(UpgradeDataCenter.getInstance().contains(notes));
        assertFalse(dialog.getView().findViewById(R.id.select_tag).isSelected());

        dialog.getView().findViewById(R.id.tv_upgrade).performClick();
        assertEquals(Arrays.asList(maps), sent);
        assertTrue(maps.isSent);
        assertFalse(notes.isSent);
    }
}

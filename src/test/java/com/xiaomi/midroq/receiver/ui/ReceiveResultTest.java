package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.result.ResultBottomSheetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * When a reception ends, the result sheet opens over the receive screen and lists what came in by
 * kind: here one image and one other file, no video. (Its own class: one receiver engine per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveResultTest {

    private final ReceiveActivityTest screen = new ReceiveActivityTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    @Test(timeout = 120000)
    public void finishedReceptionShowsTheResultByKind() throws Exception {
        ReceiveActivity activity = screen.open();
        screen.startHotspot();
        List<File> files = new ArrayList<>();
        screen.offer(activity, files).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoundServices.runUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("ResultBottomSheetFragment") != null);

        ResultBottomSheetFragment sheet = (ResultBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ResultBottomSheetFragment");
        assertNotNull("no result sheet", sheet);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.result_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        TextView images = rows.findViewById(R.id.result_remove);
        TextView others = rows.findViewById(R.id.result_qr_code);
        TextView videos = rows.findViewById(R.id.result_share);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals("1", images.getText().toString());
        assertEquals(View.VISIBLE, others.getVisibility());
        assertEquals("1", others.getText().toString());
        assertEquals(View.GONE, videos.getVisibility());
    }
}

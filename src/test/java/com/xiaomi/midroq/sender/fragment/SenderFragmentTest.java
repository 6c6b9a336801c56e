package com.xiaomi.midroq.sender.fragment;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * Choosing the receiver: the transfer screen opens on the sender screen, which searches; the
 * receiver it finds shows in its list, and a tap on it sends the picked file there. Both ends run
 * over loopback; the test plays the Wi-Fi system.
 */
@RunWith(RobolectricTestRunner.class)
public class SenderFragmentTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void aTappedReceiverGetsTheFiles() throws Exception {
        File photo = new File(Files.createTempDirectory("outbox").toFile(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7});
        ends.open(photo);
        View screen = ends.receivers().getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sender_pulse).getVisibility());

        ends.find();
        final GridView list = screen.findViewById(0x7f0a0371);
        idleUntil(() -> list.getCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // the receiver is found by the name its receive screen shows
        assertEquals(((TextView) ends.receiveScreen.findViewById(R.id.device_name)).getText().toString(),
                ((TextView) row.findViewById(0x7f0a0141)).getText().toString());

        row.findViewById(0x7f0a013f).performClick();
        ends.join();
        idleUntil(() -> ends.receiver.isFinished());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(ends.downloads, "photo.jpg").toPath()));
        // the found list gives way to the transfer list
        assertNull(ends.receivers());
    }
}

/*
 * Runs the QR path from the sender's search to a finished file. Once 30 s of main-looper time pass
 * with no receiver found, the "auto_scan" offer is clicked. The scanner activity is then built
 * from the intent the send screen started for a result. The receiver's info, as Base64 JSON, goes
 * through the scanner's barcode callback, and the scanner's result is handed back to the send
 * screen by hand. The test ends when the receiver's saved copy matches the sent bytes.
 */
package com.xiaomi.midroq.sender.fragment;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.qrcode.QrCodeScannerActivity;
import com.xiaomi.midroq.qrcode.QrCodeScannerActivityTest;
import com.xiaomi.midroq.receiver.ui.QRAutoScanDialogFragment;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Choosing the receiver by its QR code: with none found in the search time, the sender screen offers
 * the scan; the scanner reads the receiver's code, and the sender connects to that receiver and sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanReceiverTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void aScannedReceiverGetsTheFiles() throws Exception {
        // Seven known bytes are enough for the final byte-for-byte comparison of the received
        // copy.
        File photo = new File(Files.createTempDirectory("outbox").toFile(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7});
        ends.open(photo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        SenderFragment receivers = ends.receivers();
        // The offer is a child fragment of SenderFragment, so it is looked up in that fragment's
        // own manager by its tag.
        QRAutoScanDialogFragment offer = (QRAutoScanDialogFragment) receivers.getChildFragmentManager().findFragmentByTag("auto_scan");
        offer.getView().findViewById(R.id.connect).performClick();

        ShadowActivity.IntentForResult scan = shadowOf(ends.sendScreen).getNextStartedActivityForResult();
        // The camera permission is granted before the scanner is built and set up, so the scanner
        // never meets a denied permission.
        shadowOf(ends.app).grantPermissions(Manifest.permission.CAMERA);
        QrCodeScannerActivity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, scan.intent).setup().get();
        ends.hotspotUp();
        // The barcode is built from the live receiver's info, so the sender joins the receiver
        // that this test actually started.
        scanner.mBarcodeCallback.barcodeResult(QrCodeScannerActivityTest.scan(ends.receiver.getReceiverInfo().toBase64Json()));
        // Robolectric does not pass results between activities on its own, so the scanner's result
        // code and intent are handed to the send screen here.
        shadowOf(ends.sendScreen).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ends.join();

        idleUntil(() -> ends.receiver.isFinished());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(ends.downloads, "photo.jpg").toPath()));
    }
}

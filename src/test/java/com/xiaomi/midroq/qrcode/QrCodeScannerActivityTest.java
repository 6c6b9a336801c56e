/*
 * Tests the QR scanner screen without a camera. The scan helper draws a text as a 400 by 400 QR
 * code, turns it into an Android Bitmap, reads the pixels back and decodes them with ZXing into
 * the BarcodeResult the camera would deliver. Each test starts the scanner with the camera
 * permission already granted and calls its barcode callback directly. A receiver's Base64 JSON
 * text finishes the screen with RESULT_OK and the text under "SCAN_RESULT", while other text
 * leaves the screen open.
 */
package com.xiaomi.midroq.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sender scans the receiver's QR code: the code is drawn, read back with ZXing as the camera
 * would, and handed to the scanner screen's callback. A receiver's code ends the scan with that
 * receiver's text; any other code keeps scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScannerActivityTest {

    /** The receiver's code as the camera sees it: drawn, then read back with ZXing. */
    public static BarcodeResult scan(String text) throws Exception {
        // The matrix is 400 by 400 modules' worth of pixels, with true marking a dark cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[400 * 400];
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // BitMatrix.get takes the column first, and y * 400 + x lays the rows out one
                // after another, as Bitmap expects; for example x = 3, y = 2 lands at index 803.
                pixels[y * 400 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap image = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        int[] read = new int[400 * 400];
        // The pixels are read back through the Bitmap, with a row stride of 400, so decoding sees
        // what Android stores, as it would from a camera frame.
        image.getPixels(read, 0, 400, 0, 0, 400, 400);
        // HybridBinarizer turns the luminance into black and white. decode throws a
        // NotFoundException if no code is found, which is why the helper throws Exception.
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, read))));
        // There is no camera frame behind the result, so its source data is null.
        return new BarcodeResult(result, null);
    }

    private static QrCodeScannerActivity startScanner() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted before the build so the scanner starts without asking for
        // it.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(
                QrCodeScannerActivity.class, new Intent(app, QrCodeScannerActivity.class)).setup().get();
    }

    @Test(timeout = 60000)
    public void receiverCodeEndsTheScanWithTheReceiver() throws Exception {
        ReceiverInfo receiver = new ReceiverInfo();
        receiver.apName = "Receiver phone";
        receiver.apInfo = new ReceiverInfo.ApInfo();
        receiver.apInfo.ssid = "DIRECT-rf-4711";
        receiver.apInfo.password = "pw-1234567";
        // A loopback IP, chosen so the value read back can be checked exactly.
        receiver.apInfo.ip = "127.0.0.1";
        QrCodeScannerActivity scanner = startScanner();

        // Feeds the decoded code straight into the scanner's callback, as the camera view would.
        scanner.mBarcodeCallback.barcodeResult(scan(receiver.toBase64Json()));
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = Shadows.shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent carries the scanned text itself, and parsing it again must give the
        // receiver's details back.
        ReceiverInfo read = ReceiverInfo.fromQrCode(shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
        assertEquals("DIRECT-rf-4711", read.getSsid());
        assertEquals("127.0.0.1", read.getIp());
    }

    @Test(timeout = 60000)
    public void otherCodeKeepsScanning() throws Exception {
        QrCodeScannerActivity scanner = startScanner();

        // A URL parses to no receiver, so the scan must carry on.
        scanner.mBarcodeCallback.barcodeResult(scan("https://example.org/not-a-receiver"));
        ShadowLooper.idleMainLooper();

        // Still open means the callback neither finished nor set a result.
        assertFalse(scanner.isFinishing());
    }
}

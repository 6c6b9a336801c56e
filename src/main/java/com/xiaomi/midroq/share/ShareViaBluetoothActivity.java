package com.xiaomi.midroq.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import java.io.File;

import rensafen.service.log.RensaFenLog;

/** Shares the app's own APK through the system's Bluetooth sharing, then closes. */
public class ShareViaBluetoothActivity extends BaseLanguageMiuiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.android.package-archive");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getApplicationInfo().sourceDir)));
        intent.setPackage("com.android.bluetooth");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RensaFenLog.e("ShareViaBluetoothActivity", "no bluetooth share: " + e);
        }
        finish();
    }
}

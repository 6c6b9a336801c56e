package com.xiaomi.midroq.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.FileProvider;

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
        // through the app's FileProvider: a file:// Uri throws from target SDK 24 on
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                new File(getApplicationInfo().sourceDir)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.android.bluetooth");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RensaFenLog.e("ShareViaBluetoothActivity", "no bluetooth share: " + e);
        }
        finish();
    }
}

package com.xiaomi.midroq;

import android.os.Bundle;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.welcome.WelcomeActivity;

/**
 * The start screen that HomeActivity opens: goes on through the privacy notice (skipped once
 * agreed) to the main screen.
 */
public class SplashScreen extends BaseLanguageMiuiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeActivity.start(this, false);
        finish();
    }
}

/*
 * Wraps the base Context for every activity that extends this class by passing it through
 * LocaleManager.getInstance().wrapContext before the framework stores it. attachBaseContext runs
 * as a loop around a switch. The switch value is ClassLookup.hashOf of the current state string
 * XORed with 0x1ab2c1, and the loop ends only at the case that returns.
 */
package com.xiaomi.midroq.util.Locale;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.Context;


import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;


/**
 * Subclasses inherit the wrapped context and need no locale code of their own.
 */
public abstract class BaseLanguageActivity extends Activity {

    @Override
    protected void attachBaseContext(Context base) {
        // Each state string selects the next step through its lookup value.
        String state = "\u06e1\u06df\u06e4";
        while (true) {
            // A value that matches no case falls to default, which keeps the same state and
            // switches again.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2c1) {
                case 5498:
                    // When this check is zero or below, the state string is left as it is and
                    // ClassLookup.computeKey is called before the next turn.
                    if (_u6dfu6e3u6dfu6e8u6e6._ۣۧۤۦ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e4";
                    continue;
                case 7239:
                    // State moves on only when computeConstant is positive. Otherwise this case
                    // runs again and calls super.attachBaseContext once more.
                    super.attachBaseContext(LocaleManager.getInstance().wrapContext(base));
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e5";
                    continue;
                case 28834:
                    // This return is the only way out of the loop.
                    return;
                default:
                    continue;
            }
        }
    }

}

/*
 * Gives subclasses a resume hook: onActivityResumed runs a small state loop that passes the
 * resumed activity to handleResumedActivity and then returns, with the next state picked from the
 * value of WelcomeDecoder.getKey().
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.app.Activity;

import com.xiaomi.midroq.strings.ActivityLifecycleObserver;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public abstract class ActivityResumeCallback extends ActivityLifecycleObserver {
    /**
     * Receives the activity that just resumed; each subclass decides what to do with it.
     */
    public abstract void handleResumedActivity(Activity onResume);

    @Override
    public void onActivityResumed(Activity activity) {
        String s = "\u06df\u06e4\u06e7";
        while (true) {
            // The hash of the state string XOR the mask picks the case; an unmatched value loops
            // again with the state unchanged.
            switch (ClassLookup.hashOf(s) ^ 0x1aab9d) {
                case 3135:
                    handleResumedActivity(activity);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e8\u06e4";
                        continue;
                    }
                    s = "\u06e3\u06df\u06e0";
                    continue;
                case 4533:
                    s = "\u06df\u06e4\u06e7";
                    continue;
                case 7577:
                    return;
                default:
                    continue;
            }
        }
    }
}

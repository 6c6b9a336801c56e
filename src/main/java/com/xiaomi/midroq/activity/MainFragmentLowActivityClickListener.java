/*
 * Click listener bound to a MainFragmentLowActivity that passes each click, together with the
 * stored owner, to the static MainFragmentLowActivity.handleClick. Construction and clicks both
 * run a loop in which a string key's hash, XORed with a per-method constant, chooses the switch
 * case until the return case is hit.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;





public final class MainFragmentLowActivityClickListener implements View.OnClickListener {
    /**
     * Holds the activity given to the constructor, and onClick hands it on as the first argument
     * of handleClick.
     */
    public MainFragmentLowActivity owner;

    public MainFragmentLowActivityClickListener(MainFragmentLowActivity target) {
        // State machine: the key selects the next case.
        String key="\u06e6\u06e6\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1ac8cf) {
            case 299:
                return;
            case 2799:
                this.owner = target;
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e8\u06e8\u06e4";
                break;
            case 1709105:
                // Chooses the next key in one step from the sign of WelcomeDecoder.getKey().
                key=WelcomeDecoder.getKey()>=0 ? "\u06e6\u06e4" : "\u06e6\u06e6\u06e0";
                break;
            default:
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        String key="\u06e2\u06e0\u06e5";
        while (true) {
            // Only the empty return case leaves the method, and every other case breaks and loops
            // with the current key.
            switch (ClassLookup.hashOf(key)^0x1ac56d) {
            case 175:
                return;
            case 28268:
                key=ProfileCrypto.getKeyValue()<=0 ? "\u06e6\u06e8\u06e5" : "\u06e2\u06e0\u06e5";
                break;
            case 30474:
                // Delegates the click using owner, which holds whatever the constructor stored.
                MainFragmentLowActivity.handleClick(owner, v);
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e7\u06e5\u06e0";
                break;
            default:
                break;
            }
        }
    }
}

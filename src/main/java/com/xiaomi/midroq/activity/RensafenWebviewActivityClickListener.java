/*
 * Holds a WebActivity and, through the click handler, closes it from the clicked view. The
 * constructor stores the activity. Both methods loop over a string key whose hash, XORed with a
 * per-method constant, selects the next switch case until the empty return case is reached.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;

import com.xiaomi.midroq.WebActivity;




/**
 * Forwards every click to the static WebActivity.closeFromView, passing the owner and
 * the clicked view.
 */
public final class RensafenWebviewActivityClickListener implements View.OnClickListener {
    /**
     * Filled in by the constructor's assigning case and read on every click.
     */
    public WebActivity owner;

    public RensafenWebviewActivityClickListener(WebActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06e7\u06e2\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1aaf9a) {
            case 27228:
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e7\u06e2\u06e2";
                break;
            case 27389:
                this.owner = owner;
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e5\u06e4";
                break;
            case 1733381:
                return;
            default:
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        String key="\u06e6\u06e0\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1aaae7) {
            case 4293:
                return;
            case 25517:
                // Only a negative getKeyValue() resets the key to the starting literal, otherwise
                // the loop repeats with the current key.
                if (ProfileCrypto.getKeyValue()<0) {
                    key="\u06e6\u06e0\u06e3";
                }
                break;
            case 27534:
                WebActivity.closeFromView(owner, v);
                // After closeFromView the key is replaced unconditionally, unlike the cases that
                // change it only after a sign check.
                key="\u06e4\u06e2\u06e0";
                break;
            default:
                break;
            }
        }
    }
}

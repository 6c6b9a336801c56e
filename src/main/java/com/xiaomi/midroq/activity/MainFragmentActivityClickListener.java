/*
 * Click listener that holds a MainFragmentActivity and hands each click to the static
 * MainFragmentActivity.handleClick with that owner and the clicked view. The constructor and
 * onClick each loop over a string key whose hash, XORed with a constant, selects the switch case
 * to run, until a case returns.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;




public final class MainFragmentActivityClickListener implements View.OnClickListener {
    /**
     * Set in the constructor's assigning case and passed unchanged to handleClick; onClick does
     * not check it for null.
     */
    public MainFragmentActivity owner;

    public MainFragmentActivityClickListener(MainFragmentActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06df\u06e1\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1ab622) {
            case 4:
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06df\u06e1\u06e7";
                break;
            case 4455:
                this.owner = owner;
                if (WelcomeDecoder.getKey()<0) {
                    key="\u06e0\u06e8\u06e2";
                }
                break;
            case 7672:
                return;
            default:
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        String key="\u06e4\u06e2";
        while (true) {
            // The empty return case is the only exit, and every other case breaks and reruns the
            // loop with whatever key is current.
            switch (ClassLookup.hashOf(key)^0x1ab720) {
            case 1345:
                return;
            case 3495:
                if (ProfileCrypto.getKeyValue()<=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e4\u06e2";
                break;
            case 1731422:
                // Delegates the whole click. After it, the key changes only when
                // WelcomeDecoder.getKey() is negative.
                MainFragmentActivity.handleClick(owner, v);
                if (WelcomeDecoder.getKey()>=0) {
                    ProfileCrypto.getKeyValue();
                    break;
                }
                key="\u06e2\u06e0\u06df";
                break;
            default:
                break;
            }
        }
    }
}

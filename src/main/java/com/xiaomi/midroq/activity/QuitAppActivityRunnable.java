/*
 * Runnable bound to a QuitAppActivity; running it calls the static
 * QuitAppActivity.finishWithNotice with the stored owner. Both the constructor and run step
 * through a switch chosen by hashing a string key and XORing the hash with a constant, looping
 * until a case returns.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



public final class QuitAppActivityRunnable implements Runnable {
    /**
     * Assigned in the constructor's case and read each time run executes.
     */
    public QuitAppActivity owner;

    public QuitAppActivityRunnable(QuitAppActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06e0\u06e3\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1ab24b) {
            case 1230:
                return;
            case 2152:
                key="\u06e0\u06e3\u06e2";
                break;
            case 6516:
                this.owner = owner;
                if (WelcomeDecoder.getKey()<0) {
                    key="\u06e3\u06e3\u06e5";
                }
                break;
            default:
                break;
            }
        }
    }

    @Override
    public void run() {
        String key="\u06e8\u06e0\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(key)^0x1ac906) {
            case 15:
                if (ProfileCrypto.getKeyValue()>0) {
                    key="\u06e8\u06e0\u06e4";
                }
                break;
            case 490:
                // Finishes through the owner, then moves the key on to a different literal before
                // looping.
                QuitAppActivity.finishWithNotice(owner);
                key="\u06e5\u06e8\u06e7";
                break;
            case 30626:
                return;
            default:
                break;
            }
        }
    }
}

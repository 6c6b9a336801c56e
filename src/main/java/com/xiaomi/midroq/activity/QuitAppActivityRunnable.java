package com.xiaomi.midroq.activity;

import com.bumptech.glide.g.a._u6dfu6dfu6dfu6dfu6e5;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import kotlinx.coroutines.b.u6e6u6e0u6e3u6e3;

/**
 * A Runnable that calls QuitAppActivity.finishWithNotice with the owner captured at construction.
 */
public final class QuitAppActivityRunnable implements Runnable {
    /**
     * This field is public and mutable. run() passes whatever it holds at that moment, including
     * null.
     */
    public QuitAppActivity owner;

    public QuitAppActivityRunnable(QuitAppActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06e0\u06e3\u06e2";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ab24b) {
            case 1230:
                return;
            case 2152:
                key="\u06e0\u06e3\u06e2";
                break;
            case 6516:
                this.owner = owner;
                if (_u6dfu6dfu6dfu6dfu6e5._۟ۢۧۡۤ()<0) {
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
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ac906) {
            case 15:
                if (u6e6u6e0u6e3u6e3._۟ۥۥۨۥ()>0) {
                    key="\u06e8\u06e0\u06e4";
                }
                break;
            case 490:
                // The owner is passed explicitly because the method is static; run() exits only
                // through its returning case.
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

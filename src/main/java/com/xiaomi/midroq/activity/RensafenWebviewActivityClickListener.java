package com.xiaomi.midroq.activity;

import android.view.View;

import androidx.emoji2.text.internal._u6e1u6e7u6e0u6df;

import com.xiaomi.miglobaladsdk.appopenad._u6dfu6e1u6e4u6e4u6df;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.measurement._u6dfu6dfu6e6u6e2;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util._u6e4u6e3u6e5u6e8;

import io.netty.handler.codec.smtp._u6dfu6e6u6e7u6e5u6e6;

/**
 * Forwards every click to the static RensafenWebviewActivity.closeFromView, passing the owner and
 * the clicked view.
 */
public final class RensafenWebviewActivityClickListener implements View.OnClickListener {
    /**
     * This field is public and mutable. closeFromView receives its value at click time, including
     * null.
     */
    public RensafenWebviewActivity owner;

    public RensafenWebviewActivityClickListener(RensafenWebviewActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06e7\u06e2\u06e2";
        // The loop ends only at the returning case; owner is unset until the assigning case runs.
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1aaf9a) {
            case 27228:
                if (_u6e4u6e3u6e5u6e8._۟۟۠ۢۥۣ()>=0) {
                    _u6dfu6e1u6e4u6e4u6df._۟۟ۡۧۡۦ();
                    break;
                }
                key="\u06e7\u06e2\u06e2";
                break;
            case 27389:
                this.owner = owner;
                if (_u6e1u6e7u6e0u6df._ۧۦۨۨ()>=0) {
                    _u6dfu6dfu6e6u6e2._ۣ۟۟۟ۨۦ();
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
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1aaae7) {
            case 4293:
                return;
            case 25517:
                if (_u6dfu6e6u6e7u6e5u6e6._ۤۧۤۤ()<0) {
                    key="\u06e6\u06e0\u06e3";
                }
                break;
            case 27534:
                // The owner is passed explicitly because the method is static; only the returning
                // case ends onClick.
                RensafenWebviewActivity.closeFromView(owner, v);
                key="\u06e4\u06e2\u06e0";
                break;
            default:
                break;
            }
        }
    }
}

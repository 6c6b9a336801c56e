package com.xiaomi.midroq.eventbus;

import androidx.core._u6e0u6e7u6dfu6e2;

import com.facebook.ads._u6e7u6e1u6dfu6e2;
import com.google.android.play.core.c._u6dfu6e2u6e6u6e4u6e6;
import com.google.zxing.a.b._u6dfu6dfu6e0u6dfu6e4u6df;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import io.netty.handler.codec.protobuf._u6dfu6dfu6e0u6e3u6e4u6e4;
import io.netty.handler.codec.string._u6dfu6dfu6dfu6e8u6e5u6e6;

import okhttp3.internal.d._u6dfu6e1u6e8u6e4u6e4;
import okhttp3.internal.i._u6e1u6e6u6e8u6e8;

public final class QuickSharingEvent {
    private boolean isShow;

    /**
     * The loop ends only in the case that returns; default passes leave hashString as it is and
     * evaluate it again.
     */
    public QuickSharingEvent(boolean isShow) {
        String hashString = "\u06e2\u06df\u06e3";
        // the hash of the state string selects the next step
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(hashString) ^ 0x1aba0a) {
                case 200:
                    return;
                case 2124:
                    // Stored before any helper runs, so isShow is set however the loop goes on.
                    this.isShow = isShow;
                    // On a non-negative result hashString is kept, so this same case is chosen on
                    // the next pass.
                    if (_u6dfu6dfu6e0u6e3u6e4u6e4._ۣۣ۟ۧۤ() >= 0) {
                        _u6e7u6e1u6dfu6e2._ۣ۟۟۠ۡ۠();
                        continue;
                    }
                    hashString = "\u06e4\u06e7\u06e5";
                    continue;
                case 4566:
                    if (_u6e0u6e7u6dfu6e2.ۦۥۧۨ() >= 0) {
                        _u6dfu6e2u6e6u6e4u6e6._ۣ۟۟();
                        continue;
                    }
                    hashString = "\u06e2\u06df\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final boolean isShow() {
        return this.isShow;
    }

    /**
     * Same shape as the constructor: the field is written in one case, and only the returning case
     * exits.
     */
    public final void setShow(boolean isShow) {
        String hashString = "\u06e6\u06e6\u06e4";
        // the hash of the state string selects the next step
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(hashString) ^ 0x1aaf9a) {
                case 7416:
                    return;
                case 27313:
                    if (_u6dfu6dfu6e0u6dfu6e4u6df._۟۟ۤ۟ۢ() >= 0) {
                        _u6dfu6dfu6dfu6e8u6e5u6e6._۟۟ۤۢ۟();
                        continue;
                    }
                    hashString = "\u06e6\u06e6\u06e4";
                    continue;
                case 28094:
                    // Written first; the branch below only picks the next state.
                    this.isShow = isShow;
                    if (_u6dfu6e1u6e8u6e4u6e4._ۣۥۣۤ() >= 0) {
                        _u6e1u6e6u6e8u6e8._۟۠۟ۡ۟();
                        continue;
                    }
                    hashString = "\u06e2\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

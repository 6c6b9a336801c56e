package com.xiaomi.midroq.activity;

import android.view.View;

import androidx.appcompat.widget._u6e4u6e0u6e7u6e8;

import com.google.android.datatransport.cct.u6e6u6e7u6e6u6e0;
import com.google.android.datatransport.runtime._u6e4u6e4u6e8u6e5;
import com.miui.zeus.b.a._u6e0u6e6u6e8u6e5;
import com.xiaomi.miftp.view.FtpView;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.video._u6dfu6e3u6e0u6e0u6e1;

import io.netty.handler.codec.string._u6e1u6e3u6e3u6e0;

/**
 * Forwards every click to the static MainFragmentActivity.handleClick, passing the owner captured
 * at construction.
 */
public final class MainFragmentActivityClickListener implements View.OnClickListener {
    /**
     * This field is public and mutable. handleClick receives whatever it holds when the click
     * arrives, including null.
     */
    public MainFragmentActivity owner;

    public MainFragmentActivityClickListener(MainFragmentActivity owner) {
        // State machine: the key selects the next case.
        String key="\u06df\u06e1\u06e7";
        // The constructor returns only from the exiting case, and owner stays null until the
        // assigning case has run.
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ab622) {
            case 4:
                if (u6e6u6e7u6e6u6e0._ۣۧۡۤ()>=0) {
                    _u6dfu6e3u6e0u6e0u6e1._ۧ۟ۧۢ();
                    break;
                }
                key="\u06df\u06e1\u06e7";
                break;
            case 4455:
                this.owner = owner;
                if (FtpView.check()<0) {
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
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ab720) {
            case 1345:
                return;
            case 3495:
                if (_u6e4u6e0u6e7u6e8.ۦۦ۟()<=0) {
                    _u6e1u6e3u6e3u6e0._ۨ۟۟();
                    break;
                }
                key="\u06e4\u06e2";
                break;
            case 1731422:
                // The owner is passed explicitly because the handler is static; onClick returns
                // only from its exiting case.
                MainFragmentActivity.handleClick(owner, v);
                if (_u6e4u6e4u6e8u6e5._۟۟۠ۤۧ()>=0) {
                    _u6e0u6e6u6e8u6e5._ۤۨۦ۠();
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

package com.xiaomi.midroq.activity;

import android.view.View;

import androidx.core.h.b._u6e4u6e3u6e3u6e2;

import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto._u6e3u6e7u6e5u6e5;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.connect.u6e6u6e7u6e8u6e3;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs._u6e2u6e3u6e4u6e3;

import ezvcard.io.xml._u6dfu6e4u6e7u6e2u6e8;

import org.jetbrains.anko._u6e1u6e2u6e4u6e1;

/**
 * Forwards every click to the static MainFragmentLowActivity.handleClick, passing the owner set in
 * the constructor.
 */
public final class MainFragmentLowActivityClickListener implements View.OnClickListener {
    /**
     * This field is public and mutable. The handler receives its value at click time, so null is
     * passed through unchanged.
     */
    public MainFragmentLowActivity owner;

    public MainFragmentLowActivityClickListener(MainFragmentLowActivity target) {
        // State machine: the key selects the next case.
        String key="\u06e6\u06e6\u06e0";
        // The loop ends only at the returning case; owner stays null until the assigning case has
        // run.
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ac8cf) {
            case 299:
                return;
            case 2799:
                this.owner = target;
                if (_u6e3u6e7u6e5u6e5._ۣۣ۟۠ۧ()>=0) {
                    u6e6u6e7u6e8u6e3._ۨۦ۠ۦ();
                    break;
                }
                key="\u06e8\u06e8\u06e4";
                break;
            case 1709105:
                key=_u6dfu6e4u6e7u6e2u6e8.ۦۤۨ۠()>=0 ? "\u06e6\u06e4" : "\u06e6\u06e6\u06e0";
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
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(key)^0x1ac56d) {
            case 175:
                return;
            case 28268:
                key=_u6e2u6e3u6e4u6e3._ۤۥۦ۠()<=0 ? "\u06e6\u06e8\u06e5" : "\u06e2\u06e0\u06e5";
                break;
            case 30474:
                // The owner is passed explicitly because the handler is static; only the returning
                // case ends onClick.
                MainFragmentLowActivity.handleClick(owner, v);
                if (_u6e1u6e2u6e4u6e1._۟۠ۤۡ()>=0) {
                    _u6e4u6e3u6e3u6e2._ۣۨ۠ۧ();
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

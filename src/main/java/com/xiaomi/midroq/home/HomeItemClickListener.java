/*
 * Click listener that hands a tapped home-screen item to HomeScreenAdapter.handleItemClick along
 * with its adapter and the clicked view. The constructor stores both references and onClick
 * forwards them, each inside a loop where ClassLookup.hashOf of a state string, XORed with a fixed
 * constant, picks the next case; unmatched values loop again with the same state.
 */
package com.xiaomi.midroq.home;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;

import com.xiaomi.midroq.home.model.HomeScreenItem;
import com.xiaomi.midroq.send.card.CardStringDecoder;
import com.xiaomi.midroq.view.dialog.StringDecoderC;


public final class HomeItemClickListener implements View.OnClickListener {

    public HomeScreenItem item;

    public HomeScreenAdapter adapter;

    public HomeItemClickListener(HomeScreenItem item, HomeScreenAdapter adapter) {
        String state = "\u06e3\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf9b) {
                case 4657:
                    this.adapter = adapter;
                    // The state advances only when ProfileCrypto.getKeyValue() is positive;
                    // otherwise the same case is selected again.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e7\u06e7";
                    }
                    continue;
                case 1733573:
                    this.item = item;
                    state = "\u06e5\u06e0\u06e5";
                    continue;
                case 26483:
                    state = "\u06e3\u06e1";
                    continue;
                case 1115:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e7\u06e5\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa7bc) {
                case 4378:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e5\u06e6";
                    }
                    continue;
                case 25204:
                    // The listener keeps no click logic of its own; it passes the item and adapter
                    // stored by the constructor, plus the clicked view.
                    HomeScreenAdapter.handleItemClick(this.item, this.adapter, view);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e2\u06e0";
                    }
                    continue;
                case 4573:
                    return;
                default:
                    continue;
            }
        }
    }
}

/*
 * Click listener that forwards each click, with the clicked view, to the static
 * ReceiveFragment.reconnectClickTask for the fragment given at construction. Both methods step
 * through a state loop whose hash-selected cases store the fragment or make the call before
 * returning.
 */
package com.xiaomi.midroq.sender.fragment;

import android.view.View;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class ReconnectClickListener implements View.OnClickListener {

    /**
     * Assigned once in the constructor and passed on every click.
     */
    public ReceiveFragment fragment;

    public ReconnectClickListener(ReceiveFragment receiver) {
        String state = "\u06e0\u06e0\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdcde) {
                case 1709397:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e8\u06e5" : "\u06e0\u06e0\u06e8";
                    continue;
                case 1728886:
                    return;
                case 1734198:
                    fragment = receiver;
                    state = "\u06e5\u06e0\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06df\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac5c7) {
                case 25178:
                    return;
                case 29413:
                    state = "\u06df\u06e3";
                    continue;
                case 1711651:
                    // The fragment is passed without a null check, so the static method must cope
                    // with whatever was stored.
                    ReceiveFragment.reconnectClickTask(fragment, view);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e4\u06e2";
                    }
                    continue;
            }
        }
    }
}

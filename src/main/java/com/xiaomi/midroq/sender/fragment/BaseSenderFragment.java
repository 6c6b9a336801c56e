/*
 * Base for sender pages shown as a plain Fragment: it records the runtime subclass's canonical
 * name, attaches to the created view a touch listener whose only return is true, and supplies
 * default answers that subclasses override. As in the dialog base, each method loops over a state
 * string whose hash, XORed with a constant, picks the switch case, and ProfileCrypto.getKeyValue
 * and WelcomeDecoder.getKey choose the next state.
 */
package com.xiaomi.midroq.sender.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.data.TransItem;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.List;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public abstract class BaseSenderFragment extends Fragment implements PickDataCenter.PickDataObserver {
    /**
     * Holds getClass().getCanonicalName() of the concrete subclass; it is null for anonymous or
     * local subclasses.
     */
    protected String className;

    public BaseSenderFragment() {
        String state = "\u06e1\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab9e) {
                case 25174:
                    return;
                case 28253:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        // Breaking leaves the switch and loops again with the same state.
                        break;
                    }
                    state = "\u06e1\u06e3";
                    continue;
                case 1734588:
                    className = getClass().getCanonicalName();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e7\u06e7";
                    }
                    continue;
            }
        }
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        while (true) {
            // The hash input is constant, so the same case runs on each pass; dir and files are
            // never used.
            switch (ClassLookup.hashOf("\u06e0\u06e3\u06e2") ^ 0x1ac205) {
                case 2860:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    }
                    continue;
                case 26938:
                    return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String state = "\u06e5\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac5c4) {
                case 1710436:
                    // Runs the Fragment view setup before the touch listener is added.
                    super.onViewCreated(view, bundle);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e4\u06e3" : "\u06df\u06e5\u06e6";
                    continue;
                case 3108:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e2\u06e1" : "\u06e5\u06e5";
                    continue;
                case 3170:
                    return;
                case 25092:
                    // swallow touches so they do not reach views underneath
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            String state = "\u06e3\u06e5\u06e6";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ab341) {
                                    case 1413:
                                        // Sole return, so each touch this listener receives is
                                        // marked as handled.
                                        return true;
                                }
                            }
                        }
                    });
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e6\u06e4";
                    }
                    continue;
            }
        }
    }

    /** Returns true when the page used the back press itself. */
    public boolean onBackPressed() {
        // Default leaves the back press to the host.
        return false;
    }

    /**
     * Default reports the page as not enabled until a subclass overrides it.
     */
    public boolean isEnabled() {
        return false;
    }
}

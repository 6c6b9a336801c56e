/*
 * Shows an error screen inside a host activity and lets a click on the retry button reload the
 * host when it is a WebActivity. onCreateView inflates the layout. onViewCreated fills a text view
 * from LocaleManager, sets one view's visibility and registers the fragment as click listener on
 * another view, and onClick reacts to that click. Each method runs the same loop: a string key is
 * hashed with ClassLookup.hashOf and XORed with a per-method constant, and the result picks a
 * switch case that acts, picks the next key, or returns.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;




import rensafen.service.transmitter.manipulator.action.executor.impl.ExecutorStringDecoder;



public class ActivityErrorFragment extends Fragment implements View.OnClickListener {


    /**
     * The only exit is the return inside the inflating case, and any other hash result loops
     * again. attachToRoot is false because the Fragment framework attaches the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e2\u06e8\u06e1") ^ 0x1aaac4) {
                case 6559:
                    return inflater.inflate(0x7f17afd7 ^ ClassLookup.hashOf("\u06e1\u06e7\u06df"), container,
                            false);
                default:
                    continue;
            }
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // State machine: the key selects the next case.
        String key = "\u06e4\u06e3";
        // Null until the case that allocates the two-slot array; a case that writes or reads
        // values[0] or values[1] before that throws NullPointerException.
        Object[] values = null;
        while (true) {
            // Each case keeps or replaces key, a case that leaves key unchanged runs again on the
            // next pass, and only the empty return case ends the method.
            switch (ClassLookup.hashOf(key) ^ 0x1aa7d8) {
                case 71:
                    // The visibility is the Integer in values[1] XORed with a constant, so the
                    // case that stores values[1] must run before this one.
                    view.findViewById(0x7f10bfe6 ^ ClassLookup.hashOf("\u06e5\u06df\u06e1"))
                            .setVisibility(((Integer) values[1]).intValue() ^ 0xecd85);
                    if (_u6e7u6dfu6e1._۠ۧۧ۠() > 0) {
                        key = "\u06e1\u06e5\u06e4";
                    }
                    continue;
                case 157:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e4\u06e3";
                    continue;
                case 2200:
                    // Registers the fragment itself, so clicks on this view reach onClick below.
                    view.findViewById(0x7f0a0136 ^ ClassLookup.hashOf("\u06e4\u06e6\u06e2")
                            ^ ClassLookup.hashOf("\u06e4\u06e3\u06e4")).setOnClickListener(this);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        key = "\u06e4\u06e1\u06e5";
                    }
                    continue;
                case 2334:
                    values[0] = new Integer(2137933436);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        key = "\u06e1\u06e7\u06e5";
                        continue;
                    }
                    key = "\u06e4\u06e8\u06e0";
                    continue;
                case 4412:
                    values[1] = new Integer(970125);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        key = "\u06e1\u06e3\u06e8";
                        continue;
                    }
                    key = "\u06e1\u06e1\u06e6";
                    continue;
                case 5522:
                    return;
                case 7428:
                    key = "\u06e5\u06e6";
                    continue;
                // Reads values[0] and XORs it to get the string id passed to getString2, so this
                // case depends on both the array allocation and the case that fills slot 0.
                case 7632:
                    ((TextView) view.findViewById(0x7f107f7f ^ ClassLookup.hashOf("\u06df\u06e1\u06e6")
                            ^ ClassLookup.hashOf("\u06e5\u06e2")))
                            .setText(LocaleManager.getInstance().getString2(((Integer) values[0]).intValue() ^ 0x7f4507));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e2\u06df\u06e7";
                    continue;
                case 7696:
                    super.onViewCreated(view, savedInstanceState);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06df\u06e4\u06e4";
                    continue;
                case 28219:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        key = "\u06e4\u06df\u06e3";
                    }
                    continue;
                case 1735545:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        key = "\u06e8\u06e8\u06e3";
                    }
                    continue;
                case 1735591:
                    values = new Object[2];
                    key = "\u06e3\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
        }

    }

    /**
     * Only one case acts on the click, by reloading the host; the other cases route between keys,
     * and the empty return case ends the handler.
     */
    @Override
    public void onClick(View v) {
        String key = "\u06e0\u06e5\u06df";
        while (true) {
            switch (ClassLookup.hashOf(key) ^ 0x1ab2de) {
                case 157:
                    if (WelcomeDecoder.getKey() < 0) {
                        key = "\u06e0\u06e5\u06df";
                    }
                    continue;
                case 3198:
                    return;
                case 6564:
                    // A view other than retryBtn picks one of two keys from the sign of
                    // WelcomeDecoder.getKey(). retryBtn breaks out of the switch to the check
                    // below.
                    if (v.getId() != R.id.retryBtn) {
                        key = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06e8\u06e6" : "\u06e6\u06e4\u06e0";
                        continue;
                    }
                    break;
                case 29624:
                    // The instanceof test guards the cast in the reload case, and a host that is
                    // not a WebActivity drops into the shared routing cases instead.
                    if (getActivity() instanceof WebActivity) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        key = "\u06e1\u06e7\u06e3";
                        continue;
                    }
                    // falls through when the host is not a WebActivity
                case 6650:
                case 7554:
                    key = "\u06e5\u06e8\u06e3";
                    continue;
                // Casts the host to WebActivity and reloads it; reaching this case with any other
                // host throws ClassCastException.
                case 7587:
                    ((WebActivity) getActivity()).reload();
                    key = "\u06e5\u06e8\u06e3";
                    continue;
                case 28897:
                    break;
                case 29500:
                    key = "\u06e1\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break, from the retryBtn branch or the empty case. A negative
            // WelcomeDecoder.getKey() replaces the key, otherwise the loop repeats with the
            // current one.
            if (WelcomeDecoder.getKey() < 0) {
                key = "\u06e6\u06e0\u06e0";
            }
        }
    }
}

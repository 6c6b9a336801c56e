/*
 * Supplies the send screen's tabs and trims image memory when the fragment stops. Both methods run
 * a loop in which a state string, hashed by ClassLookup and XORed with a constant, picks a switch
 * case. Each case does one step and sets the next state, and some cases move on only when a
 * WelcomeDecoder, ProfileCrypto or XorStringDecoder check passes. createTabs builds lists of
 * TabInfo entries, each pairing a resolved title with a fragment class name. onStop calls
 * super.onStop() and asks Glide to trim memory when an activity is attached and AppUtil reports
 * the interval elapsed.
 */
package com.xiaomi.midroq.send.fragment;

import androidx.coordinatorlayout.CoordinatorStringDecoder;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.miui.miapm.http.crypto.SecretStrings;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.send.base.BaseTabFragment;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.bid.bean.BidCodecUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.List;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;

public class SendTabsFragment extends BaseTabFragment {
    @Override
    protected List<TabInfo> createTabs() {
        // Holds two boxed numbers that are XORed with constants to form the two title resource
        // ids. It must be allocated in case 1733276 before cases 4965 and 1406 write to it.
        Object[] injection = null;
        boolean rtl = false;
        // Starting state. Later states are reassigned inside the cases, and a case that leaves the
        // state unchanged runs again on the next pass.
        String injectIntent = "\u06e3\u06e1";
        // Created in case 1084, filled in cases 5185 and 5318, and returned by case 1062. It must
        // exist before either add, or the call throws NullPointerException.
        List<TabInfo> tabList = null;
        // Created in case 27493, filled by cases 26443 and 6237, and returned as is by case 5290.
        // Case 1062 also assigns it before returning.
        List<TabInfo> result = null;
        int titleRes = 0;
        int title2 = 0;
        // the state string selects the next branch through ClassLookup
        while (true) {
            switch (ClassLookup.hashOf(injectIntent) ^ 0x1aaec2) {
                case 1084:
                    tabList = new ArrayList<>();
                    injectIntent = "\u06e4\u06e5\u06e4";
                    continue;
                case 4971:
                    if (rtl) {
                        if (WelcomeDecoder.getKey() < 0) {
                            injectIntent = "\u06e7\u06e4\u06e4";
                        }
                        continue;
                    }
                    // not rtl: go on with the next case
                case 27814:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        injectIntent = "\u06e0\u06e1\u06df";
                    }
                    continue;
                case 6237:
                    result.add(new TabInfo(getResources().getString(title2), TransItemListFragment.class.getName()));
                    if (WelcomeDecoder.getKey() < 0) {
                        injectIntent = "\u06e8\u06e5\u06e6";
                    }
                    continue;
                case 1406:
                    injection[1] = new Integer(2131764767);
                    injectIntent = "\u06df\u06e0\u06e2";
                    continue;
                case 1733276:
                    injection = new Object[2];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        injectIntent = "\u06e6\u06e0\u06e4";
                    } else { injectIntent = "\u06e5\u06e0\u06e2"; }
                    continue;
                case 27493:
                    result = new ArrayList<>();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ProfileCrypto.getKeyValue();
                    } else { injectIntent = "\u06e3\u06e4\u06e0"; }
                    continue;
                case 28557:
                    // Layout direction is read once here, and case 4971 is its only reader.
                    rtl = DisplayUtils.isRtlLayout(getContext());
                    injectIntent = "\u06df\u06e0\u06e6";
                    continue;
                case 4965:
                    injection[0] = new Integer(2134480802);
                    if (WelcomeDecoder.getKey() < 0) {
                        injectIntent = "\u06e0\u06e7\u06e3";
                    }
                    continue;
                case 5290:
                    return result;
                case 6379:
                    // Unboxing injection[1] throws NullPointerException unless case 1406 has
                    // already stored it, so the cases must run in that order.
                    titleRes = 0x12710 ^ (int) injection[1];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    } else {
                        injectIntent = "\u06e5\u06e0\u06e4";
                    }
                    continue;
                case 5318:
                    tabList.add(new TabInfo(getResources().getString(title2), TransItemListFragment.class.getName()));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        injectIntent = "\u06df\u06e3\u06e6";
                    } else {
                        injectIntent = "\u06e0\u06e0\u06e4";
                    }
                    continue;
                case 2535:
                    // The same rule holds for injection[0], which case 4965 stores.
                    title2 = 0x2896b2 ^ (int) injection[0];
                    if (WelcomeDecoder.getKey() < 0) {
                        injectIntent = "\u06e3\u06e0\u06e6";
                    }
                    continue;
                case 2531:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    } else { injectIntent = "\u06e6\u06df\u06e8"; }
                    continue;
                case 7587:
                    if (WelcomeDecoder.getKey() < 0) {
                        injectIntent = "\u06e3\u06e1";
                    }
                    continue;
                case 26443:
                    // Each tab pairs a title from getResources() with the class name of the
                    // fragment to show. getResources() needs the fragment attached to a context.
                    // ItemListFragment tabs use titleRes and TransItemListFragment tabs use
                    // title2.
                    result.add(new TabInfo(getResources().getString(titleRes), ItemListFragment.class.getName()));
                    injectIntent = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e6\u06e1" : "\u06e4\u06e4\u06e8";
                    continue;
                case 5185:
                    tabList.add(new TabInfo(getResources().getString(titleRes), ItemListFragment.class.getName()));
                    injectIntent = "\u06e4\u06e1\u06e1";
                    continue;
                case 1062:
                    result = tabList;
                    return result;
            }
        }
    }

    @Override
    public void onStop() {
        // Filled with getActivity() in case 2330. It stays null if the fragment is detached, and
        // case 27896 checks it before Glide is used.
        FragmentActivity appContext = null;
        // Boxed value XORed with a constant to give the trim level. Case 69 must set it before
        // case 2436 unboxes it.
        Integer pid = null;
        String injectIntent = "\u06e1\u06e2\u06e1";
        // the state string selects the next branch through ClassLookup
        while (true) {
            switch (ClassLookup.hashOf(injectIntent) ^ 0x1aaea5) {
                case 28451:
                    return;
                case 69:
                    pid = new Integer(9507191);
                    injectIntent = "\u06e2\u06e5";
                    continue;
                case 27899:
                    injectIntent = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e5\u06e5" : "\u06e1\u06e2\u06e1";
                    continue;
                // Cases that end in break drop to the code after the switch. Depending on
                // WelcomeDecoder.getKey(), that code either repeats the current state or moves to
                // a fixed next state.
                case 478:
                    break;
                case 1413:
                    // The trim runs only when the activity is present and
                    // AppUtil.isIntervalElapsed reports true. Otherwise control falls to the
                    // shared code after the switch.
                    if (AppUtil.isIntervalElapsed(appContext)) {
                        if (BytesDecoder.getCode() != 0) {
                            ProfileCrypto.getKeyValue();
                            injectIntent = "\u06df\u06e3\u06df";
                        } else { injectIntent = "\u06df\u06e0\u06e2"; }
                        continue;
                    }
                    break;
                case 1733350:
                    // Android requires a fragment's onStop to reach super.onStop(), which happens
                    // here. If it is never reached, the framework throws SuperNotCalledException.
                    super.onStop();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        injectIntent = "\u06e3\u06e7\u06e8";
                    } else { injectIntent = "\u06df\u06e5\u06e5"; }
                    continue;
                case 2436:
                    // the level works out to 40
                    Glide.get(appContext).trimMemory(pid.intValue() ^ 0x91115f);
                    if (WelcomeDecoder.getKey() < 0) {
                        injectIntent = "\u06e6\u06e1\u06e1";
                    }
                    continue;
                case 2330:
                    appContext = getActivity();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ProfileCrypto.getKeyValue();
                    } else { injectIntent = "\u06e6\u06e8\u06df"; }
                    continue;
                case 27896:
                    if (appContext != null) {
                        injectIntent = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06e4\u06e5" : "\u06e0\u06e2\u06e2";
                        continue;
                    }
                    break;
                // A hash that matches no case leaves the state unchanged and tries the same state
                // again.
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            injectIntent = "\u06e6\u06e1\u06e1";
        }
    }
}

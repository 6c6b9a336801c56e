/*
 * Builds the history screen's tabs and view. createTabs adds one tab that opens
 * SendHistoryFragment and one that opens DownloadHistoryFragment, each titled from a string
 * resource, and onCreateView inflates the layout that hosts them. Every method runs a loop that
 * picks a case from ClassLookup.hashOf of a state string XORed with a fixed constant. Each case
 * either does its work and sets the next state string, or returns. onStart and onResume forward to
 * the superclass through the same kind of loop.
 */
package com.xiaomi.midroq.fragment;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.xiaomi.midroq.send.base.SendTabFragment;
import com.xiaomi.midroq.send.newhistory.DownloadHistoryFragment;
import com.xiaomi.midroq.send.newhistory.SendHistoryFragment;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;

import java.util.ArrayList;
import java.util.List;

public class HistoryTabsFragment extends SendTabFragment {
    @Override
    protected List<TabInfo> createTabs() {
        // tabList starts null, so the case that creates it must run before either case that calls
        // add on it.
        List<TabInfo> tabList = null;
        String s = "\u06e4\u06e5\u06e1";
        while(true) {
            // XORing the state string's hash with 0xdc5d gives the case label; a state matching no
            // label falls to default and loops again with the same string.
            switch(ClassLookup.hashOf(s) ^ 0xdc5d) {
                case 1710392: {
                    return tabList;
                }
                case 1729148: {
                    s = "\u06e4\u06e5\u06e1";
                    continue;
                }
                case 1729969: {
                    // The title's resource id is worked out at run time by XORing a constant with
                    // the hash of a fixed string; the tab's content is given as a class name
                    // string, not an instance.
                    tabList.add(new TabInfo(getResources()
                            .getString(0x7f0bb4ee ^ ClassLookup.hashOf("\u06e3\u06e0\u06e6")),
                            SendHistoryFragment.class.getName()));
                    s = "\u06e7\u06e2\u06e0";
                    continue;
                }
                case 1730269: {
                    tabList = new ArrayList<>();
                    s = "\u06e0\u06e4\u06e3";
                    continue;
                }
                case 1734402: {
                    tabList.add(new TabInfo(getResources()
                            .getString(0x7f0bad74 ^ ClassLookup.hashOf("\u06e1\u06e4\u06e4")),
                            DownloadHistoryFragment.class.getName()));
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    // The state string moves on only when WelcomeDecoder.getKey() is negative;
                    // otherwise the loop takes the same state again.
                    s = "\u06e4\u06e0\u06e8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        while(true) {
            // The state string here is a constant, so every pass selects the same case.
            switch(ClassLookup.hashOf("\u06e7\u06e6\u06e8") ^ 0x1ac9a2) {
                case 3147: {
                    // attachToRoot is false because the framework adds a fragment's returned view
                    // to container itself; attaching it here as well would give the view a parent
                    // too early.
                    return layoutInflater.inflate(0x7f0d1a7b ^ ClassLookup.hashOf("\u06e5\u06df\u06e6")
                            ^ ClassLookup.hashOf("\u06df\u06e1\u06e8"), container, false);
                }
                case 1709372: {
                    if(_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {}
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public void onResume() {
        String s = "\u06e0\u06e4\u06e1";
        while(true) {
            switch(ClassLookup.hashOf(s) ^ 0x1abe61) {
                case 973: {
                    return;
                }
                case 5251: {
                    // A key value of zero or less moves to a new state; a positive value puts back
                    // the method's initial state string.
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e7\u06e8\u06e4";
                        continue;
                    }
                    s = "\u06e0\u06e4\u06e1";
                    continue;
                }
                case 5436: {
                    // Fragment requires the superclass onResume to be called; if it is skipped,
                    // the framework throws SuperNotCalledException.
                    super.onResume();
                    s = "\u06e5\u06e0\u06e7";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public void onStart() {
        String s = "\u06df\u06e3\u06e2";
        while(true) {
            switch(ClassLookup.hashOf(s) ^ 0x1ab343) {
                case 5181: {
                    // As with onResume, the superclass onStart must run; the state moves on only
                    // when getKeyValue() is positive.
                    super.onStart();
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e8\u06e5\u06e1";
                    continue;
                }
                case 31431: {
                    return;
                }
                case 1732453: {
                    // A positive key value puts back the initial state string; otherwise the state
                    // is left as it is.
                    if(ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06df\u06e3\u06e2";
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}

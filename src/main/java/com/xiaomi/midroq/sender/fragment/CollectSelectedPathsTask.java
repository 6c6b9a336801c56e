package com.xiaomi.midroq.sender.fragment;

import com.facebook.ads.internal.bridge.gms._u6dfu6e6u6dfu6e0u6e3;
import com.facebook.ads.internal.settings._u6e0u6e5u6e8u6df;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import com.google.android.material.timepicker._u6dfu6e1u6e2u6e0u6e2;
import com.google.zxing.b._u6e4u6e1u6e7;
import com.miui.miapm.http.upload.data.check.MiapmHttpHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.util.ColumbusUtil;

import io.netty.channel.sctp._u6e1u6e4u6e2u6df;
import io.shared.base.util.IoHelper;

import java.util.HashSet;

import okhttp3.internal.e.u6e6u6e3u6e8u6e8;

/**
 * Runnable that passes the stored fragment and both path sets to
 * ReceiveFragment.collectSelectedPaths when run. The sets are held by reference, so changes made
 * to them after construction are seen by run.
 */
public final class CollectSelectedPathsTask implements Runnable {

    public HashSet otherPaths;
    public HashSet selectedPaths;
    public ReceiveFragment fragment;

    /**
     * The loop keeps switching on the looked-up state until it reaches the returning case. Each
     * field is assigned in its own case, so all three are set only once that case is reached.
     */
    public CollectSelectedPathsTask(ReceiveFragment receiver, HashSet selected, HashSet other) {
        String state = "\u06e0\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1aaf5b) {
                case 1466:
                    fragment = receiver;
                    state = u6e6u6e3u6e8u6e8._ۧۥۧۥ() <= 0 ? "\u06e0\u06df\u06e6" : "\u06e6\u06df\u06df";
                    continue;
                case 4600:
                    return;
                case 5529:
                    otherPaths = other;
                    if (MiapmHttpHelper.probe() >= 0) {
                        _u6dfu6e6u6dfu6e0u6e3._ۣ۟۟۟ۦۡ();
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e6";
                    continue;
                case 5631:
                    if (_u6dfu6e1u6e2u6e0u6e2.ۦۧ۟۠() > 0) {
                        state = "\u06e0\u06e0\u06e1";
                    }
                    continue;
                case 28189:
                    selectedPaths = selected;
                    if (_u6e4u6e1u6e7.ۥۢ۟۟() <= 0) {
                        _u6e8u6e3u6e3._۟ۦ۟۟ۨ();
                        state = "\u06e8\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void run() {
        // Like the constructor, this loops until its returning case. collectSelectedPaths receives
        // the fields as they are at that moment, not as they were at construction.
        String state = "\u06e7\u06e3\u06df";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1aaf63) {
                case 2268:
                    if (_u6e0u6e5u6e8u6df._۟ۤۤۦۥ() >= 0) {
                        _u6e1u6e4u6e2u6df._ۣ۟۟۟ۧ۟();
                        state = "\u06e7\u06e2\u06e7";
                        continue;
                    }
                    state = "\u06e7\u06e3\u06df";
                    continue;
                case 26542:
                    return;
                case 27360:
                    ReceiveFragment.collectSelectedPaths(fragment, selectedPaths, otherPaths);
                    if (ColumbusUtil.probe() >= 0) {
                        IoHelper.step();
                        continue;
                    }
                    state = "\u06e8\u06df\u06e4";
                    continue;
            }
        }
    }
}

package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.AsyncTask;
import android.os.Build;
import android.util.SparseIntArray;
import androidx.appcompat.resources._u6dfu6e1u6e5u6e2u6df;
import androidx.core.f._u6dfu6dfu6e1u6e6u6e6u6e1;
import androidx.core.graphics.drawable._u6dfu6e6u6dfu6e5u6e4;
import androidx.vectordrawable.a.a._u6dfu6e3u6e1u6e5u6e7;
import androidx.work.impl.utils.b._u6e2u6e0u6e1u6e2;
import com.shared.core.checks.FlowProbe;
import com.bumptech.glide.load.a._u6e2u6e4u6e6u6e5;
import com.facebook.ads.internal.util.common._u6e1u6e8u6e8u6e5;
import com.google.a.a.a._u6dfu6dfu6e0u6e2u6e7u6e1;
import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.google.android.gms.common.util._u6dfu6e4u6e8u6dfu6e0;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6dfu6e1u6df;
import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.google.android.material.h._u6e2u6e7u6e1u6e4;
import com.google.android.material.k._u6dfu6dfu6dfu6e8;
import com.google.android.material.timepicker._u6e3u6e7u6e6u6df;
import com.google.android.play.core.assetpacks.a._u6dfu6dfu6e0u6e8u6e2u6e1;
import com.google.firebase.heartbeatinfo._u6e4u6e8u6dfu6e7;
import com.google.zxing._u6e8u6e2u6dfu6e4;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.ot.pubsub.util.oaid._u6e3u6e2u6dfu6e2;
import com.xiaomi.midroq.decode.ShortStringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.send.groups.StringDecoder;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderA;
import com.yalantis.ucrop.model._u6e2u6e0u6e3u6e5;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import de.greenrobot.event._u6dfu6dfu6e0u6e0u6e4u6e2;

import io.shared.core.checks.ChecksHelper;
import io.shared.core.flow.state.StateHelper;
import io.netty.channel.sctp._u6dfu6e7u6e2u6e2u6e1;
import io.netty.channel.socket.nio.u6e5u6dfu6e0u6e8;
import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;
import io.netty.util.collection._u6e4u6e1u6e6u6e8;
import java.lang.ref.WeakReference;
import kotlinx.coroutines.b.u6e6u6e0u6e3u6e3;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;

import okhttp3.a._u6dfu6e3u6e1u6e6u6e2;

import org.common.CommonProbe;
import org.jetbrains.anko._u6e1u6e2u6e4u6e1;

/**
 * Activity that listens for TransItemCache events. onStart requests the runtime permissions,
 * refreshes the layout and reloads all transfer items.
 */
public class SearchActivity extends BaseLanguageMiuiActivity
        implements TransItemCache.TransItemCacheListener {
    private int[] positions;
    private SparseIntArray positionMap;

    /**
     * Runs as a state machine. Each case does one step and sets the checker string for the next
     * one. The Integer slots in values are filled in some states and read in others, so a reading
     * state must come after the state that writes its slot.
     */
    @Override
    protected void onStart() {
        // These locals start as null or zero because each is assigned in a different case of the
        // loop. Java's definite-assignment rule needs a value before any case can read them.
        String traceLabel = null;
        int labelKey = 0;
        short[] labelKeys = null;
        String traceOwner = null;
        short[] ownerKeys = null;
        int traceType = 0;
        Object[] values = null;
        String checker = "\u06e6\u06e3\u06df";
        // Steps through the states named by the checker string until a terminal state returns.
        while (true) {
            // "break stateSwitch" leaves this block and goes straight to the FlowProbe check
            // below. A plain "break" only leaves the switch and reaches the CommonProbe check
            // first.
            stateSwitch: {
                // Case labels are the dispatch value XOR 0x1aa7be. Changing this constant means
                // changing every label in this switch.
                switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(checker) ^ 0x1aa7be) {
                    case 2078:
                        {
                            // The request code is taken from values[4], which is written in state
                            // 4501. If that state has not run, the cast unboxes null and throws
                            // NullPointerException.
                            requestPermissionsWithCallback(com.xiaomi.midroq.PermissionHelper.RUNTIME_PERMISSIONS,
                                    ((Integer) values[4]).intValue() ^ 0x66cb90,
                                    new BaseLanguageMiuiActivity.Callback() {
                                // Each callback runs its own state loop with a local checker that
                                // shadows the outer one, so the two loops do not affect each
                                // other.
                                @Override
                                public void onTabSelected(int position) {
                                    // Starts this callback's loop; the only exit is the return in
                                    // case 27396.
                                    String checker = "\u06e1\u06e3\u06e2";
                                    while (true) {
                                        switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(checker) ^ 0x1aaea0) {
                                            case 416:
                                                SearchActivity.this.updateActivity();
                                                if (_u6e2u6e0u6e3u6e5._۟۟۠۟ۡ() >= 0) {
                                                    _u6dfu6dfu6e0u6e0u6e4u6e2._۟ۢ۟ۡ۟();
                                                    checker = "\u06e6\u06e5";
                                                    continue;
                                                }
                                                checker = "\u06e7\u06e4\u06e1";
                                                continue;
                                            case 6564:
                                                if (_u6e2u6e0u6e1u6e2._۟۠ۢۨۨ() >= 0) {
                                                    StickStringDecoderA.run();
                                                    checker = "\u06e0\u06e5\u06e2";
                                                    continue;
                                                }
                                                checker = "\u06e1\u06e3\u06e2";
                                                continue;
                                            case 27396:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onTabUnselected(int position) {
                                    // Starts this callback's loop; the only exit is the return in
                                    // case 97.
                                    String checker = "\u06e5\u06e7";
                                    while (true) {
                                        switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(checker) ^ 0xdc7f) {
                                            case 97:
                                                return;
                                            case 221:
                                                SearchActivity.this.updateLayout();
                                                checker = PrivacyStringDecoder.check() >= 0 ? "\u06e2\u06e1\u06e2"
                                                        : "\u06e1\u06df";
                                                continue;
                                            case 1733444:
                                                if (_u6e1u6e8u6e8u6e5._ۤۢ۟() <= 0) {
                                                    _u6dfu6e7u6e2u6e2u6e1._ۣ۟ۢۢ۠();
                                                    checker = "\u06e6\u06e6\u06e6";
                                                    continue;
                                                }
                                                checker = "\u06e5\u06e7";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            });
                            // Ends the trace with the same type, owner and label that onTraceBegin
                            // received in state 4575. States 28186 and 28535 also end it.
                            LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                            if (_u6dfu6e1u6e5u6e2u6df._ۣۥۣ۠() > 0) {
                                checker = "\u06e0\u06e7\u06e4";
                            }
                            continue;
                        }
                    case 2204:
                        // values[5] and values[6] are read by the owner decode in state 28310, so
                        // this state must run before it.
                        values[6] = 8549112;
                        values[5] = 5623724;
                        if (StringDecoder.check() >= 0) {
                            ShortStringDecoder.run();
                            continue;
                        }
                        checker = "\u06e5\u06e8\u06e2";
                        continue;
                    case 2274:
                        // Reloads the transfer items. State 28340 does the same on another path.
                        loadAllTransItems();
                        if (_u6dfu6dfu6e0u6e8u6e2u6e1._۟ۥۣ۟ۢ() < 0) {
                            checker = "\u06e8\u06df\u06e0";
                        }
                        continue;
                    case 3075:
                    case 3107:
                    case 24988:
                        return;
                    case 3134:
                        updateLayout();
                        checker = "\u06e3\u06e1\u06e8";
                        continue;
                    case 3260:
                        // While nearby permissions are not ready, only the layout is refreshed.
                        // The ready path leaves through the FlowProbe check.
                        if (!PermissionChecker.isNearbyReady(this)) {
                            updateLayout();
                            checker = "\u06e7\u06e4\u06e5";
                            continue;
                        }
                        break stateSwitch;
                    case 4005:
                        // super.onStart() must run before the permission and layout work. On API
                        // 33 and later the loop continues from this state; older versions break to
                        // the CommonProbe check.
                        super.onStart();
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (TabStringDecoderA.check() > 0) {
                                checker = "\u06e0\u06e1\u06e3";
                            }
                            continue;
                        }
                        break;
                    case 4353:
                        // labelKey comes from values[0], which is set in state 6433. The unboxing
                        // cast fails if that state has not run.
                        labelKeys = sKeys;
                        labelKey = (Integer) values[0];
                        if (StateHelper.check() >= 0) {
                            XorHexStringDecoderB.run();
                            checker = "\u06e6\u06e7\u06e6";
                            continue;
                        }
                        checker = "\u06e3\u06e2\u06e0";
                        continue;
                    case 4418:
                    case 1735555:
                        if (_u6dfu6dfu6e1u6e6u6e6u6e1._ۣ۟ۤۨۤ() >= 0) {
                            _u6dfu6e6u6dfu6e5u6e4.ۥۤ۟۟();
                            continue;
                        }
                        checker = "\u06e8\u06e6\u06e2";
                        continue;
                    case 4501:
                        values[4] = 6736785;
                        if (_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() >= 0) {
                            _u6dfu6e3u6e1u6e5u6e7._۠۠ۡۨ();
                            continue;
                        }
                        checker = "\u06e0\u06e2";
                        continue;
                    case 4575:
                        // Needs labelKeys and labelKey from state 4353, and values[7] and
                        // values[2] from state 7426. The trace begun here must be ended by one of
                        // the onTraceEnd states.
                        traceLabel = ClassLookup.decodeShorts(labelKeys, 0x170470 ^ ((Integer) values[7]).intValue(),
                                ((Integer) values[2]).intValue() ^ 0x632d06, 0x39ef16 ^ labelKey);
                        LifeCycleRecorder.onTraceBegin(traceType, traceOwner, traceLabel);
                        checker = "\u06df\u06e8\u06e4";
                        continue;
                    case 4596:
                        if (_u6e8u6e2u6dfu6e4._۟ۦۤۤۥ() <= 0) {
                            _u6e2u6e7u6e1u6e4._۟۟۟ۥۣ();
                            continue;
                        }
                        checker = "\u06e6\u06df\u06e5";
                        continue;
                    case 5469:
                        // The nearby-permission check applies only on API 31 and later. Older
                        // versions go straight to the choice between the two follow-up states.
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (!PermissionChecker.isNearbyReady(this)) {
                                if (_u6dfu6dfu6e0u6e2u6e7u6e1._۟ۢۢ۟۠() > 0) {
                                    checker = "\u06e0\u06e5\u06e5";
                                }
                                continue;
                            }
                            checker = "\u06e1\u06e6\u06e1";
                            continue;
                        }
                        checker = _u6e3u6e2u6dfu6e2._ۤۥ۠ۡ() >= 0 ? "\u06e2\u06e8\u06e6" : "\u06e1\u06e8\u06e7";
                        continue;
                    case 6433:
                        values[3] = 5536013;
                        values[0] = 3794633;
                        if (_u6dfu6dfu6e0u6dfu6e1u6df._ۣۤۦۧ() > 0) {
                            checker = "\u06e4\u06e7\u06df";
                        }
                        continue;
                    case 6583:
                        // Sets checker back to the string onStart began with, so the sequence
                        // restarts from the first state.
                        checker = "\u06e6\u06e3\u06df";
                        continue;
                    case 6618:
                        checker = _u6e3u6e2u6dfu6e2._ۤۥ۠ۡ() >= 0 ? "\u06e2\u06e8\u06e6" : "\u06e1\u06e8\u06e7";
                        continue;
                    case 7426:
                        values[7] = 1508549;
                        values[2] = 6499585;
                        if (_u6e2u6e4u6e6u6e5._ۣ۟۠۠() > 0) {
                            checker = "\u06e3\u06e0\u06e8";
                        }
                        continue;
                    case 7480:
                        break stateSwitch;
                    case 7764:
                    case 26354:
                        if (_u6e7u6e2u6e8._ۢۦۢۨ() >= 0) {
                            _u6dfu6e3u6e1u6e6u6e2._۠ۨۥ۟();
                            checker = "\u06df\u06e0\u06e3";
                            continue;
                        }
                        checker = "\u06e8\u06df\u06e0";
                        continue;
                    case 25110:
                        checker = "\u06e3\u06e7\u06e0";
                        continue;
                    case 25145:
                        break;
                    case 25236:
                        checker = "\u06e1\u06e6\u06e1";
                        continue;
                    case 26236:
                        // Allocates the eight slots that the other states index (0 to 7). Every
                        // state that reads or writes values must run after this one.
                        values = new Object[8];
                        values[1] = 4911475;
                        if (_u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ() >= 0) {
                            _u6dfu6dfu6dfu6e8._ۢۨ۟ۦ();
                            continue;
                        }
                        checker = "\u06e1\u06e4\u06e5";
                        continue;
                    case 28186:
                        LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                        checker = _u6dfu6e5u6e4u6e0u6e7._ۣ۟۠ۧۡ() >= 0 ? "\u06e5\u06e4" : "\u06e7\u06e8\u06e3";
                        continue;
                    case 28310:
                        {
                            // Needs ownerKeys from state 1735612 and values[3], values[5] and
                            // values[6] from states 6433 and 2204.
                            int ownerKey = (Integer) values[6];
                            traceOwner = ClassLookup.decodeShorts(ownerKeys, 0x55cf22 ^ ((Integer) values[5]).intValue(),
                                    ((Integer) values[3]).intValue() ^ 0x54792a, ownerKey ^ 0x82709c);
                            if (u6e6u6e0u6e3u6e3._۟ۥۥۨۥ() > 0) {
                                checker = "\u06e3\u06e5\u06e1";
                            }
                            continue;
                        }
                    case 28340:
                        loadAllTransItems();
                        checker = _u6e3u6e7u6e6u6df._ۣۢۥۨ() >= 0 ? "\u06e2\u06e4\u06e7" : "\u06e8\u06e6\u06e2";
                        continue;
                    case 28535:
                        LifeCycleRecorder.onTraceEnd(traceType, traceOwner, traceLabel);
                        checker = _u6e1u6e2u6e4u6e1._۟۠ۤۡ() >= 0 ? "\u06e0\u06e7\u06e7" : "\u06e0\u06e6\u06e3";
                        continue;
                    case 1735612:
                        // traceType is computed once here, before any trace call uses it.
                        // values[1] is written in state 26236.
                        traceType = ((Integer) values[1]).intValue() ^ 0x4af171;
                        ownerKeys = sKeys;
                        if (_u6dfu6e4u6e8u6dfu6e0._ۡۤۨ() <= 0) {
                            ChecksHelper.run();
                            continue;
                        }
                        checker = "\u06e8\u06e2\u06e2";
                        continue;
                    default:
                        continue;
                }
                // Reached only by a plain break out of the switch, from states 4005 and 25145.
                if (CommonProbe.check() < 0) {
                    checker = "\u06e2\u06e4\u06e5";
                }
                continue;
            }
            // Reached by "break stateSwitch", from states 3260 and 7480, and after the CommonProbe
            // check.
            if (FlowProbe.check() <= 0) {
                _u6e4u6e8u6dfu6e7._ۤۤۨ();
                continue;
            }
            checker = "\u06e8\u06e1\u06e3";
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a pending task does not keep a finished
     * activity reachable.
     */
    private static class SearchTask extends AsyncTask {

        private boolean enableFlag;
        private WeakReference<SearchActivity> activityRef;

        /**
         * Sets both fields through its own state loop. The only exit is the return in case
         * 1711708.
         */
        SearchTask(SearchActivity activity, boolean enable) {
            String checker = "\u06df\u06e4\u06df";
            while (true) {
                switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(checker) ^ 0xdc62) {
                    case 1709511:
                        this.enableFlag = enable;
                        if (u6e5u6dfu6e0u6e8.ۥۣ۟۠() >= 0) {
                            _u6e2u6e0u6e1u6e2._۟۠ۢۨۨ();
                            checker = "\u06e5\u06df\u06e8";
                            continue;
                        }
                        checker = "\u06e6\u06e7\u06df";
                        continue;
                    case 1711708:
                        return;
                    case 1735549:
                        if (_u6e4u6e1u6e6u6e8._ۣۨۤۧ() < 0) {
                            checker = "\u06df\u06e4\u06df";
                        }
                        continue;
                    case 1735672:
                        // get() on this reference returns null once the activity has been
                        // collected, so readers must handle null.
                        this.activityRef = new WeakReference<>(activity);
                        checker = "\u06e8\u06e6\u06e3";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

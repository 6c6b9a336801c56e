package com.xiaomi.midroq.send;

import android.content.Context;
import android.content.Intent;
import android.support.v4.os._u6dfu6e1u6e4u6e0u6e4;
import androidx.core.f._u6dfu6dfu6e4u6e6u6e6;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e8u6e1u6e5;
import com.bumptech.glide._u6dfu6dfu6e0u6e1u6e1u6e1;
import com.bumptech.glide.e.a._u6dfu6dfu6dfu6e1u6e8;
import com.bumptech.glide.load.a.b._u6e3u6e2u6e4u6e1;
import com.common.shared.base.BaseProbe;
import com.compat.api.CompatStringDecoder;
import com.facebook.ads.internal.context._u6dfu6e0u6e2u6e6u6e0;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.android.play.core.assetpacks.a._u6dfu6e6u6e7u6e8u6e8;
import com.google.firebase.crashlytics._u6e4u6e4u6df;
import com.google.firebase.crashlytics.internal.analytics._u6dfu6e2u6e1u6e3;
import com.google.firebase.crashlytics.internal.analytics._u6dfu6e6u6e7u6e0u6df;
import com.google.firebase.installations.remote._u6e7u6e2u6e3u6e4;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.dump.BlockDumpHelper;
import com.miui.miapm.model.XorHexStringDecoder;
import com.miui.miapm.config.KeyCodec;
import com.miui.zeus.util.StringCodecAlt;
import com.miui.zeus.core.ads.ZeusProbe;
import com.ot.pubsub.gate.PubsubProbe;
import com.support.tools.core.internal.util.common.CommonProbe;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.db.table.ByteXorDecoder;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;
import com.xiaomi.midroq.network.request.RequestCrypto;
import com.xiaomi.midroq.receiver.HexXorDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.util.callback.TaskQueue;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderB;
import com.xiaomi.miglobaladsdk.adcache.StringDecoder;
import com.xiaomi.miglobaladsdk.nativead.streamad.StreamAdProbe;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.analytics.AnalyticsHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.Analytics;

import guard.probe.first.FirstProbe;
import guard.probe.second.SecondProbe;
import io.netty.channel.internal._u6dfu6e3u6e2u6dfu6e8;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import io.netty.handler.codec.string.u6e5u6e4u6e4u6e8;
import io.netty.handler.flush._u6dfu6e7u6e6u6e6u6e6;
import io.netty.handler.ssl.util._u6dfu6dfu6e1u6e2u6e3u6e0;

import javax.a._u6dfu6e7u6e3u6e1u6e7;
import rensafen.service.transmitter.manipulator.response.handler.fallback.PropertyStringDecoder;
import okhttp3.internal.e.u6e6u6e3u6e8u6e8;
import org.slf4j.impl._u6e0u6e8u6e0u6e5;
import xyz.doikki.videoplayer.ijk._u6e3u6e0u6e0u6e2;
import xyz.doikki.videoplayer.player._u6dfu6e1u6e7u6e8u6df;

/**
 * Activity that listens for PermissionsDialogFragment events and clears its dialog and task queue
 * when destroyed.
 */
public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Listener {

    private static final short[] shortTable;
    private PermissionsDialogFragment permissionsDialog;

    @Override
    protected void onDestroy() {
        // Every keys entry is a boxed Integer that is read by casting. Reading an entry before its
        // case has stored it unboxes null and throws NullPointerException. The array has seven
        // slots, and indices 0 to 6 are all used.
        Object[] keys = null;
        int traceId = 0;
        short[] tagTable = null;
        int tagSeed = 0;
        String traceTag = null;
        short[] nameTable = null;
        int nameSeed = 0;
        String traceName = null;
        String state = "\u06e4\u06e8\u06e6";
        // Each step is picked by hashing the current state string.
        while (true) {
            // The hash is XORed with a fixed constant to pick the case, so the state strings and
            // the case labels must stay paired. Changing either one sends the loop to a different
            // step.
            switch (ClassLookup.hash(state) ^ 0x1aba0b) {
                case 45:
                    keys[3] = new Integer(3770620);
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                case 76:
                    keys[1] = new Integer(9823354);
                    if (_u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠() <= 0) {
                        _u6e7u6e2u6e3u6e4.ۦ۠ۢۧ();
                        state = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e1\u06df\u06e5";
                    continue;
                case 111:
                    // keys[4], keys[2] and nameSeed must already be assigned here, or the unboxing
                    // throws.
                    traceName = _u6dfu6e1u6e4u6e0u6e4._۟ۧۡۨۡ(nameTable, 0x4de230 ^ ((Integer) keys[4]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x1ddc28, 0x95ed8a ^ nameSeed);
                    if (androidx.annotation._u6e3u6e8u6e3u6e1.ۦۡۨۢ() < 0) {
                        state = "\u06e0\u06e4\u06e1";
                    }
                    continue;
                case 233:
                    keys = new Object[7];
                    state = "\u06e4\u06e2\u06e4";
                    continue;
                case 1066:
                    // For example, 3770620 ^ 0x3988fe (3770622) gives traceId 2.
                    traceId = 0x3988fe ^ ((Integer) keys[3]).intValue();
                    state = "\u06e1\u06e0";
                    continue;
                case 2262:
                    keys[0] = new Integer(7726779);
                    if (_u6dfu6dfu6e4u6e6u6e6._۟ۡ۠۠ۡ() <= 0) {
                        ContactsByteCodec.run();
                        state = "\u06e2\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e6";
                    continue;
                case 2356:
                    keys[6] = new Integer(2609801);
                    state = SecondProbe.level() >= 0 ? "\u06e8\u06e1\u06e7" : "\u06e3\u06e4";
                    continue;
                case 2357:
                    // A null dialog skips the clearing step and falls through to the check after
                    // the switch.
                    if (permissionsDialog != null) {
                        state = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    break;
                case 2391:
                    if (_u6dfu6e0u6e2u6e6u6e0._۠ۢۤۤ() < 0) {
                        state = "\u06e5\u06e4\u06e0";
                    }
                    continue;
                case 3177:
                    break;
                case 4405:
                    keys[2] = new Integer(1956897);
                    state = "\u06e2\u06e8\u06e2";
                    continue;
                case 4438:
                    // onTraceBegin and onTraceEnd take the same id, tag and name. Both must come
                    // after the tag and name are decoded, or the two records will not match.
                    LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceName);
                    if (_u6e4u6e4u6df._۟۟ۡۧۡۦ() >= 0) {
                        _u6dfu6dfu6e0u6e1u6e1u6e1._ۤ۠ۦ۠();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e2";
                    continue;
                case 4469:
                    // This releases the instance returned by TaskQueue.getInstance() while the
                    // activity is being destroyed.
                    TaskQueue.getInstance().release();
                    if (RequestCrypto.level() >= 0) {
                        okhttp3.internal.d._u6e4u6e5u6e8u6e3._۟ۦۣ۟();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 5260:
                    keys[4] = new Integer(5104609);
                    state = AnalyticsHelper.level() >= 0 ? "\u06e7\u06e1\u06e4" : "\u06e0\u06e3\u06e1";
                    continue;
                case 5398:
                    // Dropping the reference keeps the destroyed activity from holding on to the
                    // dialog fragment.
                    permissionsDialog = null;
                    state = "\u06e0\u06e5\u06e3";
                    continue;
                case 5547:
                    nameSeed = (Integer) keys[1];
                    state = "\u06e4\u06e4\u06e4";
                    continue;
                case 7665:
                    // super.onDestroy() must run exactly once per destroy. Android throws
                    // SuperNotCalledException if it is skipped.
                    super.onDestroy();
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                case 29678:
                    // The offset, length and seed arguments are each keys entries XORed with a
                    // constant. keys[5], keys[0] and tagSeed must be set before this step runs.
                    traceTag = _u6e3u6e2u6e4u6e1._۟ۡ۟۠ۦ(tagTable, 0x77ca85 ^ ((Integer) keys[5]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x75e69e, 0x27d06d ^ tagSeed);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 30730:
                    LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceName);
                    if (FirstProbe.level() <= 0) {
                        _u6e0u6e8u6e0u6e5._۟ۡۧۡۨ();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e4";
                    continue;
                case 31692:
                    // This is the only exit from onDestroy.
                    return;
                case 32717:
                    nameTable = shortTable;
                    if (com.airbnb.lottie.g._u6dfu6e0u6dfu6e3u6e8._ۧۢۥۨ() <= 0) {
                        KeyCodec.run();
                        state = "\u06e8\u06e8\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e7";
                    continue;
                case 32751:
                    tagSeed = (Integer) keys[6];
                    if (StringDecoder2.level() >= 0) {
                        _u6e3u6e0u6e0u6e2._ۣ۟ۤۢۥ();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e5";
                    continue;
                case 1730068:
                    tagTable = shortTable;
                    if (u6e6u6e3u6e8u6e8._ۧۥۧۥ() <= 0) {
                        PrivacyHexXorDecoder.run();
                        state = "\u06e7\u06e8\u06e4";
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e3";
                    continue;
                case 1730089:
                    state = "\u06e4\u06e8\u06e6";
                    continue;
                case 1730154:
                    keys[5] = new Integer(7850793);
                    if (_u6dfu6e1u6e8u6e1u6e5._۟۟ۡ۟ۨ۟() > 0) {
                        state = "\u06e2\u06e4\u06df";
                    }
                    continue;
                // A state whose hash matches no case leaves the state unchanged and loops again.
                // The only way out of this loop is the return case; break only reaches the check
                // after the switch.
                default:
                    continue;
            }
            // Reached only through a break, which leaves the switch but stays in the loop.
            if (PubsubProbe.level() > 0) {
                state = "\u06e0\u06e5\u06e3";
            }
        }
    }

    /**
     * Builds and launches the Intent for ActionActivity, with one string extra whose key and value
     * both come from encodedValues.
     */
    public static final class ActivityLauncher {
        private static final short[] encodedValues = {2881, 2893, 2892, 2902, 2887, 2906, 2902, 3177, 3175, 3195, 3165, 3186,
                3171, 3173, 3175, 3165, 3172, 3184, 3181, 3183, 801, 822, 827, 802, 818, 776, 800, 818, 827, 820, 824,
                826, 818, 776, 822, 820, 803, 830, 801, 830, 803, 814};

        /**
         * Private, so instances can only be created from inside ActionActivity's own nest of
         * classes.
         */
        private ActivityLauncher() {}

        /**
         * Starts {@link ActionActivity} with its extra set.
         */
        public final void start(Context context) {
            Object[] keys = null;
            short[] spareTable = null;
            int spareSeed = 0;
            Intent intent = null;
            short[] keyTable = null;
            int keySeed = 0;
            String extraKey = null;
            short[] valueTable = null;
            int valueSeed = 0;
            String state = "\u06e1\u06e8\u06e8";
            // Each step is picked by hashing the current state string.
            while (true) {
                // Same dispatch scheme as onDestroy, but with a different XOR constant. Only the
                // return case ends the loop, and an unmatched state repeats forever.
                switch (ClassLookup.hash(state) ^ 0x1ab269) {
                    case 1038:
                        keySeed = (Integer) keys[3];
                        if (_u6dfu6e6u6e7u6e8u6e8._ۡۨۡۥ() > 0) {
                            state = "\u06e4\u06e2\u06e8";
                        }
                        continue;
                    case 1099:
                        // This is the only exit from start.
                        return;
                    case 1122:
                        if (HexXorDecoderB.level() <= 0) {
                            _u6dfu6dfu6dfu6e1u6e8._ۡ۟ۧۤ();
                            continue;
                        }
                        state = "\u06e4\u06e0";
                        continue;
                    case 1164:
                        keys[6] = new Integer(4816479);
                        if (CommonProbe.level() >= 0) {
                            XorHexStringDecoder.run();
                            continue;
                        }
                        state = "\u06e3\u06df\u06e7";
                        continue;
                    case 1270:
                        if (PropertyStringDecoder.level() <= 0) {
                            Analytics.run();
                            state = "\u06e0\u06e6\u06e7";
                            continue;
                        }
                        state = "\u06e8\u06e8";
                        continue;
                    case 2115:
                        // The key and the value are decoded from the same encodedValues array.
                        // Which slice is used depends on the XOR of keys entries with constants,
                        // so keys[1], keys[5] and keySeed must be set first.
                        extraKey = CompatStringDecoder.decode(keyTable, 0x9638b8 ^ ((Integer) keys[1]).intValue(),
                                ((Integer) keys[5]).intValue() ^ 0x29615f, 0x69f545 ^ keySeed);
                        if (StreamAdProbe.level() < 0) {
                            state = "\u06e1\u06e4\u06e0";
                        }
                        continue;
                    case 2156:
                        keys[7] = new Integer(14810);
                        if (BaseProbe.level() <= 0) {
                            BlockDumpHelper.run();
                            continue;
                        }
                        state = "\u06e1\u06e6";
                        continue;
                    case 2284:
                        keys[0] = new Integer(6860723);
                        if (HexXorDecoder.level() < 0) {
                            state = "\u06e3\u06e6\u06e8";
                        }
                        continue;
                    case 2294:
                        if (ZeusProbe.level() < 0) {
                            state = "\u06e1\u06e8\u06e8";
                        }
                        continue;
                    case 3146:
                        {
                            // keys[0], keys[6] and valueSeed are read here and must already hold
                            // their values.
                            intent.putExtra(extraKey,
                                    TabStringDecoderB.decode(valueTable, 0x68afa7 ^ ((Integer) keys[0]).intValue(),
                                    ((Integer) keys[6]).intValue() ^ 0x497e49, 0x6c1dc9 ^ valueSeed));
                            if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                _u6e2u6e0u6e5u6e7._۟ۦ۟ۤ();
                                continue;
                            }
                            state = "\u06e0\u06e8\u06e6";
                            continue;
                        }
                    case 6314:
                        valueSeed = (Integer) keys[2];
                        if (_u6dfu6e7u6e6u6e6u6e6._ۤۡۦۧ() >= 0) {
                            state = "\u06e4\u06e4\u06e1";
                            continue;
                        }
                        state = "\u06e5\u06e4\u06e2";
                        continue;
                    case 6507:
                        keyTable = encodedValues;
                        state = "\u06e3\u06e2\u06e6";
                        continue;
                    case 6583:
                        // The extra has to be added before this call. Android copies the Intent
                        // when it starts the activity, so changes made afterwards do not reach
                        // ActionActivity. No FLAG_ACTIVITY_NEW_TASK is added, so context is
                        // expected to be an Activity.
                        context.startActivity(intent);
                        state = "\u06e3\u06e0\u06df";
                        continue;
                    case 6783:
                        keys[5] = new Integer(2711890);
                        if (u6e5u6e4u6e4u6e8._۟ۡ۠ۥ۠() <= 0) {
                            _u6dfu6dfu6e1u6e2u6e3u6e0._۠۟ۢۦ();
                            continue;
                        }
                        state = "\u06e0\u06e0";
                        continue;
                    case 7474:
                        keys[4] = new Integer(2198370);
                        state = "\u06e4\u06e1\u06e2";
                        continue;
                    case 7540:
                        valueTable = encodedValues;
                        if (androidx.annotation._u6e3u6e8u6e3u6e1.ۦۡۨۢ() < 0) {
                            state = "\u06e0\u06df\u06e2";
                        }
                        continue;
                    case 7624:
                        // Eight slots. Every entry that is read later must be stored before the
                        // step that reads it, or the unboxing throws NullPointerException.
                        keys = new Object[8];
                        if (_u6dfu6e3u6e2u6dfu6e8._۟۟۟ۧۨۦ() <= 0) {
                            _u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠();
                            continue;
                        }
                        state = "\u06e1\u06e6\u06e0";
                        continue;
                    case 7666:
                        keys[1] = new Integer(9844927);
                        if (_u6dfu6e2u6e1u6e3._۟ۡۢ۠ۡ() > 0) {
                            state = "\u06df\u06e8\u06df";
                        }
                        continue;
                    case 30670:
                        spareSeed = (Integer) keys[4];
                        if (ByteXorDecoder.level() <= 0) {
                            _u6dfu6e1u6e7u6e8u6df._۟ۢۨۡ();
                            continue;
                        }
                        state = "\u06e3\u06e4\u06e0";
                        continue;
                    case 1732117:
                        state = "\u06e5\u06e1";
                        continue;
                    case 1732172:
                        keys[3] = new Integer(6945095);
                        state = "\u06e1\u06e8\u06e2";
                        continue;
                    case 1732201:
                        keys[2] = new Integer(7085726);
                        state = "\u06e4\u06e5\u06e6";
                        continue;
                    case 1732341:
                        spareTable = encodedValues;
                        if (_u6dfu6e6u6e7u6e0u6df._ۣ۟ۢۡۤ() <= 0) {
                            state = "\u06e5\u06e0\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e4\u06e4";
                        continue;
                    case 1732457:
                        // intent stays null until this step. putExtra and startActivity must both
                        // come after it.
                        intent = new Intent(context, ActionActivity.class);
                        if (StringCodecAlt.level() >= 0) {
                            StringDecoder.run();
                            continue;
                        }
                        state = "\u06e0\u06e1\u06e3";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

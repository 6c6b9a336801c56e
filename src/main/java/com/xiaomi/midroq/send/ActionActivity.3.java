package com.xiaomi.midroq.send;
import runtime.config.helper.ConfigurationHelper2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app._u6dfu6dfu6dfu6e8u6e1u6e4;
import android.view.View;
import androidx.activity.result.contract._u6dfu6e2u6dfu6e5u6e4;
import androidx.appcompat.graphics.drawable._u6dfu6e0u6e4u6dfu6e6;
import androidx.appcompat.text._u6dfu6dfu6e0u6e0u6e3u6e3;
import androidx.cardview.widget._u6dfu6dfu6e7u6e3u6e8;
import androidx.core._u6dfu6dfu6dfu6e0u6e2;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter._u6e8u6e3u6e6u6e4;
import flow.action.ActionHelper;
import com.bumptech.glide.b._u6e0u6e0u6e3u6e8;
import com.google.android.gms.actions._u6dfu6dfu6e1u6e0u6e6;
import com.google.android.gms.ads.formats._u6e8u6e5u6e8u6e2;
import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.google.android.material.k._u6dfu6e3u6e2u6e4u6e0;
import com.google.firebase.abt.component._u6dfu6e6u6e5u6e2u6e2;
import com.google.firebase.encoders.json._u6dfu6dfu6e3u6e6u6e2;
import com.google.zxing._u6e8u6e2u6dfu6e4;
import com.google.zxing.client.android._u6dfu6e0u6e3u6e3u6e8;
import com.google.zxing.client.android._u6dfu6e4u6e5u6e7u6e4;
import com.google.zxing.f.a.a._u6e0u6e6u6e7u6e7;
import com.google.zxing.g.c._u6e2u6e3u6e1u6e3;
import com.miui.miapm.model.callback.LoopXorDecoder;
import com.miui.miapm.util2.StringCodec;
import com.miui.zeus.base.helper.ZeusHelper;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.xiaomi.midroq.db.table.ByteXorDecoder;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.eventbus.EventStringDecryptor;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.network.privacy.PrivacyRequestUtils;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.AnalyticsHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.callback.TaskQueue;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper2;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.NetworkStateHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs.AnalyticsStrings;
import ezvcard.property.u6e5u6e5u6e4u6e8;
import io.netty.channel._u6dfu6e1u6e0u6e3u6e7;
import io.netty.channel.socket._u6e2u6e6u6dfu6e2;
import io.netty.channel.udt._u6dfu6e6u6e1u6e5u6e6;

import java.util.ArrayList;

import rensafen.core.codec.strings.StringDecoder;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecA;
import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;
import miui.util.SettingsStore;
import okhttp3.internal.g._u6dfu6e1u6dfu6e0u6e2;
import org.slf4j._u6dfu6dfu6e1u6e0u6e7u6e2;
import tv.danmaku.ijk.media.player.ffmpeg.u6e6u6e8u6e1u6e2;

/**
 * The activity implements PermissionsDialogFragment.Listener so that showPermissionDialog can pass
 * itself to newInstance.
 */
public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Listener {

    // Encoded string table, filled in elsewhere in the class.
    private static final short[] shortTable;

    // Start-up work driven by a state machine: settings, analytics, privacy sync, ads and update checks.
    private static final void setUpActivity(ActionActivity actionActivity, View view) {
        // The string only picks the first step. Each case names its successor, and the method
        // returns only from the case holding the bare return. Any edit to a transition must still
        // lead there.
        String state = "\u06e3\u06e6\u06e2";
        // context starts as null and is set to actionActivity in one step. Every step that passes
        // context must come after that step, or it receives null.
        Context context = null;
        int value = 0;
        short[] shorts = null;
        Object[] args = null;
        while (true) {
            // Cases match the lookup result XORed with 0xdcc0, not the state string itself. A new
            // state string therefore needs its case label computed the same way. An unmatched
            // value hits default and repeats with the same state.
            switch (0xdcc0 ^ ClassLookup.lookupState(state)) {
                case 98:
                    // While readState is not positive, the state is unchanged and this case runs
                    // again.
                    if (StringCodec.readState() > 0) {
                        state = "\u06e7\u06e1\u06e0";
                    }
                    continue;
                case 127:
                    SettingsStore.putTime(context, System.currentTimeMillis());
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 1709347:
                    ShareTask.createBuilderByName(StringConstants.PrimaryStrings.primaryString57).sendShare();
                    state = "\u06e6\u06e2\u06e7";
                    continue;
                case 1709542:
                    PrivacyRequestUtils.syncPrivacyState(RensaFenApplication.getAppContext());
                    state = "\u06e7\u06e2\u06e0";
                    continue;
                case 1710470:
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                case 1710501:
                    AppUtil.checkVersionUpdate(context);
                    if (LoopXorDecoder.readState() <= 0) {
                        _u6dfu6dfu6e1u6e0u6e6._۟ۢۧۧۦ();
                        state = "\u06e1\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e3";
                    continue;
                case 1710792:
                    AppUtil.initAds(context);
                    if (_u6dfu6e4u6e5u6e7u6e4._۟ۡۧۧۤ() < 0) {
                        state = "\u06e0\u06e1\u06e6";
                    }
                    continue;
                case 1711393:
                    state = "\u06e3\u06e6\u06e2";
                    continue;
                case 1711467:
                    ShareTask.sendShare();
                    state = "\u06e3\u06e6\u06e0";
                    continue;
                case 1711527:
                    // The analytics switch follows the stored flag. Its result depends on whether
                    // the putFlag step has already run.
                    AnalyticsHelper.getInstance().setAnalyticsEnabled(context, SettingsStore.getFlag(context));
                    state = "\u06e8\u06e2\u06e0";
                    continue;
                case 1729117:
                    return;
                case 1729832:
                    SettingsStore.putFlag(context, true);
                    state = "\u06e6\u06e5";
                    continue;
                case 1730144:
                    AnalyticsHelper.initCrashlytics(context);
                    state = "\u06e6\u06e0\u06e1";
                    continue;
                case 1730238:
                    // args is allocated with three slots in another step. That step must run
                    // before these writes, or they throw a NullPointerException.
                    args[0] = new Integer(2175391);
                    state = "\u06e5\u06e7";
                    continue;
                case 1730277:
                    args[2] = new Integer(5793501);
                    state = "\u06e0\u06e1\u06df";
                    continue;
                case 1731101:
                    if (MiuiUtils.isMiui()) {
                        if (_u6dfu6dfu6e7u6e3u6e8._۟ۢۧ۠۟() <= 0) {
                            // The state is left unchanged here, so the MIUI check repeats after
                            // runStep.
                            SubscriberStringDecoder.runStep();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e8";
                        continue;
                    }
                    // On a device that is not MIUI, the switch is left and the step after it sets
                    // a fixed state.
                    break;
                case 1731103:
                    args = new Object[3];
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                case 1732196:
                    break;
                case 1732547:
                    TaskQueue.getInstance().run();
                    state = _u6e2u6e6u6dfu6e2._ۣ۠ۧۤ() >= 0 ? "\u06e3\u06df" : "\u06e5\u06e8\u06e0";
                    continue;
                case 1733562:
                    context = actionActivity;
                    if (EventStringDecryptor.readState() >= 0) {
                        _u6e0u6e0u6e3u6e8.ۦۧۤۥ();
                        state = "\u06e5\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 1733571:
                    // If args[2] has not been written yet, the cast gives null and intValue throws
                    // a NullPointerException.
                    value = ((Integer) args[2]).intValue();
                    state = _u6dfu6dfu6e3u6e6u6e2._۟ۢۥۢۢ() <= 0 ? "\u06e3\u06e1" : "\u06e0\u06e2\u06e1";
                    continue;
                case 1734206:
                    args[1] = new Integer(5310498);
                    if (AnalyticsStrings.readState() <= 0) {
                        _u6dfu6e3u6e2u6e4u6e0._ۣۡ۟ۢ();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06df";
                    continue;
                case 1734593:
                    shorts = shortTable;
                    state = _u6dfu6dfu6dfu6e0u6e2._ۢۤۢۢ() >= 0 ? "\u06e6\u06e8\u06e8" : "\u06e1\u06e3\u06e5";
                    continue;
                case 1734597:
                    AppUtil.showAd(actionActivity, null);
                    state = "\u06e2\u06e5\u06e6";
                    continue;
                case 1734623:
                    // The three int arguments come from stored Integers XORed with fixed masks.
                    // Changing a stored value or its mask changes the decoded message. shorts must
                    // already hold shortTable, and value must already be read from args[2].
                    ConfigurationHelper2.showMessage(actionActivity,
                            u6e5u6e5u6e4u6e8._۟۟۠ۨۡۥ(shorts, 0x510926 ^ ((Integer) args[1]).intValue(),
                            ((Integer) args[0]).intValue() ^ 0x213199, 0x586ea1 ^ value));
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
            // Reached only by a break out of the switch: the non-MIUI branch and the case that
            // breaks directly.
            state = "\u06e2\u06e5\u06e6";
        }
    }

    // Looks up missing permissions and shows the permissions dialog through a state machine.
    private final boolean showPermissionDialog() {
        Object[] args = null;
        Context context = null;
        short[] shorts = null;
        String permission = null;
        ArrayList<PermissionType> list = null;
        PermissionsDialogFragment fragment = null;
        FragmentManager manager = null;
        short[] shortsAlt = null;
        int value = 0;
        String state = "\u06e5\u06e8\u06e8";
        while (true) {
            // Three exits leave this switch. A labeled break outer jumps to the ZeusHelper check
            // at the bottom of the loop. A labeled break inner jumps to the TaskQueue block, which
            // handles exceptions caught in the try steps. A plain break reaches the
            // StringDecryptor check right after the switch.
            outer: {
                inner: {
                    boolean result;
                    Exception caught;
                    // Same dispatch as setUpActivity, but with the mask 0x1ac8ef.
                    switch (0x1ac8ef ^ ClassLookup.lookupState(state)) {
                        case 2372:
                            state = "\u06e5\u06e8\u06e8";
                            continue;
                        case 2738:
                        case 25576:
                            break outer;
                        case 3430:
                            args[1] = new Integer(5522946);
                            args[5] = new Integer(1314710);
                            if (StickStringDecoderA.readState() >= 0) {
                                _u6dfu6e0u6e4u6dfu6e6._ۣۣۢۢ();
                                state = "\u06e8\u06df\u06e5";
                                continue;
                            }
                            state = "\u06e0\u06e4\u06e0";
                            continue;
                        case 24815:
                            if (u6e6u6e8u6e1u6e2._ۣۨۤۦ() > 0) {
                                state = "\u06e0\u06e1\u06e8";
                            }
                            continue;
                        case 24818:
                            args[3] = new Integer(7007821);
                            args[0] = new Integer(9444702);
                            if (ActionHelper.readState() <= 0) {
                                _u6e8u6e3u6e6u6e4._ۤۢۥۣ();
                                continue;
                            }
                            state = "\u06e7\u06e3\u06e5";
                            continue;
                        case 25099:
                            // The dialog gets this activity as its listener, through the Listener
                            // interface the class implements.
                            fragment = PermissionsDialogFragment.newInstance(permission, this);
                            if (LoopXorDecoder.readState() > 0) {
                                state = "\u06df\u06e3\u06e4";
                            }
                            continue;
                        case 25131:
                            context = this;
                            shorts = shortTable;
                            state = "\u06e2\u06e1\u06e8";
                            continue;
                        case 25523:
                            args[4] = new Integer(712297);
                            state = "\u06e0\u06df\u06e3";
                            continue;
                        case 26152:
                        case 32717:
                            state = "\u06e4\u06e1\u06e7";
                            continue;
                        case 26156:
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 26540:
                            if (_u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ() < 0) {
                                state = "\u06e3\u06e8\u06e7";
                            }
                            continue;
                        case 28495:
                            // context and permission both start as null, so the steps that set
                            // them must run first.
                            list = PermissionChecker.getMissingPermissions(context, permission);
                            if (list != null) {
                                if (_u6dfu6e6u6e5u6e2u6e2._ۤۦۣۧ() >= 0) {
                                    _u6dfu6dfu6e0u6e0u6e3u6e3._ۣۣۧ۠();
                                    continue;
                                }
                                state = "\u06e4\u06e7\u06e4";
                                continue;
                            }
                            // A null list leaves the switch through break outer instead of ending
                            // the method. A result comes back only from the two cases that return
                            // true or false.
                            break outer;
                        case 28527:
                            try {
                                manager = getSupportFragmentManager();
                            } catch (Exception ex) {
                                // An exception from getSupportFragmentManager is kept in caught.
                                // Control goes to the inner block instead of propagating out of
                                // the method.
                                caught = ex;
                                break inner;
                            }
                            if (_u6e8u6e5u6e8u6e2._۟ۡۢ۠ۦ() > 0) {
                                state = "\u06e2\u06e3\u06e4";
                            }
                            continue;
                        case 28655:
                            break;
                        case 29230:
                            // An empty list moves to another state. A non-empty list leaves the
                            // switch and goes to the StringDecryptor check.
                            if (list.size() == 0) {
                                state = "\u06df\u06e7\u06e8";
                                continue;
                            }
                            break;
                        case 29258:
                            if (list.size() > 0) {
                                if (NetworkStateHelper.readState() >= 0) {
                                    _u6e2u6e3u6e1u6e3._ۣ۟ۢۤ();
                                    continue;
                                }
                                state = "\u06e0\u06e0\u06e4";
                                continue;
                            }
                            state = "\u06e4\u06e1\u06e7";
                            continue;
                        case 29413:
                            result = true;
                            return result;
                        case 30282:
                            // The six slots are filled across several steps. Each index must be
                            // written before the decode calls read it, or unboxing throws a
                            // NullPointerException.
                            args = new Object[6];
                            args[2] = new Integer(7421947);
                            if (_u6dfu6e2u6dfu6e5u6e4._ۣ۟ۢ۟ۤ() <= 0) {
                                _u6dfu6e1u6dfu6e0u6e2.ۦۣ۟۠();
                                state = "\u06e5\u06e4\u06e1";
                                continue;
                            }
                            state = "\u06df\u06e8\u06e6";
                            continue;
                        case 30385:
                            if (SplashAdHelper2.readState() > 0) {
                                state = "\u06e1\u06e5\u06e7";
                            }
                            continue;
                        case 31276:
                            try {
                                shortsAlt = shortTable;
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (_u6dfu6e0u6e3u6e3u6e8._ۡۤۤۥ() < 0) {
                                state = "\u06e2\u06e6\u06e4";
                            }
                            continue;
                        case 31303:
                            result = false;
                            return result;
                        case 31334:
                            {
                                int intValue = ((Integer) args[2]).intValue();
                                // permission is decoded from shorts using args[0], args[2] and
                                // args[3], each XORed with its own mask. All three must be set,
                                // and shorts must hold shortTable.
                                permission = _u6dfu6e1u6e0u6e3u6e7._ۣ۟ۨۧ۟(shorts, 0x6aef47 ^ ((Integer) args[3]).intValue(),
                                        ((Integer) args[0]).intValue() ^ 0x901d5d, intValue ^ 0x713d38);
                                if (StringDecoder.readState() >= 0) {
                                    _u6e8u6e2u6dfu6e4._۟ۦۤۤۥ();
                                    continue;
                                }
                                state = "\u06df\u06e4\u06e5";
                                continue;
                            }
                        case 31695:
                            try {
                                value = ((Integer) args[1]).intValue();
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (_u6e0u6e6u6e7u6e7._۟ۦۦۡ۟() < 0) {
                                state = "\u06e3\u06e8";
                            }
                            continue;
                        case 1709194:
                            try {
                                // fragment and manager must both be set by earlier steps. The tag
                                // passed to show is decoded from shortsAlt using args[4], args[5]
                                // and value.
                                fragment.show(manager,
                                        _u6dfu6dfu6dfu6e8u6e1u6e4._۟ۦۥۦۣ(shortsAlt,
                                        0x140e9b ^ ((Integer) args[5]).intValue(), ((Integer) args[4]).intValue() ^ 0xade63,
                                        0x544c1f ^ value));
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (_u6dfu6e6u6e1u6e5u6e6._ۧۨۧۦ() <= 0) {
                                ByteXorDecoder.runStep();
                                state = "\u06e1\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e1\u06e5\u06e7";
                            continue;
                        default:
                            continue;
                    }
                    if (StringDecryptor.readState() != 0) {
                        _u6dfu6dfu6e1u6e0u6e7u6e2._۟۟۟ۦۥۦ();
                        state = "\u06e5\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e7";
                    continue;
                }
                // Runs after an exception is caught in any try step. The exception is not
                // rethrown, and the loop goes on with either the current state or a new one.
                TaskQueue.getInstance().run();
                if (XiaomiStringCodecA.readState() > 0) {
                    state = "\u06e1\u06e1\u06e7";
                }
                continue;
            }
            // The bottom of each pass after break outer. The state changes only when readState is
            // positive, otherwise the same step runs again.
            if (ZeusHelper.readState() > 0) {
                state = "\u06e2\u06e2\u06e8";
            }
        }
    }
}

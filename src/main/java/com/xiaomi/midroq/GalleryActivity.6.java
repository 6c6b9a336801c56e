package com.xiaomi.midroq;
import guard.flow.FlowControlHelper;
import guard.navigation.BackPressHelper;
import android.view.View;
import androidx.appcompat.app._u6dfu6e1u6e0u6e4u6e7;
import androidx.fragment._u6dfu6e2u6dfu6e4u6e7;
import com.actiontimer.core.api.internal.probe.ActionTimerHelper;
import com.bumptech.glide.manager._u6dfu6dfu6e0u6e2u6e3u6e8;
import com.facebook.ads.internal.context._u6dfu6e0u6e2u6e6u6e0;
import com.google.android.datatransport.runtime.a.a._u6e3u6e2u6e3u6e2;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.gms.cloudmessaging._u6dfu6e7u6e4u6e2;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.google.android.material.theme.a._u6e2u6e1u6e3u6e4;
import com.google.firebase.platforminfo._u6dfu6dfu6e0u6e1u6e8u6e0;
import com.google.zxing.e._u6e3u6e7u6e6;
import com.miui.miapm.model.callback.ChunkedXorDecoder;
import com.miui.miapm.detect.debug.check.MiapmCheckHelper;
import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.recommendCards.StringDecoder;
import com.xiaomi.midroq.sender.card.CardCodeDecoder;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import ezvcard.parameter._u6dfu6dfu6e1u6e4u6e1u6e5;
import io.netty.channel.sctp._u6dfu6e6u6e4u6e7u6e7;
import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;
import io.netty.handler.codec.json._u6e8u6e4u6e6u6df;
import j$.time.zone._u6dfu6e3u6e4u6e2u6e8;
import okhttp3.internal.g._u6dfu6e0u6e2u6e5u6e6;

/**
 * Handles clicks on the gallery views. It toggles selection, updates the shared TransItemCache,
 * and starts sharing or the options dialog.
 */
public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private View contentView;
    private TransItem currentItem;

    @Override
    public void onClick(View view) {
        // Starting state for the loop. The first pass maps it to whichever case the state code
        // selects.
        String state = "\u06e6\u06e1\u06e3";
        short[] shareTable = null;
        int chooserKey = 0;
        short[] chooserTable = null;
        boolean wasSelected = false;
        Object[] keys = null;
        // Flattened control flow: each step is selected by the code of the current state string.
        while (true) {
            // Breaking out of one of these labelled blocks runs the code placed after that block.
            // This gives three shared landing points, each of which sets the next state.
            outerRoute: {
                middleRoute: {
                    innerRoute: {
                        // Each pass turns the current state string into a code and takes the
                        // matching case. A code with no case leaves state unchanged and
                        // re-evaluates it on the next pass.
                        switch (ClassLookup.stateCode(state) ^ 0x1ab9e3) {
                            case 971:
                                break outerRoute;
                            case 1062:
                                state = "\u06e8\u06df";
                                continue;
                            case 2759:
                                break middleRoute;
                            case 2955:
                                {
                                    // The order matters: clearing first leaves the cache holding
                                    // currentItem alone. Adding before clearing would leave the
                                    // cache empty.
                                    TransItemCache.getInstance().clear();
                                    TransItemCache.getInstance().add(currentItem);
                                    if (_u6dfu6e7u6e4u6e2._۟۠ۥۦۧ() >= 0) {
                                        FlowControlHelper.touch();
                                        continue;
                                    }
                                    state = "\u06e0\u06e0\u06e1";
                                    continue;
                                }
                            case 3809:
                                break innerRoute;
                            case 3843:
                                break;
                            case 3871:
                                // keys[4] and keys[5] are written only in case 5698, and
                                // chooserTable and chooserKey only in case 4866. Both must run
                                // before this call.
                                AppChooserUtil.dispatchShareIntent(this,
                                        ClassLookup.decodeShorts(chooserTable, 0x4169aa ^ ((Integer) keys[4]).intValue(),
                                        ((Integer) keys[5]).intValue() ^ 0x647dd0, 0x13e6b9 ^ chooserKey), "", false, false, null);
                                shareTable = ENCODED_STRINGS;
                                if (_u6e2u6e4u6e1u6e5._۟ۧۡ۟ۦ() >= 0) {
                                    _u6e8u6e4u6e6u6df._۠ۡۤ();
                                    continue;
                                }
                                state = "\u06e0\u06e6\u06e8";
                                continue;
                            case 4040:
                                if (_u6dfu6dfu6e0u6e1u6e8u6e0.ۥۤۤ۠() <= 0) {
                                    _u6e3u6e2u6e3u6e2._ۣۥۡ۠();
                                    continue;
                                }
                                state = "\u06e6\u06e2\u06e8";
                                continue;
                            case 4604:
                                if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() >= 0) {
                                    _u6e3u6e7u6e6._ۣ۟۟۟ۢۥ();
                                    continue;
                                }
                                state = "\u06e8\u06e1\u06e0";
                                continue;
                            case 4673:
                                {
                                    // keys stays null until case 30827 allocates it. Case 30853
                                    // must then set keys[2] and keys[3] before this case runs, or
                                    // the cast or the index throws.
                                    int key = (Integer) keys[3];
                                    ShareTask.createBuilderByName(ClassLookup.decodeShorts(shareTable,
                                            0x72aa46 ^ ((Integer) keys[2]).intValue(),
                                            ((Integer) keys[1]).intValue() ^ 0x6bd067, key ^ 0x900803)).sendShare();
                                    state = "\u06e0\u06e7\u06e1";
                                    continue;
                                }
                            case 4697:
                                if (_u6dfu6e6u6e4u6e7u6e7._ۣ۟۟() < 0) {
                                    state = "\u06e1\u06e0\u06e4";
                                }
                                continue;
                            case 4866:
                                // Both string tables point at the same ENCODED_STRINGS array. Only
                                // the key and offsets passed at the call site differ.
                                chooserTable = ENCODED_STRINGS;
                                chooserKey = (Integer) keys[0];
                                state = "\u06e3\u06e7\u06e0";
                                continue;
                            case 4901:
                                {
                                    TransItemCache.getInstance().add(currentItem);
                                    state = "\u06e3\u06e0\u06e8";
                                    continue;
                                }
                            // These boxed values are used only after being XORed with a constant
                            // at the point of use. Changing either side changes which table entry
                            // is read.
                            case 5698:
                                keys[4] = new Integer(4286852);
                                keys[5] = new Integer(6585820);
                                state = "\u06e6\u06e0\u06e0";
                                continue;
                            case 5784:
                                if (_u6dfu6e0u6e2u6e5u6e6._۟۟۠ۨ() <= 0) {
                                    _u6dfu6dfu6e1u6e4u6e1u6e5._ۣ۟۠ۨۤ();
                                    state = "\u06df\u06e5\u06e1";
                                    continue;
                                }
                                state = "\u06df\u06e2\u06e6";
                                continue;
                            case 5795:
                                state = "\u06df\u06df\u06e3";
                                continue;
                            case 5958:
                            case 7808:
                            case 28778:
                            case 28900:
                            case 30799:
                            case 31980:
                            case 1729027:
                                // Several codes share this handler. It either repeats with the
                                // same state or moves to one common next state.
                                if (ResourceStringDecoder.probe() <= 0) {
                                    StringTableB.touch();
                                    continue;
                                }
                                state = "\u06df\u06e2\u06e1";
                                continue;
                            case 5989:
                                if (_u6dfu6e0u6e2u6e6u6e0._۠ۢۤۤ() < 0) {
                                    state = "\u06e6\u06e1\u06e3";
                                }
                                continue;
                            // When wasSelected is false there is no continue here, so control
                            // falls through into case 7814. When it is true, currentItem is
                            // removed from the cache before the loop goes on.
                            case 28738:
                                if (wasSelected) {
                                    TransItemCache.getInstance().remove(currentItem);
                                    if (ChunkedXorDecoder.probe() > 0) {
                                        state = "\u06e1\u06e7\u06e1";
                                    }
                                    continue;
                                }
                            case 7814:
                                if (MiapmCheckHelper.probe() == 0) {
                                    state = "\u06e0\u06df\u06e5";
                                }
                                continue;
                            case 7842:
                                if (_u6dfu6e1u6e0u6e4u6e7._۟۟۟ۧۡۧ() > 0) {
                                    state = "\u06e7\u06df\u06e7";
                                }
                                continue;
                            case 7869:
                                // This is the only exit from the loop. Every other case either
                                // assigns a new state or leaves one of the labelled blocks.
                                return;
                            case 7904:
                                // The view id picks the route. Ids not listed here break
                                // outerRoute. The id 2131362610 leaves both switches and takes the
                                // state assignment that follows them.
                                switch (view.getId()) {
                                    case 2131362298:
                                        break innerRoute;
                                    case 2131362609:
                                        break middleRoute;
                                    case 2131362610:
                                        break;
                                    case 2131362759:
                                        state = "\u06e8\u06df";
                                        continue;
                                    default:
                                        break outerRoute;
                                }
                                break;
                            case 28974:
                                // onBackPressed can throw IllegalStateException once the fragment
                                // state has been saved. The exception is caught so a click never
                                // crashes the activity, and the loop just moves to another state.
                                try {
                                    onBackPressed();
                                } catch (IllegalStateException ex) {
                                    if (StringDecoder.probe() >= 0) {
                                        BackPressHelper.touch();
                                        continue;
                                    }
                                    state = "\u06df\u06df";
                                    continue;
                                }
                                if (_u6dfu6e2u6dfu6e4u6e7._ۣۣ۟ۡۡ() <= 0) {
                                    _u6e2u6e1u6e3u6e4._۟ۢۥ۟ۦ();
                                    state = "\u06e5\u06e6\u06e3";
                                    continue;
                                }
                                state = "\u06df\u06e2\u06e1";
                                continue;
                            case 30825:
                                keys[1] = new Integer(7065717);
                                state = _u6dfu6e3u6e4u6e2u6e8._۟۟۟ۦ۠۠() >= 0 ? "\u06e1\u06e0\u06e4"
                                        : "\u06e1\u06e5\u06e4";
                                continue;
                            case 30826:
                                showOptionsDialog();
                                if (TabStringDecoderA.probe() > 0) {
                                    state = "\u06df\u06e1\u06e3";
                                }
                                continue;
                            case 30827:
                                keys = new Object[6];
                                keys[0] = new Integer(1303170);
                                state = "\u06e1\u06e8\u06e8";
                                continue;
                            case 30853:
                                keys[3] = new Integer(9437279);
                                keys[2] = new Integer(7514748);
                                if (_u6dfu6dfu6e0u6e2u6e3u6e8._۟۠ۢۡۢ() >= 0) {
                                    _u6dfu6dfu6e0u6e5u6dfu6e5._۟۟ۡۦۧۤ();
                                    continue;
                                }
                                state = "\u06e6\u06e1\u06e5";
                                continue;
                            case 1729812:
                                // The old selection is kept before toggling so that case 28738 can
                                // tell a deselect, which removes the item from the cache, from a
                                // select.
                                wasSelected = view.isSelected();
                                view.setSelected(!wasSelected);
                                state = "\u06e8\u06e6\u06df";
                                continue;
                            default:
                                continue;
                        }
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                    // Reached from break innerRoute. The probe decides whether the state changes
                    // or the same state is tried again.
                    if (ActionTimerHelper.probe() < 0) {
                        state = "\u06e8\u06df\u06e4";
                    }
                    continue;
                }
                // Reached from break middleRoute. A non-positive probe keeps the current state for
                // another pass.
                if (CardCodeDecoder.probe() <= 0) {
                    ActionTimerHelper.probe();
                    continue;
                }
                state = "\u06e6\u06e1\u06e4";
                continue;
            }
            // Reached from break outerRoute, including view ids not handled above.
            state = "\u06df\u06e8\u06e8";
        }
    }
}

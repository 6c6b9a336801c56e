package com.xiaomi.midroq.result;

import android.support.v4.media._u6e0u6e1u6e2u6e0;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.contract._u6dfu6e4u6e7u6e5u6e3;
import androidx.constraintlayout.b.a.a._u6dfu6dfu6e0u6e7u6e3u6e2;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.e.a._u6e8u6e2u6e5u6e0;
import com.b.a.a.a.h.task.ByteXorDecoder;
import com.bumptech.glide.load.data.a._u6e7u6e0u6e8u6e4;
import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.appset._u6dfu6dfu6e1u6e7u6e3u6e7;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.android.gms.common.util._u6dfu6e4u6e8u6dfu6e0;
import com.google.android.gms.dynamite._u6dfu6e5u6e5u6e4u6e3;
import com.google.android.material.circularreveal.cardview._u6e2u6e7u6e8u6e6;
import com.google.firebase.analytics.connector.internal._u6dfu6e4u6e8u6e7u6df;
import com.google.firebase.crashlytics.internal.metadata.u6e5u6e0u6e4u6e6;
import com.google.firebase.dynamicloading._u6e3u6dfu6df;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import com.google.firebase.installations.local._u6e2u6e0u6e1u6df;
import com.google.firebase.remoteconfig.internal._u6dfu6e6u6e4u6e3u6e8;
import com.google.zxing.maxicode.decoder._u6dfu6e1u6e4u6e7u6e7;
import com.google.zxing.g.b._u6e0u6e2u6e4u6e4;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import com.miui.miapm.data.dump.base.core.MiapmHttpProbe;
import com.xiaomi.globalmiuiapp.common.data.CommonFlowProbe;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import de.greenrobot.event._u6dfu6e3u6e4u6e6u6df;

import ezvcard._u6e3u6e5u6e5u6e0;
import io.netty.channel.internal._u6dfu6e3u6e2u6dfu6e8;
import io.netty.channel.socket._u6e2u6e6u6dfu6e2;
import io.netty.handler.codec.smtp._u6dfu6e6u6e7u6e5u6e6;
import io.netty.handler.codec.spdy._u6dfu6dfu6dfu6e4u6dfu6e5;
import java.util.HashSet;

import javax.a._u6dfu6e1u6e1u6e8u6e6;
import rensafen.typedef.property.XorStringCodecB;
import miui.wifi.ap.impl.hacker.reflector.ReflectorProbe;
import miui.wifi.state.WifiStateProbe;
import tv.danmaku.ijk.media.player.ffmpeg.u6e6u6e8u6e1u6e2;

/**
 * The adapter is also the click listener. Every count view given setOnClickListener(this) reports
 * back to this single instance.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    // Shows the size of each non-empty set on its view and makes that view clickable.
    private void bindCounts(HeaderHolder headerHolder) {
        // All five sets start null and are filled one at a time by separate lookup steps. A set
        // that comes back null skips both its text and its click binding.
        HashSet<String> statusSet = null;
        HashSet<String> detailSet = null;
        HashSet<String> subtitleSet = null;
        HashSet<String> valueSet = null;
        HashSet<String> titleSet = null;
        Object[] columns = null;
        String str = "\u06e2\u06e0\u06e2";
        // This loop is a state machine. str picks the next case through ClassLookup.decode, and
        // only the return case ends it. A selector no case matches falls to default and loops
        // again with str unchanged.
        while (true) {
            // A labelled break lands after its block. break detailEmpty runs the step below the
            // detailEmpty block. break valueEmpty and break valueMissing both land on the final
            // step before the loop repeats. A plain break from the switch runs the step right
            // after it.
            valueMissing: {
                valueEmpty: {
                    detailEmpty: {
                        switch (ClassLookup.decode(str) ^ 0x1ac1a9) {
                            case 77:
                                break valueEmpty;
                            case 111:
                                break detailEmpty;
                            case 194:
                                // valueSet must have been loaded and found non-null by the lookup
                                // step before this runs, or size() throws NullPointerException.
                                // The same holds for every other set whose size is shown.
                                headerHolder.valueText.setText(String.valueOf(valueSet.size()));
                                if (_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() < 0) {
                                    str = "\u06e6\u06e7\u06e5";
                                }
                                continue;
                            case 238:
                                headerHolder.statusText.setOnClickListener(this);
                                if (_u6dfu6e3u6e4u6e6u6df._ۣۣ۠ۢ() <= 0) {
                                    _u6dfu6e4u6e8u6e7u6df._ۣۣۣۤ();
                                    str = "\u06e8\u06e4\u06e5";
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 1005:
                                headerHolder.valueText.setOnClickListener(this);
                                if (_u6e2u6e7u6e8u6e6._۟ۡۥۤ() >= 0) {
                                    HexXorStringDecoderA.execute();
                                    continue;
                                }
                                str = "\u06df\u06e0\u06e5";
                                continue;
                            case 1014:
                                break;
                            case 1089:
                                str = _u6e3u6dfu6df._۟ۢۥ() <= 0 ? "\u06e6\u06e2\u06e2" : "\u06e5\u06e5\u06e5";
                                continue;
                            case 1097:
                                return;
                            case 2277:
                                str = "\u06e6\u06e2";
                                continue;
                            case 2284:
                                headerHolder.subtitle.setOnClickListener(this);
                                str = "\u06e6\u06e2";
                                continue;
                            case 26154:
                                // Each page set is looked up by a key stored in columns and XORed
                                // with its own constant. A column and its mask must change
                                // together. columns must already be created and filled by the
                                // steps that fill it, or the unboxing throws NullPointerException.
                                statusSet = SessionStateCache.getInstance().getPageSet(((Integer) columns[4]).intValue() ^ 0x87b874);
                                if (statusSet != null) {
                                    if (MiapmHttpProbe.value() >= 0) {
                                        _u6dfu6e3u6e2u6dfu6e8._۟۟۟ۧۨۦ();
                                        continue;
                                    }
                                    str = "\u06e4\u06e2\u06e3";
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 26251:
                                headerHolder.detailText.setText(String.valueOf(detailSet.size()));
                                if (_u6e8u6e2u6e5u6e0._۟ۦۢۢۦ() <= 0) {
                                    XorStringCodecB.execute();
                                    continue;
                                }
                                str = "\u06e1\u06e5\u06e6";
                                continue;
                            case 26253:
                                subtitleSet = SessionStateCache.getInstance().getPageSet(((Integer) columns[3]).intValue() ^ 0x7dc9b2);
                                if (subtitleSet != null) {
                                    if (_u6e3u6e5u6e5u6e0._۟ۦۧۥۥ() > 0) {
                                        str = "\u06e1\u06e8\u06e2";
                                    }
                                    continue;
                                }
                                str = "\u06e6\u06e2";
                                continue;
                            case 26356:
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 27063:
                                // An empty set leaves the view's visibility as it was. This method
                                // never hides a view, so a holder keeps any visibility set
                                // earlier.
                                if (titleSet.size() > 0) {
                                    headerHolder.titleText.setVisibility(View.VISIBLE);
                                    if (_u6dfu6e6u6e7u6e5u6e6._ۤۧۤۤ() < 0) {
                                        str = "\u06e2\u06e7\u06e2";
                                    }
                                    continue;
                                }
                                break;
                            case 28210:
                                if (subtitleSet.size() > 0) {
                                    headerHolder.subtitle.setVisibility(View.VISIBLE);
                                    str = "\u06e3\u06e6";
                                    continue;
                                }
                                str = "\u06e6\u06e2";
                                continue;
                            case 28301:
                                columns[0] = new Integer(9357588);
                                columns[3] = new Integer(8243638);
                                str = "\u06e2\u06e8\u06e6";
                                continue;
                            case 28395:
                                headerHolder.detailText.setOnClickListener(this);
                                str = "\u06df\u06e3\u06e7";
                                continue;
                            case 28500:
                                valueSet = SessionStateCache.getInstance().getPageSet(((Integer) columns[0]).intValue() ^ 0x8ec917);
                                if (valueSet != null) {
                                    if (CommonFlowProbe.value() <= 0) {
                                        StringDecoder.execute();
                                        str = "\u06e3\u06e0";
                                        continue;
                                    }
                                    str = "\u06e3\u06e8\u06e0";
                                    continue;
                                }
                                // A missing value set jumps to the shared final step and skips the
                                // rest of the value binding.
                                break valueMissing;
                            case 29332:
                                headerHolder.titleText.setText(String.valueOf(titleSet.size()));
                                str = "\u06e5\u06e3\u06e6";
                                continue;
                            case 29385:
                                columns[2] = new Integer(8582683);
                                columns[4] = new Integer(8894579);
                                str = "\u06e7\u06e6\u06e7";
                                continue;
                            case 29424:
                                if (detailSet.size() > 0) {
                                    headerHolder.detailText.setVisibility(View.VISIBLE);
                                    if (_u6dfu6e1u6e4u6e7u6e7.ۦۤۡۥ() > 0) {
                                        str = "\u06df\u06e0\u06e3";
                                    }
                                    continue;
                                }
                                break detailEmpty;
                            case 29454:
                                headerHolder.statusText.setText(String.valueOf(statusSet.size()));
                                str = "\u06e6\u06df\u06e0";
                                continue;
                            case 29645:
                                // columns holds five boxed keys. Index 1 is filled here, 0 and 3
                                // in one later step, and 2 and 4 in another. Each must be set
                                // before its own page-set lookup unboxes it.
                                columns = new Object[5];
                                columns[1] = new Integer(6608174);
                                str = "\u06e1\u06e4\u06e7";
                                continue;
                            case 29678:
                                str = "\u06e2\u06e0\u06e2";
                                continue;
                            case 30386:
                                if (valueSet.size() > 0) {
                                    headerHolder.valueText.setVisibility(View.VISIBLE);
                                    str = "\u06e6\u06e0\u06e5";
                                    continue;
                                }
                                break valueEmpty;
                            case 31628:
                                if (statusSet.size() > 0) {
                                    headerHolder.statusText.setVisibility(View.VISIBLE);
                                    if (_u6dfu6e4u6e7u6e5u6e3._۟ۤۥۢ() > 0) {
                                        str = "\u06e2\u06e2\u06e7";
                                    }
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 32673:
                                headerHolder.titleText.setOnClickListener(this);
                                if (ByteXorDecoder.value() >= 0) {
                                    _u6dfu6dfu6e0u6e7u6e3u6e2._۟۠ۢۨ();
                                    continue;
                                }
                                str = "\u06e1\u06e3\u06df";
                                continue;
                            case 32748:
                                titleSet = SessionStateCache.getInstance().getPageSet(((Integer) columns[1]).intValue() ^ 0x64d52c);
                                if (titleSet != null) {
                                    str = "\u06df\u06e8\u06e7";
                                    continue;
                                }
                                break;
                            case 1711381:
                                detailSet = SessionStateCache.getInstance().getPageSet(((Integer) columns[2]).intValue() ^ 0x82f61a);
                                if (detailSet != null) {
                                    str = "\u06e2\u06e8\u06df";
                                    continue;
                                }
                                break detailEmpty;
                            case 1711562:
                                headerHolder.subtitle.setText(String.valueOf(subtitleSet.size()));
                                str = u6e5u6e5u6e7u6df.ۥۢۦۧ() <= 0 ? "\u06e5\u06e3\u06e7" : "\u06e8\u06e3\u06e0";
                                continue;
                            default:
                                continue;
                        }
                        if (CodeDecoder.value() <= 0) {
                            _u6dfu6dfu6dfu6e4u6dfu6e5._ۡۡۥۣ();
                            continue;
                        }
                        str = "\u06e1\u06e3\u06df";
                        continue;
                    }
                    if (_u6e7u6e0u6e8u6e4._۟۟ۥ۠ۢ() <= 0) {
                        _u6dfu6e1u6e1u6e8u6e6._ۣ۟ۤۧۧ();
                        continue;
                    }
                    str = "\u06df\u06e3\u06e7";
                    continue;
                }
            }
            if (WifiStateProbe.value() >= 0) {
                str = "\u06e3\u06e7\u06e2";
                continue;
            }
            str = "\u06df\u06e0\u06e5";
        }
    }

    private void bindEmptyState(FooterHolder footerHolder) {
        while (true) {
            // The selector string is a constant, so every pass through this loop takes the same
            // case. The method returns only if that case is the return case.
            switch (ClassLookup.hashOf("\u06e7\u06e0\u06df") ^ 0x1abdc9) {
                case 1897:
                    if (_u6e2u6e0u6e1u6df._ۡۦۢ() >= 0) {
                        ReflectorProbe.execute();
                    }
                    continue;
                case 30959:
                    return;
                default:
                    continue;
            }
        }
    }

    // Builds the summary line from the current title, a decoded text and the cached total.
    private void bindSummary(HeaderViewHolder headerViewHolder) {
        // Order matters here. The title is read before the new text is set on the same view. Each
        // call therefore starts from whatever text the title view already shows, including an
        // earlier summary.
        String str = "\u06e6\u06df\u06e4";
        short[] encoded = null;
        StringBuilder stringBuilder = null;
        TextView textView = null;
        Object[] keys = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.decode(str) ^ 0xdc7d) {
                case 32:
                    return;
                case 130:
                    if (_u6dfu6e5u6e5u6e4u6e3._۟ۥۢۦ۟() <= 0) {
                        _u6dfu6e4u6e8u6dfu6e0._ۡۤۨ();
                        continue;
                    }
                    str = "\u06e6\u06df\u06e4";
                    continue;
                case 1709332:
                    str = "\u06df\u06e7\u06e3";
                    continue;
                case 1709464:
                    {
                        // The total count is appended last, after the title and the decrypted
                        // text. The finished string is written back only once the builder holds
                        // all three.
                        stringBuilder.append(SessionStateCache.getInstance().getTotalCount());
                        str = _u6e0u6e1u6e2u6e0._ۣۣۣۣ۟() >= 0 ? "\u06e7\u06e4\u06e6" : "\u06e6\u06e4\u06e0";
                        continue;
                    }
                case 1710520:
                    // encoded refers to the encodedShorts array and must be assigned before the
                    // decrypt step reads it.
                    encoded = encodedShorts;
                    if (_u6dfu6dfu6e1u6e7u6e3u6e7._ۨۧۦۢ() > 0) {
                        str = "\u06e1\u06e0\u06e5";
                    }
                    continue;
                case 1711414:
                    // keys holds three boxed values. The decrypt step unboxes all of them, so all
                    // three slots must be set first or unboxing throws NullPointerException.
                    keys = new Object[3];
                    str = "\u06e2\u06e3\u06e0";
                    continue;
                case 1711519:
                    // textView is the same titleView the title was read from, so the summary
                    // replaces the title shown in that view.
                    textView.setText(stringBuilder.toString());
                    str = "\u06e3\u06e0";
                    continue;
                case 1730242:
                    keys[0] = new Integer(6475264);
                    if (u6e6u6e8u6e1u6e2._ۣۨۤۦ() > 0) {
                        str = "\u06e1\u06e8\u06e6";
                    }
                    continue;
                case 1731454:
                    {
                        stringBuilder.append(headerViewHolder.titleView.getText().toString());
                        str = "\u06e7\u06e5\u06e3";
                        continue;
                    }
                case 1732290:
                    keys[2] = new Integer(4486689);
                    str = _u6e3u6e1u6e3._ۣۣۤ۟() >= 0 ? "\u06e0\u06e8\u06e5" : "\u06e4\u06e7\u06e2";
                    continue;
                case 1733339:
                    // i keeps keys[2] unboxed. It must be assigned before the decrypt step, which
                    // XORs it with its own mask.
                    i = (Integer) keys[2];
                    str = "\u06e0\u06e7\u06df";
                    continue;
                case 1733602:
                    keys[1] = new Integer(8526687);
                    str = "\u06df\u06e7\u06df";
                    continue;
                case 1734564:
                    // The builder is created fresh on each call. Nothing from an earlier call
                    // carries over except what the title view already shows.
                    stringBuilder = new StringBuilder();
                    if (_u6e0u6e2u6e4u6e4._۟ۦۡ۟ۧ() <= 0) {
                        u6e5u6e0u6e4u6e6._۠ۡۦۤ();
                        continue;
                    }
                    str = "\u06e3\u06e7\u06e7";
                    continue;
                case 1734597:
                    {
                        // Each of the three decrypt arguments comes from a stored key XORed with a
                        // fixed constant. Changing a key without its constant changes the
                        // decrypted text.
                        stringBuilder.append(ClassLookup.decodeShorts(encoded, 0x62ce04 ^ ((Integer) keys[0]).intValue(),
                                ((Integer) keys[1]).intValue() ^ 0x821b5e, 0x447dce ^ i));
                        str = "\u06e8\u06e8\u06e5";
                        continue;
                    }
                case 1735558:
                    textView = headerViewHolder.titleView;
                    if (_u6dfu6e6u6e4u6e3u6e8._ۣ۟ۤ۟ۧ() > 0) {
                        str = "\u06e0\u06e8\u06e1";
                    }
                    continue;
                case 1735562:
                    if (_u6e2u6e6u6dfu6e2._ۣ۠ۧۤ() < 0) {
                        str = "\u06e8\u06e4\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}

package com.xiaomi.midroq.result;

import a._u6dfu6dfu6e1u6e6u6e1u6e7;
import a.g._u6dfu6e0u6e4u6e6u6e1;
import android.content.Context;
import android.view.View;

import androidx.activity.result.contract._u6dfu6e2u6dfu6e5u6e4;
import androidx.core._u6e2u6e7u6e0u6e8;
import androidx.core.graphics._u6dfu6e5u6e2u6e2u6e1;
import androidx.recyclerview.widget.RecyclerView;
import com.google.ads._u6dfu6dfu6e1u6e3u6dfu6e2;
import com.google.android.gms.common.internal.constants._u6e0u6e8u6e6u6e3;
import com.google.android.material.circularreveal.cardview._u6e2u6e7u6e8u6e6;
import com.google.firebase.crashlytics.internal.send._u6dfu6dfu6e1u6e4u6e1u6e5;
import com.google.firebase.crashlytics.internal.send._u6dfu6e1u6e4u6e1u6e8;
import com.google.firebase.encoders.config._u6dfu6e4u6e3u6e4u6e4;
import com.rensafen.xiaomi.support.graphics.SupportGraphicsCheck;
import com.miui.miapm.model.callback._u6e4u6e5u6e8u6e3;
import com.miui.miapm.d.d.b.a._u6dfu6e3u6e1u6e1u6df;
import com.xiaomi.midroq.cache.HexXorStrings;
import com.xiaomi.midroq.network.request.RequestCrypto;
import com.xiaomi.midroq.send.contacts.ContactsKeyCodec;
import com.xiaomi.midroq.sender.service.StringDecryptor;
import com.xiaomi.midroq.util.callback.HexXorDecoderF;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderB;
import com.xiaomi.miglobaladsdk.loader.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.gson.internal._u6dfu6e5u6e4u6e3u6e6;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6dfu6e1u6e2u6e7u6e1;
import com.zeus.gmc.sdk.mobileads.columbus.gson.stream._u6dfu6e5u6e8u6e1u6e0;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.RemoteModuleCheck;
import com.zeus.gmc.sdk.mobileads.mintmediation.video.VideoStringDecoder;
import io.a.a.j._u6dfu6dfu6e1u6e6u6df;
import io.netty.handler.codec.socks._u6e1u6e2u6e6u6e0;
import rensafen.typedef.property.XorStringCodecA;
import miui.wifi.ap.impl.hacker.reflector.ReflectorStringDecryptor;

import oauth.signpost._u6e2u6e2u6e3;
import okhttp3.internal.g._u6dfu6e0u6e2u6e5u6e6;
import tv.danmaku.ijk.media.player.ffmpeg._u6dfu6e3u6e4u6e8;
import xyz.doikki.videoplayer.util._u6dfu6e7u6e3u6e1u6df;

/**
 * Binds the detail row from the byte counts in SessionStateCache and the thresholds in bindHolder.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;

    // Flattened control flow: each state string is hashed to pick the next step.
    private void bindHolder(DetailViewHolder detailHolder) {
        long usedBytes = 0L;
        // Stays null until case 3922 allocates it; case 1270 reads both entries, so it must run
        // after cases 3922 and 6202.
        Object[] resIds = null;
        float cacheSize = 0.0F;
        float cacheSizeMb = 0.0F;
        String levelText = null;
        String levelTextOver20 = null;
        String levelTextOver10 = null;
        String levelTextOver7 = null;
        String levelTextOver5 = null;
        String levelTextTop = null;
        String state = "\u06e5\u06e0\u06e8";
        while (true) {
            // The state must hash to one of the case labels. Any other value reaches default,
            // which keeps the same state and loops again.
            switch (ClassLookup.hash(state) ^ 0x1ab2ff) {
                case 61:
                    if (_u6dfu6dfu6e1u6e3u6dfu6e2._ۣ۟ۢ() >= 0) {
                        state = "\u06e0\u06e6\u06e0";
                        levelText = levelTextOver20;
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e2";
                    levelText = levelTextOver20;
                    continue;
                case 87:
                    // Leaves the switch without leaving the loop, so the tail check below picks
                    // the next state.
                    break;
                case 152:
                case 2141:
                case 6654:
                case 7616:
                case 28857:
                case 1732189:
                    if (_u6dfu6e1u6e4u6e1u6e8._۟ۧۦۦ۠() >= 0) {
                        _u6e2u6e2u6e3._ۣۣ۟ۨۨ();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                case 413:
                    // Converts bytes to MiB by dividing by 1024 twice, e.g. 52428800 bytes gives
                    // 50.0 and 7340032 bytes gives 7.0. The values must be read before this step,
                    // or cacheSize is still 0.
                    cacheSizeMb = 1.0F * cacheSize / 1024.0F / 1024.0F;
                    // Above 50 MiB only the next state changes; at or below 50 the switch breaks
                    // out to the tail check after it.
                    if (cacheSizeMb > 50.0F) {
                        if (RemoteModuleCheck.probe() >= 0) {
                            _u6dfu6dfu6e1u6e4u6e1u6e5.ۦۡۡ۟();
                            continue;
                        }
                        state = "\u06df\u06e0";
                        continue;
                    }
                    break;
                case 419:
                    state = "\u06e5\u06e7";
                    continue;
                case 449:
                    // Runs after a level string has been copied into levelText. If no bound was
                    // passed, levelText is still null.
                    detailHolder.titleView.setText(levelText);
                    usedBytes = SessionStateCache.getInstance().getUsedBytes();
                    state = "\u06e5\u06e0\u06e6";
                    continue;
                case 1270:
                    // Each stored integer is XOR-ed with its own mask to get the id passed to
                    // setText. Editing the stored value or the mask alone breaks the lookup.
                    detailHolder.countView.setText(((Integer) resIds[0]).intValue() ^ 0x3d278b);
                    detailHolder.timeView.setText(((Integer) resIds[1]).intValue() ^ 0x755c5e);
                    if (_u6dfu6e0u6e4u6e6u6e1._۟ۢۥۢۦ() <= 0) {
                        _u6dfu6dfu6e1u6e6u6df.ۥۦ۟۠();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e7";
                    continue;
                case 2142:
                    if (ContactsKeyCodec.probe() <= 0) {
                        _u6dfu6e5u6e4u6e3u6e6._ۣۨۢۡ();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e8";
                    continue;
                case 2263:
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 2868:
                    if (_u6dfu6dfu6e1u6e6u6e1u6e7.ۦۦ۠ۨ() <= 0) {
                        HexXorStrings.touch();
                        levelText = levelTextOver10;
                        continue;
                    }
                    state = "\u06e7\u06e1\u06df";
                    levelText = levelTextOver10;
                    continue;
                case 3922:
                    resIds = new Object[2];
                    resIds[0] = new Integer(2133599415);
                    if (_u6dfu6e4u6e3u6e4u6e4._ۣۨۨۢ() <= 0) {
                        state = "\u06e6\u06e5\u06e3";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e4";
                    continue;
                case 3923:
                    // Each level string is fetched only when the size passes its bound, so at most
                    // 20 MiB levelTextOver20 stays null. A null passed on to setText leaves the
                    // title without text.
                    if (cacheSizeMb > 20.0F) {
                        // The resource id is built at run time by XOR-ing the constant with two
                        // state-string hashes. Changing the constant or either string changes the
                        // id that is looked up.
                        levelTextOver20 = context.getString(0x7f1164cb ^ ClassLookup.hashOf("\u06e1\u06df\u06e0")
                                ^ ClassLookup.hashOf("\u06e8\u06e1\u06e7"));
                        if (StringDecryptor.probe() >= 0) {
                            _u6e0u6e8u6e6u6e3._۟۟ۡۤۧ();
                            state = "\u06e3\u06e3\u06e3";
                            continue;
                        }
                        state = "\u06e2\u06e3\u06e3";
                        continue;
                    }
                // A case whose test fails falls through here by design; it must stay directly
                // below case 3923.
                case 6650:
                    if (_u6dfu6e2u6dfu6e5u6e4._ۣ۟ۢ۟ۤ() <= 0) {
                        TabStringDecoderB.touch();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e6";
                    continue;
                case 3924:
                    // usedBytes and cacheSize must both be loaded by now. The last argument is the
                    // only difference between the two calls.
                    showSizeLabels(detailHolder.countAnimView, usedBytes, detailHolder.labelView, false);
                    showSizeLabels(detailHolder.scoreAnimView, cacheSize, detailHolder.valueView, true);
                    if (_u6e2u6e7u6e8u6e6._۟ۡۥۤ() >= 0) {
                        _u6dfu6e5u6e2u6e2u6e1._۟۟۟ۤۤ();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e5";
                    continue;
                case 5376:
                    // The only exit from the method; every other case continues the loop.
                    return;
                case 29618:
                    if (cacheSizeMb > 10.0F) {
                        levelTextOver10 = context.getString(0x7f0bb079 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e4"));
                        state = "\u06e4\u06df\u06e6";
                        continue;
                    }
                // A failed 10 MiB test falls into this case, so the order of these two cases
                // matters.
                case 5538:
                    state = "\u06e8\u06e8\u06e3";
                    continue;
                case 6201:
                    state = "\u06e4\u06e6\u06e4";
                    continue;
                case 6202:
                    // The second slot is filled here, after the array was made in case 3922.
                    resIds[1] = new Integer(2137284454);
                    if (_u6dfu6dfu6e1u6e2u6e7u6e1._ۨۨۦ() > 0) {
                        state = "\u06e8\u06e2\u06e6";
                    }
                    continue;
                case 6559:
                    if (_u6dfu6e3u6e1u6e1u6df._۟ۧ۟ۥۢ() < 0) {
                        state = "\u06e6\u06e7\u06e7";
                    }
                    continue;
                case 7580:
                    if (VideoStringDecoder.probe() >= 0) {
                        levelText = levelTextOver5;
                        continue;
                    }
                    state = "\u06e0\u06df\u06e5";
                    levelText = levelTextOver5;
                    continue;
                case 29943:
                    if (cacheSizeMb > 5.0F) {
                        levelTextOver5 = context.getString(0x7f1170bd ^ ClassLookup.hashOf("\u06e4\u06e5\u06df")
                                ^ ClassLookup.hashOf("\u06e8\u06e5\u06e4"));
                        state = "\u06e1\u06e6\u06e8";
                        continue;
                    }
                // A size of 5 MiB or less falls into this case.
                case 1732351:
                    if (_u6dfu6e5u6e8u6e1u6e0.ۦۡۤ() <= 0) {
                        ReflectorStringDecryptor.touch();
                        continue;
                    }
                    state = "\u06e6\u06e7";
                    continue;
                case 29947:
                    if (_u6dfu6e0u6e2u6e5u6e6._۟۟۠ۨ() <= 0) {
                        _u6e4u6e5u6e8u6e3._ۣۤۧۥ();
                        levelText = levelTextOver7;
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e4";
                    levelText = levelTextOver7;
                    continue;
                case 30650:
                    state = StringDecoder.probe() <= 0 ? "\u06e5\u06e5\u06e4" : "\u06e0\u06e1\u06e2";
                    continue;
                case 31516:
                    if (cacheSizeMb > 7.0F) {
                        levelTextOver7 = context.getString(0x7f0bb59b ^ ClassLookup.hashOf("\u06e3\u06e6\u06e1"));
                        if (SupportGraphicsCheck.probe() >= 0) {
                            _u6e1u6e2u6e6u6e0._۟ۤۦۧۤ();
                            state = "\u06e2\u06e8\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e4";
                        continue;
                    }
                // A size of 7 MiB or less falls into this case.
                case 31250:
                    if (_u6dfu6e3u6e4u6e8._۟۟ۥۣۢ() <= 0) {
                        _u6e2u6e7u6e0u6e8._۠ۢ۟۟();
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e8";
                    continue;
                case 31699:
                    // Read once per bind and kept in a float, so it can be passed to the MiB
                    // conversion and to showSizeLabels.
                    cacheSize = SessionStateCache.getInstance().getCacheSize();
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 31704:
                    if (_u6dfu6dfu6e1u6e6u6df.ۥۦ۟۠() <= 0) {
                        state = "\u06e1\u06e1\u06e4";
                        levelText = levelTextTop;
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e3";
                    levelText = levelTextTop;
                    continue;
                case 1730846:
                    levelText = context.getString(0x7f0bb52d ^ ClassLookup.hashOf("\u06e3\u06e2\u06e4"));
                    if (_u6dfu6e7u6e3u6e1u6df._۟ۤۢۢ() < 0) {
                        state = "\u06e4\u06e2\u06e6";
                    }
                    continue;
                case 1732158:
                    levelTextTop = context.getString(0x7f1163b1 ^ ClassLookup.hashOf("\u06e8\u06e0\u06e3")
                            ^ ClassLookup.hashOf("\u06df\u06e8\u06e2"));
                    if (HexXorDecoderF.probe() >= 0) {
                        _u6dfu6e5u6e8u6e1u6e0.ۦۡۤ();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached only by break. The result decides whether the current state is kept or
            // replaced.
            if (XorStringCodecA.probe() >= 0) {
                RequestCrypto.touch();
                continue;
            }
            state = "\u06e5\u06e0\u06e7";
        }
    }
}

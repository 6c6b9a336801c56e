package com.xiaomi.midroq.send.history;

import Xu.XuCheck;
import Xu.XuFlowProbe;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.graphics.drawable.DrawableHelper;
import androidx.data.array.ArrayHelper;
import androidx.inner.InnerFlowProbe;
import androidx.legacy.v4.LegacyHelper;
import androidx.work.impl.background.assist.WorkHelper;

import com.app.assist.check.CheckFlowProbe;
import com.airbnb.lottie.core.assist.LottieHelper;
import com.bumptech.glide.load.codec.decode.GlideLoadHelper;
import com.bumptech.glide.load.codec.encode.GlideEncodeHelper;
import com.download.api.assist.DownloadHelper;
import com.facebook.ads.internal.util.common.FacebookCommonHelper;
import com.google.android.datatransport.runtime.e.HexKeyDecoder;
import com.google.android.gms.common.internal.service.GmsServiceHelper;
import com.google.android.material.bottomappbar.ThemeHelper;
import com.google.android.play.core.assetpacks.AssetPackHelper;
import com.google.firebase.installations.local.LocalInstallHelper;
import com.google.gson.GsonHelper;
import com.google.zxing.assist.check.ZxingAssistHelper;
import com.google.zxing.extra.api.assist.access.ZxingHelper;
import com.rensafen.xiaomi.support.graphics.GraphicsHelper;
import com.miui.miapm.util.HexXorDecoder;
import com.miui.miapm.block.thread.dump.BlockStringDecryptor;
import com.xiaomi.commonlibrary.recycleview.base.RecycleBaseHelper;
import com.xiaomi.commonlibrary.recycleview.view.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.db.table.ByteXorDecoder;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.transmission.TransmissionStringCipher;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import com.xiaomi.mobileads.admob.AppOpen.StringDecryptor;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.xiaomi.utils.network.assist.NetworkUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.adapter.extra.data.MintHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.Analytics;
import ezvcard.io.chain.ChainHelper;

import io.assist.api.access.base.IoFlowGuard;
import io.netty.handler.codec.base64.Base64Helper;
import io.netty.util.NettyFlowHelper;
import io.netty.util.NettyUtilHelper;
import j$.util.stream.StreamHelper;
import java.util.List;
import rensafen.service.base.api.assist.ServiceStringDecoder;

import miui.assist.MiuiAssistHelper;
import miui.wifi.p2p.WifiP2pHelper;

import tv.danmaku.ijk.media.player.ffmpeg.FfmpegPlayerHelper;

/**
 * Adapter for the pick history, grouped by entity: each group is one TransItemsHistoryEntity and
 * its children are that entity's TransItems.
 */
public final class FilePickHistoryAdapter extends TransItemAdapter {
    private static final short[] decodeTable;
    /**
     * Indexed by group position, and each entity's getTransItems() by child position, so both
     * positions must be in range here.
     */
    private List<TransItemsHistoryEntity> entities;

    /**
     * Builds a child holder around an inflated layout and returns it only from case 29019.
     */
    @Override
    public StickAdapter.LoadingHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Each state string is hashed to pick the next step.
        String state = "\u06e0\u06e8\u06e2";
        while (true) {
            // Each case label is the state's hash XOR this mask, so changing the mask or any state
            // string reroutes every transition.
            switch (ClassLookup.lookup(state) ^ 0x1ab305) {
                case 1315:
                    if (StreamHelper.probe() <= 0) {
                        TransmissionStringCipher.probe();
                        state = "\u06df\u06e5\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 1498:
                    if (HexXorDecoder.probe() >= 0) {
                        GraphicsHelper.probe();
                        state = "\u06e1\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e4";
                    continue;
                case 2336:
                    // Passing false leaves attaching to the RecyclerView; a view already attached
                    // to parent cannot be handed back as a holder's item view.
                    view = subtitleView.inflate(0x7f1766fa ^ ClassLookup.lookup("\u06e7\u06e6")
                            ^ ClassLookup.lookup("\u06e4\u06e8\u06e6"), parent, false);
                    if (DownloadHelper.probe() == 0) {
                        state = "\u06e7\u06e8\u06e7";
                    }
                    continue;
                case 2437:
                    if (Analytics.probe() >= 0) {
                        Base64Helper.probe();
                        state = "\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 5185:
                    state = GlideLoadHelper.probe() >= 0 ? "\u06e6\u06e4\u06e3" : "\u06e3\u06e6\u06e2";
                    continue;
                case 6238:
                    state = WorkHelper.probe() <= 0 ? "\u06e8\u06e1\u06e6" : "\u06e4\u06e5\u06e1";
                    continue;
                // Both calls above run only when the probe matches; otherwise state moves to the
                // next string.
                case 6364:
                    // Continuing without assigning state runs this same case again, so the loop
                    // leaves it only once the probe result changes.
                    if (LottieHelper.probe() <= 0) {
                        ByteXorDecoder.probe();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 6367:
                    if (CheckFlowProbe.probe() <= 0) {
                        MiuiAssistHelper.probe();
                        state = "\u06e2\u06e3\u06df";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e6";
                    continue;
                case 29019:
                    // The view is still null unless case 2336 ran before this one, so the holder
                    // gets whatever inflation has happened by then.
                    return new ItemViewHolder(view);
                case 29411:
                    if (MintHelper.probe() > 0) {
                        state = "\u06e0\u06e4\u06df";
                    }
                    continue;
                case 29959:
                    if (ChainHelper.probe() <= 0) {
                        ZxingHelper.probe();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                case 29987:
                    if (ArrayHelper.probe() > 0) {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                case 31310:
                    if (LegacyHelper.probe() >= 0) {
                        ZxingAssistHelper.probe();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e1";
                    continue;
                // A hash matching no case leaves state unchanged and the loop spins, so every
                // state string assigned above must hash to a listed case.
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the type code built up in itemType; the shown cases assign 0, 1, 2, 3, 7, 101 and
     * 102, some through the holders fileType, listItemType, systemType and otherType.
     */
    @Override
    public int getItemOffset(int groupPosition, int position) {
        int fileType = 0;
        boolean instanceofItemWithList = false;
        int itemType = 0;
        int listItemType = 0;
        int systemType = 0;
        String state = "\u06e4\u06e7\u06e2";
        TransItem transItem = null;
        TransItemWithList itemWithList = null;
        String baseName = null;
        int otherType = 0;
        // Each state string is hashed to pick the next step.
        while (true) {
            // This mask differs from the one in onCreateChildViewHolder, so state strings cannot
            // be copied between the two methods.
            switch (ClassLookup.lookup(state) ^ 0x1aaf81) {
                case 25:
                    if (NameRegistry.ignoredNameSet.contains(baseName)) {
                        if (XuCheck.probe() <= 0) {
                            FfmpegPlayerHelper.probe();
                            state = "\u06e2\u06e1\u06df";
                            itemType = fileType;
                            continue;
                        }
                        state = "\u06e1\u06e3\u06e8";
                        itemType = fileType;
                        continue;
                    }
                    itemType = fileType;
                    break;
                case 135:
                    otherType = 3;
                    if (NettyFlowHelper.probe() < 0) {
                        state = "\u06e0\u06e5";
                    }
                    continue;
                case 322:
                    if (WifiP2pHelper.probe() >= 0) {
                        GsonHelper.probe();
                        itemType = listItemType;
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e3";
                    itemType = listItemType;
                    continue;
                // These cases leave the switch instead of continuing and go on to the step after
                // it.
                case 1213:
                case 1379:
                case 2169:
                case 2173:
                case 5409:
                case 7325:
                    break;
                case 1944:
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 4357:
                    // itemWithList is assigned only in case 6406; reaching this case first would
                    // throw NullPointerException.
                    if (itemWithList.getListType() == 1) {
                        listItemType = 102;
                        state = "\u06e1\u06e1\u06e3";
                        continue;
                    }
                // Reached directly or by fall-through from case 4357 when the list type is not 1,
                // so it must stay right after that case.
                case 1733496:
                    state = "\u06e7\u06e5\u06e8";
                    continue;
                case 4386:
                    if (NameRegistry.systemNameSet.contains(baseName)) {
                        systemType = 7;
                        state = "\u06e7\u06e4\u06e7";
                        continue;
                    }
                // Reached by fall-through from case 4386 when the name is not in systemNameSet;
                // keep the case order.
                case 27172:
                    if (NettyUtilHelper.probe() <= 0) {
                        XuFlowProbe.probe();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06df";
                    continue;
                case 4683:
                    if (HexKeyDecoder.probe() > 0) {
                        state = "\u06e4\u06e6\u06e2";
                    }
                    continue;
                case 5438:
                    // Throws IndexOutOfBoundsException if groupPosition or position is outside the
                    // entity list or its item list.
                    transItem = entities.get(groupPosition).getTransItems().get(position);
                    instanceofItemWithList = transItem instanceof TransItemWithList;
                    if (XorStringDecoder.probe() <= 0) {
                        GmsServiceHelper.probe();
                        continue;
                    }
                    state = "\u06e1\u06e7";
                    continue;
                case 5573:
                    state = LocalInstallHelper.probe() >= 0 ? "\u06e1\u06e2\u06e8" : "\u06df\u06e7\u06e0";
                    continue;
                case 6273:
                    // transItem is null until case 5438 runs, so this case must follow it on every
                    // path.
                    baseName = FileUtils.getBaseName(transItem.fileName);
                    if (NameRegistry.blockedNameSet.contains(baseName)) {
                        if (InnerFlowProbe.probe() > 0) {
                            state = "\u06e3\u06e0\u06e3";
                        }
                        continue;
                    }
                // Reached by fall-through from case 6273 when the base name is not blocked.
                case 6597:
                    state = "\u06e5\u06e8\u06e6";
                    continue;
                case 1733543:
                    fileType = 1;
                    if (instanceofItemWithList) {
                        state = NetworkUtil.probe() >= 0 ? "\u06e4\u06e7\u06e6" : "\u06e3\u06e3\u06e7";
                        continue;
                    }
                // Reached by fall-through from case 1733543 when the item is not a
                // TransItemWithList; fileType is already 1 then.
                case 6402:
                    if (ServiceStringDecoder.probe() >= 0) {
                        AssetPackHelper.probe();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e4";
                    continue;
                case 6406:
                    // The cast throws ClassCastException unless the path got here with
                    // instanceofItemWithList true.
                    itemWithList = (TransItemWithList) transItem;
                    if (itemWithList.getListType() == 0) {
                        if (StringDecryptor.probe() >= 0) {
                            ThemeHelper.probe();
                            continue;
                        }
                        state = "\u06e8\u06e3\u06e1";
                        continue;
                    }
                // Reached by fall-through from case 6406 when the list type is not 0.
                case 27368:
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                case 6539:
                    if (IoFlowGuard.probe() > 0) {
                        state = "\u06e2\u06e6\u06e0";
                    }
                    continue;
                case 6567:
                    itemType = 2;
                    state = "\u06e3\u06df\u06e6";
                    continue;
                case 26146:
                    state = "\u06df\u06e7\u06e4";
                    continue;
                case 26179:
                    state = "\u06e4\u06e7\u06e2";
                    continue;
                case 26311:
                    itemType = 101;
                    if (GlideEncodeHelper.probe() <= 0) {
                        StringDecoder.probe();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                case 27179:
                    if (BlockStringDecryptor.probe() <= 0) {
                        state = "\u06e5\u06e0";
                        itemType = systemType;
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    itemType = systemType;
                    continue;
                case 27211:
                    itemType = 0;
                    if (RecycleBaseHelper.probe() >= 0) {
                        BlockStringDecryptor.probe();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e1";
                    continue;
                case 1733436:
                    return itemType;
                case 1733508:
                    state = "\u06e6\u06e3";
                    itemType = otherType;
                    continue;
                default:
                    continue;
            }
            // Runs only after a break out of the switch, not after continue, and always picks the
            // next state.
            if (FacebookCommonHelper.probe() >= 0) {
                DrawableHelper.probe();
                state = "\u06e0\u06e7\u06e2";
                continue;
            }
            state = "\u06e6\u06e3";
        }
    }
}

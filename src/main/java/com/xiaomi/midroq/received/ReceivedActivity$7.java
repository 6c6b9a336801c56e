package com.xiaomi.midroq.received;

import shared.core.base.view.ViewStateHelper;

import android.os.AsyncTask;
import android.support.helper.SupportStateHelper;
import android.view.View;

import androidx.appcompat.resources.ResourceFlowGuard;
import androidx.appcompat.text.TextStringDecoderThree;
import androidx.core.app.CoreAppHelper;
import androidx.data.helper.FragmentHelper;
import androidx.group.helper.GroupHelper;

import com.bumptech.glide.helper.GlideHelper;
import com.google.android.datatransport.runtime.d.HexXorDecoder;
import com.google.android.datatransport.runtime.g.KeyedXorDecoder;
import com.google.android.gms.ads.mediation.rtb.RtbDecoder;
import com.google.android.gms.cloudmessaging.CloudMessagingFlowGuard;
import com.google.android.gms.common.internal.constants.GmsConstantsHolder;
import com.google.android.gms.internal.ads.AdsHelper;
import com.google.android.gms.internal.appset.AppSetHelper;
import com.google.android.material.helper.MaterialHelper;
import com.google.base.api.core.helper.GoogleHelper;
import com.google.firebase.abt.FirebaseHelper;
import com.google.firebase.installations.local.LocalHelper;
import com.google.zxing.format.core.helper.ZxingHelper;
import com.google.zxing.grid.helper.ZxingHelperB;
import com.miui.miapm.config.KeyCodec;
import com.xiaomi.globalmiuiapp.common.format.HexStringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderA;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.access.DbAccessHelper;
import com.xiaomi.midroq.recommendCards.StringDecoder;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.eventbus.HistoryDataChangeEvent;
import com.xiaomi.midroq.received.event.NotifyEvent;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.xiaomi.mobileads.columbus.ColumbusHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ByteStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.MintModelHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs.AnalyticsStrings;

import io.netty.handler.codec.base64.Base64Helper;
import io.netty.handler.codec.http.HttpHelper;
import io.netty.handler.codec.http.websocketx.extensions.WebSocketExtensionDecoderB;
import io.netty.handler.codec.json.JsonHelper;
import io.netty.handler.codec.string.StringCodecHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import miui.wifi.ap.helper.WifiApHelper;

import oauth.signpost.http.SignpostHelper;

import tv.danmaku.ijk.media.player.PlayerHelper;
import tv.danmaku.ijk.media.player.misc.MiscHelper;

import shared.flow.base.ReceiverHelper;
import androidx.viewpager2.adapter.PagerHelper;

/**
 * Click handler that belongs to ReceivedActivity and reads its itemsByCategory and TransItemCache
 * to build a set of file paths. When that set is non-empty, the paths are handed to a background
 * task.
 */
class ReceivedActivity$7 implements View.OnClickListener {
    final ReceivedActivity activity;

    ReceivedActivity$7(ReceivedActivity receivedActivity) {
        this.activity = receivedActivity;
    }

    @Override
    public void onClick(View view) {
        TransItem cachedItem = null;
        Iterator<TransItem> cacheIterator = null;
        TransItem listItem = null;
        Iterator listIterator = null;
        List list = null;
        int i = 0;
        HashSet paths = null;
        // Initial state key. Every later step is chosen only by reassigning str and looping.
        String str = "\u06df\u06e5\u06df";
        // The loop only ends through the return in case 29450. Each continue re-dispatches on the
        // current str.
        while (true) {
            // The three labeled blocks give each case a choice of shared tails. Breaking cacheDone
            // runs the tail at 535, breaking afterTask runs 530, and breaking nextCacheItem runs
            // 540. A plain break out of the switch runs 523.
            nextCacheItem: {
                cacheDone: {
                    afterTask: {
                        // The state number is ClassLookup.resolve(str) XORed with this constant. A
                        // value that matches no case falls to default and repeats with str
                        // unchanged.
                        switch (ClassLookup.resolve(str) ^ 0x1ac14c) {
                            case 1:
                            case 1161:
                                break nextCacheItem;
                            case 843:
                                str = "\u06e4\u06e8\u06e0";
                                continue;
                            case 847:
                                break cacheDone;
                            case 1029:
                                {
                                    // paths is a HashSet, so a file path reached both from the
                                    // cache and from a category list is stored once. paths must
                                    // already be set by case 26357, or this line throws
                                    // NullPointerException.
                                    paths.add(cachedItem.filePath);
                                    if (cachedItem.isSplitApp) {
                                        if (ZxingHelper.getState() >= 0) {
                                            GroupHelper.run();
                                            continue;
                                        }
                                        str = "\u06e4\u06e8\u06e7";
                                        continue;
                                    }
                                    break nextCacheItem;
                                }
                            case 1091:
                                str = "\u06e5\u06e3\u06e5";
                                // Resets the category index before itemsByCategory is walked from
                                // position 0.
                                i = 0;
                                continue;
                            case 1123:
                            case 27560:
                                if (KeyedXorDecoder.getState() <= 0) {
                                    KeyCodec.run();
                                    continue;
                                }
                                str = "\u06e5\u06e3\u06e5";
                                continue;
                            case 1255:
                                str = "\u06df\u06e5\u06df";
                                continue;
                            case 2191:
                            case 2471:
                                str = "\u06e4\u06e7\u06df";
                                continue;
                            case 2286:
                                if (listItem.isSplitApp) {
                                    if (ResourceFlowGuard.getState() > 0) {
                                        str = "\u06df\u06e6\u06e4";
                                    }
                                    continue;
                                }
                                str = "\u06e4\u06e8\u06e0";
                                continue;
                            case 26120:
                                // Walks the shared cache singleton. The iterator reflects the
                                // cache at the moment it is taken.
                                cacheIterator = TransItemCache.getInstance().iterator();
                                str = "\u06e4\u06df\u06e2";
                                continue;
                            case 26257:
                                this.activity.addPaths(paths, listItem);
                                str = "\u06e4\u06e8\u06e0";
                                continue;
                            case 26288:
                                str = "\u06e6\u06df\u06e6";
                                continue;
                            case 26357:
                                // A new set for each click, so paths never carry over between
                                // clicks.
                                paths = new HashSet<>();
                                if (CardStringDecoder2.getState() >= 0) {
                                    WifiApHelper.run();
                                    str = "\u06e1\u06e8\u06e8";
                                    continue;
                                }
                                str = "\u06e7\u06df\u06e7";
                                continue;
                            case 27215:
                                // list comes from case 32587. Case 1711406 checks it for null and
                                // empty before other steps.
                                listIterator = list.iterator();
                                if (CoreAppHelper.getState() >= 0) {
                                    DbAccessHelper.run();
                                    continue;
                                }
                                str = "\u06e4\u06e7\u06df";
                                continue;
                            case 27217:
                                // Advances to the next category. Case 32587 bounds i against
                                // itemsByCategory.size().
                                i++;
                                if (JsonHelper.getState() < 0) {
                                    str = "\u06e3\u06e4\u06e1";
                                }
                                continue;
                            case 27378:
                                // Runs before the emptiness check, so the more-actions state is
                                // refreshed even when no path was collected.
                                this.activity.updateMoreActions();
                                if (!paths.isEmpty()) {
                                    if (XorStringDecoder.getState() >= 0) {
                                        MintModelHelper.run();
                                        str = "\u06e8\u06e2\u06df";
                                        continue;
                                    }
                                    str = "\u06e3\u06e7\u06e3";
                                    continue;
                                }
                                break afterTask;
                            case 28173:
                                break;
                            case 28652:
                                str = "\u06e8\u06e7\u06e2";
                                continue;
                            case 29450:
                                return;
                            case 30637:
                                // The path is collected only when addItem returns true. On false
                                // the state moves on and the item's path is not added here.
                                if (TransItemCache.getInstance().addItem(listItem)) {
                                    paths.add(listItem.filePath);
                                    if (TextStringDecoderThree.getState() >= 0) {
                                        RtbDecoder.run();
                                        continue;
                                    }
                                    str = "\u06e8\u06e6\u06e0";
                                    continue;
                                }
                                str = "\u06e4\u06e7\u06df";
                                continue;
                            case 30643:
                                {
                                    // THREAD_POOL_EXECUTOR is used instead of execute(), so tasks
                                    // started by repeated clicks can run at the same time instead
                                    // of one after another. The set goes in as the only element of
                                    // a HashSet[], and processSelection reads index 0 alone.
                                    new AsyncTask() {
                                        @Override
                                        protected Object doInBackground(Object[] objArr) {
                                            String str = "\u06e8\u06e3\u06e1";
                                            while (true) {
                                                switch (ClassLookup.resolve(str) ^ 0x1abde5) {
                                                    case 29859:
                                                        // The cast to HashSet[] succeeds because the array
                                                        // passed to executeOnExecutor is created as a
                                                        // HashSet[].
                                                        return processSelection((HashSet[]) objArr);
                                                    case 31712:
                                                        if (GoogleHelper.getState() >= 0) {
                                                            HexXorDecoder.run();
                                                            str = "\u06e4\u06e3";
                                                            continue;
                                                        }
                                                        str = "\u06e8\u06e3\u06e1";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }

                                        @Override
                                        protected void onPostExecute(Object obj) {
                                            String str = "\u06e8\u06e5\u06e1";
                                            while (true) {
                                                switch (ClassLookup.resolve(str) ^ 0x1ac9a7) {
                                                    case 35:
                                                        // processSelection can only return null, so obj is
                                                        // null here and the cast to Void cannot fail.
                                                        finishUpdate((Void) obj);
                                                        if (AppSetHelper.getState() >= 0) {
                                                            ReceiverHelper.run();
                                                            continue;
                                                        }
                                                        str = "\u06e2\u06df\u06e4";
                                                        continue;
                                                    case 28781:
                                                        if (AnalyticsStrings.getState() <= 0) {
                                                            PagerHelper.run();
                                                            continue;
                                                        }
                                                        str = "\u06e8\u06e5\u06e1";
                                                        continue;
                                                    case 31712:
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }

                                        // Runs on the background thread. It calls
                                        // FileUtils.processPath once for each path in the first
                                        // set. Its only exit is return null, in case 4384.
                                        protected Void processSelection(HashSet<String>... hashSetArr) {
                                            String str = "\u06e3\u06e7\u06e1";
                                            Iterator<String> it = null;
                                            while (true) {
                                                switch (ClassLookup.resolve(str) ^ 0x1aab43) {
                                                    case 3074:
                                                    case 5771:
                                                        str = ColumbusHelper.getState() <= 0 ? "\u06e1\u06e7\u06e8" : "\u06e4\u06e6\u06e8";
                                                        continue;
                                                    case 4384:
                                                        return null;
                                                    case 4581:
                                                        // The state machine controls hasNext() and next() so
                                                        // that next() is called only after hasNext()
                                                        // returned true.
                                                        if (it.hasNext()) {
                                                            str = "\u06e3\u06e5\u06e8";
                                                            continue;
                                                        }
                                                        break;
                                                    case 5446:
                                                        str = MiscHelper.getState() <= 0 ? "\u06e6\u06e8\u06e6" : "\u06e3\u06e7\u06e1";
                                                        continue;
                                                    case 6172:
                                                        str = "\u06df\u06e1\u06e3";
                                                        continue;
                                                    case 6242:
                                                        break;
                                                    case 7557:
                                                        {
                                                            FileUtils.processPath(it.next());
                                                            if (LocalHelper.getState() >= 0) {
                                                                FirebaseHelper.run();
                                                                continue;
                                                            }
                                                            str = "\u06e2\u06e8\u06e5";
                                                            continue;
                                                        }
                                                    case 7614:
                                                        // Only hashSetArr[0] is read. An empty varargs array
                                                        // would throw ArrayIndexOutOfBoundsException.
                                                        it = hashSetArr[0].iterator();
                                                        str = "\u06e4\u06e6\u06e8";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                                // Runs only after a case breaks out of the switch
                                                // (4581 when the iterator is exhausted, or 6242). It
                                                // moves to the state given here.
                                                str = "\u06e4\u06e4\u06e3";
                                            }
                                        }

                                        // Called from onPostExecute, so the event posts below run
                                        // on the main thread, after every path has been processed.
                                        protected void finishUpdate(Void voidR) {
                                            String str = "\u06df\u06e7\u06e1";
                                            while (true) {
                                                switch (ClassLookup.resolve(str) ^ 0x1ac984) {
                                                    case 225:
                                                        str = Base64Helper.getState() >= 0 ? "\u06e1\u06e8\u06df" : "\u06df\u06e7\u06e1";
                                                        continue;
                                                    case 25337:
                                                        // Two separate events are posted: NotifyEvent here
                                                        // and HistoryDataChangeEvent in case 29600. Both go
                                                        // through the default EventBus.
                                                        de.greenrobot.event.EventBus.getDefault().post(new NotifyEvent());
                                                        str = "\u06e4\u06e2\u06e2";
                                                        continue;
                                                    case 28285:
                                                        super.onPostExecute(voidR);
                                                        if (CloudMessagingFlowGuard.getState() >= 0) {
                                                            ByteDecoder.run();
                                                            continue;
                                                        }
                                                        str = "\u06e0\u06e5\u06e2";
                                                        continue;
                                                    case 29600:
                                                        de.greenrobot.event.EventBus.getDefault().post(new HistoryDataChangeEvent());
                                                        str = "\u06e2\u06df\u06e4";
                                                        continue;
                                                    case 31683:
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new HashSet[]{paths});
                                    if (GlideHelper.getState() < 0) {
                                        str = "\u06e2\u06df\u06e3";
                                    }
                                    continue;
                                }
                            case 30700:
                                str = "\u06e0\u06e0\u06e4";
                                continue;
                            case 30859:
                                // Once the cache has no more items, breaking cacheDone leaves the
                                // cache walk through the tail at 535.
                                if (cacheIterator.hasNext()) {
                                    cachedItem = cacheIterator.next();
                                    if (SignpostHelper.getState() <= 0) {
                                        MaterialHelper.run();
                                        str = "\u06e7\u06e4\u06e6";
                                        continue;
                                    }
                                    str = "\u06e7\u06e1\u06e3";
                                    continue;
                                }
                                break cacheDone;
                            case 31594:
                                // After the clear, a later addItem in case 30637 only sees items
                                // added following this step. MoreAction state is reset at the same
                                // time.
                                TransItemCache.getInstance().clear();
                                MoreAction.clearState();
                                if (SupportStateHelper.getState() < 0) {
                                    str = "\u06e0\u06e7\u06e5";
                                }
                                continue;
                            case 31632:
                                // Removes the current item from the category list itself, which
                                // changes activity.itemsByCategory. It is valid only once per
                                // next() call on listIterator.
                                listIterator.remove();
                                if (ZxingHelperB.getState() > 0) {
                                    str = "\u06e1\u06e0\u06df";
                                }
                                continue;
                            case 31663:
                                // Cached split apps contribute their paths through the activity's
                                // addPaths, in addition to the filePath added in case 1029.
                                this.activity.addPaths(paths, cachedItem);
                                str = HttpHelper.getState() >= 0 ? "\u06e0\u06e7\u06e6" : "\u06df\u06e7\u06e4";
                                continue;
                            case 31728:
                                if (listIterator.hasNext()) {
                                    listItem = (TransItem) listIterator.next();
                                    if (StringCodecHelper.getState() <= 0) {
                                        str = "\u06e8\u06e4\u06e1";
                                        continue;
                                    }
                                    str = "\u06e3\u06e6\u06e4";
                                    continue;
                                }
                                break;
                            case 32587:
                                // Valid indices run from 0 to size() - 1. keyAt(i) turns the
                                // position into the key used to fetch that category's list.
                                if (i < this.activity.itemsByCategory.size()) {
                                    list = (List) this.activity.itemsByCategory.get(this.activity.itemsByCategory.keyAt(i));
                                    if (WebSocketExtensionDecoderB.getState() >= 0) {
                                        StringDecoder.run();
                                        continue;
                                    }
                                    str = "\u06e3\u06e5";
                                    continue;
                                }
                                // falls through once every category has been visited
                            case 31887:
                                str = "\u06df\u06e1\u06e6";
                                continue;
                            case 32581:
                                break afterTask;
                            case 1711406:
                                // Empty and null lists are treated the same: both leave through
                                // the plain break to the tail at 523.
                                if (list != null && !list.isEmpty()) {
                                    if (AdsHelper.getState() >= 0) {
                                        FragmentHelper.run();
                                        continue;
                                    }
                                    str = "\u06e0\u06e1\u06e4";
                                    continue;
                                }
                                break;
                            default:
                                continue;
                        }
                        if (HexStringDecoder.getState() >= 0) {
                            ServiceStringDecoderA.run();
                            continue;
                        }
                        str = "\u06e0\u06e2\u06df";
                        continue;
                    }
                    if (ByteStringDecoder.getState() > 0) {
                        str = "\u06e2\u06df\u06e3";
                    }
                    continue;
                }
                if (PlayerHelper.getState() > 0) {
                    str = "\u06e4\u06e2\u06e4";
                }
                continue;
            }
            if (GmsConstantsHolder.getState() <= 0) {
                ViewStateHelper.run();
                continue;
            }
            str = "\u06e4\u06df\u06e2";
        }
    }
}

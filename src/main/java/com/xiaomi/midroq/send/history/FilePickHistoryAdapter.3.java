package com.xiaomi.midroq.send.history;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.miui.miapm.util._u6e7u6e5u6e2u6e8;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.DayGroupCard;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.sender.card.FileItemHolder;
import com.xiaomi.midroq.sender.card.FileSendCard;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead._u6dfu6dfu6e0u6e5u6e1u6e4;
import java.util.List;
import kt.collections.ListHelper;

public final class FilePickHistoryAdapter extends TransItemAdapter {
    private static final short[] encodedStrings;
    private List<TransItemsHistoryEntity> historyList;
    private int count;
    private boolean selectMode;

    @Override
    public void onBindChildViewHolder(StickAdapter.ChildHolder holder, int section, int position, int viewType) {
        // The section indexes the history list and the position indexes that entry's items.
        TransItem item = (TransItem) historyList.get(section).getTransItems().get(position);
        if (!(holder instanceof CardViewHolder)) {
            return;
        }
        CardViewHolder cardHolder = (CardViewHolder) holder;
        boolean selectable = true;
        if (cardHolder.getCard() instanceof DayGroupCard) {
            // A day group card needs a non-null item that is a TransItemWithList, or the cast
            // below fails.
            if (item == null) {
                throw new NullPointerException(_u6dfu6dfu6e0u6e5u6e1u6e4._۟۟۟ۨۡۡ(encodedStrings, 242, 77, 3259));
            }
            List<TransItem> sonItems = ((TransItemWithList) item).getSonItems();
            String rootDirName = null;
            if (sonItems != null) {
                // Only the first child's root directory counts. A null or empty child list keeps
                // the group selectable.
                TransItem first = ListHelper.firstOrNull(sonItems);
                if (first != null) {
                    rootDirName = first.rootDirName;
                }
            }
            // only groups that belong to a root directory follow the select mode
            if (!TextUtils.isEmpty((CharSequence) rootDirName)) {
                selectable = selectMode;
            }
        } else if (cardHolder.getCard() instanceof FileSendCard) {
            selectable = selectMode;
        }
        cardHolder.getCard().bindItem(item, TransItemCache.getInstance().contains(item), selectable);

        // view ids are stored masked with a hash of the given key
        View hiddenView = cardHolder.itemView.findViewById(0x7f10b3ad ^ _u6dfu6e3u6e6u6e7._۟۠ۤۤ_3("\u06e2\u06e5\u06df"));
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }

        View marginView = cardHolder.getCard() instanceof FileItemHolder
                ? cardHolder.itemView.findViewById(0x7f10c73e ^ _u6dfu6e3u6e6u6e7._۟۠ۤۤ_3("\u06e7\u06e8\u06e8"))
                : cardHolder.itemView.findViewById(0x7f10b9b6 ^ _u6dfu6e3u6e6u6e7._۟۠ۤۤ_3("\u06e5\u06e2\u06e2"));
        if (marginView != null) {
            ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(_u6e7u6e5u6e2u6e8._۟ۧۨۨ(encodedStrings, 319, 78, 1491));
            }
            // The layout params must be margin params; any other type throws here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            // Half the spacing goes above and half below, so two neighbouring items add up to the
            // full gap; a spacing of 10 gives 5 + 5 = 10. Side margins are kept.
            params.setMargins(params.leftMargin, getItemSpacing() / 2, params.rightMargin, getItemSpacing() / 2);
        }
    }

    /**
     * This only stores the flag. Items already bound keep their state until they are bound again.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}

package com.xiaomi.midroq.send.newhistory;
import a.a.l;
import a.k.u6e6u6e8u6e1u6e8;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.DayGroupCard;
import com.xiaomi.midroq.sender.card.FileItemHolder;
import com.xiaomi.midroq.sender.card.FileSendCard;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import java.util.List;

import org.jetbrains.anko._u6dfu6e2u6e2u6e6u6e3;

public class FilePickHistoryAdapter extends TransItemAdapter {
    // Encoded message data, read by the string decoders below
    private static final short[] ENCODED_STRINGS;

    private List<TransItemsHistoryEntity> entities;

    private boolean emptyState;

    private int selectedIndex;

    @Override
    public void bindContentHolder(
            StickAdapter.ChildHolder childHolder, int groupIndex, int itemIndex, int adapterPosition) {
        // The item is looked up before the holder type is checked, so the indices must be valid
        // even for holders that are not CardHolder.
        TransItem transItem = (TransItem) entities.get(groupIndex).getTransItems().get(itemIndex);
        if (!(childHolder instanceof CardHolder)) {
            return;
        }
        CardHolder cardHolder = (CardHolder) childHolder;
        if (cardHolder.getCard() instanceof DayGroupCard) {
            if (transItem == null) {
                throw new NullPointerException(_u6dfu6e2u6e2u6e6u6e3.ۥۣ۠ۥ(ENCODED_STRINGS,
                        0x972744 ^ 9906102, 7121073 ^ 0x6ca8fc, 0x5374e7 ^ 5472148));
            }
            // Items shown by a DayGroupCard must be TransItemWithList, or this cast throws.
            List<TransItem> sonItems = ((TransItemWithList) transItem).getSonItems();
            String rootDirName = null;
            if (sonItems != null) {
                TransItem firstItem = l.c(sonItems);
                if (firstItem != null) {
                    rootDirName = firstItem.rootDirName;
                }
            }
            // result is not used
            TextUtils.isEmpty(rootDirName);
        } else {
            boolean isFileSendCard = cardHolder.getCard() instanceof FileSendCard;
        }
        cardHolder.getCard().bind(transItem, TransItemCache.getInstance().addItem(transItem), false);
        View chooseView = cardHolder.itemView.findViewById(0x7f0a0151);
        if (chooseView != null) {
            chooseView.setVisibility(View.GONE);
        }
        View statusView;
        // The status view id depends on the card type. If that view is absent, binding ends here
        // and the margins stay as they were.
        if (cardHolder.getCard() instanceof FileItemHolder) {
            statusView = cardHolder.itemView.findViewById(0x7f0a0119);
        } else {
            statusView = cardHolder.itemView.findViewById(0x7f0a0453);
        }
        if (statusView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(u6e6u6e8u6e1u6e8._ۣۨۤ۠(ENCODED_STRINGS,
                    0x3f51d ^ 259106, 7268720 ^ 0x6ee93e, 0x562d96 ^ 5645770));
        }
        // The status view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        // Half the spacing goes above and half below, so two neighbouring rows add up to one full
        // gap: a spacing of 16 gives 8 and 8. Integer division drops odd remainders, so 15 gives 7
        // and 7.
        params.setMargins(params.leftMargin, getItemSpacing() / 2, params.rightMargin, getItemSpacing() / 2);
    }

    public final void setSelectionMode(boolean emptyState) {
        this.emptyState = emptyState;
    }
}

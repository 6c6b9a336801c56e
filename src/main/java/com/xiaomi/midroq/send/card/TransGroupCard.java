/*
 * Renders one group row of a history list: the group's key as title, a size line, and a selected
 * flag that is true only when every same-day item is already picked. createView must run before
 * bind, because bind writes into the views that createView looks up. Most groups get their size by
 * summing stored file sizes right away. One group is measured on a shared executor and the result
 * is posted back to the main thread. Clicks pass the whole group to the click listener.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miftp.util.ThreadUtils;

import java.io.File;
import java.util.List;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class TransGroupCard extends BaseCard {

    private TextView titleView;
    private TextView sizeView;
    /**
     * Holds the list last passed to bind. The background size task compares against it by
     * reference so a recycled card ignores a result meant for an earlier group.
     */
    private List<TransItem> boundSonItems;

    public TransGroupCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(R.layout.history_group_card, parent, false);

        titleView = (TextView) itemView.findViewById(0x7f0a0451);
        sizeView = (TextView) itemView.findViewById(0x7f0a0117);

        return itemView;
    }

    @Override
    public void bind(TransItem item, boolean selected, boolean itemSelected) {
        // The cast assumes only TransItemWithList items reach this card; any other TransItem
        // throws ClassCastException.
        TransItemWithList sameDayItems = (TransItemWithList) item;

        titleView.setText(sameDayItems.getKey());

        if (sameDayItems.getSameDayItems() != null) {
            // With no same-day list, selected is not touched and keeps its value from an earlier
            // bind.
            this.selected = PickDataCenter.getInstance().containsAll(sameDayItems.getSameDayItems());
        }

        boundSonItems = sameDayItems.getSonItems();
        // This group's sizes are measured on disk in the background; others sum the known sizes.
        if (sameDayItems.getKey()
                .equals(context.getString(R.string.other_files))) {
            loadItemSizes(sameDayItems.getSonItems());
        } else {
            showTotalSize(sameDayItems.getSonItems());
        }

        // A new listener is set on each bind so it captures the group currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(sameDayItems);
                }
            }
        });
    }

    private void loadItemSizes(List<TransItem> items) {
        if (items == null || items.size() == 0) {
            // INVISIBLE keeps the row's space, while a zero total below uses GONE.
            sizeView.setVisibility(View.INVISIBLE);
            return;
        }

        ThreadUtils.executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (items == null || items.size() <= 0) return;

                long totalSize = 0;
                File file = null;
                for (TransItem item : items) {
                    long size;
                    // Directories are measured through FileUtils.getFolderSize. One that throws is
                    // skipped and adds nothing to the total; other items use their stored
                    // fileSize.
                    if (FileUtils.isDirectory(item)) {
                        try {
                            file = new File(item.filePath);
                            size = FileUtils.getFolderSize(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                    } else {
                        size = item.fileSize;
                    }

                    totalSize += size;
                }
                // Copied to an effectively final local so the posted Runnable can capture it.
                long finalTotalSize = totalSize;
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Suppose the card is bound to list A, the task starts, and the card is
                        // then rebound to B. When A's total arrives, boundSonItems is B, so the
                        // text stays as it is.
                        if (sizeView != null && boundSonItems == items) {
                            sizeView.setText(RensaFenApplication.getAppContext().getString(0x7f11032d, FileUtils.formatFileSize(finalTotalSize)));
                            if (finalTotalSize == 0) {
                                sizeView.setVisibility(View.GONE);
                            } else {
                                sizeView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        });
    }

    private void showTotalSize(List<TransItem> items) {
        if (items == null || items.size() == 0) {
            sizeView.setVisibility(View.INVISIBLE);
            return;
        }

        // Sizes are summed on the calling thread; for example, items of 1000 and 2500 bytes give
        // 3500 before formatting.
        long totalSize = 0;
        for (TransItem item : items) {
            totalSize += item.fileSize;
        }
        sizeView.setText(context.getString(0x7f11032d, FileUtils.formatFileSize(totalSize)));
        sizeView.setVisibility(View.VISIBLE);
    }
}

package com.xiaomi.midroq.transmission.message;

import android.text.TextUtils;

import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;

import java.util.List;

/**
 * One batch of files sent or received, as categories (ExtendTransItem) of files. In the transfer
 * list an image category is one grid row; every other category has one row per file not cancelled
 * (state 5).
 */
public class TransMessage extends BaseMessage {
    private final List<ExtendTransItem> mTransItems;
    private final int mTransFlag;
    private int mCount;

    /** Where a row or a file sits: its category, its index there and its row in this message. */
    public static class TransBody {
        public ExtendTransItem categoryItem;
        /** Index in categoryItem.transItemList. */
        public int position;
        /** Index inside the directory at position, or -1 when the file is not inside one. */
        public int dirPosition = -1;
        /** Row of this message that shows it. */
        public int offset;
        public boolean isGroupItem;
        private boolean categoryBottom;

        public boolean isGroupItem() {
            return isGroupItem;
        }

        public boolean isCategoryBottom() {
            return categoryBottom;
        }
    }

    public TransMessage(List<ExtendTransItem> transItems, int transFlag) {
        this.mTransItems = transItems;
        this.mTransFlag = transFlag;
        calculateCount();
    }

    private static boolean isGrid(ExtendTransItem category) {
        return category.type == ExtendTransItem.TRANS_TYPE_IMAGE_GROUP;
    }

    private static int rowsOf(ExtendTransItem category) {
        if (isGrid(category)) {
            return 1;
        }
        int rows = 0;
        for (TransItem item : category.transItemList) {
            if (item.state != TransItem.STATE_TRANSING_CANCELLED) {
                rows++;
            }
        }
        return rows;
    }

    /** Counts the rows again, after a file was cancelled. */
    public void calculateCount() {
        int count = 0;
        for (ExtendTransItem category : mTransItems) {
            category.calculateCount();
            count += rowsOf(category);
        }
        mCount = count;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public int getType(int position) {
        TransBody body = getItem(position);
        if (body != null && body.isGroupItem) {
            return MESSAGE_TYPE_GROUP_TRANS;
        }
        return MESSAGE_TYPE_SINGLE_TRANS;
    }

    public int getTransFlag() {
        return mTransFlag;
    }

    public List<ExtendTransItem> getTransItems() {
        return mTransItems;
    }

    /** More than one kind of file in this batch, so the rows show their category. */
    public boolean isMuType() {
        return mTransItems.size() > 1;
    }

    public long getTotalSize() {
        long size = 0;
        for (ExtendTransItem category : mTransItems) {
            size += category.getTotalSize();
        }
        return size;
    }

    /** Files of the batch, cancelled ones left out. */
    public int getTransferCount() {
        int count = 0;
        for (ExtendTransItem category : mTransItems) {
            count += category.getTransferCount();
        }
        return count;
    }

    /** The row at index, or null past the last row. */
    public TransBody getItem(int index) {
        int row = 0;
        for (ExtendTransItem category : mTransItems) {
            int rows = rowsOf(category);
            if (index < row + rows) {
                TransBody body = new TransBody();
                body.categoryItem = category;
                body.offset = index;
                body.categoryBottom = index == row + rows - 1;
                if (isGrid(category)) {
                    body.isGroupItem = true;
                    body.position = 0;
                    return body;
                }
                int seen = row;
                List<TransItem> items = category.transItemList;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).state == TransItem.STATE_TRANSING_CANCELLED) {
                        continue;
                    }
                    if (seen == index) {
                        body.position = i;
                        return body;
                    }
                    seen++;
                }
                return null;
            }
            row += rows;
        }
        return null;
    }

    /** The file with this uri, directly in a category or inside one of its directories. */
    public TransBody findTransBodyByUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        int row = 0;
        for (ExtendTransItem category : mTransItems) {
            int rows = rowsOf(category);
            int seen = row;
            List<TransItem> items = category.transItemList;
            for (int i = 0; i < items.size(); i++) {
                TransItem item = items.get(i);
                int dirPosition = -1;
                if (!uri.equals(item.fileUri) && item instanceof ExtendTransItem) {
                    List<TransItem> children = ((ExtendTransItem) item).transItemList;
                    for (int j = 0; j < children.size(); j++) {
                        if (uri.equals(children.get(j).fileUri)) {
                            dirPosition = j;
                            break;
                        }
                    }
                }
                if (uri.equals(item.fileUri) || dirPosition != -1) {
                    TransBody body = new TransBody();
                    body.categoryItem = category;
                    body.position = i;
                    body.dirPosition = dirPosition;
                    body.isGroupItem = isGrid(category);
                    body.offset = isGrid(category) ? row : seen;
                    body.categoryBottom = body.offset == row + rows - 1;
                    return body;
                }
                if (item.state != TransItem.STATE_TRANSING_CANCELLED) {
                    seen++;
                }
            }
            row += rows;
        }
        return null;
    }
}

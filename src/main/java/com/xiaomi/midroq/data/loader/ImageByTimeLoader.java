/*
 * Builds a two-level list for a dated image grid: one type-0 group for each day, each holding
 * type-1 row groups of at most mColumns items, plus a flat list of that day's items shared by the
 * day and its rows. A new day is detected only by comparing with the previous item's time, so
 * items must arrive grouped by day. getResult marks the last day group before returning the list.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.FileUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageByTimeLoader extends ImageLoader<List<TransItemWithList>> {
    public List<TransItemWithList> fileItemsForTime = new ArrayList<>();
    public List<TransItem> sameDayItems;
    public List<TransItem> fileItemsForSingleLine = new ArrayList<>();
    public List<TransItem> fileItemsForSameTime = new ArrayList<>();
    public long lastFileModifiedTime = -1;
    public DateFormat mDateFormat = FileUtils.getDateFormat(DateFormat.MEDIUM);
    public int mColumns = 3;

    public ImageByTimeLoader(Context context) {
        this(context, 3);
    }

    /**
     * A column count of zero or less keeps the default of 3.
     */
    public ImageByTimeLoader(Context context, int columnCount) {
        super(context);
        if (columnCount > 0) {
            this.mColumns = columnCount;
        }
    }

    /**
     * Flags only the final day group, and an empty result is left unchanged.
     */
    private void setLast() {
        int size = fileItemsForTime.size() - 1;
        if (size >= 0) {
            fileItemsForTime.get(size).setLast(true);
        }
    }

    @Override
    public void clear() {
        if (fileItemsForTime != null) {
            fileItemsForTime.clear();
        }
        if (fileItemsForSameTime != null) {
            fileItemsForSameTime.clear();
        }
        lastFileModifiedTime = -1;
    }

    @Override
    public List<TransItemWithList> getResult() {
        setLast();
        return fileItemsForTime;
    }

    public List<TransItem> daySonItems = new ArrayList<>();
    public List<TransItem> sonSonItems = new ArrayList<>();

    @Override
    public void onLoadTransItem(TransItem transItem) {
        TransItemWithList tempFileItem;
        // a new day opens a date group; each full row within it opens a new line group
        boolean newDay = !FileUtils.isSameDayOfSeconds(transItem.modifiedDate, lastFileModifiedTime);
        if (newDay) {
            lastFileModifiedTime = transItem.modifiedDate;
            sameDayItems = new ArrayList<>();
            daySonItems = new ArrayList<>();
            // modifiedDate is in seconds and Date takes milliseconds, hence the multiplication by
            // 1000.
            tempFileItem = TransItemWithList.getTransItem(0, mDateFormat.format(new Date(transItem
                    .modifiedDate * 1000)), daySonItems);
            tempFileItem.setSameDayItems(sameDayItems);
            fileItemsForTime.add(tempFileItem);
        }
        // A row opens when the day changes or when the current row already holds a multiple of
        // mColumns items. With 3 columns and 7 items on one day, item 4 sees a size of 3, and 3 %
        // 3 == 0, so the rows hold 3, 3 and 1 items.
        if (newDay || sonSonItems.size() % mColumns == 0) {
            sonSonItems = new ArrayList<>();
            tempFileItem = TransItemWithList.getTransItem(1, mDateFormat.format(new Date(transItem
                    .modifiedDate * 1000)), sonSonItems);
            daySonItems.add(tempFileItem);
            tempFileItem.setSameDayItems(sameDayItems);
        }
        // These guards keep the two adds below from failing if either list is still null at this
        // point.
        if (sameDayItems == null) {
            sameDayItems = new ArrayList<>();
        }
        if (sonSonItems == null) {
            sonSonItems = new ArrayList<>();
        }
        sonSonItems.add(transItem);
        sameDayItems.add(transItem);
    }
}

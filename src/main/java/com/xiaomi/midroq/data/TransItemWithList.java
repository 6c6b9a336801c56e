/*
 * Extends TransItem with a grouping entry for a transfer list: a list type, a key, child items,
 * same-day items, extra text, a collapsed flag and a last-entry flag. Instances come from the
 * getTransItem factories or from convertFromTransItem, which copies an existing item's fields; the
 * no-arg constructor starts every instance collapsed.
 */
package com.xiaomi.midroq.data;

import java.util.List;

/**
 * 带子项列表的TransItem
 * -----------------------
 * 是否折叠 + 子项列表 + TransItem
 * -----------------------
 */
public class TransItemWithList extends TransItem {

    /**
     * 待传(显示)：列表，展开显示，第一项显示时间
     */
    public static final int TYPE_TIME_LIST = 0x01;
    /**
     * 待传(显示)：视频列表折叠(同一日期)
     */
    public static final int TYPE_TIME_LIST_VIDEO = 0x02;
    /**
     * Value 0 is also what listType holds when nothing sets it, as in convertFromTransItem.
     */
    public static final int TYPE_TIME_TITLE = 0x00;


    /**
     * Meant to be one of the TYPE_ constants; nothing here checks it.
     */
    private int listType;
    private String key;

    /**
     * Child items of this entry; the factories and convertFromTransItem store the caller's list
     * itself, so later changes to it show here.
     */
    private List<TransItem> sonItems;
    private List<TransItem> sameDayItems;

    private String mExtra;

    private boolean mIsCollapse; // 是否收起

    private boolean isLast;

    public TransItemWithList() {
        mIsCollapse = true;
    }

    public static TransItemWithList getTransItem(int listType, String key, List<TransItem> sonItems) {
        TransItemWithList transItem = new TransItemWithList();
        transItem.listType = listType;
        transItem.key = key;
        transItem.sonItems = sonItems;
        return transItem;
    }

    /**
     * Sets no key, so key stays null, and stores the list as sonItems, leaving sameDayItems null
     * until setSameDayItems is called.
     */
    public static TransItemWithList getTransItem(int listType, List<TransItem> sameDayItems) {
        TransItemWithList transItem = new TransItemWithList();
        transItem.listType = listType;
        transItem.sonItems = sameDayItems;
        return transItem;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public List<TransItem> getSonItems() {
        return sonItems;
    }

    public String getKey() {
        return key;
    }

    public List<TransItem> getSameDayItems() {
        return sameDayItems;
    }

    public void setSameDayItems(List<TransItem> sameDayItems) {
        this.sameDayItems = sameDayItems;
    }

    public void setExtra(String extraInfo) {
        this.mExtra = extraInfo;
    }

    public String getExtra() {
        return mExtra;
    }

    public boolean isCollapse() {
        return mIsCollapse;
    }

    public void setCollapse(boolean mIsCollapse) {
        this.mIsCollapse = mIsCollapse;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }


    /**
     * Copies the listed TransItem fields from item and points both sameDayItems and sonItems at
     * the same list. listType stays 0, while extra, collapse and last keep their defaults. A null
     * item throws NullPointerException.
     */
    public static TransItemWithList convertFromTransItem(String key, TransItem item, List<TransItem> items) {
        TransItemWithList transItemWithList = new TransItemWithList();
        transItemWithList.key = key;
        transItemWithList.type = item.type;
        transItemWithList.duration = item.duration;
        transItemWithList.error = item.error;
        transItemWithList.fileUri = item.fileUri;
        transItemWithList.fileName = item.fileName;
        transItemWithList.filePath = item.filePath;
        transItemWithList.fileSize = item.fileSize;
        transItemWithList.modifiedDate = item.modifiedDate;
        transItemWithList.thumbUri = item.thumbUri;
        transItemWithList.state = item.state;
        transItemWithList.transingCompletedSize = item.transingCompletedSize;
        transItemWithList.transingTotalSize = item.transingTotalSize;
        transItemWithList.sameDayItems = items;
        transItemWithList.sonItems = items;
        return transItemWithList;
    }

}

/*
 * Plain holder for one pickable file category: the constructor sets category, data type, and title
 * and icon resource ids, while mFileCount stays 0 until assigned.
 */
package com.xiaomi.midroq.sender.model;

public class CategoryPick {
    public CategoryPick(int fileCategory, int dataType, int descTitleRes, int descIconRes) {
        mFileCategory = fileCategory;
        mDataType = dataType;
        mDescTitleRes = descTitleRes;
        mDescIconRes = descIconRes;
    }
    public int mFileCategory;
    public int mDataType;
    public int mDescTitleRes;
    public int mDescIconRes;
    public int mFileCount;
}

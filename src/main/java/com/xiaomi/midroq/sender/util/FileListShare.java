/*
 * Passes a Uri list and a TransItem list between screens through static fields. set stores a list;
 * get reads it and leaves it in place. peek reads it and resets the field to null, so the data is
 * handed over only once.
 */
package com.xiaomi.midroq.sender.util;

import android.net.Uri;

import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;

public class FileListShare {
    public static ArrayList<Uri> mFileList;

    public static ArrayList<TransItem> mTransItems;

    public static void setData(ArrayList<Uri> fileList) {
        mFileList = fileList;
    }

    public static ArrayList<Uri> getData() {
        return mFileList;
    }

    public static ArrayList<Uri> peekData() {
        ArrayList<Uri> rst = mFileList;
        // After a peek, later get or peek calls return null until setData runs again.
        mFileList = null;

        return rst;
    }

    public static void setTransItemsData(ArrayList<TransItem> item) {
        mTransItems = item;
    }

    public static ArrayList<TransItem> getTransItemsData() {
        return mTransItems;
    }

    public static ArrayList<TransItem> peekTransItemsData() {
        ArrayList<TransItem> rst = mTransItems;
        mTransItems = null;

        return rst;
    }
}

/*
 * Adds a modification date to TransItemsHistoryEntity; modifyDate starts at 0 from either
 * constructor and changes only through setModifyDate.
 */
package com.xiaomi.midroq.data;

import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;

public class TransItemsSubHistoryEntity extends TransItemsHistoryEntity{


    private long modifyDate;



    public TransItemsSubHistoryEntity() {

    }

    public TransItemsSubHistoryEntity(String uuid, String title, int count, String extra) {
        super(uuid, title, count, extra);
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }
}

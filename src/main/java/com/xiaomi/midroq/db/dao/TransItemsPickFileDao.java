package com.xiaomi.midroq.db.dao;

import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import java.util.List;

public interface TransItemsPickFileDao {

    /**
     * Filters by direction. countByType takes the same value.
     */
    List<TransItemsPickFileEntity> getByType(int direction);

    void insert(TransItemsPickFileEntity pickFileData);

    int countByType(int direction);

    /** Deletes the rows of one direction; returns how many went. */
    int deleteByType(int direction);

}

/*
 * Declares the operations on stored TransItemsHistoryEntity records: list all, find by uid,
 * insert, update, delete one, clear, and remove old entries.
 */
package com.xiaomi.midroq.db.dao;

import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;

import java.util.List;

public interface TransItemsHistoryDao {

    List<TransItemsHistoryEntity> getAll();

    TransItemsHistoryEntity getByUid(String uid);

    void insert(TransItemsHistoryEntity items);

    void delete(TransItemsHistoryEntity items);

    void clear();

    void update(TransItemsHistoryEntity items);

    /** Deletes the entries older than the kept period. */
    void deleteOldHistory();
}

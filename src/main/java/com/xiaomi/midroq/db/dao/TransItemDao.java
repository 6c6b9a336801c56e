/*
 * Access to stored transfer history records: read all of them, insert one, or delete one.
 */
package com.xiaomi.midroq.db.dao;

import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;

import java.util.List;

public interface TransItemDao {

    List<TransItemsHistoryEntity> getAll();

    void insert(TransItemsHistoryEntity historyEntity);

    void delete(TransItemsHistoryEntity historyEntity);
}

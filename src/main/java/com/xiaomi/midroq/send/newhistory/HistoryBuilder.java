package com.xiaomi.midroq.send.newhistory;

import com.xiaomi.globalmiuiapp.common.f.DateUtils;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;
import com.xiaomi.midroq.util.DataGroupParserUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Turns a list of files into history entries, one per day of their modification time, in the
 * order the days first appear in the list.
 */
final class HistoryBuilder {

    private HistoryBuilder() {
    }

    /**
     * grouped puts each day's files into category groups (DataGroupParserUtil); otherwise they stay
     * single files. type and deviceName are recorded on every entry.
     */
    static List<TransItemsSubHistoryEntity> buildSubHistories(List<TransItem> items, boolean grouped,
            TransItem.MessageType type, String deviceName) {
        LinkedHashMap<String, TransItemsSubHistoryEntity> days = new LinkedHashMap<>();
        LinkedHashMap<String, List<TransItem>> files = new LinkedHashMap<>();
        for (TransItem item : items) {
            String day = DateUtils.formatDate(item.modifiedDate);
            TransItemsSubHistoryEntity entity = days.get(day);
            if (entity == null) {
                entity = new TransItemsSubHistoryEntity();
                entity.setMsgType(type.ordinal());
                entity.setDeviceName(deviceName);
                entity.setModifyDate(item.modifiedDate);
                days.put(day, entity);
                files.put(day, new ArrayList<>());
            }
            files.get(day).add(item);
        }
        for (String day : days.keySet()) {
            List<TransItem> dayFiles = files.get(day);
            days.get(day).setTransItems(grouped ? DataGroupParserUtil.parseHistoryByGroup(dayFiles) : dayFiles);
        }
        return new ArrayList<>(days.values());
    }
}

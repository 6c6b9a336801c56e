package com.xiaomi.midroq.stats;

/** Names of the parameters the screens put into their events. */
public class StatsKeys {

    public static class Param {
        public static final String COUNT = "count";
    }

    public static class Event {
        public static final String HISTORY_CARD_CLICK = "history_card_click";
        public static final String OPEN_FILE = "open_file";
        public static final String FILE_ITEM_CLICK = "file_item_click";
    }
}

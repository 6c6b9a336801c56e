package com.xiaomi.midroq.record;

/** Names of the transfer screen's events and their parameters, reported through ShareTask. */
public final class RecordKeys {

    public static final class Names {
        public static final String PREPARE_TRANSFER = "prepare_transfer";
        public static final String PICK_FILES = "pick_files";
    }

    public static final class Params {
        public static final String PREPARE_TRANSFER_PARAM = "prepare_transfer_param";
        public static final String PICK_FILES_PARAM = "pick_files_param";
    }
}

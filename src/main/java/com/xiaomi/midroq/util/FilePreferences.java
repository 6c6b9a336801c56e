package com.xiaomi.midroq.util;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.log.PreferenceHelper;

/**
 * The file lists' stored switch: whether hidden files are listed (off until set).
 */
public class FilePreferences {
    private static final String KEY_SHOW_HIDDEN_FILES = "show_hidden_files";

    public static boolean isShowHiddenFiles() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), KEY_SHOW_HIDDEN_FILES, false);
    }
}

package com.xiaomi.midroq.send.newhistory;

import java.io.File;
import java.util.List;

/**
 * The private-file screen's list (PrivateFileActivity): the received-files list of this folder.
 */
public class NewHistoryFragment extends AllFileFragment {

    static void loadItemsFromDisk(NewHistoryFragment fragment) {
        fragment.loadFiles();
    }

    static void updateViewState(NewHistoryFragment fragment) {
        refreshLoadingState(fragment);
    }

    /** Shows the given files in place of the loaded ones. */
    static void updateItems(NewHistoryFragment fragment, List<File> items) {
        fragment.getFiles().clear();
        fragment.getFiles().addAll(items);
        refreshLoadingState(fragment);
    }
}

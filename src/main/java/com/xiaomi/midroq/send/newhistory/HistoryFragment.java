package com.xiaomi.midroq.send.newhistory;

/**
 * The transfer history the cleaner tab shows in its app mode 2: the received-files list of this
 * folder.
 */
public class HistoryFragment extends AllFileFragment {
}

package com.xiaomi.midroq.send.newhistory;

/**
 * The private-file screen's list (PrivateFileActivity): the received-files list of this folder.
 */
public class NewHistoryFragment extends AllFileFragment {
}

package com.xiaomi.midroq.send;

/**
 * The newer pick screen: its FilePick* tabs and cards report a changed pick through
 * {@link #setPoxySelected()} and a tap on a page through {@link #setPageSelected()}.
 */
public class FilePickNewActivity extends PickFileToSendActivity {

    public void setPoxySelected() {
        refreshSelection();
    }

    public void setPageSelected() {
        refreshTabs();
    }
}

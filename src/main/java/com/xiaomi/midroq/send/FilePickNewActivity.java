package com.xiaomi.midroq.send;

import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.send.apk.FilePickApkTabFragment;
import com.xiaomi.midroq.send.audio.FilePickAudioCommomFragment;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.send.contacts.ContactsFragment;
import com.xiaomi.midroq.send.dir.FilePickExtraFileFragment;
import com.xiaomi.midroq.send.img.FilePickImageFragment;
import com.xiaomi.midroq.send.video.FilePickVideoTabFragment;
import com.xiaomi.midroq.util.FileConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * The newer pick screen: the pick screen with its category tabs ({@link CategoryTabs}, FilePick*
 * tab fragments) above the pick bar; the tabs and cards report a changed pick through
 * {@link #setPoxySelected()} and a tap on a page through {@link #setPageSelected()}. The home item
 * sheet (view/BottomSheetFragment) sends or receives from here.
 */
public class FilePickNewActivity extends PickFileToSendActivity {

    /** Set while a send or receive screen is being opened, so repeat taps start none; cleared on resume. */
    private boolean processing;

    @Override
    protected void onResume() {
        super.onResume();
        processing = false;
    }

    public boolean isProcessing() {
        return processing;
    }

    /** Sends the picked items as the pick bar's send button does; with none picked it does nothing. */
    public void startSend() {
        if (sendView.isEnabled()) {
            processing = true;
            sendView.performClick();
        }
    }

    /** Opens the receive screen. */
    public void startReceive() {
        processing = true;
        startActivity(new Intent(this, ReceiveActivity.class));
    }

    public void setPoxySelected() {
        refreshSelection();
    }

    public void setPageSelected() {
        refreshTabs();
    }

    /** The categories of the pick screen, each a tab of its own FilePick* fragment. */
    public static class CategoryTabs extends FilePickBaseTabFragment {
        @Override
        public List<FragmentParam> initFragmentData() {
            List<FragmentParam> tabs = new ArrayList<>();
            tabs.add(new FragmentParam(getString(R.string.category_installed_app), FilePickApkTabFragment.class.getName()));
            tabs.add(new FragmentParam(getString(R.string.category_picture), FilePickImageFragment.class.getName()));
            tabs.add(new FragmentParam(getString(R.string.category_video), FilePickVideoTabFragment.class.getName()));
            tabs.add(new FragmentParam(getString(R.string.category_music), FilePickAudioCommomFragment.class.getName()));
            // The file categories: documents, archives and e-books, each a page of its own files.
            int[] types = {FileConstant.TYPE_DOC, FileConstant.TYPE_ZIP, FileConstant.TYPE_EBOOK};
            int[] titles = {R.string.file_document, R.string.file_archive, R.string.file_ebook};
            for (int i = 0; i < types.length; i++) {
                Bundle args = new Bundle();
                args.putInt(FilePickExtraFileFragment.TYPE_EXTRA_FILE, types[i]);
                tabs.add(new FragmentParam(getString(titles[i]), FilePickExtraFileFragment.class.getName(), args));
            }
            tabs.add(new FragmentParam(getString(R.string.category_contact), ContactsFragment.class.getName()));
            return tabs;
        }
    }
}

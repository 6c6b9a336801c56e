package com.xiaomi.midroq.send.decode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.OpenDirectoryActivity;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.fragment.BaseSenderFragment;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.view.DirNavigationView;

import java.util.List;

/**
 * A page that browses folders with a DirNavigationView, for the folder it is made for (Kind): the
 * received files, or a transferred folder. Subclasses give the root list and take back presses
 * first through handleBack.
 */
public class BaseSendFragment extends BaseSenderFragment {

    public enum Kind {
        DOWNLOAD, TRANSFER
    }

    private static final String ARG_KIND = "kind";

    protected DirNavigationView dirNavigationView;

    public static BaseSendFragment create(Kind kind) {
        BaseSendFragment fragment = new BaseSendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KIND, kind.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    protected int getPageType() {
        return getArguments() == null ? 0 : getArguments().getInt(ARG_KIND);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_send, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dirNavigationView = view.findViewById(R.id.dir_navigation_view);
        loadData();
    }

    /**
     * Shows the folder the host named (OpenDirectoryActivity), else the storage root; pages with a
     * root list of their own replace it.
     */
    protected void loadData() {
        String folder = getArguments() == null ? null : getArguments().getString(OpenDirectoryActivity.directoryArgument());
        dirNavigationView.setVisibility(View.VISIBLE);
        dirNavigationView.show(folder == null ? StoragePaths.externalRoot : folder, 0);
    }

    /** Returns true when the page used the back press itself. */
    protected boolean handleBack() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return handleBack();
    }

    @Override
    public void onDataAdded(List<TransItem> newDatas) {
    }

    @Override
    public void onDataRemoved(List<TransItem> oldDatas) {
    }

    @Override
    public void onDataCleared() {
    }
}

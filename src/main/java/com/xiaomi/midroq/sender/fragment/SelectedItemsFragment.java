/*
 * Shows a dialog that lists the items currently picked for sending, with their combined size, and
 * lets the user clear them all. The fragment registers with the PickDataCenter singleton when its
 * view is created and unregisters when the view is destroyed. Each data callback from that
 * singleton rebuilds the list and the size label through updateUI. init in onCreate builds the
 * adapter over mItemData, and onViewCreated attaches that adapter to the RecyclerView and does the
 * first fill.
 */
package com.xiaomi.midroq.sender.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.ui.SelectedAdapter;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SelectedItemsFragment extends BaseSenderDialogFragment {

    /**
     * Carries a freshly built list and its summed byte size out of updateData, so the shown state
     * is replaced in one step.
     */
    public static class DataHolder {
        public ArrayList<TransItem> dataList;
        public long dataSize;

        private DataHolder() {}
    }

    public ArrayList<TransItem> mItemData;
    public SelectedAdapter mItemAdapter;
    public RecyclerView mRecyclerView;
    public long mItemSize;
    public TextView mTvItemSize;
    public TextView mTvClear;

    /**
     * The adapter keeps this same mItemData instance, so later updates must change the list in
     * place rather than assign a new one.
     */
    private void init() {
        mItemSize = 0;
        mItemData = new ArrayList<>();
        mItemAdapter = new SelectedAdapter(getActivity(), mItemData);
    }

    private void updateData(DataHolder dataHolder) {
        new HashMap<>();
        // Directories get their fileSize overwritten with the total from getDirTotalSize before
        // summing. For example, a 100-byte file plus a directory totalling 400 bytes gives a
        // dataSize of 500.
        for (Iterator iterator = PickDataCenter.getInstance().iterator(); iterator.hasNext();) {
            TransItem item = (TransItem) iterator.next();
            if (TransItem.isDirectory(item)) {
                item.fileSize = PickDataCenter.getInstance().getDirTotalSize(item.filePath);
            }
            dataHolder.dataSize += item.fileSize;
        }
        List<TransItem> data = PickDataCenter.getInstance().getPickedItemList();
        dataHolder.dataList.addAll(data);
        // Shows items in the reverse of the order getPickedItemList returns them.
        Collections.reverse(dataHolder.dataList);
    }

    /**
     * Needs mTvItemSize to be bound, which happens in onViewCreated.
     */
    private void updateUI() {
        DataHolder dataHolder = new DataHolder();
        dataHolder.dataList = new ArrayList<>();
        updateData(dataHolder);
        mItemSize = dataHolder.dataSize;
        // Clearing and refilling keeps the list object the adapter was built with.
        mItemData.clear();
        mItemData.addAll(dataHolder.dataList);
        mItemAdapter.notifyDataSetChanged();
        mTvItemSize.setText(getString(R.string.files_selected) + " " + FileUtils.formatFileSize(mItemSize));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the inflated layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check keeps this fragment from being registered twice when its view is recreated.
        if (!PickDataCenter.getInstance().isRegistered(this)) {
            PickDataCenter.getInstance().register(this);
        }
        // Because a non-null root is passed, the layout is attached to that new FrameLayout, and
        // the FrameLayout is what gets returned.
        View contentView = inflater.inflate(R.layout.selected_fragment_layout, new FrameLayout(getContext()));
        return contentView;
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> changedItems) {
        updateUI();
    }

    @Override
    public void onDataRemoved(List<TransItem> removedItems) {
        updateUI();
        // Removing the last item closes the dialog. An IllegalStateException from dismiss is
        // swallowed so the removal callback still completes.
        if (mItemData.size() == 0) {
            try {
                dismiss();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public void onDataAdded(List<TransItem> addedItems) {
        updateUI();
    }

    @Override
    public void onDataCleared() {
        updateUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView so no updates reach views that are gone.
        if (PickDataCenter.getInstance().isRegistered(this)) {
            PickDataCenter.getInstance().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Dialog dialog = getDialog();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The window exists by onStart, so it is widened to the full parent width here.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvItemSize = (TextView) view.findViewById(R.id.tv_size);
        // mItemSize is still 0 from init at this point; the updateUI call at the end sets the real
        // value.
        mTvItemSize.setText(getString(R.string.files_selected) + " " + FileUtils.formatFileSize(mItemSize));

        mTvClear = (TextView) view.findViewById(R.id.tv_clear);
        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatProxy.create(StatProxy.EventType.EVENT_CLICK_DELETE_ALL)
                        .commit();
                // Clears the whole shared selection before the dialog closes.
                PickDataCenter.getInstance().clear();
                try {
                    dismiss();
                } catch (IllegalStateException ignored) {
                }
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mItemAdapter);
        // Fills the list only after the views and adapter are wired together.
        updateUI();
    }
}

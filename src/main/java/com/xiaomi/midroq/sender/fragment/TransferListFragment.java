/*
 * Shows the currently picked transfer items as a full-width, transparent-backed dialog list with a
 * total-size summary. Data comes from the PickDataCenter singleton. The fragment registers with it
 * in onCreateView and unregisters in onDestroyView, and every data callback rebuilds the list and
 * summary through refreshSummary. The close button dismisses the dialog and clears all picks.
 * Removing the last item also dismisses it.
 */
package com.xiaomi.midroq.sender.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class TransferListFragment extends BaseSenderDialogFragment {

    private TextView closeButton;
    private TextView summaryView;
    private RecyclerView recyclerView;
    private ArrayList<TransItem> items;
    private com.xiaomi.midroq.sender.ui.TransItemAdapter2 adapter;
    private long totalSize;
    private static final short[] ENCODED_TEXT = {3208, 1847};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initList();
    }

    /**
     * Runs in onCreate, before any view exists, so the adapter is ready when onViewCreated
     * attaches it. The adapter receives the same items list that refreshSummary later refills.
     */
    private void initList() {
        items = new ArrayList<>();
        totalSize = 0;
        adapter = new com.xiaomi.midroq.sender.ui.TransItemAdapter2(getActivity(), items);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The isRegistered guard keeps a recreated view from registering this fragment twice.
        if (!PickDataCenter.getInstance().isRegistered(this)) {
            PickDataCenter.getInstance().register(this);
        }

        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that wrapper. The findViewById lookups below still reach the inner views.
        View view = inflater.inflate(R.layout.fragment_transfer_list, new FrameLayout(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeButton = view.findViewById(R.id.btn_close);
        summaryView = view.findViewById(R.id.tv_summary);
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is attached and summaryView is bound, since refreshSummary
        // writes to both.
        refreshSummary();

        // Overwrites the summary text that refreshSummary just set, using different decode
        // arguments for the suffix.
        TextView textView = summaryView;
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.send_total_size));
        builder.append(FileUtils.formatFileSize(totalSize));
        builder.append(ClassLookup.decodeShorts(ENCODED_TEXT, 1, 1, 1815));
        CharSequence summaryText = builder.toString();
        textView.setText(summaryText);
        TransferListFragment base = this;
        TextView textView2 = closeButton;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    base.dismiss();
                } catch (IllegalStateException e) {
                    // dialog state already saved; nothing to dismiss
                }

                // Runs whether or not dismiss threw, so the picks are cleared in either case.
                PickDataCenter.getInstance().clear();
            }
        };
        textView2.setOnClickListener((onClickListener));
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is not shown as a dialog. Both it
        // and its window are checked before the width is widened to MATCH_PARENT.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Colour 0 is fully transparent ARGB, so the layout's own background shows instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (PickDataCenter.getInstance().isRegistered(this)) {
            PickDataCenter.getInstance().unregister(this);
        }
    }

    /**
     * size starts at 0 by Java default. files must be set by the caller, as refreshSummary does,
     * before collectItems adds to it.
     */
    private static class ItemBatch {

        public long size;
        public ArrayList<TransItem> files;

    }

    /**
     * The displayed list comes from getPickedItemList, but the size is summed over
     * PickDataCenter's iterator. For example, a 100-byte file plus a directory whose contents
     * total 400 bytes gives 500.
     */
    private void collectItems(ItemBatch itemBatch) {
        HashMap<String, TransItem> itemHashMap = new HashMap<>();
        List<TransItem> items = PickDataCenter.getInstance().getPickedItemList();
        itemBatch.files.addAll(items);
        Iterator<TransItem> iterator = PickDataCenter.getInstance().iterator();
        while (iterator.hasNext()) {
            TransItem file = iterator.next();
            // directories need their size computed from their contents
            if (TransItem.isDirectory(file)) {
                // Overwrites the item's stored fileSize, so later readers of this item see the
                // directory total.
                file.fileSize = PickDataCenter.getInstance().getDirTotalSize(file.filePath);
            }
            itemBatch.size = itemBatch.size + file.fileSize;
        }
        // The list is shown in reverse of the order getPickedItemList returned.
        Collections.reverse(itemBatch.files);
    }

    /**
     * Clears and refills items in place, then calls adapter.refresh. It relies on summaryView
     * having been bound in onViewCreated.
     */
    private void refreshSummary() {
        ItemBatch batch = new ItemBatch();
        batch.files = new ArrayList<>();
        collectItems(batch);
        totalSize = batch.size;
        items.clear();
        items.addAll(batch.files);
        adapter.refresh();

        TextView tv = summaryView;
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.send_total_size));
        builder.append(FileUtils.formatFileSize(totalSize));
        builder.append(ClassLookup.decodeShorts(ENCODED_TEXT, 0, 1, 3240));
        tv.setText(builder.toString());
    }

    @Override
    public void onDataAdded(List<com.xiaomi.midroq.data.TransItem> files) {
        refreshSummary();
    }

    @Override
    public void onDataRemoved(List<com.xiaomi.midroq.data.TransItem> files) {
        // Refreshing first makes items reflect the removal before the empty check. Emptying the
        // selection closes the dialog, and an IllegalStateException from dismiss is swallowed.
        refreshSummary();
        if (items.size() == 0) {
            try {
                dismiss();
            } catch (IllegalStateException e) {
                // dialog state already saved; nothing to dismiss
            }
        }
    }

    @Override
    public void onDataDirUpdate(String fileName, List<com.xiaomi.midroq.data.TransItem> files) {
        refreshSummary();
    }

    @Override
    public void onDataCleared() {
        refreshSummary();
    }

}

package com.xiaomi.midroq.send.history;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.DeleteDataEvent;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Ref;

/**
 * Opened from a history card: shows the files of one history entry as a grid. A tap opens a file;
 * in pick mode (the select button, or a long press) taps pick and unpick files in the app's pick
 * selection, which can then be sent, or deleted from storage.
 */
public class FilePickHistoryImageListActivity extends BaseLanguageMiuiActivity
        implements PickDataCenter.PickDataObserver {

    public static final Companion Companion = new Companion();

    static final String EXTRA_ITEMS = "history_items";
    static final String EXTRA_FROM = "history_from";
    static final String EXTRA_TYPE = "history_type";

    protected final List<TransItem> items = new ArrayList<>();
    protected String from;
    protected boolean pickMode;
    protected ImageAdapter adapter;
    private TextView titleView;
    private Button actionView;
    private Button pickAllView;
    private View barView;

    public static class Companion {
        Companion() {
        }

        public void open(Context context, List<TransItem> items) {
            open(context, items, null);
        }

        public void open(Context context, List<TransItem> items, String from) {
            context.startActivity(intent(context, FilePickHistoryImageListActivity.class, items, from, null));
        }

        /** Opens the list in pick mode. */
        public void openByType(Context context, List<TransItem> items, String from, String type) {
            context.startActivity(intent(context, FilePickHistoryImageListActivity.class, items, from, type));
        }

        static Intent intent(Context context, Class<?> screen, List<TransItem> items, String from, String type) {
            Intent intent = new Intent(context, screen);
            intent.putExtra(EXTRA_ITEMS, new Gson().toJson(items));
            intent.putExtra(EXTRA_FROM, from);
            intent.putExtra(EXTRA_TYPE, type);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);
        Intent intent = getIntent();
        String json = intent.getStringExtra(EXTRA_ITEMS);
        if (json != null) {
            List<? extends TransItem> list = new Gson().fromJson(json, new TransItemListToken().getType());
            if (list != null) {
                items.addAll(list);
            }
        }
        from = intent.getStringExtra(EXTRA_FROM);
        pickMode = intent.getStringExtra(EXTRA_TYPE) != null;

        titleView = findViewById(R.id.history_list_title);
        actionView = findViewById(R.id.history_list_action);
        pickAllView = findViewById(R.id.history_list_pick_all);
        barView = findViewById(R.id.history_list_bar);
        RecyclerView grid = findViewById(R.id.history_list_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter(this);
        grid.setAdapter(adapter);
        bindControls();
        PickDataCenter.getInstance().register(this);
        updateViews();
    }

    /** Wires the buttons; the video list wires its own. */
    protected void bindControls() {
        actionView.setOnClickListener(new ShowImagePickerListener(this));
        findViewById(R.id.history_list_send_all).setOnClickListener(new OnSendClickListener(this));
        findViewById(R.id.history_list_refresh).setOnClickListener(new OnRefreshClickListener(this));
        pickAllView.setOnClickListener(new OnPickedClickListener(this));
        findViewById(R.id.history_list_delete).setOnClickListener(new OnActionClickListener(this));
        findViewById(R.id.history_list_send).setOnClickListener(new OnSendClickedListener(this));
    }

    /** The listener for a tap on a grid item; the item is the view's tag. */
    protected View.OnClickListener itemClickListener() {
        return new BindItemViewListener(this);
    }

    @Override
    protected void onDestroy() {
        PickDataCenter.getInstance().unregister(this);
        super.onDestroy();
    }

    /** A tap on a file: in pick mode it picks or unpicks it, else it opens the file. */
    public static void bindItemView(FilePickHistoryImageListActivity activity, View view) {
        TransItem item = (TransItem) view.getTag();
        if (item == null) {
            return;
        }
        if (activity.pickMode) {
            togglePick(item);
        } else {
            FileUtils.openFile(activity, item);
        }
    }

    /** The select button: enters or leaves pick mode. */
    public static void showImagePicker(FilePickHistoryImageListActivity activity, View view) {
        activity.pickMode = !activity.pickMode;
        activity.updateViews();
    }

    /** Picks every file of the list, or unpicks them all when all are picked. */
    public static void onPickedClick(FilePickHistoryImageListActivity activity, View view) {
        PickDataCenter selection = PickDataCenter.getInstance();
        if (selection.containsAll(activity.items)) {
            selection.remove(activity.items);
        } else {
            selection.add(activity.items);
        }
    }

    /** Drops the files that are gone from storage and shows the list again. */
    public static void onRefreshClick(FilePickHistoryImageListActivity activity, View view) {
        refreshGrid(activity);
    }

    /** Picks every file of the list and goes back to the pick screen to send them. */
    public static void onSendClick(FilePickHistoryImageListActivity activity, View view) {
        PickDataCenter.getInstance().add(activity.items);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /** Goes back to the pick screen with the picked files, to send them. */
    public static void onSendClicked(FilePickHistoryImageListActivity activity, View view) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /** Asks, then deletes the picked files of this list from storage. */
    public static void onActionClick(final FilePickHistoryImageListActivity activity, View view) {
        final int count = activity.pickedItems().size();
        if (count == 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.history_list_delete_confirm, count))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Ref.ObjectRef<ProgressDialog> progress = new Ref.ObjectRef<>();
                    progress.element = ProgressDialog.show(activity, null,
                            activity.getString(R.string.history_list_deleting), true, false);
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(new ScanPickedFilesRunnable(progress, activity));
                })
                .show();
    }

    /**
     * Runs off the main thread: deletes the picked files of the list, has the media store scan each
     * path, and shows the list again. The last scan to finish closes the progress dialog.
     */
    public static void scanPickedFiles(Ref.ObjectRef dialog, FilePickHistoryImageListActivity activity) {
        List<TransItem> picked = activity.pickedItems();
        List<String> deleted = new ArrayList<>();
        for (TransItem item : picked) {
            if (item.isSplitApp ? FileUtils.deleteRecursively(item.filePath) : FileUtils.deleteFile(item.filePath)) {
                deleted.add(item.filePath);
            }
        }
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = deleted.size();
        Ref.ObjectRef<String[]> paths = new Ref.ObjectRef<>();
        paths.element = deleted.toArray(new String[0]);
        if (deleted.isEmpty()) {
            postDeleteEvent(remaining, dialog, paths, null, null);
        }
        for (String path : deleted) {
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null,
                    new PostDeleteScanListener(remaining, dialog, paths));
        }
        activity.runOnUiThread(new RefreshGridRunnable(activity));
    }

    /**
     * One deleted path has been scanned. After the last one the progress dialog closes and the
     * history lists are told which files are gone.
     */
    public static void postDeleteEvent(Ref.IntRef remaining, Ref.ObjectRef dialog, Ref.ObjectRef paths, String path,
            Uri uri) {
        synchronized (remaining) {
            if (path != null) {
                remaining.element--;
            }
            if (remaining.element > 0) {
                return;
            }
        }
        if (dialog.element instanceof ProgressDialog) {
            ((ProgressDialog) dialog.element).dismiss();
        }
        EventBus.getDefault().post(new DeleteDataEvent((String[]) paths.element));
    }

    /** Drops the files that are gone from storage, from the list and the pick, and shows the list again. */
    public static void refreshGrid(FilePickHistoryImageListActivity activity) {
        List<TransItem> gone = new ArrayList<>();
        Iterator<TransItem> iterator = activity.items.iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            if (item.filePath == null || !new File(item.filePath).exists()) {
                iterator.remove();
                gone.add(item);
            }
        }
        PickDataCenter.getInstance().remove(gone);
        if (activity.items.isEmpty()) {
            activity.pickMode = false;
        }
        activity.updateViews();
    }

    static void togglePick(TransItem item) {
        PickDataCenter selection = PickDataCenter.getInstance();
        if (selection.contains(item)) {
            selection.remove(item);
        } else {
            selection.add(item);
        }
    }

    List<TransItem> pickedItems() {
        List<TransItem> picked = new ArrayList<>();
        for (TransItem item : items) {
            if (PickDataCenter.getInstance().contains(item)) {
                picked.add(item);
            }
        }
        return picked;
    }

    void updateViews() {
        titleView.setText(getString(R.string.history_list_title, items.size()));
        actionView.setText(pickMode ? R.string.history_list_done : R.string.history_list_select);
        barView.setVisibility(pickMode ? View.VISIBLE : View.GONE);
        boolean all = !items.isEmpty() && PickDataCenter.getInstance().containsAll(items);
        pickAllView.setText(all ? R.string.history_list_unpick_all : R.string.history_list_pick_all);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataAdded(List<TransItem> newDatas) {
        updateViews();
    }

    @Override
    public void onDataRemoved(List<TransItem> oldDatas) {
        updateViews();
    }

    @Override
    public void onDataCleared() {
        updateViews();
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        updateViews();
    }

    /** The grid: one thumbnail a file, with its name and, in pick mode, whether it is picked. */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
        private final FilePickHistoryImageListActivity activity;

        ImageAdapter(FilePickHistoryImageListActivity activity) {
            this.activity = activity;
        }

        /** A long press enters pick mode and picks or unpicks the file. */
        public static void handleItemClick(FilePickHistoryImageListActivity activity, TransItem item) {
            activity.pickMode = true;
            togglePick(item);
            activity.updateViews();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            TransItem item = activity.items.get(position);
            holder.itemView.setTag(item);
            holder.name.setText(item.fileName);
            ImageLoader.loadLocalImage(activity, holder.thumb, item.filePath);
            holder.check.setVisibility(activity.pickMode ? View.VISIBLE : View.GONE);
            holder.check.setChecked(PickDataCenter.getInstance().contains(item));
            holder.itemView.setOnClickListener(activity.itemClickListener());
            holder.itemView.setOnLongClickListener(v -> {
                activity.longClickListener().onItemLongClicked(item);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return activity.items.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final TextView name;
            final CheckBox check;

            Holder(View view) {
                super(view);
                thumb = view.findViewById(R.id.history_item_thumb);
                name = view.findViewById(R.id.history_item_name);
                check = view.findViewById(R.id.history_item_check);
            }
        }
    }

    /** The listener for a long press on a grid item. */
    protected com.xiaomi.midroq.sender.card.BaseCard.OnItemLongClickListener longClickListener() {
        return new ImageItemLongClickListener(this);
    }
}

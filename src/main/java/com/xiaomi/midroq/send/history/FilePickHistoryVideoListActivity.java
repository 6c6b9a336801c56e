package com.xiaomi.midroq.send.history;

import android.content.Context;
import android.view.View;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;

import java.util.List;

/**
 * The video files of one history entry, as a grid of their frames: the image list's screen with
 * its own handlers. A long press picks a video through the pick selection alone, and the screen
 * follows that selection into pick mode.
 */
public class FilePickHistoryVideoListActivity extends FilePickHistoryImageListActivity {

    public static final Companion Companion = new Companion();

    public static class Companion {
        Companion() {
        }

        public void open(Context context, List<TransItem> items, String from) {
            context.startActivity(FilePickHistoryImageListActivity.Companion.intent(context,
                    FilePickHistoryVideoListActivity.class, items, from, null));
        }

        /** Opens the list in pick mode. */
        public void openByType(Context context, List<TransItem> items, String from, String type) {
            context.startActivity(FilePickHistoryImageListActivity.Companion.intent(context,
                    FilePickHistoryVideoListActivity.class, items, from, type));
        }
    }

    @Override
    protected void bindControls() {
        findViewById(R.id.history_list_action).setOnClickListener(new VideoHandleClickListener(this));
        findViewById(R.id.history_list_send_all).setOnClickListener(new OnSendClickListener(this));
        findViewById(R.id.history_list_refresh).setOnClickListener(new OnRefreshClickListener(this));
        findViewById(R.id.history_list_pick_all).setOnClickListener(new VideoRemoveClickListener(this));
        findViewById(R.id.history_list_delete).setOnClickListener(new VideoDeleteClickListener(this));
        findViewById(R.id.history_list_send).setOnClickListener(new OnSendClickedListener(this));
    }

    @Override
    protected View.OnClickListener itemClickListener() {
        return new VideoItemClickListener(this);
    }

    @Override
    protected BaseCard.OnItemLongClickListener longClickListener() {
        return VideoItemLongClickListener.INSTANCE;
    }

    /** The select button: enters or leaves pick mode. */
    public static void handleClick(FilePickHistoryVideoListActivity activity, View view) {
        showImagePicker(activity, view);
    }

    /** A tap on a video: in pick mode it picks or unpicks it, else it plays it. */
    public static void handleItemClick(FilePickHistoryVideoListActivity activity, View view) {
        bindItemView(activity, view);
    }

    /** Picks every video of the list, or removes them all from the pick when all are picked. */
    public static void handleRemoveClick(FilePickHistoryVideoListActivity activity, View view) {
        onPickedClick(activity, view);
    }

    /** Asks, then deletes the picked videos from storage. */
    public static void handleDeleteClick(FilePickHistoryVideoListActivity activity, View view) {
        onActionClick(activity, view);
    }

    @Override
    public void onDataAdded(List<TransItem> newDatas) {
        pickMode = true;
        super.onDataAdded(newDatas);
    }

    public static class VideoAdapter extends ImageAdapter {
        VideoAdapter(FilePickHistoryVideoListActivity activity) {
            super(activity);
        }

        /** A long press picks or unpicks the video. */
        public static void onItemSelected(TransItem item) {
            togglePick(item);
        }
    }
}

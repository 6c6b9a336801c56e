/*
 * Builds and fills a list card for one transfer item: createView inflates the layout and caches
 * its child views, and bind must run after it to fill them from a TransItem. bind switches
 * behaviour on singleOrMulti. In selection mode a row tap flips the holder's selected flag and
 * adds or removes the item in the shared PickDataCenter. Otherwise a tap shares the file and a
 * long press passes the item to the long-click listener. A badge shows while ResultCenter reports
 * the path as new for type 4.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class FileItemHolder extends BaseCard {

    private ImageView thumbnail;
    private TextView sizeText;
    private TextView nameText;
    private TextView durationText;
    private View contentLayout;
    private View badgeView;

    public FileItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Passing false leaves the view unattached, so the parent can add it itself.
        itemView = getInflater().inflate(R.layout.layout_card_file_item, parent, false);
        thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        sizeText = (TextView) itemView.findViewById(R.id.size_text);
        nameText = (TextView) itemView.findViewById(R.id.name_text);
        selectView = itemView.findViewById(R.id.select_view);
        contentLayout = itemView.findViewById(R.id.content_layout);
        durationText = (TextView) itemView.findViewById(R.id.duration_text);
        badgeView = itemView.findViewById(R.id.badge_view);
        return itemView;
    }

    @Override
    public void bind(final TransItem item, boolean selected, boolean singleOrMulti) {
        // The flag is kept on the holder because the click listener flips it later, and each
        // rebind resets it to the caller's value.
        this.selected = selected;
        ImageLoader.loadUrlImage(context, thumbnail, item.filePath);
        selectView.setSelected(this.selected);
        nameText.setText(item.fileName);
        long duration = item.duration;
        // A zero duration hides the field rather than showing a formatted zero.
        if (duration == 0L) {
            durationText.setVisibility(View.GONE);
        } else {
            durationText.setVisibility(View.VISIBLE);
            durationText.setText(FileUtils.formatDuration(item.duration));
        }
        sizeText.setText(FileUtils.formatFileSize(item.fileSize));

        if (singleOrMulti) {
            selectView.setVisibility(View.VISIBLE);
            // Tapping the row toggles its selection
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileItemHolder.this.selected = !FileItemHolder.this.selected;
                    selectView.setSelected(FileItemHolder.this.selected);
                    if (FileItemHolder.this.selected) {
                        animateView(thumbnail);
                        PickDataCenter.getInstance().add(item);
                    } else {
                        PickDataCenter.getInstance().remove(item);
                    }
                }
            });
            // Holders are rebound with new items, so the long-click listener set in the other mode
            // must be removed here.
            contentLayout.setOnLongClickListener(null);
            // In selection mode, taps on the thumbnail share the file instead of toggling the
            // selection.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.shareFile(context, item.filePath);
                }
            });
        } else {
            selectView.setVisibility(View.GONE);
            // Opening the file clears its session badge
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.shareFile(context, item.filePath);
                    badgeView.setVisibility(View.GONE);
                    // The badge is hidden and the ResultCenter record is cleared together, so a
                    // later bind does not show the badge again.
                    ResultCenter.getInstance().clearTransferDataByTypeAndPath(4, item.filePath);
                }
            });
            contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The item is picked only when a listener exists. The handler always returns
                    // true, so a long press never also fires the click.
                    if (longClickListener != null) {
                        PickDataCenter.getInstance().add(item);
                        longClickListener.onItemLongClicked(item);
                    }
                    return true;
                }
            });
        }

        // This runs in both modes, so the badge reflects ResultCenter's state on every bind.
        boolean inSession = ResultCenter.getInstance().isNewTransferData(context, 4, item.filePath);
        badgeView.setVisibility(inSession ? View.VISIBLE : View.GONE);
    }
}

/*
 * Builds and binds a list card for one TransItem. createView inflates the layout and stores its
 * child views, and bind must run after it to fill in the icon, the name and an artist-plus-size
 * line. In switcher mode a tap flips the selected flag at once and, 100 ms later, adds the item to
 * or removes it from the shared PickDataCenter. Otherwise a tap shares the file, and a long press
 * adds the item and passes it on, but only when a long-click listener is set.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StringUtils;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * Simple file card.
 */
public class FileSendCard extends BaseCard {
    private static final short[] ENCODED_TEXT = {480, 480, 480};

    private ImageView iconView;
    private TextView nameView, sizeView;

    public FileSendCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // The view fields set here are used by every later bind call, so createView must come
        // first.
        itemView = getInflater().inflate(R.layout.card_file_item_with_share, null);
        iconView = itemView.findViewById(R.id.icon);
        nameView = itemView.findViewById(R.id.name);
        sizeView = itemView.findViewById(R.id.size);
        // selectView is inherited from BaseCard and shows the selected state through setSelected.
        selectView = itemView.findViewById(R.id.select);
        return itemView;
    }

    @Override
    public void bind(final TransItem item, boolean isSelected, boolean isShowSwitcher) {
        // A recycled card can be bound to another item, so the selection state and the listeners
        // are set again on each call.
        selected = isSelected;
        selectView.setSelected(selected);
        ImageLoader.loadImage(context, iconView, item.filePath);
        nameView.setText(item.fileName);
        String artist;
        // A blank artist falls back to the localized unknown label, and any other value is
        // trimmed, so "  Foo " becomes "Foo".
        if (StringUtils.isBlank(item.artist)) {
            artist = LocaleManager.getInstance().getString2(R.string.unknown_album_artist);
        } else {
            artist = item.artist.trim();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(artist);
        // encoded text placed between the artist and the size
        builder.append(_u6e2u6e3u6e7u6df._ۧۨۢ(ENCODED_TEXT, 0, 3, 448));
        builder.append(FileUtils.formatFileSize(item.fileSize));
        sizeView.setText(builder.toString());
        if (isShowSwitcher) {
            selectView.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selected = !selected;
                    selectView.setSelected(selected);
                    // Two taps within 100 ms queue an add and then a remove, so the item ends up
                    // out of PickDataCenter, matching the flag.
                    final boolean selectedAtTap = selected;
                    // The runnable applies the state this tap set, 100 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if ((selectedAtTap)) {
                                animateView(iconView);
                                PickDataCenter.getInstance().add(item);
                                // Only selection refreshes the hosting activity, and only when the
                                // card's context is a PickFileToSendActivity.
                                if ((context instanceof PickFileToSendActivity)) {
                                    ((PickFileToSendActivity) context).refreshSelection();
                                }
                            } else {
                                PickDataCenter.getInstance().remove(item);
                            }
                        }
                    }, 100);
                }
            });
            // This clears any long-click listener left by an earlier bind in the non-switcher
            // mode.
            itemView.setOnLongClickListener(null);
        } else {
            selectView.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.shareFile(context, item.filePath);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false when no listener is set adds nothing and leaves the long
                    // press unconsumed.
                    if ((longClickListener != null)) {
                        animateView(iconView);
                        PickDataCenter.getInstance().add(item);
                        longClickListener.onItemLongClicked(item);
                        return true;
                    }
                    return false;
                }
            });
        }

        // The icon has its own click listener, so tapping it shares the file in both modes instead
        // of reaching the card's tap handler.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileUtils.shareFile(context, item.filePath);
            }
        });
    }
}

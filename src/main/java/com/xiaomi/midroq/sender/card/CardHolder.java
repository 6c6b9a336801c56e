/*
 * Binds one transferred photo item to a list row: it inflates the row, loads the thumbnail and
 * sets up taps, long presses and the selection checkbox. createView must run first, because bind
 * uses the views it finds. The cursorsFlowing flag picks the mode: a visible checkbox that toggles
 * the item in the shared PickDataCenter, or a hidden checkbox with long press to start picking. A
 * thumbnail tap caches the item list, opens GalleryActivity and commits a ShareTask event chosen
 * by the item's message type. A status marker shows while ResultCenter reports the path as new,
 * and the tap clears it.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xiaomi.midroq.GalleryActivity;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.TransItemCache;

import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class CardHolder extends BaseCard {

    // Encoded string table, read by offset, length and key
    private static final short[] ENCODED_STRINGS = {562, 564, 569, 569, 560, 551, 556, 635, 566, 573,
            560, 566, 574, 2131, 2133, 2136, 2136, 2129, 2118, 2125, 2074, 2114, 2141, 2129,
            2115, 1496, 1473, 1483, 1500, 1501, 1498, 1485, 3286, 3289, 3292, 3285, 3311, 3268,
            3273, 3264, 3285, 1258, 1256, 1267, 1260, 1275, 1273, 1251, 1221, 1260, 1267, 1279,
            1261, 802, 827, 817, 806, 807, 800, 823, 892, 801, 826, 819, 800, 823, 461, 450,
            455, 462, 500, 454, 458, 453, 458, 460, 462, 473, 500, 477, 450, 462, 476, 2019,
            2044, 2037, 2016, 2023, 2037, 2020, 2020, 1995, 2034, 2045, 2040, 2033, 1995, 2018,
            2045, 2033, 2019, 2244, 2249, 2240, 2261, 417, 421, 425, 431, 429, 407, 427, 423,
            445, 422, 444};

    /**
     * These views are null until createView assigns them, so bind and its listeners depend on that
     * call having been made.
     */
    private ImageView thumbnailView;
    private View deleteView;
    private View statusView;

    public CardHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Passing false for attachToRoot leaves it to the caller to add the row to the parent, and
        // the inherited itemView and selectView are assigned here.
        itemView = getInflater().inflate(R.layout.list_item_photo, parent, false);

        statusView = itemView.findViewById(R.id.item_status);
        deleteView = itemView.findViewById(R.id.delete);
        selectView = itemView.findViewById(R.id.select);
        thumbnailView = itemView.findViewById(R.id.thumbnail);

        return itemView;
    }

    @Override
    public void bind(TransItem item, boolean inSelectedMode, boolean cursorsFlowing) {

        // The selected flag is overwritten from inSelectedMode on every bind, so a reused row does
        // not keep the toggle state of the item it showed before.
        this.selected = inSelectedMode;

        ImageLoader.loadUrlImage(context, thumbnailView, item.fileUri);

        if (cursorsFlowing) {
            selectView.setVisibility(View.VISIBLE);

            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the flag, shows it on both the checkbox and the delete view,
                    // and adds or removes the item in PickDataCenter. Only a select runs the
                    // thumbnail animation.
                    selected = !selected;
                    selectView.setSelected(selected);
                    deleteView.setVisibility(selected ? View.VISIBLE : View.GONE);
                    if (selected) {
                        animateView(thumbnailView);
                        PickDataCenter.getInstance().add(item);
                    } else {
                        PickDataCenter.getInstance().remove(item);
                    }
                }
            });

            // The long-press listener is cleared so that a row first bound in the other mode loses
            // its old handler.
            thumbnailView.setOnLongClickListener(null);
        } else {
            selectView.setVisibility(View.GONE);

            thumbnailView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        PickDataCenter.getInstance().add(item);
                        longClickListener.onItemLongClicked(item);
                    }
                    // Returns true even when no listener is set, so the long press is consumed and
                    // the click listener does not also fire.
                    return true;
                }
            });
        }

        thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's whole item list is stored in TransItemCache before any branch below
                // launches the gallery.
                TransItemCache.getInstance().setItems((List) getItemList());
                selectView.setSelected(selected);

                // The first two strings are the source argument for the gallery launch. The last
                // two are the key and value put into the events of the ALL and Download branches.
                String selectModeSource = ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 13, 597);
                String defaultSource = ClassLookup.decodeShorts(ENCODED_STRINGS, 13, 12, 2100);
                String paramValue = ClassLookup.decodeShorts(ENCODED_STRINGS, 25, 7, 1448);
                String paramKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 32, 9, 3248);

                // In the ALL branch the gallery opens before the event commits, while the Download
                // branch commits first. WhatsAPP_CARD items do nothing.
                if (item != null && item.msgType == TransItem.MessageType.ALL) {
                    if (item.isPrivate) {
                        GalleryActivity.launch(context, item, defaultSource);
                        ShareTask.createBuilderByName(ClassLookup.decodeShorts(ENCODED_STRINGS, 41, 12, 1178))
                                .put(paramKey, paramValue).commit();
                    } else {
                        // For example, a public ALL item in picking mode passes selectModeSource,
                        // but outside that mode it passes a third string and not defaultSource.
                        String source = cursorsFlowing ? selectModeSource
                                : ClassLookup.decodeShorts(ENCODED_STRINGS, 53, 13, 850);
                        GalleryActivity.launch(context, item, source);
                        ShareTask.createBuilderByName(ClassLookup.decodeShorts(ENCODED_STRINGS, 66, 17, 427))
                                .put(paramKey, paramValue).commit();
                    }
                } else if (item != null && item.msgType == TransItem.MessageType.Download) {
                    ShareTask.createBuilderByName(ClassLookup.decodeShorts(ENCODED_STRINGS, 83, 18, 1940))
                            .put(paramKey, paramValue).commit();
                    GalleryActivity.launch(context, item, cursorsFlowing ? selectModeSource : defaultSource);
                } else if (item != null && item.msgType == TransItem.MessageType.WhatsAPP_CARD) {
                    // WhatsApp cards open nothing here
                } else {
                    // Any other message type uses the literal event name "A" with its own key and
                    // value, and not the shared pair.
                    RequestBuilder2 builder = ShareTask.createBuilderByName("A");
                    String otherParamKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 101, 4, 2224);
                    builder.put(otherParamKey, ClassLookup.decodeShorts(ENCODED_STRINGS, 105, 11, 456)).commit();
                    GalleryActivity.launch(context, item, cursorsFlowing ? selectModeSource : defaultSource);
                }

                // Hiding the marker and clearing type 2 for this path keeps the check at the end
                // of bind from showing it again when the row is rebound.
                statusView.setVisibility(View.GONE);
                ResultCenter.getInstance().clearTransferDataByTypeAndPath(2, item.filePath);
            }
        });

        deleteView.setVisibility(selected ? View.VISIBLE : View.GONE);

        selectView.setSelected(this.selected);

        // Whether the status marker shows depends only on ResultCenter reporting the path as new
        // for type 2.
        final boolean exists = ResultCenter.getInstance().isNewTransferData(context, 2, item.filePath);

        statusView.setVisibility(exists ? View.VISIBLE : View.GONE);
    }
}

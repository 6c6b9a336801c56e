/*
 * Builds and binds one thumbnail card for an item in a send list. createView inflates the layout
 * and caches the select toggle, thumbnail, selection mask and badge views, so bind must run after
 * it. bind shows either a select toggle (in select mode) or a long-press handler, and wires a
 * thumbnail tap that stores the item list in TransItemCache and opens GalleryActivity with a
 * source label. It also syncs the mask and the new-file badge. Selection lives in the inherited
 * selected field and is mirrored into the shared PickDataCenter singleton.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xiaomi.midroq.GalleryActivity;
import com.xiaomi.midroq.codec.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.StatsKeys;
import com.xiaomi.midroq.util.TransItemCache;
import com.xiaomi.midroq.util.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SendCardView extends BaseCard {

    // encoded texts used by the thumbnail click handler
    private static final short[] CLICK_TEXT = {3174, 3168, 3181, 3181, 3172, 3187, 3192, 3119, 3170,
            3177, 3172, 3170, 3178, 2056, 2062, 2051, 2051, 2058, 2077, 2070, 2113, 2073, 2054,
            2058, 2072, 2827, 2834, 2840, 2831, 2830, 2825, 2846, 2989, 2978, 2983, 2990, 2964,
            3007, 2994, 3003, 2990, 3051, 3049, 3058, 3053, 3066, 3064, 3042, 3012, 3053, 3058,
            3070, 3052, 1431, 1422, 1412, 1427, 1426, 1429, 1410, 1481, 1428, 1423, 1414, 1429,
            1410, 2773, 2778, 2783, 2774, 2796, 2782, 2770, 2781, 2770, 2772, 2774, 2753, 2796,
            2757, 2778, 2774, 2756, 2095, 2096, 2105, 2092, 2091, 2105, 2088, 2088, 2055, 2110,
            2097, 2100, 2109, 2055, 2094, 2097, 2109, 2095, 978, 991, 982, 963, 2665, 2669,
            2657, 2663, 2661, 2655, 2659, 2671, 2677, 2670, 2676};

    // encoded texts used by the thumbnail long click handler
    private static final short[] LONG_CLICK_TEXT = {1181, 1170, 1175, 1182, 1188, 1174, 1178, 1173, 1178,
            1180, 1182, 1161, 1857, 1887, 1901, 1876, 1883, 1886, 1879, 1901, 1887, 1875, 1884,
            1875, 1877, 1879, 1856, 1901, 1886, 1885, 1884, 1877, 1901, 1858, 1856, 1879, 1857,
            1857, 440, 439, 434, 443, 385, 426, 423, 430, 443, 3318, 3311, 3301, 3314, 3315,
            3316, 3299};

    /**
     * Set in createView, so it is null until createView has run.
     */
    private ImageView thumbnailView;

    private View selectedMask;

    private View newBadge;

    public SendCardView(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // resource ids are stored xor-masked
        itemView = getInflater().inflate(0x7f0d102b ^ ClassLookup.hashOf("\u06e3\u06e8\u06e7")
                ^ ClassLookup.hashOf("\u06df\u06e1\u06e5"), parent, false);
        selectView = itemView.findViewById(0x7f10acc1 ^ ClassLookup.hashOf("\u06e1\u06e3\u06e8"));
        thumbnailView = (ImageView) itemView.findViewById(0x7f10bb86 ^ ClassLookup.hashOf("\u06e4\u06e4\u06e0"));
        selectedMask = itemView.findViewById(0x7f0a0846 ^ ClassLookup.hashOf("\u06e5\u06e5\u06e3")
                ^ ClassLookup.hashOf("\u06e3\u06e8\u06e1"));
        newBadge = itemView.findViewById(0x7f10b184 ^ ClassLookup.hashOf("\u06e2\u06e6\u06e7"));
        return itemView;
    }

    @Override
    public void bind(final TransItem transItem, boolean selected, final boolean selectMode) {
        this.selected = selected;
        ImageLoader.load(context, thumbnailView, transItem.fileUri);
        if (selectMode) {
            selectView.setVisibility(View.VISIBLE);
            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the card flag first, then updates the toggle, the mask and
                    // PickDataCenter so all three agree; animateView runs only when the item
                    // becomes selected.
                    SendCardView.this.selected = !SendCardView.this.selected;
                    selectView.setSelected(SendCardView.this.selected);
                    selectedMask.setVisibility(SendCardView.this.selected ? View.VISIBLE : View.GONE);
                    if (SendCardView.this.selected) {
                        animateView(thumbnailView);
                        PickDataCenter.getInstance().add(transItem);
                    } else {
                        PickDataCenter.getInstance().remove(transItem);
                    }
                }
            });
            // Clears any long-press handler set by an earlier non-select bind, so a long press in
            // select mode does nothing.
            thumbnailView.setOnLongClickListener(null);
        } else {
            selectView.setVisibility(View.GONE);
            thumbnailView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The item is picked and reported only when a listener is registered.
                    // Returning true consumes the press, so no tap follows it.
                    if (longClickListener != null) {
                        PickDataCenter.getInstance().add(transItem);
                        longClickListener.onItemLongClicked(transItem);
                    }
                    String showIn = transItem.showIn;
                    // When showIn equals the decoded label, the item is picked,
                    // QuickSharingEvent(true) is posted on the default EventBus, and a stats event
                    // is committed.
                    if (ClassLookup.decodeShorts(LONG_CLICK_TEXT, 0, 12, 1275).equals(showIn)) {
                        PickDataCenter.getInstance().add(transItem);
                        EventBus.getDefault().post(new QuickSharingEvent(true));
                        Analytics event = Analytics.newEvent(ClassLookup.decodeShorts(LONG_CLICK_TEXT, 12, 26, 1842));
                        String statsKey = ClassLookup.decodeShorts(LONG_CLICK_TEXT, 38, 9, 478);
                        event.put(statsKey, ClassLookup.decodeShorts(LONG_CLICK_TEXT, 47, 7, 3206)).commit();
                    }
                    return true;
                }
            });
        }
        thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the card's whole list to TransItemCache before any gallery launch below.
                List list = (List) getItemList();
                TransItemCache.getInstance().setItems(list);
                selectView.setSelected(SendCardView.this.selected);
                String selectModeSource = ClassLookup.decodeShorts(CLICK_TEXT, 0, 13, 3073);
                String source = ClassLookup.decodeShorts(CLICK_TEXT, 13, 12, 2159);
                String statsValue = ClassLookup.decodeShorts(CLICK_TEXT, 25, 7, 2939);
                String statsKey = ClassLookup.decodeShorts(CLICK_TEXT, 32, 9, 3019);
                // Dispatches on msgType. For ALL, private items use source, and other items use
                // the select-mode label or a separate decoded label. Download and other types pass
                // selectModeSource in select mode and source otherwise; for example, a Download
                // item tapped in select mode launches with selectModeSource. WhatsAPP_CARD
                // launches nothing.
                if (transItem != null && transItem.msgType == TransItem.MessageType.ALL) {
                    if (transItem.isPrivate) {
                        GalleryActivity.launch(context, transItem, source);
                        Analytics.newEvent(ClassLookup.decodeShorts(CLICK_TEXT, 41, 12, 2971))
                                .put(statsKey, statsValue).commit();
                    } else {
                        String allSource = selectMode ? selectModeSource
                                : ClassLookup.decodeShorts(CLICK_TEXT, 53, 13, 1511);
                        GalleryActivity.launch(context, transItem, allSource);
                        Analytics.newEvent(ClassLookup.decodeShorts(CLICK_TEXT, 66, 17, 2739))
                                .put(statsKey, statsValue).commit();
                    }
                } else if (transItem != null && transItem.msgType == TransItem.MessageType.Download) {
                    Analytics.newEvent(ClassLookup.decodeShorts(CLICK_TEXT, 83, 18, 2136))
                            .put(statsKey, statsValue).commit();
                    GalleryActivity.launch(context, transItem, selectMode ? selectModeSource : source);
                } else if (transItem != null && transItem.msgType == TransItem.MessageType.WhatsAPP_CARD) {
                    // WhatsApp cards only clear the badge below
                } else {
                    Analytics event = Analytics.newEvent(StatsKeys.Event.OPEN_FILE);
                    String eventKey = ClassLookup.decodeShorts(CLICK_TEXT, 101, 4, 934);
                    event.put(eventKey, ClassLookup.decodeShorts(CLICK_TEXT, 105, 11, 2560)).commit();
                    GalleryActivity.launch(context, transItem, selectMode ? selectModeSource : source);
                }
                // the item was opened, so its new-file badge is no longer shown
                newBadge.setVisibility(View.GONE);
                // Uses the same type 2 that bind passes to isNewTransferData, so clearing the path
                // here keeps the badge hidden on later binds.
                ResultCenter.getInstance().clearTransferDataByTypeAndPath(2, transItem.filePath);
            }
        });
        // Mask and toggle are set from the flag passed to bind, not from any earlier toggle state.
        selectedMask.setVisibility(this.selected ? View.VISIBLE : View.GONE);
        selectView.setSelected(this.selected);
        // The badge shows only while ResultCenter still reports this file path as new for type 2.
        boolean showBadge = ResultCenter.getInstance().isNewTransferData(context, 2, transItem.filePath);
        newBadge.setVisibility(showBadge ? View.VISIBLE : View.GONE);
    }
}

/*
 * Renders one file entry in a list, with thumbnail, name, formatted size, and either a selection
 * checkbox or a show-in view depending on the mode passed to bind. bind fills the views that
 * createView looks up, so createView must run first on each card. The card's selected flag is
 * mirrored into the checkbox and into the shared PickDataCenter singleton, which holds the picked
 * items. Tapping the row shares the file and records an analytics event. A long press, set only
 * for items whose showIn matches a fixed string, picks the item and posts a QuickSharingEvent.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.internal.settings.SettingsCipherC;
import com.xiaomi.midroq.ad.cache.HexXorCodec;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.StatsKeys;
import com.xiaomi.midroq.util.ApkVersionCodeCompareHelper;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.mobileads.admob.XorStringDecoder;

import de.greenrobot.event.EventBus;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class FileItemCard extends BaseCard {
    /**
     * Source of the string that showIn is compared against; it is read through
     * ClassLookup.decodeShorts with offset 0, length 12 and key 2317.
     */
    private static final short[] encryptedValues = {2411, 2404, 2401, 2408, 2386, 2400, 2412, 2403, 2412, 2410, 2408, 2431};
    private ImageView thumbnailView;
    private TextView fileNameView;
    private TextView fileSizeView;
    private View showInView;
    private View checkBox;

    public FileItemCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = getInflater().inflate(0x7f0d00c2, parent, false);
        thumbnailView = (ImageView) itemView.findViewById(0x7f0a0208);
        fileNameView = (TextView) itemView.findViewById(0x7f0a0451);
        fileSizeView = (TextView) itemView.findViewById(0x7f0a0137);
        // The view is stored as a plain View but must be a TextView, since bind casts it back for
        // setRunBtn.
        showInView = (TextView) itemView.findViewById(0x7f0a020f);
        checkBox = itemView.findViewById(0x7f0a03c7);
        return itemView;
    }

    @Override
    public void bind(final TransItem transItem, boolean selected, boolean isSelectBundle) {
        this.selected = selected;
        ImageLoader.load(context, thumbnailView, transItem.filePath);
        fileNameView.setText(transItem.fileName);
        String fileSize = FileUtils.formatFileSize(transItem.fileSize);
        fileSizeView.setText(fileSize);
        // In bundle mode the row becomes a checkbox and no long press is offered; otherwise the
        // show-in view replaces the checkbox.
        if (isSelectBundle) {
            showInView.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            // Clears any long-click listener left on itemView by an earlier bind, so long press
            // does nothing while selecting.
            itemView.setOnLongClickListener(null);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileItemCard card = FileItemCard.this;
                    // XOR with true flips the flag, so each click toggles between picked and
                    // unpicked.
                    card.selected ^= true;
                    card.checkBox.setSelected(card.selected);
                    if (card.selected) {
                        // The shared pick set follows the toggle: added when now selected, removed
                        // when now cleared.
                        PickDataCenter.getInstance().add(transItem);
                    } else {
                        PickDataCenter.getInstance().remove(transItem);
                    }
                }
            });
        } else {
            showInView.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            // The trailing 3 is passed through to setRunBtn unchanged.
            ApkVersionCodeCompareHelper.setRunBtn(context, (TextView) showInView, 3);
            String showIn = transItem.showIn;
            // The fixed string is on the left of equals, so a null showIn simply fails the match
            // instead of throwing.
            if (ClassLookup.decodeShorts(encryptedValues, 0, 12, 2317).equals(showIn)) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    private final short[] encryptedValues = {2946, 2972, 2990, 2967, 2968, 2973, 2964, 2990, 2972,
                            2960, 2975, 2960, 2966, 2964, 2947, 2990, 2973, 2974, 2975, 2966, 2990, 2945, 2947,
                            2964, 2946, 2946, 2720, 2735, 2730, 2723, 2713, 2738, 2751, 2742, 2723, 2122, 2130,
                            2132, 2126, 2116};

                    // Long press selects the item, starts quick sharing and reports it
                    @Override
                    public boolean onLongClick(View view) {
                        PickDataCenter.getInstance().add(transItem);
                        EventBus.getDefault().post(new QuickSharingEvent(true));
                        Analytics builder = Analytics.newEvent(
                                ClassLookup.decodeShorts(encryptedValues, 0, 26, 3057));
                        String key = ClassLookup.decodeShorts(encryptedValues, 26, 9, 2758);
                        builder.put(key, ClassLookup.decodeShorts(encryptedValues, 35, 5, 2087)).commit();
                        // Returning true consumes the long press, so no plain click fires after
                        // it.
                        return true;
                    }
                });
            }
        }
        // Set in both modes, replacing any click listener from an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            private final short[] encryptedValues = {1801, 1798, 1795, 1802, 1840, 1794, 1806, 1793, 1806,
                    1800, 1802, 1821, 1840, 1817, 1798, 1802, 1816, 2476, 2467, 2470, 2479, 2453, 2494,
                    2483, 2490, 2479, 2778, 2754, 2756, 2782, 2772, 1419, 1414, 1423, 1434, 1107, 1099,
                    1101, 1111, 1117, 1121, 1117, 1105, 1099, 1104, 1098};

            // Hands the file on, then reports the click depending on the message type
            @Override
            public void onClick(View view) {
                FileUtils.shareFile(context, transItem.filePath);
                TransItem item = transItem;
                // Items of message type ALL log their own event, built from the first 31 values of
                // encryptedValues, and return early. Any other item falls through to
                // FILE_ITEM_CLICK.
                if (item != null && item.msgType == TransItem.MessageType.ALL) {
                    Analytics builder = Analytics.newEvent(
                            ClassLookup.decodeShorts(encryptedValues, 0, 17, 879));
                    String key = ClassLookup.decodeShorts(encryptedValues, 17, 9, 2506);
                    builder.put(key, ClassLookup.decodeShorts(encryptedValues, 26, 5, 2743)).commit();
                    return;
                }
                Analytics builder = Analytics.newEvent(StatsKeys.Event.FILE_ITEM_CLICK);
                String key = ClassLookup.decodeShorts(encryptedValues, 31, 4, 1535);
                builder.put(key, ClassLookup.decodeShorts(encryptedValues, 35, 11, 1086)).commit();
            }
        });
        // Applies the selected value passed to bind, so the checkbox shows the right state before
        // any click.
        checkBox.setSelected(this.selected);
    }
}

/*
 * Supplies the rows of a transfer history list on top of FilePickHistoryAdapter and StickAdapter.
 * Footer rows are built from a history entity, showing a direction label with the peer device
 * name, then a separator, then the formatted transfer time. Sticky child rows are cards: one view
 * type builds a SubItemsCard directly, and the rest come from CardFactory. No position is ever
 * reported as a section header.
 */
package com.xiaomi.midroq.send.newhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.card.SubItemsCard;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

import java.util.Arrays;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Final subclass that only overrides holder creation, footer binding and header detection; item
 * storage comes from the parent's getItems().
 */
public final class TransferHistoryAdapter extends FilePickHistoryAdapter {

    public TransferHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindFooterHolder(StickAdapter.LoadingHolder holder, int position, int viewType) {
        // The item at this position must be a TransItemsHistoryEntity, or the cast throws before
        // the holder type is checked.
        TransItemsHistoryEntity entity = (TransItemsHistoryEntity) this.getItems().get(position);
        if (holder instanceof HistoryViewHolder) {
            int msgType = entity.getMsgType();
            StringBuilder builder = new StringBuilder();
            // The stored message type is an int compared with the enum ordinal. Only an exact
            // match with RECEIVED uses the first format, and every other value, including unknown
            // ones, falls to the second.
            if (msgType == TransItem.MessageType.RECEIVED.ordinal()) {
                String receivedFormat = LocaleManager.getInstance().getString2(0x7f110254);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = entity.getDeviceName();
                // The copy has the same length, so the device name fills the format's single
                // argument slot.
                builder.append(String.format(receivedFormat, Arrays.copyOf(formatArgs, formatArgs.length)));
            } else {
                String sentFormat = LocaleManager.getInstance().getString2(0x7f1102b8);
                Object[] formatArgs2 = new Object[1];
                formatArgs2[0] = entity.getDeviceName();
                builder.append(String.format(sentFormat, Arrays.copyOf(formatArgs2, formatArgs2.length)));
            }
            // The text is built in the order label, separator, time, so the time always ends the
            // line.
            String timeStr = FileUtils.formatTime(entity.getTransferTime());
            // encoded separator placed before the transfer time
            builder.append(ClassLookup.decodeShorts(encodedText, 3572070 ^ 0x36810C, 2373675 ^ 0x243828, 868065 ^ 0xD37B7));
            builder.append(timeStr);
            ((HistoryViewHolder) holder).getInfoText().setText(builder.toString());
        }
    }

    @Override
    public StickAdapter.LoadingHolder createLoadingHolder(ViewGroup container, int viewType) {
        // With attachToRoot set to false, the inflated row is not added to the container here; the
        // list attaches it itself.
        View root = LayoutInflater.from(this.getContext()).inflate(0x7f0d016c, container, false);
        return new HistoryViewHolder(root);
    }

    @Override
    public StickAdapter.ChildHolder createStickyHolder(ViewGroup container, int viewType) {
        // View type 102 skips the factory and gets a SubItemsCard bound only to the context.
        if (viewType == 102) {
            return new CardHolder(new SubItemsCard(this.getContext()), container);
        }
        // Every other view type is resolved by CardFactory, which also receives this adapter.
        BaseCard card = CardFactory.createCard(this, viewType, this.getContext(), LayoutInflater.from(this.getContext()));
        return new CardHolder(card, container);
    }

    @Override
    public boolean isSectionHeader(int position) {
        // Returning false for every position means the list never draws sticky section headers.
        return false;
    }

    /**
     * Source array read by bindFooterHolder through ClassLookup.decodeShorts with three computed
     * arguments to produce the separator text.
     */
    private static final short[] encodedText = {1003, 999, 998, 1020, 1005, 1008, 1020, 2634, 2627, 2654, 2625, 2637, 2648, 2564, 2634, 2627, 2654, 2625, 2637, 2648, 2560, 2572, 2566, 2637, 2654, 2635, 2655, 2565, 1367, 1365, 1348, 1401, 1374, 1347, 1304, 1305, 1310, 1367, 1365, 1348, 1379, 1348, 1346, 1369, 1374, 1367, 1304, 1378, 1310, 1347, 1348, 1346, 1369, 1374, 1367, 1310, 1346, 1365, 1363, 1365, 1369, 1350, 1365, 1364, 1391, 1366, 1346, 1375, 1373, 1305, 1427, 1425, 1408, 1469, 1434, 1415, 1500, 1501, 1498, 1427, 1425, 1408, 1447, 1408, 1414, 1437, 1434, 1427, 1500, 1446, 1498, 1415, 1408, 1414, 1437, 1434, 1427, 1498, 1415, 1425, 1434, 1424, 1451, 1408, 1435, 1501, 2422, 2427, 2422, 1562, 1598, 1561, 1553, 1563, 1558, 1539, 1554, 1541, 1625, 1566, 1561, 1553, 1563, 1558, 1539, 1554, 1631, 1573, 1625, 1563, 1558, 1550, 1560, 9809, 1558, 1555, 1576, 1563, 1558, 1550, 1560, 1538, 1539, 1627, 1623, 1543, 1558, 1541, 1554, 1561, 1539, 1627, 1623, 1553, 1558, 1563, 1540, 1554, 1630, 1346, 1363, 1348, 1344, 1365, 1348, 1289, 1365, 1353, 1352, 1362, 1293, 1352, 1365, 1348, 1356, 1396, 1362, 1348, 1363, 1397, 1368, 1361, 1348, 1293, 1281, 1346, 1358, 1359, 1365, 1348, 1369, 1365, 1293, 1281, 1356, 1384, 1359, 1351, 1357, 1344, 1365, 1348, 1363, 1288};

    /**
     * Footer row holder whose child views are found once, when it is created, so binding does no
     * lookups.
     */
    private final class HistoryViewHolder extends StickAdapter.LoadingHolder {
        private TextView infoText;
        private RelativeLayout container;

        public HistoryViewHolder(View view) {
            super(view);
            // The ids must resolve to a TextView and a RelativeLayout in the inflated layout, or
            // these casts fail.
            View findViewById = view.findViewById(0x7f0a0365);
            this.infoText = (TextView) findViewById;
            View findViewById2 = view.findViewById(0x7f0a0364);
            this.container = (RelativeLayout) findViewById2;
        }

        /**
         * Gives bindFooterHolder the single text view it writes the label and time into.
         */
        public final TextView getInfoText() {
            return this.infoText;
        }
    }
}

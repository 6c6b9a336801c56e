/*
 * Turns the shared message list held by TransferDataCenter into RecyclerView rows, where each
 * BaseMessage spans getCount() consecutive rows. A flat position is mapped back to its message by
 * summing the counts of earlier messages. Header, connect-error, upgrade and transfer rows are
 * each bound by their own branch. Transfer rows are filled mostly by the wrapped ReceiveAdapter,
 * while this class picks their bubble background, alignment and divider. Progress arrives through
 * updateTransItemState, which finds the row for a uri, writes the new state to TransferDataCenter,
 * then rebinds the visible holder or notifies the row.
 */
package com.xiaomi.midroq.wrapper;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.DataShareCenter;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.receiver.ui.ReceiveAdapter;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.transmission.ViewHolder.UpgradeViewHolder;
import com.xiaomi.midroq.transmission.message.BaseMessage;
import com.xiaomi.midroq.transmission.message.ConnectErrorMessage;
import com.xiaomi.midroq.transmission.message.HeaderMessage;
import com.xiaomi.midroq.transmission.message.TransMessage;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeDataCenter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ScreenUtils;

import java.util.List;

public class ReceiveAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ReceiveAdapterWarpper";
    /**
     * Binds the content of transfer rows and receives every status passed to setStatus.
     */
    public ReceiveAdapter mAdapter;
    public Context mContext;
    public String receiverName;
    public LayoutInflater mLayoutInflater;
    /**
     * Used by updateTransItemState to reach the holder currently shown at a position.
     */
    public RecyclerView mRecyclerView;

    public ReceiveAdapterWrapper(Context context, RecyclerView recyclerView, ReceiveAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
        this.mRecyclerView = recyclerView;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    // Maps a flat list position to the index of the message that contains it.
    private int findItemIndex(int listIndex) {
        int origin = 0;
        int findIdx = 0;
        // The loop keeps a running sum of counts, and the first message whose end passes listIndex
        // wins. With counts 1, 4, 1 and listIndex 3, origin goes 1 then 5, so index 1 is returned.
        // A position at or past the total returns the list size.
        for (BaseMessage unit : getItems()) {
            origin += unit.getCount();
            boolean find = listIndex < origin;
            if (find) {
                break;
            }
            findIdx++;
        }
        return findIdx;
    }

    public int getItemCount() {
        // With a null list there are zero rows. Otherwise the row total is the sum of every
        // message's count.
        if (getItems() == null) {
            return 0;
        }
        int count = 0;
        for (BaseMessage baseMessage : getItems()) {
            count += baseMessage.getCount();
        }
        return count;
    }

    public int getItemViewType(int i) {
        int index = findItemIndex(i);
        BaseMessage unit = getItems().get(index);
        int offset = 0;
        // Only a TransMessage is asked with a position relative to its own first row. Any other
        // message receives the flat position unchanged.
        if (unit instanceof TransMessage) {
            for(int j = 0; j < index; j++) {
                BaseMessage prevUnit = getItems().get(j);
                offset += prevUnit.getCount();
            }
        }

        return unit.getType(i - offset);
    }

    /**
     * Fetched from the TransferDataCenter singleton on every call, since this adapter keeps no
     * list of its own.
     */
    public List<BaseMessage> getItems() {
        return TransferDataCenter.getInstance().getMessageItems();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int findItemIndex = findItemIndex(i);
        BaseMessage unit = getItems().get(findItemIndex);
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) viewHolder;
            HeaderMessage header_message = (HeaderMessage) unit;
            // A header is expected to be followed directly by its TransMessage, which supplies the
            // transfer count and total size shown in the header.
            TransMessage msg = (TransMessage) getItems().get(findItemIndex + 1);
            int transCount = msg.getTransferCount();
            long totalSize = msg.getTotalSize();
            // transFlag 0 picks the sent wording and any other value the received wording.
            // transCount selects the plural form and is also the first format argument.
            int headerRes = header_message.getTransFlag() == 0 ? R.plurals.transfer_list_sent_header : R.plurals.transfer_list_received_header;

            String msgStr  = mContext.getResources().getQuantityString(headerRes, transCount,
                    transCount, FileUtils.formatFileSize(totalSize));
            header.txtTotalSize.setText(msgStr);
            // The gap above a header shows only when the previous message is a transfer in the
            // other direction. After a non-transfer message the visibility is left as it was, and
            // the first message never shows it.
            if (findItemIndex > 0) {
                BaseMessage beforeUnit = getItems().get(findItemIndex - 1);
                if (!(beforeUnit instanceof TransMessage)) {
                    return;
                }
                header.viewTopSpace.setVisibility(header_message.getTransFlag() != ((TransMessage) beforeUnit).getTransFlag() ? View.VISIBLE : View.GONE);
                return;
            }
            header.viewTopSpace.setVisibility(View.GONE);
        } else if (viewHolder instanceof ConnectMsgViewHolder) {
            ConnectMsgViewHolder holder = (ConnectMsgViewHolder) viewHolder;
            ConnectErrorMessage connectMsg = (ConnectErrorMessage) unit;
            holder.mTextView.setText(connectMsg.getErrContent());
        } else if (viewHolder instanceof UpgradeViewHolder) {
            UpgradeViewHolder upgradeViewHolder = (UpgradeViewHolder) viewHolder;
            upgradeViewHolder.bind((UpgradeMessage) unit);
        } else {
            TransMessage transMessage = (TransMessage) unit;
            int startIndex = 0;
            for(int i2 = 0; i2 < findItemIndex; i2++) {
                startIndex += getItems().get(i2).getCount();
            }

            // The row offset inside the message is the flat position minus the rows of all earlier
            // messages. For example, earlier counts 1 and 4 with i = 7 give itemIndex 2.
            int itemIndex = i - startIndex;
            TransMessage.TransBody itemObject = transMessage.getItem(itemIndex);
            if (itemObject == null) return;

            ReceiveAdapter.AbsTransItemViewHolder holder = (ReceiveAdapter.AbsTransItemViewHolder) viewHolder;
            ViewGroup itemContent = holder.itemContent;
            View itemDivider = holder.itemDivider;
            boolean isDetailAndVideo = transMessage.isMuType();
            // The first row of a message gets a top shape. The last row gets a bottom shape only
            // when it also ends its category, and a row that is both gets the single_top shape.
            boolean topShapeBg = itemIndex == 0;
            boolean bottomShapeBg = itemIndex == getItems().get(findItemIndex).getCount() -1 && itemObject.isCategoryBottom();
            // This path passes true as the last argument, while updateTransItemState passes false
            // when it rebinds in place.
            mAdapter.onBindViewHolder(holder, itemObject.categoryItem, itemObject.position, isDetailAndVideo, true);
            // The copy constructor taking plain ViewGroup.LayoutParams keeps only width and
            // height. Because of that, alignment rules and margins set by an earlier bind of a
            // recycled holder are dropped before new ones are added.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemContent.getLayoutParams());
            // Sent rows (transFlag 0) sit at the parent end with a start margin, and received rows
            // sit at the start with an end margin. Each direction has its own RTL bubble
            // drawables.
            if (transMessage.getTransFlag() == 0) {
                boolean isRtl = ScreenUtils.isRtl(this.mContext);
                itemContent.setBackgroundResource(!topShapeBg ? bottomShapeBg ? isRtl ? R.drawable.trans_send_bubble_bottom_rtl : R.drawable.trans_send_bubble_bottom : isRtl ? R.drawable.trans_send_bubble_middle_rtl : R.drawable.trans_send_bubble_middle: isRtl ? bottomShapeBg ? R.drawable.trans_send_bubble_single_top_rtl : R.drawable.trans_send_bubble_top_rtl : bottomShapeBg ? R.drawable.trans_send_bubble_single_top : R.drawable.trans_send_bubble_top);
                layoutParams.setMarginEnd(0);
                layoutParams.setMarginStart(this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_list_item_margin));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                boolean isRtl2 = ScreenUtils.isRtl(mContext);
                itemContent.setBackgroundResource(!topShapeBg ? bottomShapeBg ?  isRtl2 ? R.drawable.trans_receive_bubble_bottom_rtl : R.drawable.trans_receive_bubble_bottom :  isRtl2 ?  R.drawable.trans_receive_bubble_middle_rtl : R.drawable.trans_receive_bubble_middle  : isRtl2 ? bottomShapeBg ? R.drawable.trans_receive_bubble_single_top_rtl : R.drawable.trans_receive_bubble_top_rtl : bottomShapeBg ?R.drawable.trans_receive_bubble_single_top :  R.drawable.trans_receive_bubble_top);
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(this.mContext.getResources().getDimensionPixelSize(R.dimen.transfer_list_item_margin));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }
            // The divider is invisible on a message's bottom row, visible at other category ends,
            // and gone elsewhere.
            itemDivider.setVisibility(bottomShapeBg ? View.INVISIBLE : itemObject.isCategoryBottom() ?  View.VISIBLE : View.GONE);
            itemContent.setLayoutParams(layoutParams);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come from BaseMessage.getType. Types 1 and 2 are the sent and received
        // headers, 3 and 4 the list and grid transfer rows, and 6 the upgrade row. Any other value
        // becomes a connect-error row.
        if (i == 1) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.progress_item_sended_header, viewGroup, false));
        }
        if (i == 2) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.progress_item_received_header, viewGroup, false));
        }
        if (i == 3) {
            return new ReceiveAdapter.ItemViewHolder(mLayoutInflater.inflate(R.layout.progress_item_new, viewGroup, false), this);
        }
        if (i == 4) {
            return new ReceiveAdapter.GridItemViewHolder(mLayoutInflater.inflate(R.layout.trans_gridview_item, viewGroup, false));
        }
        if (i == 6) {
            return new UpgradeViewHolder(mLayoutInflater.inflate(R.layout.progress_upgrade_message, viewGroup, false));
        }
        return new ConnectMsgViewHolder(mLayoutInflater.inflate(R.layout.progress_connect_error, viewGroup, false));
    }

    public void setData(List<TransItem> list) {
        // No notify is sent here, so the shown rows change only on a later refresh.
        TransferDataCenter.getInstance().setData(list);
    }

    public void setReceiverName(String str) {
        receiverName = str;
    }

    public void setStatus(int i) {
        // Every status reaches the wrapped adapter first. Statuses 102 and 103 mark the transfer
        // as failed, then fall through to the full refresh that 101 also gets, and other values do
        // nothing more here.
        mAdapter.setStatus(i);
        switch (i) {
            case 102:
            case 103:
                TransferDataCenter.getInstance().failure();
            case 101:
                notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    public void updateTransItemState(String fileUri, String filePath, boolean finished, int state, int error, long completedSize, long transingTotalSize, long speed) {
        // Finds the adapter position of the item with uri fileUri by subtracting message counts
        // from the total, walking backward. For example, a total of 10 and a last TransMessage of
        // count 4 holding the item at offset 1 give 10 - (4 - 1) = 7.
        int itemCount = getItemCount();
        TransferDataCenter instance = TransferDataCenter.getInstance();
        int position = itemCount;
        TransMessage transMessage = null;
        TransMessage.TransBody itemObject = null;
        // Each non-transfer message is counted as one row while walking back. transMessage ends up
        // holding the last TransMessage checked, but the work below runs only when the uri was
        // found.
        for(int index = instance.getMessageItems().size() - 1; index >= 0; index--) {
            BaseMessage unit = getItems().get(index);
            if (unit instanceof TransMessage) {
                TransMessage groupMsg = (TransMessage) unit;
                transMessage = groupMsg;
                itemObject = groupMsg.findTransBodyByUri(fileUri);
                if (itemObject != null) {
                    position -= transMessage.getCount() - itemObject.offset;
                    break;
                }
                position -= transMessage.getCount();
            } else {
                position--;
            }
        }

        if (position >= 0 && itemObject != null && transMessage != null) {
            ExtendTransItem categoryItem = itemObject.categoryItem;
            TransItem singleItem = categoryItem.transItemList.get(itemObject.position);
            boolean update = false;
            // Items that are already finished are skipped, so late progress for a finished file
            // changes nothing.
            if (!singleItem.isFinished()) {
                update = true;
            }
            if (update) {
                TransferDataCenter.getInstance().updateTransItemState(itemObject, fileUri, filePath, state, error, completedSize, transingTotalSize, speed);
                if (state == TransItem.STATE_TRANSING_CANCELLED) {
                    // A cancel can change the message's row count, so it is recounted before any
                    // row is refreshed.
                    transMessage.calculateCount();
                }

                // An off-screen row gets updateIndex -1 and is refreshed through
                // notifyItemChanged. A shown transfer row is rebound in place, with updateIndex
                // recording the position of the updated item.
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder == null) {
                    categoryItem.updateIndex = -1;
                    notifyItemChanged(position);
                } else if (viewHolder instanceof ReceiveAdapter.AbsTransItemViewHolder) {
                    categoryItem.updateIndex = itemObject.position;
                    mAdapter.onBindViewHolder((ReceiveAdapter.AbsTransItemViewHolder) viewHolder, categoryItem, categoryItem.updateIndex, transMessage.isMuType(), false);
                    // The row notified here is position - itemObject.position - 1. With position 7
                    // and item position 2 that is row 4, and nothing is notified when the result
                    // is negative.
                    int offset = position - itemObject.position - 1;
                    if (offset >= 0) {
                        notifyItemChanged(offset);
                    }
                }
                // A group item is signalled only when a receiver is registered under that key,
                // getting a Message whose what is the item's position. Any other item notifies
                // position - itemObject.position, but only once it has finished.
                if (itemObject.isGroupItem()) {

                    if (DataShareCenter.getInstance().isRegistered("TransfezrGridViewActivity")) {
                        Message msg = Message.obtain();
                        msg.what = itemObject.position;
                        DataShareCenter.getInstance().sendMessage("TransfezrGridViewActivity", msg);
                    }
                } else {
                    if (singleItem.isFinished()) {
                        int offset = position - itemObject.position;
                        if (offset >= 0) {
                            notifyItemChanged(offset);
                        }
                    }
                }
                // Applies only to received messages (transFlag 1) being cancelled. The entity is
                // looked up by filePath.
                if (transMessage.getTransFlag() == 1 && state == TransItem.STATE_TRANSING_CANCELLED) {
                    UpgradeDataCenter.getInstance().resetSentApkEntityByPath(filePath);
                }
            }
        }
    }

    /**
     * Holds the total-size text and the top spacer toggled in onBindViewHolder, so both the sent
     * and the received header layouts need these ids.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public int section;
        public TextView txtTotalSize;
        public TransItem.MessageType type;
        public View viewTopSpace;

        public HeaderViewHolder(View view) {
            super(view);
            txtTotalSize = (TextView) view.findViewById(R.id.txt_totalSize);
            viewTopSpace = view.findViewById(R.id.view_top_space);
        }
    }

    /**
     * Shows the error text of a ConnectErrorMessage. Any unrecognised view type is also inflated
     * into this holder.
     */
    public class ConnectMsgViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ConnectMsgViewHolder(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_error_msg);
        }
    }

}

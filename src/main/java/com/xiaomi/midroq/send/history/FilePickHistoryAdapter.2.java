package com.xiaomi.midroq.send.history;

import android.content.Context;
import android.widget.TextView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class FilePickHistoryAdapter extends TransItemAdapter {

    private static final short[] ENCODED_STRINGS;
    private Context context;
    private List<TransItemsHistoryEntity> entities;

    // Binds one history row: a direction-dependent title, the device avatar,
    // the click handler that opens the popup, and the transfer time.
    @Override
    public void bindFooterHolder(StickAdapter.LoadingHolder footerHolder, int topPosition, int bottomPosition) {
        // The entity and message type sit in Ref holders so the click lambda can capture them and
        // pass the same holders to showHistoryPopup.
        Ref.ObjectRef<TransItemsHistoryEntity> dialogHolder = new Ref.ObjectRef<>();
        // The entity is fetched before the type check, so an out-of-range topPosition throws even
        // for holders that are not ItemViewHolder.
        dialogHolder.element = entities.get(topPosition);
        if (!(footerHolder instanceof ItemViewHolder)) {
            return;
        }

        Ref.IntRef intHolder = new Ref.IntRef();
        intHolder.element = dialogHolder.element.getMsgType();

        // Only RECEIVED gets the first title; every other message type falls through to the second
        // format string.
        if (intHolder.element == TransItem.MessageType.RECEIVED.ordinal()) {
            TextView jp3wPx1TextView = ((ItemViewHolder) footerHolder).getTitle();
            String jp3wPx1Title1 = com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getString(0x7f110254);
            String jp3wPx1Title = String.format(jp3wPx1Title1, dialogHolder.element.getDeviceName());
            jp3wPx1TextView.setText((CharSequence) jp3wPx1Title);
        } else {
            TextView jp3wPx1TextView1 = ((ItemViewHolder) footerHolder).getTitle();
            String jp3wPx1Format = com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getString(0x7f1102b8);
            String jp3wPx1StringTitle = String.format(jp3wPx1Format, dialogHolder.element.getDeviceName());
            jp3wPx1TextView1.setText((CharSequence) jp3wPx1StringTitle);
        }

        ItemViewHolder itemHolder = (ItemViewHolder) footerHolder;
        itemHolder.getAvatar().setDevice(dialogHolder.element.getDeviceId(), dialogHolder.element.getDeviceName());
        // A new listener replaces the old one on every bind, so a recycled row opens the popup for
        // its current entity.
        itemHolder.getContainer().setOnClickListener(
                view -> showHistoryPopup(this, footerHolder, intHolder, dialogHolder, topPosition, view));
        itemHolder.getSubtitle().setText((CharSequence) FileUtils.formatTime(dialogHolder.element.getTransferTime()));
    }

}

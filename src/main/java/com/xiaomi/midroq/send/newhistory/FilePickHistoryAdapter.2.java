package com.xiaomi.midroq.send.newhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderAdapter;
import java.util.List;
import kotlin.jvm.internal.Ref;

public class FilePickHistoryAdapter extends TransItemAdapter {

    private static final short[] encodedStrings;

    private List<TransItemsHistoryEntity> entities;
    private Context context;

    // Binds a history group row: direction title with the device name, device avatar,
    // transfer time, selection click and the indicator hidden while the group is checked.
    @Override
    public void bindFooterHolder(StickyHeaderAdapter.LoadingHolder loadingHolder, int i, int i2) {
        // Position i must index into entities; it is read before the holder check, so an
        // out-of-range i throws even for non-group holders.
        Ref.ObjectRef<TransItemsHistoryEntity> entityRef = new Ref.ObjectRef<>();
        entityRef.element = entities.get(i);
        // Other holder types stay unbound.
        if (!(loadingHolder instanceof GroupViewHolder)) {
            return;
        }
        // Kept in Ref wrappers because the select listener below receives these same objects.
        Ref.IntRef msgTypeRef = new Ref.IntRef();
        msgTypeRef.element = entityRef.element.getMsgType();
        // Compares against the enum ordinal, so reordering MessageType changes this test; every
        // other type gets the second title.
        if (msgTypeRef.element == TransItem.MessageType.RECEIVED.ordinal()) {
            TextView titleView = ((GroupViewHolder) loadingHolder).getTitleView();
            String titleFormat = Locale.LocaleManager.getInstance().getString(0x7f110254);
            titleView.setText((CharSequence) String.format(titleFormat, entityRef.element.getDeviceName()));
        } else {
            TextView titleView = ((GroupViewHolder) loadingHolder).getTitleView();
            String titleFormat = Locale.LocaleManager.getInstance().getString(0x7f1102b8);
            titleView.setText((CharSequence) String.format(titleFormat, entityRef.element.getDeviceName()));
        }
        GroupViewHolder groupHolder = (GroupViewHolder) loadingHolder;
        groupHolder.getAvatarView().bindDevice(entityRef.element.getDeviceId(), entityRef.element.getDeviceName());
        groupHolder.getSelectView().setOnClickListener(
                view -> onGroupSelectClick(this, loadingHolder, msgTypeRef, entityRef, i, view));
        groupHolder.getTimeView().setText((CharSequence) FileUtils.formatTime(entityRef.element.getTransferTime()));
        TextView indicatorView = groupHolder.getIndicatorView();
        boolean checked = isChecked(i);
        // INVISIBLE rather than GONE keeps the indicator's space, so the row does not reflow when
        // checked.
        indicatorView.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
        groupHolder.rootView.setOnClickListener(FilePickHistoryAdapter::onRootViewClick);
    }
}

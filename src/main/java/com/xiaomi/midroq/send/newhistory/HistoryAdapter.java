/*
 * Adapts a list of transfer-history entries to a sticky sectioned list. Each entry is one section:
 * a header row whose group layout shows only under certain conditions, a date row filled from the
 * entry's modify date, and one card per transfer item. Each item's view type is worked out in
 * getItemUserType and later turned into a card by createStickyHolder, so the two must stay in
 * step. The entry list is replaced or patched only through updateEntries and replaceEntry, which
 * lock on the adapter and send the matching change notifications.
 */
package com.xiaomi.midroq.send.newhistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.globalmiuiapp.common.f.DateUtils;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.AllFileSubGroupCard;
import com.xiaomi.midroq.send.card.SharedFilesCard;
import com.xiaomi.midroq.send.card.TransItemGridCard;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.sender.card.FileItemHolder;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public final class HistoryAdapter extends TransItemAdapter {
    /**
     * Shared instance made through the public constructor, which ignores its argument and
     * delegates to the private one.
     */
    public static final SentinelHolder EMPTY = new SentinelHolder(null);
    private Context context;
    private android.view.LayoutInflater inflater;
    /**
     * Sections in display order; a section's position here is the position passed to every bind
     * and count callback.
     */
    private List<TransItemsSubHistoryEntity> entries;

    private boolean showDivider;

    private boolean selectMode;

    private boolean showOldPath;

    private int bottomMargin;

    private int topMargin;

    public static final class SentinelHolder {
        private SentinelHolder() {
        }

        /**
         * The argument is never read, so passing null, as EMPTY does, is enough.
         */
        public SentinelHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public HistoryAdapter(Context context) {
        this.context = context;
        this.inflater = android.view.LayoutInflater.from(context);
        this.entries = new ArrayList<>();
        // getDimension returns pixels as a float; the cast truncates, so 16.7px becomes 16. The
        // bottom value comes from the vertical card margin and the top value from the horizontal
        // one.
        this.bottomMargin = (int) context.getResources().getDimension(R.dimen.card_margin_vertical);
        this.topMargin = (int) this.context.getResources().getDimension(R.dimen.card_margin_horizontal);
    }

    /**
     * Either branch replaces the whole list and leaves select mode off. With refreshAll false,
     * only position 0 is reported as changed; with true, a full data change is reported.
     */
    public final void updateEntries(List<TransItemsSubHistoryEntity> list, boolean refreshAll) {
        synchronized (this) {
            this.selectMode = false;
            if (!refreshAll) {
                this.entries.clear();
                this.entries.addAll(list);
                notifyItemChanged(0);
            } else {
                this.entries.clear();
                this.entries.addAll(list);
                notifyDataChanged();
            }
        }
    }

    /**
     * A null entity removes the section at position and reports a removal; otherwise it replaces
     * it in place. Calls whose position is at or past the end of the list change nothing.
     */
    public final void replaceEntry(TransItemsSubHistoryEntity entity, int position) {
        synchronized (this) {
            if (this.entries.size() > position) {
                if (entity == null) {
                    this.entries.remove(position);
                    notifyItemRemoved(position);
                    return;
                }
                this.entries.set(position, entity);
                notifyItemChanged(position);
            }
        }
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public final void setShowOldPath(boolean showOldPath) {
        this.showOldPath = showOldPath;
    }

    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it send no notification.
     */
    public final List<TransItemsSubHistoryEntity> getEntries() {
        return this.entries;
    }

    public final int getBottomMargin() {
        return this.bottomMargin;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    @Override
    public int getHeaderCount(int position) {
        if (this.entries.get(position) != null) {
            List<TransItem> transItems = this.entries.get(position).getTransItems();
            if (transItems != null) {
                return transItems.size();
            }
        }
        return 0;
    }

    @Override
    public boolean isSectionHeader(int position) {
        return true;
    }

    @Override
    public StickAdapter.LoadingHolder createLoadingHolder(ViewGroup viewGroup, int viewType) {
        // The date row created here is filled in by bindFooterHolder.
        View inflate = inflater.inflate(R.layout.layout_item_date, viewGroup, false);
        return new DateHolder(inflate);
    }

    @Override
    public int getItemCount2() {
        return this.entries.size();
    }

    @Override
    public void bindHeaderHolder(StickAdapter.HeaderHolder headerHolder, int position, int childPosition) {
        // The group layout is visible only on the last section while select mode is on. With three
        // entries, only position 2 shows it, and only until updateEntries turns select mode off.
        super.bindHeaderHolder(headerHolder, position, childPosition);
        if (headerHolder instanceof LayoutHolder) {
            if (position == this.entries.size() - 1 && this.selectMode) {
                ((LayoutHolder) headerHolder).getLayout().setVisibility(View.VISIBLE);
            } else {
                ((LayoutHolder) headerHolder).getLayout().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindFooterHolder(StickAdapter.LoadingHolder loadingHolder, int position, int childPosition) {
        // The entry is read before the holder type is checked, so position must be in range even
        // for other holder types.
        TransItemsSubHistoryEntity entity = this.entries.get(position);
        if (loadingHolder instanceof DateHolder) {
            ((DateHolder) loadingHolder).getDateView().setText(DateUtils.formatDate(entity.getModifyDate()));
        }
    }

    @Override
    public StickAdapter.ChildHolder createStickyHolder(ViewGroup viewGroup, int viewType) {
        BaseCard baseCard;
        // Cases 101 to 103 match the list types mapped in getItemUserType. Every other type,
        // including 0 and the file types 17 to 20, is passed to CardFactory.
        switch (viewType) {
            case 101:
                baseCard = new AllFileSubGroupCard(this.context);
                break;
            case 102:
                baseCard = new SharedFilesCard(this.context);
                break;
            case 103:
                baseCard = new TransItemGridCard(this.context);
                break;
            default:
                baseCard = CardFactory.createCard(this, viewType, this.context, this.inflater);
                break;
        }
        return new CardHolder(baseCard, viewGroup);
    }

    @Override
    public int getItemUserType(int position, int childPosition) {
        int type;
        // Grouped items are mapped by list type: 0 to 101, 1 to 102, 2 to 103, and anything else
        // to 0. For example, listType 1 yields 102, which createStickyHolder turns into a
        // SharedFilesCard.
        TransItem transItem = (TransItem) this.entries.get(position).getTransItems().get(childPosition);
        if (transItem instanceof TransItemWithList) {
            TransItemWithList transItemWithList = (TransItemWithList) transItem;
            int listType = transItemWithList.getListType();
            if (listType == 0) {
                return 101;
            }
            if (listType == 1) {
                return 102;
            }
            if (listType == 2) {
                return 103;
            }
            return 0;
        }
        // With showOldPath set, the type comes from the item's old path, so the same item can
        // change card type when the flag is toggled before rebinding.
        String path = this.showOldPath ? transItem.oldFilePath : transItem.filePath;
        String extension = FileUtils.getExtension(path);
        // The categories are checked in order: image 17, then video 18, then audio 19. An
        // extension in none of them, including an empty one, falls through to 20.
        if (FileConstant.FILE_CATEGORY_IMAGE.contains(extension)) {
            type = 17;
        } else if (FileConstant.FILE_CATEGORY_VIDEO.contains(extension)) {
            type = 18;
        } else if (FileConstant.FILE_CATEGORY_AUDIO.contains(extension)) {
            type = 19;
        } else {
            type = 20;
        }
        return type;
    }

    @Override
    public void bindContentHolder(StickAdapter.ChildHolder childHolder, int position, int childPosition, int viewType) {
        TransItem transItem = (TransItem) this.entries.get(position).getTransItems().get(childPosition);
        if (childHolder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) childHolder;
            // The card's selected state is read from PickDataCenter each time it is bound, so
            // changes there show only after the item is rebound.
            cardHolder.getCard().bind(transItem, PickDataCenter.getInstance().contains(transItem), this.showDivider);
            View view;
            // the content view id depends on the card type
            if (cardHolder.getCard() instanceof FileItemHolder) {
                view = cardHolder.itemView.findViewById(0x7f0a0119);
            } else {
                view = cardHolder.itemView.findViewById(0x7f0a0453);
            }
            // Half of each stored margin goes above and below the content view. With a top value
            // of 16px, the top margin is 8, and odd values lose the remainder in integer division.
            // Left and right margins are kept as they are.
            if (view != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, getTopMargin() / 2, marginLayoutParams.rightMargin, getBottomMargin() / 2);
            }
        }
    }

    @Override
    public StickAdapter.HeaderHolder createHeaderHolder(ViewGroup viewGroup, int viewType) {
        View inflate = inflater.inflate(R.layout.item_history_layout, viewGroup, false);
        return new LayoutHolder(inflate);
    }

    @Override
    public boolean isHeaderPinned(int position) {
        return true;
    }

    private final class LayoutHolder extends StickAdapter.HeaderHolder {
        final HistoryAdapter owner;
        private RelativeLayout layout;

        public LayoutHolder(View view) {
            super(view);
            this.owner = HistoryAdapter.this;
            // The group view must be a RelativeLayout, or the cast throws when the holder is
            // created.
            this.layout = (RelativeLayout) view.findViewById(R.id.group);
        }

        public final RelativeLayout getLayout() {
            return this.layout;
        }
    }

    public final class DateHolder extends StickAdapter.LoadingHolder {
        final HistoryAdapter owner;
        private final TextView dateView;

        public DateHolder(View view) {
            super(view);
            this.owner = HistoryAdapter.this;
            this.dateView = (TextView) view.findViewById(R.id.text);
        }

        public final TextView getDateView() {
            return this.dateView;
        }
    }

    public final class CardHolder extends StickAdapter.ChildHolder {
        final HistoryAdapter owner;
        private BaseCard card;

        public CardHolder(BaseCard card, ViewGroup viewGroup) {
            // The card builds its own view against the parent before the holder is created, and it
            // is kept so bindContentHolder can bind data into it and check its type.
            super(card.createView(viewGroup));
            this.owner = HistoryAdapter.this;
            this.card = card;
        }

        public final BaseCard getCard() {
            return this.card;
        }
    }
}

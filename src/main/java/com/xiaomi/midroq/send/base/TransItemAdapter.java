package com.xiaomi.midroq.send.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * The send lists' sectioned adapter: one section per group (a day, a folder), one card per item,
 * the card built by CardFactory for the adapter's handle type. The history adapters extend it and
 * bring their own sections, headers and footers.
 */
public class TransItemAdapter extends StickAdapter implements PickDataCenter.PickDataObserver {
    protected int handleType;
    protected final List<TransItemWithList> groups = new ArrayList<>();
    protected final HashSet<TransItem> selectedItems = new HashSet<>();
    protected final HashSet<TransItem> highlightedItems = new HashSet<>();

    public TransItemAdapter() {
    }

    public TransItemAdapter(int handleType) {
        this.handleType = handleType;
    }

    protected boolean isSelectable() {
        return true;
    }

    /** Adds a page of groups after the ones shown. */
    public void setGroups(List<TransItemWithList> list) {
        groups.addAll(list);
        notifyDataChanged();
    }

    /** Drops every group; the next page starts the list again. */
    @Override
    public void reset() {
        groups.clear();
        super.reset();
    }

    public void setSelectedItems(Collection<TransItem> items) {
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataChanged();
    }

    public void setHighlightedItems(Collection<TransItem> items) {
        highlightedItems.clear();
        highlightedItems.addAll(items);
        notifyDataChanged();
    }

    /** Rebuilds the sections from the groups and rebinds every row. */
    public void notifyDataChanged() {
        super.reset();
    }

    /** The pick selection changed: the cards redraw their check marks. */
    @Override
    public void onDataAdded(List<TransItem> items) {
        notifyDataChanged();
    }

    @Override
    public void onDataRemoved(List<TransItem> items) {
        notifyDataChanged();
    }

    @Override
    public void onDataCleared() {
        notifyDataChanged();
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        notifyDataChanged();
    }

    private List<TransItem> itemsOf(int section) {
        TransItemWithList group = groups.get(section);
        return group.getSonItems() != null ? group.getSonItems() : group.getSameDayItems();
    }

    /** Number of sections. */
    public int getSectionCount() {
        return groups.size();
    }

    /** Number of items in the section. */
    public int getChildCount(int section) {
        List<TransItem> items = itemsOf(section);
        return items == null ? 0 : items.size();
    }

    public boolean hasHeader(int section) {
        return false;
    }

    public boolean hasFooter(int section) {
        return false;
    }

    public HeaderHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /** Sections start open. */
    @Override
    protected boolean isStickyEnabled() {
        return true;
    }

    /** A tap on a section's header row closes or opens the section (a row that sets its own tap keeps it). */
    @Override
    public HeaderViewHolder createViewHolderForType(ViewGroup parent, int viewType) {
        HeaderViewHolder holder = super.createViewHolderForType(parent, viewType);
        if (lowByte(viewType) == 0) {
            holder.itemView.setOnClickListener(v -> {
                int section = getSectionPosition(holder.getAdapterPosition());
                setSectionExpanded(section, !isChecked(section));
            });
        }
        return holder;
    }

    // StickAdapter's section hooks, answered by the ones above that the history adapters override.
    public int getItemCount2() {
        return getSectionCount();
    }

    @Override
    public int getHeaderCount(int section) {
        return getChildCount(section);
    }

    @Override
    public boolean isHeaderPinned(int section) {
        return hasHeader(section);
    }

    @Override
    public boolean isSectionHeader(int section) {
        return hasFooter(section);
    }

    @Override
    public HeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return onCreateHeaderHolder(parent, viewType);
    }

    public BaseCard createCard(Context context, int type) {
        return CardFactory.createCard(this, type, context, LayoutInflater.from(context));
    }

    @Override
    public ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(createCard(parent.getContext(), handleType), parent);
    }

    @Override
    public void bindContentHolder(ChildHolder holder, int section, int index, int count) {
        TransItem item = itemsOf(section).get(index);
        BaseCard card = ((ChildViewHolder) holder).card;
        card.setItems(itemsOf(section));
        card.bind(item, selectedItems.contains(item) || PickDataCenter.getInstance().contains(item), isSelectable());
    }

    /** A row holding the card that draws it. */
    public class ChildViewHolder extends StickAdapter.ChildHolder {
        public final BaseCard card;

        public ChildViewHolder(BaseCard card, ViewGroup parent) {
            super(card.createView(parent));
            this.card = card;
        }
    }
}

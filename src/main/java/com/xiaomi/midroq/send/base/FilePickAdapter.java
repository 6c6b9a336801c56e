/*
 * Shows pick-able items as collapsible sections under sticky headers, one section per
 * TransItemWithList whose son items become its rows. Callers fill the section list and the
 * first/last marker sets through the setters, and binding reads those together with
 * PickDataCenter's current selection to configure each card. The type code chosen at construction
 * decides which header and item card classes are built and whether sections start collapsed. As a
 * PickDataObserver, every change to the picked data leads to a full refresh posted through a
 * Handler.
 */
package com.xiaomi.midroq.send.base;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.card.FilePickApkItemCard;
import com.xiaomi.midroq.send.card.FilePickAudioCard;
import com.xiaomi.midroq.send.card.FilePickAudioExpendGroupCard;
import com.xiaomi.midroq.send.card.FilePickImageCard;
import com.xiaomi.midroq.send.card.FilePickImageExpendGroupCard;
import com.xiaomi.midroq.send.card.FilePickImageTimeGroupCard;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.ItemCardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.view.stickadapter.SectioningAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FilePickAdapter extends SectioningAdapter implements PickDataCenter.PickDataObserver {

    /**
     * Type code fixed at construction; 0 when the no-argument constructor is used alone, which
     * falls to the default card branches.
     */
    public int mType;

    /**
     * Items drawn with first-position styling; checked by set membership at bind time, so it
     * depends on TransItem's equals and hashCode.
     */
    public HashSet<TransItem> mFirstItem = new HashSet<>();

    /**
     * Items drawn with last-position styling, matched the same way as mFirstItem.
     */
    public HashSet<TransItem> mLastItem = new HashSet<>();

    public LayoutInflater mInflater;

    /**
     * Sections in display order; the position in this list is the sectionIndex the
     * SectioningAdapter callbacks receive.
     */
    public List<TransItemWithList> mSection = new ArrayList<>();

    public FilePickAdapter(int type) {
        // Chains to the no-argument constructor first so the inflater exists before the type is
        // stored.
        this();
        mType = type;
    }

    public FilePickAdapter() {
        mInflater = LayoutInflater.from(RensaFenApplication.getApplication());
    }

    /**
     * A null argument leaves the current sections untouched; otherwise the contents are copied
     * into this adapter's own list. No refresh is triggered here, so the caller must notify
     * afterwards.
     */
    public void setSection(List<TransItemWithList> section) {
        if (section == null) {
            return;
        }

        mSection.clear();
        mSection.addAll(section);
    }

    /**
     * Same null and copy rule as setSection, and likewise no refresh.
     */
    public void setFirstItems(HashSet<TransItem> data) {
        if (data == null) {
            return;
        }

        mFirstItem.clear();
        mFirstItem.addAll(data);
    }

    public void setLastItems(HashSet<TransItem> data) {
        if (data == null) {
            return;
        }

        mLastItem.clear();
        mLastItem.addAll(data);
    }

    /**
     * Only types 6, 8 and 12 start collapsed; these are also the types that get expandable group
     * header cards in createHeaderCard.
     */
    @Override
    public boolean initCollapseDefault() {
        return (8 == mType
                || 6 == mType
                || 12 == mType);
    }

    @Override
    public int getNumberOfSections() {
        return mSection.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // The row count is the size of the section's son items.
        return mSection.get(sectionIndex).getSonItems().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Only sections whose list type is 0 get a header; dealResult in the group list fragment
        // sets 0 on every group it builds.
        return mSection.get(sectionIndex).getListType() == 0;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, final int sectionIndex, int headerUserType) {
        super.onBindHeaderViewHolder(viewHolder, sectionIndex, headerUserType);

        HeaderHolder holder = (HeaderHolder) viewHolder;
        TransItemWithList data = mSection.get(sectionIndex);

        holder.mCard.configure(data, true, isEnableCheck());
        // The final sectionIndex is captured, so a click toggles the collapsed state of the
        // section this header was bound for.
        holder.mCard.setItemClickedListener(new BaseItemCard.TransItemClickedListener() {
            @Override
            public void onItemClicked(TransItem item) {
                setSectionIsCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex));
            }
        });
    }

    /**
     * Returns true here; subclasses can override it, and the value is passed to every header and
     * item card's configure.
     */
    public boolean isEnableCheck() {
        return true;
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        super.onBindItemViewHolder(viewHolder, sectionIndex, itemIndex, itemUserType);

        ItemHolder holder = (ItemHolder) viewHolder;
        TransItem data = (TransItem) mSection.get(sectionIndex).getSonItems().get(itemIndex);
        // The first/last flags come from the sets given through the setters, while the checked
        // state is read from PickDataCenter on every bind, so a rebind reflects the latest picks.
        holder.mCard.setFirstPosition(mFirstItem.contains(data));
        holder.mCard.setLastPosition(mLastItem.contains(data));
        holder.mCard.configure(data, PickDataCenter.getInstance().contains(data), isEnableCheck());
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        // The card class is chosen from mType rather than headerUserType, so all headers of one
        // adapter share a card class.
        return new HeaderHolder(createHeaderCard(parent.getContext(), mType), parent);
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return new ItemHolder(createItemCard(parent.getContext(), mType), parent);
    }

    /**
     * Posts the refresh through a Handler on the calling thread's Looper, so notifyDataSetChanged
     * runs after the observer callback returns instead of inside it.
     */
    private void notifyItem() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * For example, type 6 gives an image group card, type 8 or 12 an audio group card, and any
     * other type, such as 7, a time group card.
     */
    public BaseItemCard createHeaderCard(Context context, int itemType) {
        BaseItemCard card;
        switch (itemType) {
            case 6:
                card = new FilePickImageExpendGroupCard(context);
                break;

            case 8:
            case 12:
                card = new FilePickAudioExpendGroupCard(context);
                break;

            default:
                card = new FilePickImageTimeGroupCard(context);
                break;
        }

        card.setLayoutInflater(mInflater);
        return card;
    }

    /**
     * Types 7 and 8 give audio cards, 6 and 10 image cards and 13 an APK card; every other type
     * goes to ItemCardFactory, whose result is null-checked before the inflater is set.
     */
    public BaseItemCard createItemCard(Context context, int itemType) {
        BaseItemCard card;
        switch (itemType) {
            case 7:
            case 8:
                card = new FilePickAudioCard(context);
                break;

            case 6:
            case 10:
                card = new FilePickImageCard(context);
                break;

            case 13:
                card = new FilePickApkItemCard(context);
                break;

            default:
                card = ItemCardFactory.create(this, itemType, context, mInflater);
                break;
        }

        if (card != null) {
            card.setLayoutInflater(mInflater);
        }
        return card;
    }

    /**
     * Keeps the card so that later binds can reconfigure it; the card builds its own root view
     * inside the parent.
     */
    public class HeaderHolder extends SectioningAdapter.HeaderViewHolder {
        public BaseItemCard mCard;

        public HeaderHolder(BaseItemCard card, ViewGroup parent) {
            super(card.getRootView(parent));
            this.mCard = card;
        }
    }

    public class ItemHolder extends SectioningAdapter.ItemViewHolder {
        public BaseItemCard mCard;

        public ItemHolder(BaseItemCard card, ViewGroup parent) {
            super(card.getRootView(parent));
            this.mCard = card;
        }

    }

    /**
     * All four observer callbacks ignore their arguments and do the same posted full refresh.
     */
    @Override
    public void onDataCleared() {
        notifyItem();
    }

    @Override
    public void onDataAdded(List<TransItem> items) {
        notifyItem();
    }

    @Override
    public void onDataRemoved(List<TransItem> items) {
        notifyItem();
    }

    @Override
    public void onDataDirUpdate(String path, List<TransItem> items) {
        notifyItem();
    }

}

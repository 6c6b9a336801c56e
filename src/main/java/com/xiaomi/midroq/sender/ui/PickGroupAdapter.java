/*
 * Shows a map of named groups as a RecyclerView list with one card per group, every card built by
 * ItemCardFactory from the single card type passed to the constructor. Row positions index the key
 * array; binding wraps the group's key, its first item and its full list into a TransItemWithList.
 * A card is shown checked only when PickDataCenter holds every item of its group. As a
 * PickDataCenter observer it redraws all rows when picks are added, removed or cleared, and does
 * nothing on directory updates.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.ItemCardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/*
分组类型的card，每个分组显示为一张card
 */
@Deprecated
public class PickGroupAdapter extends RecyclerView.Adapter implements
		PickDataCenter.PickDataObserver {
	/**
	 * Group key mapped to the items of that group; a null map gives zero rows.
	 */
	public TreeMap<String, List<TransItem>> mData;
	/**
	 * mKeys is filled by the constructor and by setData. Binding rows needs mKeys to match mData.
	 */
	public String[] mKeys;
	public int mCardType;
	public Context mContext;

	/**
	 * With null data mKeys stays null, which binding tolerates only because getItemCount then
	 * returns zero.
	 */
	public PickGroupAdapter(Context context, TreeMap<String, List<TransItem>> data,
							int type) {
		mContext = context;
		mData = data;
		if (data != null)
			mKeys = data.keySet().toArray(new String[data.size()]);
		mCardType = type;
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		public BaseItemCard card;

		public ItemViewHolder(BaseItemCard card, ViewGroup parent) {
			super(card.getRootView(parent));
			this.card = card;
		}
	}

	@Override
	public int getItemCount() {
		// Counts map entries, so it relies on mKeys having the same length as mData.
		return (mData == null ? 0 : mData.size());
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder mholder = (ItemViewHolder) holder;
		// The group's first item stands in for the whole card, so every group list must hold at
		// least one item.
		TransItem data = mData.get(mKeys[position]).get(0);
		TransItemWithList item = TransItemWithList.convertFromTransItem(mKeys[position] ,data,mData.get(mKeys[position]));
		item.type = mCardType;
		boolean check = PickDataCenter.getInstance().containsAll(mData.get(mKeys[position]));
		mholder.card.configure(item, check,true);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row uses the same card type, so viewType is not consulted.
		BaseItemCard card = ItemCardFactory.create(mCardType,mContext,null);
		return new ItemViewHolder(card, parent);
	}

	@Override
	public void onDataAdded(List<TransItem> value) {
		notifyDataSetChanged();
	}

	@Override
	public void onDataCleared() {
		notifyDataSetChanged();
	}

	@Override
	public void onDataDirUpdate(String last, List<TransItem> now) {

	}

	@Override
	public void onDataRemoved(List<TransItem> value) {
		notifyDataSetChanged();
	}

	/**
	 * A null or empty map is ignored and the old data kept. Keys come out in the TreeMap's own
	 * order and are re-sorted with c when given, so row order can differ from map order: keys
	 * "a","b" with a reversing comparator put "b" at position 0. No change notification is sent
	 * here.
	 */
	public void setData(TreeMap<String, List<TransItem>> data, Comparator<String> c) {
		if (null == data || data.isEmpty())
			return;
		mData = data;
		mKeys = mData.keySet().toArray(new String[data.size()]);
		if(c!=null){
			Arrays.sort(mKeys,c);
		}
	}
}

/*
 * Shows a flat list of TransItemWithList rows in which each row's list type chooses between a
 * group-title card and an ordinary item card. Title rows are built as card type 11 and all other
 * rows as the type passed to the constructor. Binding marks a title checked when PickDataCenter
 * holds all of its child items, and any other row when that row itself is picked. Any add, remove
 * or clear reported by PickDataCenter redraws the whole list; directory updates are ignored.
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

import java.util.List;

@Deprecated
public class PickWithTitleAdapter extends RecyclerView.Adapter implements
		PickDataCenter.PickDataObserver {
	public List<TransItemWithList> mData;
	public int mCardType;
	public Context mContext;

	public PickWithTitleAdapter(Context context, List<TransItemWithList> data, int type) {
		mContext = context;
		mData = data;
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
		return (mData == null ? 0 : mData.size());
	}

	@Override
	public int getItemViewType(int position) {
		if(mData != null && position < mData.size()) {
			return mData.get(position).getListType();
		}
		return -1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder mholder = (ItemViewHolder) holder;
		TransItemWithList item = mData.get(position);
		boolean checked;
		// view type 0 is a group title
		if(getItemViewType(position) == 0) {
			// A title shows checked only when every one of its child items is picked, not just
			// some.
			checked = PickDataCenter.getInstance().containsAll(item.getSonItems());
		} else {
			checked = PickDataCenter.getInstance().contains(item);
		}
		mholder.card.configure(item, checked, true);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseItemCard card;
		// Type 0 rows get the fixed card type 11; every other view type, including -1, falls back
		// to mCardType.
		if(viewType == 0) {
			card = ItemCardFactory.create(11,mContext,null);
		} else {
			card = ItemCardFactory.create(mCardType,mContext,null);
		}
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
	 * A null or empty list is ignored so the previous rows stay; no change notification is sent
	 * here.
	 */
	public void setData(List<TransItemWithList> data) {
		if (null == data || data.isEmpty())
			return;
		mData = data;
	}
}

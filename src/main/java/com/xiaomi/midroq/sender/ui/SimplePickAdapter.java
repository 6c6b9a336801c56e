/*
 * Lists TransItem rows with cards built by ItemCardFactory from one card type, and shows the
 * shared PickDataCenter selection as each card's checked state. As a pick observer it redraws
 * everything when items are added or removed and ignores clears and directory updates. When a type
 * 7 row has no artist, or a type 2 row has no positive duration, binding starts a
 * MediaMetadataTask. The task reads the file's metadata in the background, writes it into the
 * TransItem on the main thread and refreshes that row.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.card.ItemCardFactory;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.view.action.MoreAction;

import java.util.List;

/**
 * simple editable adapter for editable data cards
 */
@Deprecated
public class SimplePickAdapter extends SimpleEditableAdapter implements PickDataCenter.PickDataObserver {

    public SimplePickAdapter(Context context, List<TransItem> data, int cardType, boolean enableCheck) {
        super(context, data, cardType, enableCheck);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final TransItem item = mData.get(position);
        boolean isChecked = PickDataCenter.getInstance().contains(item);
        // The card receives the whole list as extra data, in addition to its own item.
        viewHolder.card.setExtraData(mData);
        viewHolder.card.configure(item, isChecked, mEnableCheck);
        // Holders are reused, so the listener is set again on every bind; a long press enters edit
        // mode and records the "long_click" stat.
        viewHolder.card.setItemLongClickedListener(new BaseItemCard.TransItemLongClickedListener() {
            @Override
            public void onItemLongClicked(TransItem item) {
                enterEditModeAction();
                MoreAction.statOpenEdit("long_click");
            }
        });

        // card type 7 loads the artist, card type 2 loads the duration
        if (mCardType == 7) {
            if (TextUtils.isEmpty(item.artist)) {
                MediaMetadataTask mMetaDataTask = new MediaMetadataTask(item, mCardType, position);
                // THREAD_POOL_EXECUTOR lets several rows load at the same time instead of queuing
                // on AsyncTask's serial default executor.
                mMetaDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else if (mCardType == 2) {
            if (item.duration <= 0) {
                MediaMetadataTask mMetaDataTask = new MediaMetadataTask(item, mCardType, position);
                mMetaDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int itemType = mCardType;
        // Every row uses the same card type, so viewType is not consulted.
        BaseItemCard card = ItemCardFactory.create(itemType, mContext, null);
        return new ItemViewHolder(card, parent);
    }

    @Override
    public void onDataAdded(List<TransItem> transItems) {
        notifyDataSetChanged();
    }

    @Override
    public void onDataRemoved(List<TransItem> transItems) {
        notifyDataSetChanged();
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onDataDirUpdate(String srcType, List<TransItem> dirData) {

    }

    public void setData(List<TransItem> data) {
        mData = data;
    }

    @Override
    public void setItemClickedListener(BaseItemCard.TransItemClickedListener listener) {
        this.mListener = listener;
    }

    /**
     * The task captures the item and card type at bind time. Results are held in mArtist, mName or
     * mDuration and written to the TransItem only in onPostExecute, so the item is changed on the
     * main thread.
     */
    public class MediaMetadataTask extends AsyncTask<Void, Void, Void> {
        public TransItem mItem;
        public int mCardType;
        public int mPosition;
        public long mDuration;
        public String mArtist;
        public String mName;

        public MediaMetadataTask(TransItem item, int cardType, int position){
            mItem = item;
            mCardType = cardType;
            mPosition = position;
        }

        @Override
        public Void doInBackground(Void... voids) {
            if(mCardType == 7){
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(mItem.filePath);
                    mArtist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                    if (TextUtils.isEmpty(mArtist)) {
                        // A missing artist tag falls back to a localized string, so after a
                        // successful read a type 7 task always has a non-empty mArtist.
                        mArtist = RensaFenApplication.getApplication().getResources().getString(R.string.unknown_album_artist);
                    }
                    mName = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block releases the retriever whether the read worked or failed.
                    releaseRetriever(retriever);
                }
            }else if(mCardType == 2){
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(mItem.filePath);
                    // Long.parseLong throws when the duration tag is missing or not numeric; the
                    // catch then leaves mDuration at 0, which onPostExecute treats as no result.
                    mDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    releaseRetriever(retriever);
                }
            }
            return null;
        }

        private void releaseRetriever(MediaMetadataRetriever retriever) {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(mCardType == 7){
                // Nothing is written or redrawn without an artist; the title replaces fileName
                // only when one was read.
                if (TextUtils.isEmpty(mArtist)) {
                    return;
                }
                mItem.artist = mArtist;
                if (!TextUtils.isEmpty(mName)) {
                    mItem.fileName = mName;
                }
            } else if(mCardType == 2){
                if (mDuration <= 0) {
                    return;
                }
                mItem.duration = mDuration;
            }
            // The row is looked up again with indexOf instead of the saved position, because the
            // list may have been replaced or reordered while the task ran. If the item is no
            // longer there, nothing is redrawn.
            int position = mData == null ? -1 : mData.indexOf(mItem);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemCard card;

        public ItemViewHolder(BaseItemCard card, ViewGroup rootView) {
            super(card.getRootView(rootView));
            this.card = card;
        }
    }

}

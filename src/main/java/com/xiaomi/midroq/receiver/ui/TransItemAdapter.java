/*
 * An adapter that shows transfer items as square RecyclerView cells, each with a cover image, a
 * circular progress bar and a status icon. The list comes from the two-argument constructor or
 * from setTransItems, and the visible count can be capped by setSelectedPosition. Binding runs
 * from onBindViewHolder to bindItemView, which sizes the cell and sets the click handler. It then
 * fetches the entry through getExtendItem and draws it in bindItem. Only ExtendTransItem entries
 * are drawn; any other entry is logged and its cell is left as it was. A click passes this adapter
 * and the bound position to the registered listener.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.ImageLoader;

import java.util.List;

import rensafen.service.log.RensaFenLog;

public class TransItemAdapter extends RecyclerView.Adapter { 

    // Encoded string table, decoded at runtime by offset, length and key
    private static final short[] ENCODED_STRINGS = {2029, 2016, 2040, 2030, 2036, 2037, 2014, 2024, 2031, 2023, 2029,
            2016, 2037, 2020, 2035, 1886, 1912, 1899, 1892, 1913, 1900, 1903, 1912, 1869, 1912, 1891, 1902, 1884, 1891,
            1903, 1917, 1867, 1902, 1899, 1914, 1918, 1903, 1912, 1435, 1470, 1450, 1455, 1466, 1451, 1437, 1447, 1440,
            1449, 1442, 1451, 1415, 1466, 1451, 1443, 1432, 1447, 1451, 1465, 1518, 1449, 1441, 1466, 1518, 1455, 1518,
            1440, 1467, 1442, 1442, 1518, 1466, 1468, 1455, 1440, 1469, 1447, 1466, 1451, 1443};

    private List<TransItem> transItems;
    private OnItemClickListener listener;
    private Context context;
    private LayoutInflater inflater;

    /**
     * -1 means no cap. Any other value is the most rows getItemCount reports.
     */
    private int selectedPosition;
    
    /**
     * This size is applied to both the width and the height of every bound cell. It stays 0 until
     * a caller assigns it.
     */
    public int itemSize;
    
    public TransItemAdapter(Context ctx) {
        this.context = ctx;
        // The decoded name is passed to getSystemService, and the result is cast to
        // LayoutInflater, which inflateHolder relies on.
        inflater = (LayoutInflater) ctx.getSystemService(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 15, 1921));
        selectedPosition = -1;
    }
    
    public TransItemAdapter(Context ctx, List<TransItem> trans) {
        this(ctx);
        transItems = trans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ItemViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        if (transItems == null) {
            return 0;
        }
        int size = transItems.size();
        // With 10 items and selectedPosition 4, 4 rows show. With -1, all 10 show. With 15, the
        // count stays at 10.
        return selectedPosition == -1 ? size : Math.min(selectedPosition, size);
    }

    public void bindItemView(ItemViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Checking only the width is enough because width and height are always written together
        // here, so setLayoutParams runs only when itemSize has changed.
        if (params != null && params.width != itemSize) {
            params.width = itemSize;
            params.height = itemSize;
            holder.itemView.setLayoutParams(params);
        }
        
        final TransItemAdapter adapter = this;
        final int pos = position;
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position is fixed when the cell is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(adapter, pos);
                }
            }
        });

        TransItem transItem = getExtendItem(position);
        // A null from getExtendItem reaches bindItem, which logs it and returns early.
        bindItem(holder, (ExtendTransItem)transItem);
    }
    
    private void bindItem(ItemViewHolder holder, ExtendTransItem item) {
        if (item == null) {
            RensaFenLog.e(ClassLookup.decodeShorts(ENCODED_STRINGS, 15, 23, 1802),
                    ClassLookup.decodeShorts(ENCODED_STRINGS, 38, 41, 1486));
            return;
        }
         
        ImageView imageView = holder.coverImage;
        ProgressBar progressView = holder.progressBar;

        ImageView iconView = holder.statusImage;
        int defaultImageId = R.drawable.ic_default_img;
        // A non-empty localPath is used before filePath. Both loaders show ic_default_img as the
        // placeholder.
        if (!TextUtils.isEmpty(item.localPath)) {
            ImageLoader.loadUrlImageWithPlaceholder(context, imageView, item.localPath, defaultImageId);
        } else {
            ImageLoader.loadImage(context, holder.coverImage, item.filePath, defaultImageId);
        }
        switch (item.state) {
            case 1:
                iconView.setImageDrawable(null);
                progressView.setVisibility(View.VISIBLE);
                break;
            case 2:
                // For 30 of 120 completed, 30*100/120 = 25, so the progress is set to 75. When the
                // total is 0, nothing is changed, which also avoids dividing by zero.
                if (item.getTotalSize() != 0L) {
                    iconView.setImageDrawable(null);
                    progressView.setVisibility(View.VISIBLE);
                    // progress shows the part that is still left to transfer
                    progressView.setProgress(100 - (int)(item.getTransCompletedSize() * 100L / item.getTotalSize()));
                }
                break;
            case 3:
                iconView.setImageDrawable(null);
                progressView.setVisibility(View.GONE);
                break;
            // States 4 and 5 both show the pause icon and keep the progress bar visible.
            case 4:
            case 5:
                iconView.setImageResource(R.drawable.ic_import_pause);
                progressView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, int pos);
    }

    public void setTransItems(List<TransItem> transItems) {
        this.transItems = transItems;
    }

    public ItemViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.preparation_item, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ProgressBar progressBar;
        public ImageView statusImage;

        public ItemViewHolder(View v) {
            super(v);
            
            coverImage = (ImageView) v.findViewById(R.id.item_image);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_circular);
            statusImage = (ImageView) v.findViewById(R.id.trans_status_icon);

        }

    }
    
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public ExtendTransItem getExtendItem(int pos) {
        // A position past the end returns null instead of throwing. An entry that is not an
        // ExtendTransItem also returns null.
        if (pos >= transItems.size()) {
            return null;
        }
        TransItem item = transItems.get(pos);
        if (item instanceof ExtendTransItem) {
            return ((ExtendTransItem)item);
        }
        return null;
    }
}

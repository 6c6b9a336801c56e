/*
 * Lists file categories in a RecyclerView, one row per CategoryPick showing its title, icon and
 * file count, and reports row taps by index through OnItemClickListener. The constructor keeps the
 * caller's list by reference, so later changes to that list appear only after the adapter is
 * notified.
 */
package com.xiaomi.midroq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.sender.model.CategoryPick;
import com.xiaomi.midroq.util.FileIconUtils;

import java.util.List;

public class FileCategoryAdapter extends RecyclerView.Adapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public List<CategoryPick> mCategoryData;
    public OnItemClickListener mOnItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView fileIcon;
        public TextView categoryTitle;
        public TextView fileCount;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            fileIcon = (ImageView) v.findViewById(R.id.file_icon);
            categoryTitle = (TextView) v.findViewById(R.id.category_name);
            fileCount = (TextView) v.findViewById(R.id.file_count);
        }
    }

    public FileCategoryAdapter(Context context, List<CategoryPick> categoryData) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mCategoryData = categoryData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.category_list_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryPick category = mCategoryData.get(position);

        viewHolder.categoryTitle.setText(category.mDescTitleRes);
        FileIconUtils.showLocalImage(mContext, viewHolder.fileIcon, category.mDescIconRes);

        int fileCount = category.mFileCount;
        // A count of zero leaves the count text blank instead of showing 0; for 3 the text is
        // R.string.file_count formatted with 3.
        if(fileCount == 0) {
            viewHolder.fileCount.setText("");
        } else {
            viewHolder.fileCount.setText(mContext.getString(R.string.file_count, fileCount));
        }

        // The click handler keeps the position this row was bound with and reads
        // mOnItemClickListener only when tapped, so a listener set after binding still gets taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnclickListener(FileCategoryAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }
}

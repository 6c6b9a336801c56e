/*
 * Shows a horizontal row of directory paths as RecyclerView items, each labelled with only the
 * name taken from its path. Clicking an item passes its full path to the registered
 * OnNaviItemClickListener. Only the last item shows the trailing arrow, and in right-to-left
 * layouts each holder rotates the arrow and swaps the title background.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ScreenUtils;

import java.util.List;

public class DirNaviAdapter extends RecyclerView.Adapter{
    public Context mContext;
    public List<String> mData;
    public OnNaviItemClickListener mListener;

    public DirNaviAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Only swaps the list; the caller must notify the adapter so the rows are bound again.
     */
    public void setData(List<String> data){
        mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String path = mData.get(position);
        String title = FileUtils.getNameFromFilepath(path);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTvNavi.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still takes
                // effect; with none set, clicks are ignored.
                if (mListener != null) {
                    mListener.onNaviItemClick(path);
                }
            }
        });
        // The arrow marks the final entry; every other row hides it, which also resets recycled
        // holders.
        if(position == mData.size() - 1) {
            myViewHolder.mArrow.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.navi_item_adapter, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(mContext, rootView);
        return holder;
    }

    public class MyViewHolder
            extends RecyclerView.ViewHolder {

        public TextView mTvNavi;
        public View mArrow;

        public MyViewHolder(Context context, View itemView) {
            super(itemView);
            mTvNavi = (TextView) itemView.findViewById(R.id.tv_title);
            mArrow = itemView.findViewById(R.id.arrow_right);
            // In right-to-left layouts the arrow is turned 180 degrees and the title uses a
            // mirrored background, once per holder at creation.
            if(ScreenUtils.isRtl(context)){
                mArrow.setRotation(180);
                mTvNavi.setBackgroundResource(R.drawable.ic_dir_center_rtl);
            }
        }

    }

    public void setListener(OnNaviItemClickListener listener){
        mListener = listener;
    }

    public interface OnNaviItemClickListener {
        void onNaviItemClick(String dir);
    }
}

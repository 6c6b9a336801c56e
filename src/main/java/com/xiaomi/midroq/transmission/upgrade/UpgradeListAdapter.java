/*
 * Shows upgradeable APK entries as grid cards, each reflecting whether its entity is in the shared
 * UpgradeDataCenter selection. Tapping a card adds it to or removes it from that selection.
 * Entries already marked sent are disabled and labelled as obtained. setData only swaps the list
 * reference, so the caller must notify the adapter afterwards.
 */
package com.xiaomi.midroq.transmission.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.PkgUtils;

import java.util.List;

public class UpgradeListAdapter extends RecyclerView.Adapter {
    public List<UpgradeApkEntity> mData;
    public Context mContext;

    @Override
    public int getItemCount() {
        // A null list shows as zero items rather than failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.upgrade_item_card, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The picked state is read from the data center on every bind. A notifyDataSetChanged
        // after a bulk selection change therefore refreshes every card's tag and background.
        UpgradeApkEntity entity = mData.get(position);
        final boolean isPicked = UpgradeDataCenter.getInstance().contains(entity);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Only entries not yet sent stay enabled and pickable.
        viewHolder.configure(entity, isPicked, !entity.isSent);
    }

    public UpgradeListAdapter(Context context, List<UpgradeApkEntity> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<UpgradeApkEntity> data) {
        // No notify call is made here, so the grid keeps showing old rows until the caller
        // notifies.
        mData = data;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView mTagView;
        public ImageView mImgThumb;
        public TextView mTvName;
        public TextView mTvVersion;

        /**
         * Per-holder toggle state, seeded from isPicked on each bind. Because holders are
         * recycled, configure must reset it every time.
         */
        public boolean mIsSelected;

        public ItemViewHolder(View view) {
            super(view);

            mImgThumb = view.findViewById(R.id.img_thumbnail);
            mTvName = view.findViewById(R.id.tv_name);
            mTvVersion = view.findViewById(R.id.tv_version);
            mTagView = view.findViewById(R.id.select_tag);
        }

        public void configure(final UpgradeApkEntity entity, final boolean isPicked, boolean enabled) {
            mTvName.setText(PkgUtils.getApplicationName(entity.getPackageNameLocal()));
            // Clearing the background first keeps a recycled holder from showing the previous
            // entry's image behind the new thumbnail.
            mImgThumb.setBackground(null);
            FileIconUtils.displayApkThumb(mContext, mImgThumb, entity.getInstallPath(), R.drawable.icon_installed_app);
            itemView.setEnabled(enabled);
            mTagView.setEnabled(enabled);
            // Sent entries always show an unselected tag and the default background, whatever
            // isPicked says.
            if (!enabled) {
                mTvVersion.setText(mContext.getString(R.string.upgrade_package_list_item_obtained));
                mTagView.setSelected(false);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.rate_share_me_background));
            } else {
                mTvVersion.setText(entity.getVersionName());
                mTagView.setSelected(isPicked);
                final int backGroundColor = isPicked ? R.color.upgrade_list_selected_item_bg_color : R.color.rate_share_me_background;
                itemView.setBackgroundColor(mContext.getResources().getColor(backGroundColor));
            }

            mIsSelected = isPicked;
            // The listener is replaced on every bind so it captures the entry now shown. Because
            // itemView is disabled for sent entries, touch clicks are not delivered, so those
            // entries cannot be picked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the local state and mirrors it into the shared selection rather than
                    // the adapter's list, so the dialog reads the same picks.
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);
                    if (mIsSelected) {
                        itemView.setBackgroundColor(getOuterAdapter().mContext.getResources().getColor(R.color.upgrade_list_selected_item_bg_color));
                        UpgradeDataCenter.getInstance().add(entity);
                    } else {
                        itemView.setBackgroundColor(getOuterAdapter().mContext.getResources().getColor(R.color.rate_share_me_background));
                        UpgradeDataCenter.getInstance().remove(entity);
                    }
                }
            });
        }

        /**
         * Lets the click listener reach the adapter's mContext.
         */
        final UpgradeListAdapter getOuterAdapter() {
            return UpgradeListAdapter.this;
        }
    }
}

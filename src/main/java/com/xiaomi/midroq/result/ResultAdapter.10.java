package com.xiaomi.midroq.result;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.NumberAnimTextView;

public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * onItemAction receives the tapped control first and the row's root view second.
     */
    public interface ItemActionListener {
        void onItemAction(View actionView, View itemView);

        void onDismiss();
    }

    private class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView timeView;
        private TextView countView;
        private View shareView;
        private View deleteView;
        private View copyView;
        private NumberAnimTextView scoreAnimView;
        private View likeView;
        private NumberAnimTextView countAnimView;
        private TextView labelView;
        private TextView valueView;
        private View playView;
        private View moreView;

        /**
         * The layout must contain the share, delete, copy and more-menu ids, since their listeners
         * are set right away. A missing one throws NullPointerException here.
         */
        public DetailViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_report_title);
            scoreAnimView = itemView.findViewById(R.id.tv_report_hor_score);
            countAnimView = itemView.findViewById(R.id.tv_report_count_anim);
            timeView = itemView.findViewById(R.id.tv_report_create_time_milli);
            countView = itemView.findViewById(R.id.tv_report_count);
            labelView = itemView.findViewById(R.id.tv_report_hor_score_title_anim);
            valueView = itemView.findViewById(R.id.tv_report_hor_score_anim);
            shareView = itemView.findViewById(R.id.img_report_share);
            deleteView = itemView.findViewById(R.id.img_report_delete);
            copyView = itemView.findViewById(R.id.btn_report_copy);
            likeView = itemView.findViewById(R.id.pop_up_menu_more);
            playView = itemView.findViewById(R.id.cl_quality_play);
            moreView = itemView.findViewById(R.id.cl_quality_more);

            // Listeners are set once per holder, so rebinding a recycled holder adds none. Each
            // passes the holder and the tapped view, so one handler can tell the row and the
            // control apart.
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView actionView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_report_list_title);
            actionView = itemView.findViewById(R.id.tv_report_list_start_detect);

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is read from the cache on each tap, not when the header is built,
                    // so it reflects the state at click time.
                    String apkPath = SessionStateCache.getInstance().getApkPath();

                    // TextUtils.isEmpty covers both null and "", so with no path cached the tap
                    // does nothing.
                    if (!TextUtils.isEmpty(apkPath)) {
                        FileUtils.shareFile(view.getContext(), apkPath);
                    }
                }
            });
        }
    }

}

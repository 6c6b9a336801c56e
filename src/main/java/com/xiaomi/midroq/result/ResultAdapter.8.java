package com.xiaomi.midroq.result;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.cloudsettings.CardSettingsHolder;
import com.xiaomi.midroq.cloudsettings.TransResultCardSettingModel;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.ImageUtils;
import com.xiaomi.midroq.util.TouchFade;

import java.util.HashSet;

/**
 * Adapter for the result list, with header, card and footer view holders; holders read the outer
 * context, so it must be set before any holder is built.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;

    // ---- Footer ViewHolder ----
    private class FooterHolder extends RecyclerView.ViewHolder {
        private ImageView[] images;
        private TextView footerText;
        private TextView countView;

        private int[] unselectedStarRes;
        private int[] heights;
    }

    // ---- Header ViewHolder ----
    private class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView detailText;
        private TextView valueText;
        private TextView statusText;
        private TextView moreButton;
        private TextView subtitle;

        public HeaderHolder(View itemView) {
            super(itemView);
            Float targetAlpha = 0.6f;
            titleText = (TextView) itemView.findViewById(0x7f0a04a7);
            detailText = (TextView) itemView.findViewById(0x7f0a048f);
            valueText = (TextView) itemView.findViewById(0x7f0a04cf);
            statusText = (TextView) itemView.findViewById(0x7f0a0483);
            subtitle = (TextView) itemView.findViewById(0x7f0a049f);
            moreButton = (TextView) itemView.findViewById(0x7f0a00fb);

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the first page (by index) whose set is not empty, else index 2
                    int startPage = 2;
                    int[] sortOrder = ReceivedActivity.sortOrder;
                    for (int i = 0; i < sortOrder.length; i++) {
                        HashSet<String> pageSet = com.xiaomi.midroq.result.SessionStateCache.getInstance().getPageSet(sortOrder[i]);
                        if (pageSet != null && !pageSet.isEmpty()) {
                            // The loop index is kept, not the page id sortOrder[i]; a null set and
                            // an empty set are both skipped.
                            startPage = i;
                            break;
                        }
                    }
                    ResultAdapter.this.openReceivedActivity(startPage);
                }
            });

            LinearLayout v = (LinearLayout) itemView.findViewById(0x7f0a025f);
            // Touch fade on every child of the bar
            for (int i = 0, count = v.getChildCount(); i < count; i++) {
                TouchFade.applyTouchFade(v.getChildAt(i), targetAlpha);
            }
        }
    }

    // ---- Card ViewHolder ----
    private class CardHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private ImageView image;

        CardHolder(View itemView) {
            super(itemView);
            Float defaultHeightDp = 48f;
            label = (TextView) itemView.findViewById(0x7f0a04c8);
            image = (ImageView) itemView.findViewById(0x7f0a01e6);
            // The image is half the display width minus 48dp, truncated to int. If the width is
            // 1080px and 48dp converts to 144px, the height is (1080 - 144) * 0.5 = 468px.
            image.getLayoutParams().height = (int) ((DisplayUtils.getDisplayWidth(context) - com.xiaomi.midroq.sender.cache.ScreenUtils.dpToPx(context, defaultHeightDp)) * 0.5);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransResultCardSettingModel.TransResultCardSettingContent content = CardSettingsHolder.INSTANCE.settings().getContent();
                    // With no card content, a tap does nothing.
                    if (content != null) {
                        // The cast needs the adapter's context to be an Activity; any other
                        // context throws ClassCastException here.
                        com.xiaomi.midroq.activity.ExternalLinkLauncher.launchUrlIntent((Activity) context, content.getWebUrl(), content
                                .isOpenByBrowser());
                        ImageUtils.loadImage(content.getImgUrl());
                    }
                }
            });
        }
    }
}

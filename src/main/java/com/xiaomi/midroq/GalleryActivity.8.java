package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ImageLoader2;

import java.util.List;
import java.util.Locale;

import rensafen.service.log.RensaFenLog;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private final String TAG;
    private ViewPager viewPager;
    private TextView titleText;
    private TextView countText;
    private View controlsView;

    class ImagePagerAdapter extends PagerAdapter {
        // Encoded log format strings, decoded at runtime
        private final short[] encodedStrings = {411, 442, 428, 427, 429, 432, 422, 511, 438, 427, 442, 434, 499, 511,
                431, 432, 428, 438, 427, 438, 432, 433, 511, 438, 428, 511, 506, 443, 2715, 2748, 2721, 2726, 2739,
                2748, 2726, 2747, 2739, 2726, 2743, 2802, 2747, 2726, 2743, 2751, 2814, 2802, 2722, 2749, 2721, 2747,
                2726, 2747, 2749, 2748, 2802, 2747, 2721, 2802, 2807, 2742};
        private List<TransItem> items;
        private Context context;


        public ImagePagerAdapter(Context context, List<TransItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key is the view itself, because instantiateItem returns the view.
            return view == o;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty, showing zero pages.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reads 32 entries starting at index 28 of encodedStrings; destroyItem reads entries
            // 0–27. These ranges must stay in step with the array's 60 entries.
            RensaFenLog.logWarn(TAG, String.format(Locale.getDefault(),
                    ClassLookup.decodeShorts(encodedStrings, 28, 32, 2770), Integer.valueOf(position)),
                    new Object[0]);
            // Inflated without a parent, then attached explicitly so the pager owns the view.
            ImageView view = (ImageView) LayoutInflater.from(context).inflate(0x7f0d00bf, null);
            container.addView(view);
            // Tapping any page toggles the shared controls overlay.
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (controlsView.getVisibility() == View.VISIBLE) {
                                hideControls();
                            } else {
                                showControls();
                            }
                        }
                    }
            );
            ImageLoader2.loadImage(context, items.get(position).filePath, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RensaFenLog.logWarn(TAG, String.format(Locale.getDefault(),
                    ClassLookup.decodeShorts(encodedStrings, 0, 28, 479), Integer.valueOf(position)),
                    new Object[0]);

            // The object is the view returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager destroy and re-create every page on each
            // notifyDataSetChanged, so pages always match the current items list.
            return POSITION_NONE;
        }
    }
}

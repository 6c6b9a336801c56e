package com.xiaomi.midroq;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.event.EventFactory;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.TransItemCache;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private View overlayView;
    private ViewPager viewPager;
    private List<TransItem> mTransItems;
    private ImagePagerAdapter mViewPagerAdapter;
    private TransItem mCurrentTransItem;

    /**
     * Builds the pager over the cached items and opens it on the current item.
     */
    private void setupViewPager() {
        List<TransItem> items = TransItemCache.getInstance().getItems();
        if (items == null) {
            // Without cached items the gallery shows only the current item
            items = new ArrayList<>();
            if (mCurrentTransItem != null) {
                items.add(mCurrentTransItem);
            }
        }
        // Copying keeps page positions fixed even if the cached list changes later.
        mTransItems = new ArrayList<>(items);
        // The view id is derived from a key at run time
        viewPager = (ViewPager) findViewById(0x7f10c000 ^ ClassLookup.hashOf("\u06e7\u06df\u06e6"));
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, mTransItems);
        mViewPagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        // indexOf returns -1 when the current item is not in the list; ViewPager clamps that to
        // the first page.
        int index = mTransItems.indexOf(mCurrentTransItem);
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The three slices read from this array are 0–17, 17–26 and 26–33, so they cover all
            // 33 entries without overlap.
            private static final short[] ENCODED = {3037, 3026, 3031, 3038, 3044, 3030, 3034, 3029, 3034,
                    3036, 3038, 3017, 3044, 3021, 3026, 3038, 3020, 1497, 1494, 1491, 1498, 1504, 1483,
                    1478, 1487, 1498, 2567, 2590, 2580, 2563, 2562, 2565, 2578};

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentTransItem = mTransItems.get(position);
                // The list may hold null entries, and only items of type ALL are rebound and
                // reported.
                if (mCurrentTransItem != null && mCurrentTransItem.msgType == TransItem.MessageType.ALL) {
                    bindItem(mCurrentTransItem);
                    // Event name, key and value are stored encoded
                    EventFactory.create(ClassLookup.decodeShorts(ENCODED, 0, 17, 3003))
                            .put(ClassLookup.decodeShorts(ENCODED, 17, 9, 1471),
                                    _u6e2u6e3u6e6u6e2._۟ۦۣ۠۠(ENCODED, 26, 7, 2679))
                            .commit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

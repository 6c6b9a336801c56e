/*
 * Lays out FileReceiver devices across the pages of a ViewPager, each page a GridView of up to
 * mNumItemOneScreen entries backed by its own FileReceiverAdapter, with one indicator dot per
 * page. A device's index in mFileReceiverList fixes its page as index divided by the per-page
 * count, and mAdapterList and the pager's view list are kept index-aligned with those pages. add
 * places a device in its page's adapter, updateView creates the page view when needed and
 * refreshes the device's state, and remove drops a device and, once its page is empty, the whole
 * page and its slice of the list. While a device is waiting to connect, taps on grid items are
 * ignored.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.xiaomi.midroq.R;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

import java.util.ArrayList;
import java.util.List;

public class ScreenChildViewManager {
    public static final String TAG = ScreenChildViewManager.class.getName();

    public View mResultView;
    public Context mContext;
    public LinearLayout mLayoutBannerPlanPagerPoint;
    public ViewGroup mHighSpeedLayout;
    /**
     * Index of the dot currently enabled; onPageSelected disables it before enabling the newly
     * selected one.
     */
    public int mPreviousSelectPoint;
    /**
     * Items per page, read from an integer resource; all page arithmetic divides by it, so it must
     * be positive.
     */
    public int mNumItemOneScreen;
    public List<FileReceiver> mFileReceiverList;
    /**
     * Devices passed to remove; containDevice treats any device listed here as absent even while
     * it is still in mFileReceiverList, and add takes it back out.
     */
    public ArrayList<FileReceiver> mRemoveList;
    /**
     * One adapter per page, indexed by page number.
     */
    public ArrayList<FileReceiverAdapter> mAdapterList;
    public IItemClick mIItemClick;
    public ViewPager mViewPager;
    public MyPagerAdapter myPagerAdapter;
    /**
     * Receiver currently waiting to connect, set in updateView; page adapters read it through
     * ReceiverSource and clicks are blocked while it is non-null.
     */
    public FileReceiver mWaitingReceiver;
    /**
     * Id of the last waiting device; it stays set for 3000 ms after the device stops waiting so
     * its state is not refreshed in between.
     */
    public String mWaitingDeviceId;
    /**
     * Runs the delayed post-waiting refresh on the looper of the thread that built this manager.
     */
    public Handler mHanlder = new Handler();

    public ScreenChildViewManager(Context context, View resultView, IItemClick itemClick) {
        mContext = context;
        mResultView = resultView;
        mIItemClick = itemClick;
        mNumItemOneScreen = mContext.getResources().getInteger(R.integer.num_receiver_items_one_screen);

        mFileReceiverList = new ArrayList<>();
        mAdapterList = new ArrayList<>();
        mRemoveList = new ArrayList<>();

        mHighSpeedLayout = (ViewGroup) mResultView.findViewById(R.id.tip_layout);
        mViewPager = (ViewPager) mResultView.findViewById(R.id.viewpager);

        mLayoutBannerPlanPagerPoint = (LinearLayout) resultView.findViewById(R.id.llayout_dot);
        myPagerAdapter = new MyPagerAdapter();
        mViewPager.setAdapter(myPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dots are rebuilt by setPagerPoint with one child per page, so both positions
                // index existing dots.
                mLayoutBannerPlanPagerPoint.getChildAt(mPreviousSelectPoint).setEnabled(false);
                mLayoutBannerPlanPagerPoint.getChildAt(position).setEnabled(true);
                mPreviousSelectPoint = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        updateView();
    }

    public View.OnClickListener mOnItemClicker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are dropped while any device is waiting to connect.
            if (mWaitingReceiver != null) {
                return;
            }
            // Each grid cell carries its FileReceiver as the view tag.
            FileReceiver fileReceiver = (FileReceiver)v.getTag();
            if (mIItemClick != null) {
                mIItemClick.onItemClick(fileReceiver);
            }
        }
    };

    /**
     * getPosition returns the list size for an unknown id, so a new device is appended and its
     * index read again, while a known device keeps its slot. With 4 per page and 5 devices, a
     * sixth gets index 5 and page 1's adapter. The page view itself is created later by
     * updateView.
     */
    public void add(FileReceiver fileReceiver) {
        int index = getPosition(fileReceiver.getDeviceId());

        if (index >= mFileReceiverList.size()) {
            mFileReceiverList.add(fileReceiver);
            index = getPosition(fileReceiver.getDeviceId());
        }

        FileReceiverAdapter adapter = createAdapter(index);
        adapter.addReceiver(fileReceiver);
        // Re-adding clears any earlier removal mark so containDevice finds the device again.
        mRemoveList.remove(fileReceiver);
        // The high-speed tip appears once any added device supports 5G; nothing here hides it
        // again.
        if (fileReceiver.getDevice().supports5G()) {
            mHighSpeedLayout.setVisibility(View.VISIBLE);
        }
    }

    public interface FileReceiverManagerListener {
        FileReceiver waitingFileReceiver();
    };

    public int getFileReceiveCount() {
        return mFileReceiverList.size();
    }

    /**
     * Linear scan by device id; when no id matches it returns the list size, which add uses as the
     * next free slot.
     */
    public int getPosition(String id) {
        int i = 0;
        for (; i < mFileReceiverList.size(); i++) {
            String currentId = mFileReceiverList.get(i).getDeviceId();
            if (currentId.equals(id)) {
                break;
            }
        }
        return i;
    }

    /**
     * Free slots on the id's page counting its own: with 4 per page and position 5, this is 4 - 1
     * = 3.
     */
    public int getRemainSpace(String id) {
        return mNumItemOneScreen - getPosition(id) % mNumItemOneScreen;
    }

    public int getScreenIndex(String id) {
        return getPosition(id) / mNumItemOneScreen;
    }

    /**
     * True only when the id sits at the first slot of a page, such as positions 0, 4 or 8 with 4
     * per page.
     */
    public boolean needAddScreen(String id) {
        return getRemainSpace(id) == mNumItemOneScreen;
    }

    public void remove(FileReceiver fileReceiver) {
        // An unknown id yields the list size as position, which can point past mAdapterList and
        // leave no adapter to update.
        int index = getPosition(fileReceiver.getDeviceId()) / mNumItemOneScreen;

        FileReceiverAdapter fileReceiverAdapter = null;

        if (index < mAdapterList.size()) {
            fileReceiverAdapter = mAdapterList.get(index);
        }

        if (fileReceiverAdapter != null) {
            fileReceiverAdapter.remove(fileReceiver);
        }

        // Once a page is empty, its adapter, its pager view and the device slice from index*n up
        // to index*n+n all go, so later devices shift back one page and stay aligned with
        // mAdapterList. With n=4, emptying page 1 drops list entries 4 to 7.
        if (fileReceiverAdapter != null && fileReceiverAdapter.getCount() == 0) {
            mAdapterList.remove(fileReceiverAdapter);
            myPagerAdapter.removeScreen(index);
            myPagerAdapter.notifyDataSetChanged();
            int start = index * mNumItemOneScreen;
            int end = start + mNumItemOneScreen;
            ArrayList<FileReceiver> removeList = new ArrayList<>();
            while (start < end && start < mFileReceiverList.size()) {
                removeList.add(mFileReceiverList.get(start));
                start++;
            }
            mFileReceiverList.removeAll(removeList);
        }

        // Removing the waiting device clears both waiting fields, so taps are accepted again.
        if (mWaitingReceiver != null && TextUtils.equals(fileReceiver.getDeviceId(), mWaitingReceiver.getDeviceId())) {
            mWaitingReceiver = null;
            mWaitingDeviceId = null;
        }

        // The device is marked removed even when it still sits in mFileReceiverList, so
        // containDevice reports it gone.
        mRemoveList.add(fileReceiver);
        setPagerPoint();
    }

    /**
     * Present only when the id is in mFileReceiverList and not marked in mRemoveList.
     */
    public boolean containDevice(FileReceiver fileReceiver) {
        String id = fileReceiver.getDeviceId();
        boolean exist = false;
        for (FileReceiver item : mFileReceiverList) {
            if (item.getDeviceId().equals(id)) {
                exist = true;
                break;
            }
        }
        if (exist == true) {
            for (FileReceiver item : mRemoveList) {
                if (item.getDeviceId().equals(id)) {
                    exist = false;
                    break;
                }
            }
        }
        return exist;
    }

    public void clear() {
        mFileReceiverList.clear();
        mRemoveList.clear();
        mViewPager.removeAllViews();
        mAdapterList.clear();
        myPagerAdapter.gridViews.clear();
        myPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter of the page that holds index, creating an empty one when that page has
     * none and inserting it at that page number. The insert needs screenIndex no larger than
     * mAdapterList's size, which holds while pages fill in order. Each new adapter asks
     * ReceiverSource for the current waiting receiver on every call.
     */
    private FileReceiverAdapter createAdapter(int index) {
        FileReceiverAdapter fileReceiverAdapter = null;

        int screenIndex = index / mNumItemOneScreen;

        if (screenIndex < mAdapterList.size()) {
            fileReceiverAdapter = mAdapterList.get(screenIndex);
        }

        if (fileReceiverAdapter == null) {
            List<FileReceiver> fileReceiverList = new ArrayList<>();
            fileReceiverAdapter = new FileReceiverAdapter(mContext, R.layout.item_device, fileReceiverList, mOnItemClicker);
            mAdapterList.add(screenIndex, fileReceiverAdapter);
            fileReceiverAdapter.setReceiverSource(new TransferHost.ReceiverSource() {
                @Override
                public FileReceiver getReceiver() {
                    return mWaitingReceiver;
                }
            });
        }

        return fileReceiverAdapter;
    }

    private void addScreen() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_transmission_screen, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);

        // The current page count times the per-page size is the first slot of the next page: with
        // 2 pages and 4 per page it asks for index 8, page 2.
        FileReceiverAdapter fileReceiverAdapter = createAdapter(myPagerAdapter.getCount() * mNumItemOneScreen);
        gridView.setAdapter(fileReceiverAdapter);
        myPagerAdapter.addScreen(view);
        myPagerAdapter.notifyDataSetChanged();
        setPagerPoint();
    }

    /**
     * One dot per page, all disabled except the current item's, so the current item must be below
     * the page count.
     */
    private void setPagerPoint() {
        mLayoutBannerPlanPagerPoint.removeAllViews();
        if (myPagerAdapter.getCount() > 0) {
            int indicatorSize = mContext.getResources()
                    .getDimensionPixelSize(R.dimen.transmission_receiver_indicator_size);
            int margin = mContext.getResources()
                    .getDimensionPixelOffset(R.dimen.transmission_receiver_indicator_margin);

            for (int i = 0; i < myPagerAdapter.getCount(); i++) {
                View view = new View(mContext);
                view.setBackgroundDrawable(mContext.getResources().
                        getDrawable(R.drawable.receiver_indicator));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                layoutParams.setMargins(margin, 0, margin, 0);
                view.setLayoutParams(layoutParams);
                view.setEnabled(false);
                mLayoutBannerPlanPagerPoint.addView(view);
            }
            mLayoutBannerPlanPagerPoint.getChildAt(mViewPager.getCurrentItem()).setEnabled(true);
        }

        // With zero or one page the dots are invisible but still take up their space.
        mLayoutBannerPlanPagerPoint.setVisibility(
                myPagerAdapter.getCount() <= 1 ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateView() {
        for (FileReceiver fileReceiver : mFileReceiverList) {
            updateView(fileReceiver);
        }
    }

    /**
     * Finds the device's page and adds a new page only when none exists and the device is at a
     * page's first slot; a device whose page is missing but not at a first slot gets no view
     * update.
     */
    public void updateView(final FileReceiver fileReceiver) {
        String id = fileReceiver.getDeviceId();
        int screenIndex = getScreenIndex(id);
        View view = myPagerAdapter.getScreen(screenIndex);
        if (view == null &&
                needAddScreen(id)) {
            addScreen();
            view = myPagerAdapter.getScreen(screenIndex);
        }

        if (view != null) {
            final GridView gridView = (GridView) view.findViewById(R.id.gridview);
            boolean needRefreash = false;
            // A waiting device becomes the waiting receiver and forces a pager refresh.
            if (fileReceiver.receiver.isWaitingToConnect()) {
                mWaitingReceiver = fileReceiver;
                mWaitingDeviceId = mWaitingReceiver.getDeviceId();
                needRefreash = true;
            } else {
                // When the waiting device stops waiting, the receiver is cleared at once but
                // mWaitingDeviceId is kept; after 3000 ms the id is cleared if it still names this
                // device, and its state and cell are refreshed. Until then the branch below skips
                // refreshState for this id.
                if (mWaitingReceiver != null && TextUtils.equals(fileReceiver.getDeviceId(), mWaitingReceiver.getDeviceId())) {
                    mWaitingReceiver = null;
                    needRefreash = true;
                    mHanlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.equals(mWaitingDeviceId, fileReceiver.getDeviceId())) {
                                mWaitingDeviceId = null;
                            }
                            if (fileReceiver != null) {
                                fileReceiver.refreshState();
                                ((FileReceiverAdapter)gridView.getAdapter()).updateReceiver(fileReceiver);
                            }
                        }
                    }, 3000);
                } else if (!TextUtils.equals(mWaitingDeviceId, fileReceiver.getDeviceId())) {
                    fileReceiver.refreshState();
                }
            }

            ((FileReceiverAdapter)gridView.getAdapter()).updateReceiver(fileReceiver);

            // Only a waiting-state change with more than one page notifies the pager; otherwise
            // the grid adapter update above is the only refresh.
            if (needRefreash && myPagerAdapter.getCount() > 1) {
                myPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public void display(boolean show) {
        mResultView.setVisibility(show == true ? View.VISIBLE : View.GONE);
    }

    public interface IItemClick {
        void onItemClick(FileReceiver fileReceiver);
    }

    /**
     * Holds page views in page order; instantiateItem adds the stored view to the container and
     * returns that same view as its key, matched by identity in isViewFromObject.
     */
    public class MyPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public List<View> gridViews = new ArrayList<>();

        private MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return gridViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // POSITION_NONE, so pages are rebuilt on every data change
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridViews.get(position));
            return gridViews.get(position);
        }

        private void addScreen(View view) {
            gridViews.add(view);
        }

        private View getScreen(int index) {
            // An index past the end returns null, which updateView uses to detect a page that does
            // not exist yet.
            if (index >= gridViews.size()) {
                return null;
            }
            return gridViews.get(index);
        }

        private void removeScreen(int index) {
            gridViews.remove(index);
        }
    }
}

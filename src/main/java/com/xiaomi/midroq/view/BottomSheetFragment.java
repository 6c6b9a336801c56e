/*
 * Shows a grid of home screen items in a draggable sheet and fades the sheet background, header
 * image, dim area, grid and status bar tint as the sheet slides. onCreate loads the items and
 * onViewCreated runs initViews, which builds the grid and waits for a layout pass with at least
 * one grid child before setupBehavior attaches a CustomBottomSheetBehavior once. Whether more
 * children are laid out than fit in one row (hasOverflowItems) decides the start state, the peek
 * and expanded offsets, the ratio used by the fade formulas and how onBackPressed reacts. The host
 * activity calls onBackPressed, and the send and receive buttons call back into
 * FilePickNewActivity.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.home.HomeItemProvider;
import com.xiaomi.midroq.home.HomeScreenAdapter;
import com.xiaomi.midroq.home.model.HomeScreenItem;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.StatusBarUtil;

import java.util.List;

public class BottomSheetFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = BottomSheetFragment.class.getName();

    private RecyclerView recyclerView;
    private HomeScreenAdapter adapter;
    private ImageView imageView;
    private View rootView;
    private View sheetView;
    private View dimView;
    private Context context;
    private CustomBottomSheetBehavior sheetBehavior;
    /**
     * Static, so it is shared by every instance; setupBehavior sets it to 0.4 when the grid
     * overflows one row and to 1 otherwise, and both fade formulas divide by it.
     */
    private static float ratio = 0.4f;
    /**
     * Sum of the title height, the header image height and 20dp, computed in updatePeekHeight;
     * used as the peek height without overflow and as the expanded offset with overflow.
     */
    private int peekHeight = 0;
    /**
     * Height of one laid-out grid child times the number of rows minus one; used as the peek
     * height when the grid overflows.
     */
    private int scrollRange = 0;
    /**
     * Read from resources in initViews; hasOverflowItems compares the laid-out child count against
     * it, so it must be set before the behavior is built.
     */
    private int spanCount;
    List<HomeScreenItem> items;

    /**
     * Attached in setupBehavior and removed in onDestroy; only slide events have an effect.
     */
    private CustomBottomSheetBehavior.BottomSheetCallback sheetCallback = new CustomBottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // The raw value can fall outside 0..255 (for example with a negative offset while
            // hiding), so it is clamped before use. With overflow and ratio 0.4, an offset of 0.2
            // gives 255 / 0.4 * 0.2 = 127, which becomes a view alpha of about 0.5.
            int alpha = calcAlpha(slideOffset);
            if (alpha > 255) {
                alpha = 255;
            } else if (alpha < 0) {
                alpha = 0;
            }

            if (sheetView != null) {
                // The sheet background stays white while its opacity follows the same alpha.
                Drawable drawable = sheetView.getBackground();
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(Color.argb(alpha, 255, 255,
                            255));
                }
            }

            if (imageView != null) {
                // This ImageView overload takes the alpha on the 0..255 scale, unlike the float
                // alpha used for the other views.
                imageView.setAlpha(alpha);
            }

            if (dimView != null) {
                dimView.setAlpha(alpha / 255.0f);
            }

            if (recyclerView != null) {
                recyclerView.setAlpha(alpha / 255.0f);
            }
            applyStatusBarAlpha(slideOffset);
        }
    };

    /**
     * Tints the status bar with the same light color and an alpha between 0 and 80, derived from
     * the slide offset and the current ratio; does nothing once the fragment is detached.
     */
    private void applyStatusBarAlpha(float slideOffset) {
        if (getActivity() == null) {
            return;
        }
        // Kept in 0..80. With ratio 0.4, offset 0.2 gives 40, and any offset from 0.4 up gives 80.
        int alpha = (int) (80 / ratio * slideOffset);
        if (alpha > 80) {
            alpha = 80;
        } else if (alpha < 0) {
            alpha = 0;
        }
        StatusBarUtil.setStatusBarColor(getActivity(),
                getActivity().getResources().getColor(R.color.color_FCFCFC), alpha);
    }

    /**
     * With overflow the alpha rises linearly and reaches 255 at offset equal to ratio. Without
     * overflow, offsets 0.5 to 1 map to 0 to 255: offset 0.75 gives (0.25 / 0.01 * 255) = 6375,
     * and 6375 / 50 = 127.
     */
    private int calcAlpha(float slideOffset) {
        if (hasOverflowItems()) {
            return (int) (255 / ratio * slideOffset);
        }
        // offsets below 0.5 stay fully transparent
        float offset = slideOffset < 0.5f ? 0.5f : slideOffset;
        return (int) ((offset - 0.5) / 0.01f * 255.0) / 50;
    }

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.home_item_list);
        adapter = new HomeScreenAdapter(context, items);

        View linearLayout = rootView.findViewById(R.id.dialog_container);
        if (linearLayout != null) {
            // Returns false, so touches on the container are not consumed and still reach the
            // views beneath it.
            linearLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }

        // Nested scrolling is turned off so the grid does not pass its scrolls to the parent that
        // hosts the sheet behavior.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        spanCount = getActivity().getResources().getInteger(R.integer.file_pick_span_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        Drawable verticalDivider = ContextCompat.getDrawable(context, R.drawable.home_screen_item_divider);
        Drawable horizontalDivider = ContextCompat.getDrawable(context, R.drawable.home_screen_item_divider);
        recyclerView.addItemDecoration(new com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration(horizontalDivider,
                verticalDivider, spanCount));

        imageView = rootView.findViewById(R.id.文件分享_1);
        sheetView = rootView.findViewById(R.id.设备列表);
        if (sheetView != null) {
            // Sizes for the peek and scroll range come from laid-out children, so setup waits for
            // a layout pass in which the grid has at least one child. The listener then removes
            // itself, so setupBehavior runs from here only once.
            sheetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (recyclerView == null || recyclerView.getChildAt(0) == null) {
                        return;
                    }
                    sheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Uses the rootView field stored in onCreateView rather than the method
                    // parameter.
                    setupBehavior(BottomSheetFragment.this.rootView);
                }
            });
        }

        TextView sendButton = rootView.findViewById(R.id.发送_1);
        sendButton.setOnClickListener(this);

        TextView receiveButton = rootView.findViewById(R.id.接收_1);
        receiveButton.setOnClickListener(this);
        dimView = rootView.findViewById(R.id.拖拽条拖拽区域底部空白区域);
        if (dimView != null) {
            // While the sheet rests expanded or collapsed, any touch on this area hides the sheet
            // and is consumed; in other states touches pass through.
            dimView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (sheetBehavior != null && (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * In tablet landscape no sheet behavior is installed, and onBackPressed leaves back handling
     * to the activity.
     */
    private boolean isTabletLandscape(Context context) {
        return NetworkUtils.isTablet(context)
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Counts laid-out children, not adapter items. With spanCount 4, six children give true (two
     * rows) and four give false.
     */
    private boolean hasOverflowItems() {
        return recyclerView != null && recyclerView.getChildCount() > spanCount;
    }

    private void setupBehavior(View rootView) {

        // Returns early in tablet landscape, and again when a behavior already exists, so the
        // callback is never added twice.
        if (isTabletLandscape(getActivity())) {
            return;
        }

        if (sheetBehavior != null) {
            return;
        }

        sheetBehavior = CustomBottomSheetBehavior.from(sheetView);
        sheetBehavior.setFitToContents(false);
        // Must follow the assignment of sheetBehavior, because updatePeekHeight calls setters on
        // it.
        updatePeekHeight(rootView);

        sheetBehavior.addBottomSheetCallback(sheetCallback);
        // sheet states: 3 expanded, 4 collapsed, 5 hidden
        if (hasOverflowItems()) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The sheet starts fully opaque white and the status bar tint at full strength, matching a
        // sheet already resting in its start state.
        Drawable background = sheetView.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Color.argb(255, 255, 255,
                    255));
        }
        applyStatusBarAlpha(1f);
        ratio = hasOverflowItems() ? 0.4f : 1f;
    }

    /**
     * Computes both candidate heights, then picks by overflow. Example: spanCount 4 and six
     * children give rows = 1 + 1 = 2, so scrollRange equals one child height; the sheet then peeks
     * at that height and expands to peekHeight from the top. Without overflow, only peekHeight is
     * used.
     */
    private void updatePeekHeight(View rootView) {
        View filePickTitleView = rootView.findViewById(R.id.文件分享);
        // Local variable that shadows the field of the same name.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.文件分享_1);
        float extraSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                20.0f, context.getResources().getDisplayMetrics());
        peekHeight = filePickTitleView.getHeight() + imageView.getHeight() + (int) extraSpace;
        if (sheetBehavior != null && recyclerView != null && recyclerView.getChildAt(0) != null) {
            // Integer division plus one for any remainder gives the row count rounded up.
            int rows = recyclerView.getChildCount() / spanCount;
            if (recyclerView.getChildCount() % spanCount > 0) {
                rows++;
            }
            scrollRange = recyclerView.getChildAt(0).getHeight() * (rows - 1);
        }
        if (hasOverflowItems()) {
            sheetBehavior.setListOverflow(true);
            sheetBehavior.setPeekHeight(scrollRange);
            sheetBehavior.setExpandedOffset(peekHeight);
        } else {
            sheetBehavior.setListOverflow(false);
            sheetBehavior.setPeekHeight(peekHeight);
        }
    }

    /**
     * Returns true when the back press was handled here. With overflow: expanded finishes the
     * activity, and hidden or collapsed re-expands. Without overflow: collapsed finishes, and any
     * other state collapses. Dragging or settling states with overflow are consumed without
     * action.
     */
    public boolean onBackPressed() {
        if (!isResumed() || isTabletLandscape(getActivity()) || sheetBehavior == null) {
            return false;
        }
        if (hasOverflowItems()) {
            //list is overflow
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                getActivity().finish();
            } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN || sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            //list is not overflow
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                getActivity().finish();
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.发送_1) {
            FilePickNewActivity activity = (FilePickNewActivity) getActivity();
            if (!activity.isProcessing()) {
                activity.startSend();
            }
        } else if (v.getId() == R.id.接收_1) {
            FilePickNewActivity activity = (FilePickNewActivity) getActivity();
            if (!activity.isProcessing()) {
                activity.startReceive();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The items are loaded here so they exist before initViews builds the adapter from them.
        context = getActivity();
        items = HomeItemProvider.getHomeScreenItems(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // The view is kept in rootView so the layout listener can later pass it to setupBehavior.
        rootView = inflater.inflate(R.layout.bottom_sheet_layout, null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sheetBehavior != null) {
            sheetBehavior.removeBottomSheetCallback(sheetCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sheetBehavior != null) {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ||
                    sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                applyStatusBarAlpha(1f);
            } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                applyStatusBarAlpha(0f);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        // The status bar starts untinted until setupBehavior applies full strength.
        StatusBarUtil.setStatusBarColor(getActivity(),
                getResources().getColor(R.color.color_FCFCFC), 0);
    }
}

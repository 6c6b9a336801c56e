package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在 viewType 为 0 的 item 前方以及最后一个 item 后方添加间距
 */
public class SpaceItemWithTitleDecoration extends RecyclerView.ItemDecoration {
    public static final boolean DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM = false;
    public static final boolean DEFAULT_ADD_SPACE_BELOW_LAST_ITEM = false;

    public final int space;
    public final boolean addSpaceAboveFirstItem;
    public final boolean addSpaceBelowLastItem;

    public SpaceItemWithTitleDecoration(int space) {
        this(space, DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM, DEFAULT_ADD_SPACE_BELOW_LAST_ITEM);
    }

    public SpaceItemWithTitleDecoration(int space, boolean addSpaceAboveFirstItem, boolean addSpaceBelowLastItem) {
        this.space = space;
        this.addSpaceAboveFirstItem = addSpaceAboveFirstItem;
        this.addSpaceBelowLastItem = addSpaceBelowLastItem;
    }

    /**
     * Helper method to get the orientation of the LinearLayoutManager.  This allows this decorator to work vertically and horizontally.
     *
     * @param parent RecyclerView which maybe vertical or horizontal.
     * @return The orientation.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    /**
     * Helper method to get the total number of items inside the RecyclerView's adapter.
     *
     * @param parent RecyclerView that represents the items.
     * @return The total item count in the adapter.
     */
    private int getTotalItemCount(RecyclerView parent) {
        return parent.getAdapter().getItemCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // With no positive space, the offsets are left as the super call set them.
        if (space <= 0) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        // View type 0 marks a title. A title gets space on its leading side: top when vertical,
        // left when horizontal.
        if (parent.getAdapter().getItemViewType(position) == 0) {
            // The LinearLayoutManager check runs only here. Other layout managers throw only once
            // a title or a spaced last item is laid out.
            int orientation = getOrientation(parent);
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = space;
            } else {
                outRect.left = space;
            }
        }
        // The last item may get both leading and trailing space, for example 16 above and 16 below
        // when it is also a title.
        if (addSpaceBelowLastItem && position == (getTotalItemCount(parent) - 1)) {
            int orientation = getOrientation(parent);
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = space;
            } else {
                outRect.right = space;
            }
        }
    }
}

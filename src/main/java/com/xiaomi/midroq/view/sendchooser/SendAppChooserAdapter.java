/*
 * Shows a list of apps as pages of up to eight, where each RecyclerView item is one page rather
 * than one app. getItemCount rounds the app count up to whole pages. bindItem fills a page's eight
 * cells from the slice of the list that starts at page times eight. Each ViewHolder keeps its
 * cells in a fixed slot order, and onClick turns a tapped cell back into a list index with that
 * same page times eight plus slot arithmetic before calling the registered listener.
 */
package com.xiaomi.midroq.view.sendchooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.bean.AppItem;
import com.xiaomi.midroq.util.ImageLoader;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendAppChooserAdapter extends RecyclerView.Adapter<SendAppChooserAdapter.ViewHolder> {

    private final int columns;
    private final int rows;
    private List<AppItem> items;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    /**
     * Called from ViewHolder.onClick with the tapped child view and the app at page times eight
     * plus the cell's slot.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, AppItem item);
    }

    /**
     * The caller's list is kept as the field itself, so count, bind and click all read its current
     * contents.
     */
    public SendAppChooserAdapter(Context context, List<AppItem> items) {
        this.columns = 4;
        this.rows = 2;
        this.items = new ArrayList<>();
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    // Each page shows up to eight apps.
    @Override
    public int getItemCount() {
        // Rounds up to whole pages: 17 apps gives 17 / 8 = 2 with remainder 1, so 3 pages; 16
        // gives exactly 2; an empty list gives 0.
        int itemCount = this.items.size();
        if (itemCount % 8 > 0) {
            return (itemCount / 8) + 1;
        }
        return itemCount / 8;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // Resource ids are stored masked with string hashes.
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(0x7f17be29 ^ ClassLookup.hashOf("\u06e5\u06e6\u06e7"), parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, int position) {
        int i;
        // Finds how many cells this page fills: with 19 apps, page 2 starts at 16 and has 3 left,
        // and 3 / 8 = 0, so j = 3; page 0 has 19 left, and 19 / 8 = 2, so j = 8.
        int itemStart = position * 8;
        int itemEnd = items.size() - itemStart;
        int j = itemEnd / 8 == 0 ? itemEnd % 8 : 8;
        // With four or fewer apps in the whole list, the view held as container is hidden.
        if (items.size() <= 4) {
            holder.container.setVisibility(View.GONE);
        }
        List<View> list = holder.itemViews;
        // Holders are recycled, so all eight cells are hidden first; otherwise a shorter last page
        // would still show the previous page's apps, and INVISIBLE keeps their space so the grid
        // does not shift.
        for (View cell : list) {
            cell.setVisibility(View.INVISIBLE);
        }
        for(i = 0; i < j; i++) {
            AppItem app = items.get(itemStart + i);
            View cell = holder.itemViews.get(i);
            View title = cell.findViewById(0x7f0a00b1
                    ^ ClassLookup.hashOf("\u06e3\u06e1\u06e6")
                    ^ ClassLookup.hashOf("\u06e2\u06e2\u06e8"));
            TextView titleText = (TextView) title;
            titleText.setSelected(true);
            titleText.setText(app.getName());
            int iconView = 0x7f10a9e1 ^ ClassLookup.hashOf("\u06df\u06e8\u06e0");
            View iconImage = cell.findViewById(iconView);
            ImageView icon = (ImageView) iconImage;
            // The icon is loaded from the app's path rather than from a stored drawable.
            ImageLoader.loadImage(context, icon, app.getPath());
            cell.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the page's container and its eight cells; the list position of each cell is the slot
     * number that bindItem and onClick both rely on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewGroup container;
        List<View> itemViews;

        ViewHolder(View view) {
            super(view);
            int containerView = 0x7f0a083a
                    ^ ClassLookup.hashOf("\u06e2\u06df\u06e3")
                    ^ ClassLookup.hashOf("\u06e4\u06e0\u06e6");
            View containerViewView = view.findViewById(containerView);
            this.container = (ViewGroup) containerViewView;
            this.itemViews = new ArrayList<>();
            List<View> list = this.itemViews;

            // The order of these adds fixes slots 0 to 7, matching the order in which bindItem
            // fills apps.
            list.add(view.findViewById(0x7f1017fc ^ ClassLookup.hashOf("\u06e8\u06e4\u06e3")
                    ^ ClassLookup.hashOf("\u06e4\u06e7")));
            list.add(view.findViewById(0x7f0ad9f3 ^ ClassLookup.hashOf("\u06df\u06e7")));
            list.add(view.findViewById(0x7f0a797e ^ ClassLookup.hashOf("\u06e2\u06df\u06e7")
                    ^ ClassLookup.hashOf("\u06e8\u06e2\u06e2")));
            list.add(view.findViewById(0x7f0a0ca1 ^ ClassLookup.hashOf("\u06e5\u06e0\u06e2")
                    ^ ClassLookup.hashOf("\u06e2\u06e6\u06df")));
            list.add(view.findViewById(0x7f0a7915 ^ ClassLookup.hashOf("\u06e5\u06e3\u06e1")
                    ^ ClassLookup.hashOf("\u06e7\u06df\u06e0")));
            list.add(view.findViewById(0x7f0a16dd ^ ClassLookup.hashOf("\u06e0\u06e0\u06e6")
                    ^ ClassLookup.hashOf("\u06e5\u06e4\u06e3")));
            list.add(view.findViewById(0x7f0a7449 ^ ClassLookup.hashOf("\u06e2\u06e6\u06e6")
                    ^ ClassLookup.hashOf("\u06e7\u06e1\u06e5")));
            list.add(view.findViewById(0x7f10a562 ^ ClassLookup.hashOf("\u06df\u06e1\u06e5")));

            // The click target inside each cell gets this holder as its listener, so onClick
            // receives that child, whose parent is the cell.
            Iterator<View> iterator = itemViews.iterator();
            while (iterator.hasNext()) {
                View itemView = iterator.next();
                int viewId = 0x7f0a6a79
                        ^ ClassLookup.hashOf("\u06e0\u06df\u06e7")
                        ^ ClassLookup.hashOf("\u06e6\u06df\u06e0");
                itemView.findViewById(viewId).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener == null) {
                return;
            }
            // The clicked view's parent is the cell; its slot plus the page start gives the list
            // index, for example page 1, slot 2 gives 10.
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                int pos = getAdapterPosition() * 8;
                pos += itemViews.indexOf(parent);
                // Guards slots past the end of the list, for example 10 apps with page 1, slot 3
                // gives 11, which is ignored.
                if (pos < items.size()) {
                    listener.onItemClick(view, items.get(pos));
                }
            }
        }
    }
}

package com.xiaomi.midroq.view.stickadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A RecyclerView adapter over sections: each section has an optional header row followed by its
 * item rows, and a section can be collapsed so that only its header shows. Subclasses give the
 * section and item counts and create and bind the two kinds of holders.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** Each adapter position as {section, item index}; a header row has item index -1. */
    private final List<int[]> rows = new ArrayList<>();
    private final HashSet<Integer> collapsed = new HashSet<>();
    private final HashSet<Integer> expanded = new HashSet<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    /** Whether a section starts collapsed until setSectionIsCollapsed changes it. */
    public boolean initCollapseDefault() {
        return false;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder is not implemented");
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return initCollapseDefault() ? !expanded.contains(sectionIndex) : collapsed.contains(sectionIndex);
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        if (isCollapsed) {
            collapsed.add(sectionIndex);
            expanded.remove(sectionIndex);
        } else {
            expanded.add(sectionIndex);
            collapsed.remove(sectionIndex);
        }
        notifyDataSetChanged();
    }

    /** Drops the collapse state of every section and rebinds all rows. */
    public void notifyAllSectionsDataSetChanged() {
        collapsed.clear();
        expanded.clear();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            boolean header = doesSectionHaveHeader(s);
            if (header) {
                rows.add(new int[]{s, -1});
            }
            // A section without a header cannot be expanded again, so its items always show.
            if (header && isSectionCollapsed(s)) {
                continue;
            }
            int items = getNumberOfItemsInSection(s);
            for (int i = 0; i < items; i++) {
                rows.add(new int[]{s, i});
            }
        }
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        return rows.get(adapterPosition)[0];
    }

    @Override
    public int getItemCount() {
        buildRows();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, 0);
        }
        return onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = rows.get(position);
        if (row[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, row[0], row[1], 0);
        }
    }
}

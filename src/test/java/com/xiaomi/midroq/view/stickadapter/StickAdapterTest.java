/*
 * Uses a minimal sectioned adapter to check the row types the adapter reports as a section is
 * expanded and collapsed. It also lays the expanded list out in a RecyclerView to check that item
 * rows are bound with their section and item numbers.
 */
package com.xiaomi.midroq.view.stickadapter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sectioned list the send and history lists stand on: a section shows its header rows, its
 * items once expanded, and only the header again once collapsed.
 */
@RunWith(RobolectricTestRunner.class)
public class StickAdapterTest {

    /** Two sections of three items, each with a header. */
    static class TwoSections extends StickAdapter {
        @Override
        public int getItemCount2() {
            // Two sections, each giving the header and spacer rows seen as "01" in the type
            // string.
            return 2;
        }

        @Override
        public int getHeaderCount(int section) {
            // Three rows per section, which appear as "222" once the section is expanded.
            return 3;
        }

        @Override
        public boolean isHeaderPinned(int section) {
            return true;
        }

        @Override
        public LoadingHolder createLoadingHolder(ViewGroup parent, int viewType) {
            return new LoadingHolder(new TextView(parent.getContext()));
        }

        @Override
        public ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
            return new ChildHolder(new TextView(parent.getContext()));
        }

        @Override
        public void bindContentHolder(ChildHolder holder, int section, int item, int type) {
            ((TextView) holder.itemView).setText(section + "/" + item);
        }
    }

    /**
     * Joins the view type of every adapter position into one string, one digit per row, so a row
     * layout reads like "0122201".
     */
    private static String types(StickAdapter adapter) {
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.append(adapter.viewTypeOf(i));
        }
        return types.toString();
    }

    @Test(timeout = 60000)
    public void expandingShowsASectionsItemsAndCollapsingHidesThem() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TwoSections adapter = new TwoSections();
        // header and its spacer row per section; the items wait until a section is expanded
        assertEquals("0101", types(adapter));

        adapter.setSectionExpanded(0, true);
        // Section 0 now reads header, spacer, its three rows, then section 1 still collapsed as
        // header and spacer.
        assertEquals("0122201", types(adapter));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Runs the pending layout so the list's child views exist before they are read.
        ShadowLooper.idleMainLooper();
        // Child positions 2 to 4 are section 0's three rows, bound as "section/item", so the first
        // is 0/0 and the last 0/2.
        assertEquals("0/0", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("0/2", ((TextView) list.getChildAt(4)).getText().toString());

        adapter.setSectionExpanded(0, false);
        assertEquals("0101", types(adapter));
    }
}

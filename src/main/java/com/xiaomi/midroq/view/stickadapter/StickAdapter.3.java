package com.xiaomi.midroq.view.stickadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import io.netty.handler.codec.marshalling._u6e0u6e4u6e0u6e5;

import java.util.ArrayList;
import java.util.HashMap;

public class StickAdapter extends RecyclerView.a_2 {

    /** Section list. */
    private ArrayList<Section> sections;
    /** Headers by position. */
    private HashMap<Integer, Header> headers;

    /**
     * Notifies that a range of items was removed from a section.
     * If the section list has not been built yet, it is built and every section is refreshed.
     *
     * @param sectionIndex  The section index.
     * @param position  The first removed item within the section.
     * @param count  The count of removed items.
     * @param updateState  True to shift the per-item state of the section.
     */
    private void notifySectionItemRangeRemoved(int sectionIndex, int position, int count, boolean updateState) {
        // Without a built section list there is nothing to validate against, so the bounds checks
        // and the state shift are skipped and every section is refreshed instead.
        if (sections == null) {
            buildSections();
            notifyAllSectionsDataSetChanged();
            return;
        }

        // Rebuilt first so the checks below use the section's current item count.
        buildSections();
        Section section = sections.get(sectionIndex);
        int size = section.numberOfItems;
        String separator = _u6e0u6e4u6e0u6e5.ۥۦ۟ۦ(ENCODED_STRINGS, 0x381177 ^ 3674423,
                3600871 ^ 0x36f1c2, 7201216 ^ 0x6ded97);
        String prefix = _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(ENCODED_STRINGS, 0x3f33e ^ 258907,
                7001355 ^ 0x6ad510, 0xa89c5 ^ 688414);

        if (position > size) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(separator);
            builder.append(section.numberOfItems);
            throw new IndexOutOfBoundsException(builder.toString());
        }
        // Example: with 5 items, position 3 and count 3 end at 6, past 5, so this throws; position
        // 5 with count 0 passes.
        if (position + count > section.numberOfItems) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(count);
            builder.append(separator);
            builder.append(section.numberOfItems);
            throw new IndexOutOfBoundsException(builder.toString());
        }

        if (updateState) {
            // The negated count shifts the state of later items back by the removed amount.
            updateItemRangeState(sectionIndex, position, -count);
        }

        // items of a section with a header start two adapter positions later
        int offset = section.hasHeader ? position + 2 : position;
        // Example: a section starting at adapter position 10, with a header, removing from item 3,
        // reports from position 15.
        c(section.adapterPosition + offset, count);
    }
}

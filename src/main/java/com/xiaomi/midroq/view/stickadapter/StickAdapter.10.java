package com.xiaomi.midroq.view.stickadapter;

import android.view.ViewGroup;
import androidx.appcompat.resources._u6e3u6e4u6e6u6e2;
import androidx.core._u6e2u6e7u6e0u6e8;
import androidx.loader.a._u6e0u6e6u6e2u6e0;
import androidx.recyclerview.widget.RecyclerView;
import com.zeus.gmc.sdk.mobileads.mintmediation.a.x.e.u6e6u6dfu6e5u6e6;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec._u6e1u6e8u6e7u6e7;
import io.netty.handler.codec.socks._u6e1u6e2u6e6u6e0;

import java.util.ArrayList;
import java.util.HashMap;
import miui.bt._u6e3u6e1u6e5u6e6;

public class StickAdapter extends RecyclerView.a_2 {
    private ArrayList<Section> items;
    private int itemCount;
    private HashMap<Integer, SectionState> headers;

    // Offset of the adapter position viewHeight inside the section at index position;
    // expanded sections are shifted back by two.
    public int computeStickyOffset(int position, int viewHeight) {
        // Sections are built lazily, so the first call fills items before any bounds check uses
        // its size.
        if (this.items == null) {
            buildSections();
        }
        String prefix = u6e6u6dfu6e5u6e6.ۦۣۣۧ(encodedData, 431, 13, 2615);
        if (position < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(_u6e2u6e7u6e0u6e8._۟ۡ۠۠ۡ(encodedData, 515, 4, 1955));
            throw new IndexOutOfBoundsException(builder.toString());
        }
        // Position indexes items, so it must be below its size.
        if (position >= this.items.size()) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(_u6e1u6e2u6e6u6e0._۠۟ۧ۠(encodedData, 495, 19, 1548));
            builder.append(this.items.size());
            builder.append(_u6e0u6e6u6e2u6e0._ۣۢۥۢ(encodedData, 514, 1, 2087));
            throw new IndexOutOfBoundsException(builder.toString());
        }
        Section section = this.items.get(position);
        // Offset is viewHeight minus the section's start, so viewHeight 12 in a section starting
        // at 10 gives 2, and an expanded section then returns 0.
        int offset = viewHeight - section.section;
        // Offset equal to section.position is still accepted; only a larger one throws.
        if (offset > section.position) {
            StringBuilder builder = new StringBuilder();
            builder.append(_u6e1u6e8u6e7u6e7._۟ۧۢۤۢ(encodedData, 444, 17, 905));
            builder.append(viewHeight);
            builder.append(_u6e3u6e4u6e6u6e2._۟ۤۡۦ(encodedData, 461, 25, 2200));
            builder.append(position);
            builder.append(_u6e3u6e1u6e5u6e6._۟۟ۡۧۥ(encodedData, 486, 9, 336));
            builder.append(section.position);
            throw new IndexOutOfBoundsException(builder.toString());
        }
        if (section.expanded) {
            return offset - 2;
        }
        return offset;
    }

    /**
     * Always returns null, so callers get no header holder from this adapter.
     */
    public HeaderHolder createHeaderHolder(ViewGroup group, int viewType) {
        return null;
    }
}

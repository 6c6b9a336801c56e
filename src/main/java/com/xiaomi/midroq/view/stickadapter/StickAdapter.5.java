package com.xiaomi.midroq.view.stickadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class StickAdapter extends RecyclerView.Adapter {

    private int itemCount;

    private int[] headerPositions;
    private ArrayList<Section> items;

    private HashMap<Integer,SectionState> headers;

    private HashMap<Integer,Boolean> checkedStates;

    private void buildSections() {
        items = new ArrayList<>();
        // Checked states are seeded only while the map is empty, so a rebuild keeps the states
        // already set.
        if (checkedStates.isEmpty()) {
            for (int i = 0; i < getItemCount2(); i++) {
                initCheckedState(i);
            }
        }

        int section = getItemCount2();
        int total = 0;
        for (int s = 0; s < section; s++) {
            Section sec = new Section();
            // The running total makes this the section's first adapter position.
            sec.section = total;
            sec.header = isHeaderPinned(s);
            sec.hidden = isSectionHeader(s);
            if (isChecked(s)) {
                int count = getHeaderCount(s);
                sec.itemCount = count;
                sec.size = count;
            } else {
                sec.size = 0;
                sec.itemCount = getHeaderCount(s);
            }

            // a header takes two rows, the extra row one
            if (sec.header) {
                sec.size += 2;
            }
            if (sec.hidden) {
                sec.size++;
            }

            items.add(sec);
            total += sec.size;
        }

        itemCount = total;
        // One slot per row, e.g. sizes 3 and 2 give [0,0,0,1,1].
        headerPositions = new int[total];

        // maps every adapter position to the index of its section
        int base = 0;
        for (int s = 0, max = getItemCount2(); s < max; s++) {
            Section sec = items.get(s);
            for (int i = 0; i < sec.size; i++) {
                headerPositions[base + i] = s;
            }

            base += sec.size;
        }
    }

}

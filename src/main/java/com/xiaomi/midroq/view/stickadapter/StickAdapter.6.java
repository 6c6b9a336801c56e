package com.xiaomi.midroq.view.stickadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StickAdapter extends RecyclerView.Adapter {
    private HashMap<Integer, Header> headers;
    private HashMap<Integer, Boolean> checkedStates;
    private ArrayList<Section> items;
    private int itemCount;

    /**
     * Moves the stored states and headers at or after {@code position} by {@code offset}.
     * When {@code offset} is negative, the entries at {@code position} itself are dropped.
     */
    private void shiftPositions(int position, int offset) {
        // Remapping into a fresh map avoids a shifted key overwriting an entry that has not been
        // moved yet.
        HashMap<Integer, Boolean> oldStates = new HashMap<>(checkedStates);
        checkedStates.clear();
        Iterator<Integer> stateIterator = oldStates.keySet().iterator();
        while (stateIterator.hasNext()) {
            int key = stateIterator.next();
            if (offset < 0 && key == position) {
                continue;
            }
            // With position 4 and offset -1, key 6 moves to 5 while key 2 stays.
            int newKey = key >= position ? key + offset : key;
            checkedStates.put(newKey, oldStates.get(key));
        }

        HashMap<Integer, Header> oldHeaders = new HashMap<>(headers);
        headers.clear();
        Iterator<Integer> headerIterator = oldHeaders.keySet().iterator();
        while (headerIterator.hasNext()) {
            int key = headerIterator.next();
            if (offset < 0 && key == position) {
                continue;
            }
            int newKey = key >= position ? key + offset : key;
            headers.put(newKey, oldHeaders.get(key));
        }
    }

    /**
     * Returns the lowest 8 bits of {@code value}.
     */
    public static int lowByte(int value) {
        return value & 0xff;
    }

    /**
     * Returns bits 8 to 15 of {@code value}.
     */
    public static int secondByte(int value) {
        // The shift binds tighter than the mask, so 0x1234 gives 0x12.
        return value >> 8 & 0xff;
    }

    // /////////////////////////////////////////////////////////////////////////
    // StickyHeader
    // /////////////////////////////////////////////////////////////////////////

    private void updatePinned(int position) {
        // Records the sticky setting in effect when this position was updated.
        checkedStates.put(position, isStickyEnabled());
    }

    private Header getOrCreateHeader(int position) {
        // Each position keeps one Header, created on first request and reused afterwards.
        Header header = headers.get(position);
        if (header == null) {
            header = new Header();
            headers.put(position, header);
        }
        return header;
    }

    @Override
    public int getItemCount() {
        // Sections are built on first use, so itemCount is read only after that.
        if (items == null) {
            buildSections();
        }
        return itemCount;
    }
}

package com.xiaomi.midroq.view.stickadapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.b._u6e4u6e1u6e7;
import com.xiaomi.midroq.sender.service.SenderStringDecoder;
import com.xiaomi.midroq.video.VideoHelper;

import java.util.ArrayList;
import java.util.HashMap;

import miui.wifi.ap.common.StringDecryptor;

public class StickAdapter extends RecyclerView.Adapter {

    private ArrayList<Section> items;

    private int[] headerPositions;
    private HashMap<Integer, Boolean> isCheckedMap;
    private HashMap<Integer, Header> headerStack;
    private int itemCount;

    // The low byte of the view type selects the kind of holder, the high byte is handed to its factory.
    public StickViewHolder createViewHolderForType(ViewGroup group, int viewType) {
        int kind = lowByte(viewType);
        int index = highByte(viewType);
        // Only kinds 0 to 3 are known; any other low byte throws.
        switch (kind) {
            case 0:
                return createContentHolder(group, index);
            case 1:
                return createSpacerHolder(group);
            case 2:
                return createFooterHolder(group, index);
            case 3:
                return createHeaderHolder(group, index);
            default:
                throw new IndexOutOfBoundsException(StringDecryptor.decrypt(encodedData, 519, 23, 379)
                        + viewType + VideoHelper.decode(encodedData, 542, 61, 2780));
        }
    }

    /**
     * These defaults switch sticky behaviour off and report no headers, footers or span;
     * subclasses can override them.
     */
    protected boolean isStickyEnabled() {
        return false;
    }

    public boolean isSectionHeader(int position) {
        return false;
    }

    public int getHeaderCount(int section) {
        return 0;
    }

    public boolean isHeaderPinned(int section) {
        return false;
    }

    public int getFooterCount(int section) {
        return 0;
    }

    public int getItemSpan(int position) {
        return 0;
    }

    public void reset() {
        headerStack.clear();
        isCheckedMap.clear();

        // The cached header and checked state is cleared first, so the rebuild starts empty;
        // notifyDataSetChanged then makes RecyclerView rebind every row.
        buildSections();
        notifyDataSetChanged();
    }

    public int getSectionPosition(int position) {
        // Sections are built on first use, so headerPositions is filled before it is read.
        if (items == null) buildSections();
        if (getItemCount() == 0) return -1;
        // Only positions in the range 0 to getItemCount() - 1 are looked up; an empty adapter
        // returns -1 instead of throwing, and anything else out of range throws.
        if (position >= 0 && position < getItemCount()) return headerPositions[position];
        throw new IndexOutOfBoundsException(_u6e4u6e1u6e7._۟ۥۤۦۨ(encodedData, 603, 16, 1582)
                + position + SenderStringDecoder.decode(encodedData, 619, 48, 369));
    }

}

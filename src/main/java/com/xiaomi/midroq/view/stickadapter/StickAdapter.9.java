package com.xiaomi.midroq.view.stickadapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import java.util.HashMap;

public class StickAdapter extends RecyclerView.Adapter {

    private int itemCount;

    private HashMap<Integer, Header> headers;

    /**
     * The low byte of the view type picks the holder class, and each case casts to it, so a holder
     * created for a different type fails with ClassCastException.
     */
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        ChildHolder contentHolder;
        int offset;

        int sectionPosition = getSectionPosition(position);

        // The section is stored on the holder before any binder runs, so the binders can read it.
        holder.section = sectionPosition;

        holder.setWidth(getHeaderCount(sectionPosition));

        setTagOnView(holder, sectionPosition, position);

        // The view type packs the holder kind and a sub type for the binder.
        int layoutType = lowByte(holder.getItemViewType());
        int subType = highByte(holder.getItemViewType());

        switch (layoutType) {

            case 0:

                bindFooterHolder((LoadingHolder) holder, sectionPosition, subType);

                break;

            case 1:

                bindSpacerHolder((FooterHolder) holder, sectionPosition);

                break;

            case 2:

                contentHolder = (ChildHolder) holder;
                // The offset is kept on the holder as well as passed to the binder, so it can
                // still be read after binding.
                offset = computeStickyOffset(sectionPosition, position);
                contentHolder.offset = offset;
                bindContentHolder(contentHolder, sectionPosition, offset, subType);

                break;

            case 3:

                bindHeaderHolder((HeaderHolder) holder, sectionPosition, subType);

                break;

            default:

                // Any low byte outside 0 to 3 is rejected, and the message includes that value.
                StringBuilder builder = new StringBuilder();
                builder.append(_u6e3u6e0u6e7u6e8._۟۟ۡ۟ۧ(encodedData, 0x4f4896 ^ 5196254,
                        7872331 ^ 0x781f5c, 5830118 ^ 0x58fd46));
                builder.append(layoutType);
                builder.append(_u6e0u6e3u6df._۟۟۠۟ۦ(encodedData, 0x3559cf ^ 3496080,
                        1345516 ^ 0x1487bc, 589019 ^ 0x8fed4));
                throw new IllegalArgumentException(builder.toString());
        }
    }

    void setTagOnView(HeaderViewHolder holder, int sectionPosition, int position) {
        // Only the holder is stored under this fixed key. The section and position are ignored
        // here.
        holder.itemView.setTag(0x7f0a03bf, holder);
    }

    public LoadingHolder createLoadingHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public int getItemOffset(int position, int offset) {
        return 0;
    }

    public ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public int getExtraItemCount() {
        return 0;
    }
}

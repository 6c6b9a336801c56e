package com.xiaomi.commonlibrary.recycleview.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the pull-to-refresh library's adapter that wraps a list's own adapter (XRefreshView,
 * not served on Maven Central). RecyclerViewUtils only asks whether a list's adapter is one.
 */
public abstract class WrapperAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}

/*
 * Abstract base for list cards that render one TransItem. Subclasses inflate their layout in
 * createView, storing the root in itemView and the selection widget in selectView, then fill it in
 * bind. The base keeps shared state: context, a lazily created inflater, selection flags, click
 * listeners, a tag and the list the item came from.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.PickFileToSendActivity;

import java.util.List;

public abstract class BaseCard {
    /**
     * Canonical name of the runtime subclass, taken at construction; Java returns null here for
     * anonymous or local classes.
     */
    protected String className;
    protected Context context;
    /**
     * Stays null until setInflater is called or getInflater creates one.
     */
    private LayoutInflater inflater;
    protected boolean selectable;
    protected boolean selected;
    /**
     * Set by the subclass in createView; bind and updateView need it to be non-null.
     */
    protected View selectView;
    protected Object tag;
    protected boolean showing;
    protected View itemView;
    protected OnItemLongClickListener longClickListener;
    protected List<TransItem> items;

    /**
     * Must run before bind, because bind writes into the views found here.
     */
    public abstract View createView(ViewGroup container);

    protected OnItemClickListener clickListener;

    public abstract void bind(TransItem item, boolean selected, boolean selectable);

    public BaseCard(Context context) {
        this.context = context;
        this.className = getClass().getCanonicalName();
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Does nothing unless the card's context is a PickFileToSendActivity; the animation itself is
     * left to that activity.
     */
    public void animateView(View itemView) {
        Context context = this.context;
        if (context instanceof PickFileToSendActivity) {
            ((PickFileToSendActivity) context).animate(itemView);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public LayoutInflater getInflater() {
        // Creates the inflater from the context on first use and caches it; a later setInflater
        // replaces the cached one.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        return this.inflater;
    }

    public Object getTag() {
        return this.tag;
    }

    /** Shows the card's selected flag on the given view (its select view). */
    public void updateView(View view) {
        view.setSelected(this.selected);
    }

    /** The list the bound item belongs to, for screens that open the whole list from one item. */
    public void setItems(List<TransItem> items) {
        this.items = items;
    }

    public List<TransItem> getItemList() {
        return this.items;
    }

    public interface OnItemClickListener {
        void onItemClicked(TransItem transItem);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(TransItem transItem);
    }
}

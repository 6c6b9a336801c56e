package com.xiaomi.midroq.send.contacts;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.card.ContactCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts tab's list: one row per contact (its name and whether it is picked); a tap picks or
 * unpicks it in the pick selection, and any change of the selection redraws the rows.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder>
        implements PickDataCenter.PickDataObserver {

    private final List<TransItem> contacts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setContacts(List<TransItem> items) {
        contacts.clear();
        contacts.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactCard card = new ContactCard(parent.getContext());
        return new ContactHolder(card, card.createView(parent));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        TransItem item = contacts.get(position);
        holder.card.setOnItemClickListener(new ContactsItemClickListener(this, position));
        holder.card.bind(item, PickDataCenter.getInstance().contains(item), true);
    }

    /** A tapped contact: picked when it was not, else unpicked. */
    public static void handleItemClick(ContactsAdapter adapter, int position, TransItem item) {
        PickDataCenter selection = PickDataCenter.getInstance();
        if (selection.contains(item)) {
            selection.remove(item);
        } else {
            selection.add(item);
        }
        adapter.notifyItemChanged(position);
    }

    public static void handleRun(ContactsAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    private void redraw() {
        handler.post(new ContactsRunnable(this));
    }

    @Override
    public void onDataAdded(List<TransItem> items) {
        redraw();
    }

    @Override
    public void onDataRemoved(List<TransItem> items) {
        redraw();
    }

    @Override
    public void onDataCleared() {
        redraw();
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        redraw();
    }

    /** A row: the contact's card (ContactCard) and the view it made. */
    public static class ContactHolder extends RecyclerView.ViewHolder {
        final ContactCard card;

        ContactHolder(ContactCard card, View itemView) {
            super(itemView);
            this.card = card;
        }
    }
}

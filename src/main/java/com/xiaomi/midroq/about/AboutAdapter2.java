/*
 * Shows a short settings list in a RecyclerView made of a toggle row and a plain text row, each
 * described by a ListItem holding its stable id, row kind, title resource and summary.
 * getItemViewType passes each item's kind to onCreateViewHolder, which picks one of three holder
 * classes, and onBindViewHolder then fills that holder and attaches a click handler. Titles are
 * looked up through the shared LocaleManager at bind time. A click reports the stable item id to
 * the optional listener and, for the toggle row with the matching id, flips the switch and stores
 * the new state in SwitchPrefs.
 */
package com.xiaomi.midroq.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.util.Locale.LocaleManager;

import java.util.ArrayList;

import miui.prefs.SwitchPrefs;

public class AboutAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ListItem> items;
    private ItemClickListener listener;
    private AboutAdapter2.ListItem summaryItem;
    /**
     * Row-kind values; onCreateViewHolder compares against the literals 4 and 5 rather than these
     * fields, so changing a value here also means changing that method.
     */
    private final int summaryViewType;
    private final int switchViewType;
    private final int textViewType;

    public AboutAdapter2(Context context, AboutAdapter2.ItemClickListener listener) {
        this.textViewType = 2;
        this.switchViewType = 4;
        this.summaryViewType = 5;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // The locale's display name is read once here, so this summary keeps the value from
        // construction time.
        String summary = this.getLocaleDisplayName();
        // Built here but not added to the list
        this.summaryItem = new AboutAdapter2.ListItem(0x7f0a002b, 5, 0x7f110172, summary);
        // The order of the adds sets positions: the toggle row is position 0 and the text row is
        // position 1.
        this.items.add(new AboutAdapter2.ListItem(0x7f0a0022, this.switchViewType, 0x7f1102d0));
        this.items.add(new AboutAdapter2.ListItem(0x7f0a0024, this.textViewType, 0x7f1102d1));
        // Stable ids come from getItemId, which returns each ListItem's id, so those ids must stay
        // distinct within the list.
        this.setHasStableIds(true);
    }

    private String getLocaleDisplayName() {
        return LocaleManager.getInstance().getLocale().getDisplayName();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the kind stored in the item, which is the value onCreateViewHolder switches on.
        return this.items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kind 4 gets the switch layout and 5 the two-text layout; any other value, including 2,
        // falls through to the single-text layout.
        if (viewType == 4) {
            return new AboutAdapter2.SwitchViewHolder(this.inflater.inflate(0x7f0d001e, parent, false));
        }
        if (viewType != 5) {
            return new AboutAdapter2.TextViewHolder(this.inflater.inflate(0x7f0d001d, parent, false));
        }
        return new AboutAdapter2.TwoTextViewHolder(this.inflater.inflate(0x7f0d0141, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ListItem item = this.items.get(position);
        // The title is resolved on every bind instead of being cached, so rebinding after a locale
        // change shows the new language.
        String title = LocaleManager.getInstance().getString2(item.titleResId);
        String summary = item.summary;
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).textView.setText(title);
        } else if (holder instanceof TwoTextViewHolder) {
            TwoTextViewHolder twoTextViewHolder = (TwoTextViewHolder) holder;
            twoTextViewHolder.titleView.setText(title);
            twoTextViewHolder.valueView.setText(summary);
        } else if (holder instanceof SwitchViewHolder) {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
            switchViewHolder.titleView.setText(title);
            switchViewHolder.summaryView.setText(summary);
            // The checked state is read from the stored preference on each bind, so a recycled
            // holder does not keep an earlier row's state.
            switchViewHolder.switchView.setChecked(SwitchPrefs.isEnabled(this.context));
            // The whole row handles the toggle
            switchViewHolder.switchView.setClickable(false);
            // Toggle rows hide their summary line, so the summary text set just above is not
            // shown.
            switchViewHolder.summaryView.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, replacing the earlier one and capturing this
        // holder and this position's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // With stable ids enabled, holder.getItemId() is the ListItem id rather than
                    // the adapter position.
                    listener.onItemSelected(holder.getItemId());
                }
                if (holder instanceof SwitchViewHolder) {
                    // Only the row with this id saves its state; any other switch row just flips
                    // on screen.
                    if (item.id == 0x7f0a0022) {
                        SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
                        // The switch is flipped first and then read back, so the stored value
                        // matches what the user sees.
                        switchViewHolder.switchView.setChecked(!switchViewHolder.switchView.isChecked());
                        if (switchViewHolder.switchView.isChecked()) {
                            SwitchPrefs.setEnabled(context, true);
                        } else {
                            SwitchPrefs.setEnabled(context, false);
                        }
                    } else {
                        SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
                        switchViewHolder.switchView.setChecked(!switchViewHolder.switchView.isChecked());
                    }
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // For example, position 0 returns the toggle row's id, which is also what the click
        // listener receives.
        return this.items.get(position).id;
    }

    public interface ItemClickListener {
        void onItemSelected(long itemId);
    }

    private class ListItem {
        int viewType;
        int id;
        int titleResId;
        String summary;

        /**
         * The summary defaults to an empty string, so binding never passes null text to a view.
         */
        ListItem(int id, int viewType, int titleResId) {
            this(id, viewType, titleResId, "");
        }

        ListItem(int id, int viewType, int titleResId, String summary) {
            this.id = id;
            this.viewType = viewType;
            this.titleResId = titleResId;
            this.summary = summary;
        }
    }

    private static class SwitchViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View rootView;
        Switch switchView;
        TextView summaryView;

        /**
         * Views are looked up once when the holder is created and kept for reuse; the title view
         * shares its id with the other two holder layouts.
         */
        SwitchViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.titleView = (TextView) view.findViewById(0x7f0a0451);
            this.summaryView = (TextView) view.findViewById(0x7f0a041d);
            this.switchView = (Switch) view.findViewById(0x7f0a0422);
        }
    }

    private static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(0x7f0a0451);
        }
    }

    private static class TwoTextViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;

        TwoTextViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(0x7f0a0451);
            this.valueView = (TextView) view.findViewById(0x7f0a041d);
        }
    }
}

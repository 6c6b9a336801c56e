/*
 * Collects a title, a list of options, a preselected index and a select listener through chainable
 * setters, then create() builds, shows and returns a bottom-aligned, full-width dialog listing the
 * options. The setters must run before create, since their values are read only there, and items
 * must be non-null for the adapter. Tapping a row marks it selected, dismisses the dialog and
 * reports its position to OnSelectListener; the confirm button only dismisses.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.OptionPickerItem;
import com.xiaomi.midroq.util.Locale.LocaleManager;

import java.util.List;

public class OptionPickerDialogBuilder {

    private Context context;
    private CharSequence title;
    private OnSelectListener listener;
    private int selectedIndex;
    private List<OptionPickerItem> items;
    private RecyclerView recyclerView;

    public OptionPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // The dialog is shown before its window is adjusted and its content set.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomSheetDialogTheme);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        // A transparent window background lets the layout draw its own background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.option_picker_view);

        TextView titleText = dialog.findViewById(androidx.constraintlayout.widget.R.id.title);
        titleText.setText(title);

        TextView okText = dialog.findViewById(R.id.ok);
        okText.setText(LocaleManager.getInstance().getString2(R.string.confirm));
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        recyclerView = dialog.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Scrolls the list so the preselected row is in view when it first lays out.
        layoutManager.scrollToPosition(selectedIndex);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        Adapter adapter = new Adapter(context, items, selectedIndex,
                new Adapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The dialog is dismissed before the listener runs, so the listener sees
                        // it already closing.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSelect(position);
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
        return dialog;
    }

    public OptionPickerDialogBuilder setTitleRes(int resId) {
        // Resolves the resource at once, so the title is fixed text from then on.
        return setTitle(context.getString(resId));
    }

    public OptionPickerDialogBuilder setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public OptionPickerDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public OptionPickerDialogBuilder setItems(List<OptionPickerItem> items) {
        this.items = items;
        return this;
    }

    /**
     * Index of the row shown as selected and scrolled to; it is not range-checked.
     */
    public OptionPickerDialogBuilder setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    /**
     * Binds the options to rows and tracks one selected position; the row's selected state drives
     * its look.
     */
    private static class Adapter extends RecyclerView.Adapter {
        private List<OptionPickerItem> items;
        private int selectedPosition;
        private LayoutInflater inflater;
        private ViewHolder.OnHolderClickListener clickListener =
                new ViewHolder.OnHolderClickListener() {
                    @Override
                    public void onHolderClick(ViewHolder holder, int position) {
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(selectedPosition);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                };

        private OnItemClickListener itemClickListener;

        Adapter(Context context, List<OptionPickerItem> items, int selectedPosition, OnItemClickListener itemClickListener) {
            inflater = LayoutInflater.from(context);
            this.items = items;
            this.selectedPosition = selectedPosition;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.option_picker_item, parent,
                    false), clickListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            OptionPickerItem item = items.get(position);
            holder1.titleText.setText(item.getTitle());
            // The subtitle row collapses when the subtitle is null or empty.
            if (TextUtils.isEmpty(item.getSubtitle())) {
                holder1.subtitleText.setVisibility(View.GONE);
            } else {
                holder1.subtitleText.setVisibility(View.VISIBLE);
                holder1.subtitleText.setText(item.getSubtitle());
            }
            // The first row hides its divider, so dividers appear only between rows.
            holder1.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            holder.itemView.setSelected(selectedPosition == position);
        }

        private static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView titleText;
            TextView subtitleText;
            View divider;
            OnHolderClickListener clickListener;

            ViewHolder(View itemView, OnHolderClickListener clickListener) {
                super(itemView);
                this.clickListener = clickListener;
                titleText = itemView.findViewById(androidx.constraintlayout.widget.R.id.title);
                subtitleText = itemView.findViewById(R.id.subtitle);
                divider = itemView.findViewById(R.id.divider);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition can return NO_POSITION while adapter changes are pending,
                    // and that value is passed on as is.
                    clickListener.onHolderClick(this, getAdapterPosition());
                }
            }

            public interface OnHolderClickListener {
                void onHolderClick(ViewHolder holder, int position);
            }
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

}

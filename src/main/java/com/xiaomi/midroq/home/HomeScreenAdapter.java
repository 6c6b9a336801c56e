package com.xiaomi.midroq.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;

import com.xiaomi.midroq.home.model.Action;
import com.xiaomi.midroq.home.model.HomeScreenItem;
import com.xiaomi.midroq.stats.Analytics;

import java.util.List;

/**
 * The home screen's items as the remote config lists them (HomeItemProvider), a cell each with its
 * icon and title; a tapped item (HomeItemClickListener) reports its event and starts its action.
 */
public class HomeScreenAdapter extends RecyclerView.Adapter<HomeScreenAdapter.ItemHolder> {

    private final LayoutInflater inflater;
    private final List<HomeScreenItem> items;

    public HomeScreenAdapter(Context context, List<HomeScreenItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(inflater.inflate(R.layout.home_screen_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        HomeScreenItem item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new HomeItemClickListener(item, this));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.home_item_icon);
            title = itemView.findViewById(R.id.home_item_title);
        }
    }

    /**
     * Starts the item's action: an intent of its launch action on its uri, aimed at its package and
     * activity where it names them. An item without an action only reports its event.
     */
    public static void handleItemClick(HomeScreenItem item, HomeScreenAdapter adapter, View view) {
        if (!TextUtils.isEmpty(item.getEvent())) {
            Analytics.newEvent(item.getEvent()).commit();
        }
        Action action = item.getAction();
        if (action == null) {
            return;
        }
        Intent intent = new Intent(TextUtils.isEmpty(action.getLaunchAction()) ? Intent.ACTION_VIEW : action.getLaunchAction());
        if (!TextUtils.isEmpty(action.getUri())) {
            intent.setData(Uri.parse(action.getUri()));
        }
        if (!TextUtils.isEmpty(action.getJsonMemberPackage())) {
            if (TextUtils.isEmpty(action.getActivity())) {
                intent.setPackage(action.getJsonMemberPackage());
            } else {
                intent.setClassName(action.getJsonMemberPackage(), action.getActivity());
            }
        }
        Context context = view.getContext();
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The named app or screen is not on this phone: the tap does nothing.
        }
    }
}

/*
 * Shows a list of permission and settings steps in a RecyclerView, one row per PermissionType with
 * an icon, a title and a description. onCreateViewHolder inflates the row layout, and
 * ItemViewHolder caches its three child views. onBindViewHolder fills the title and description
 * from the type's string ids, may swap the location row's description after two permission checks,
 * and then bindItem picks the icon by type. The items list is shared with the caller, and setItems
 * replaces its contents in place.
 */
package com.xiaomi.midroq.ui.preparation;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.util.Locale.LocaleManager;

import java.util.List;

public class PreparationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PermissionType> items;
    private Context context;
    private LocaleManager localeManager;
    /**
     * Holds two sequences packed back to back, which ClassLookup.decodeShorts reads with separate
     * keys: 41 values from offset 0 and 39 from offset 41, ending at the 80th value.
     */
    private static final short[] encodedData = {
            2870, 2873, 2867, 2853, 2872, 2878, 2867, 2937, 2855, 2866, 2853, 2874, 2878, 2852, 2852, 2878, 2872, 2873,
            2937, 2838, 2836, 2836, 2834, 2820, 2820, 2824, 2836, 2840, 2838, 2821, 2820, 2834, 2824, 2843, 2840, 2836,
            2838, 2819, 2846, 2840, 2841, 1665, 1678, 1668, 1682, 1679, 1673, 1668, 1742, 1680, 1669, 1682, 1677, 1673,
            1683, 1683, 1673, 1679, 1678, 1742, 1697, 1699, 1699, 1701, 1715, 1715, 1727, 1702, 1705, 1710, 1701, 1727,
            1708, 1711, 1699, 1697, 1716, 1705, 1711, 1710
    };

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param items   权限类型的列表
     */
    public PreparationAdapter(Context context, List<PermissionType> items) {
        // The context is kept for inflating rows and for the permission checks made while binding.
        this.context = context;
        this.items = items;
        this.localeManager = LocaleManager.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_preparation, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder h = (ItemViewHolder) holder;
        h.title.setText(items.get(position).titleStringId);
        h.description.setText(items.get(position).descStringId);
        // On Android 12+, the location item gets another description when the first permission is held but the second is not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && items.get(position) == PermissionType.LOCATION_PERMISSION) {
            // Both strings are decoded again on each bind of the location row. If the checks do
            // not give held-then-not-held, the type's own description set above stays.
            if (PermissionHelper.hasPermission(context, ClassLookup.decodeShorts(encodedData, 0, 41, 2903))
                    && !PermissionHelper.hasPermission(context, ClassLookup.decodeShorts(encodedData, 41, 39, 1760))) {
                h.description.setText(R.string.permission_bluetooth_nearby_description);
            }
        }
        // The icon is set after the texts and depends only on the type, not on the permission
        // checks.
        bindItem(h, items.get(position));
    }

    private void bindItem(ItemViewHolder holder, PermissionType type) {
        // A type with no case leaves whatever icon the recycled row showed before.
        switch (type) {
            case WIFI:
                holder.icon.setImageResource(R.drawable.ic_preparation_wifi);
                break;
            case STORAGE_PERMISSION:
                holder.icon.setImageResource(R.drawable.ic_preparation_storage);
                break;
            case BLUETOOTH:
                holder.icon.setImageResource(R.drawable.ic_preparation_bluetooth);
                break;
            case CAMERA_PERMISSION:
                holder.icon.setImageResource(R.drawable.ic_preparation_camera);
                break;
            case WIRELESS_SETTINGS:
                holder.icon.setImageResource(R.drawable.ic_preparation_wireless_settings);
                break;
            case WRITE_SETTINGS:
                holder.icon.setImageResource(R.drawable.ic_preparation_writesettings);
                break;
            case EXTERNAL_STORAGE_SETTINGS:
                holder.icon.setImageResource(R.drawable.ic_preparation_externalstorage);
                break;
            case LOCATION_PERMISSION:
                holder.icon.setImageResource(R.drawable.ic_preparation_gps);
                break;
            case LOCATION_SERVICE:
                holder.icon.setImageResource(R.drawable.ic_preparation_location_service);
                break;
            case NEARBY_PERMISSION:
                holder.icon.setImageResource(R.drawable.ic_permission_bluetooth);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any change to that list must be
        // followed by a notify call, as setItems does.
        return items.size();
    }

    /**
     * 设置权限类型的列表
     *
     * @param list 权限类型的列表
     */
    public void setItems(List<PermissionType> list) {
        // This clears and refills the very list handed to the constructor, so a caller holding
        // that list sees the new contents. notifyDataSetChanged then rebinds every row, since no
        // finer change is reported.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, -1, so ids cannot tell rows apart.
        return -1L;
    }

    /**
     * Finds the three child views once per inflated row, so each later bind reuses them instead of
     * searching the view tree.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView description;

        /**
         * 构造函数
         *
         * @param view 视图
         */
        public ItemViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
        }
    }
}

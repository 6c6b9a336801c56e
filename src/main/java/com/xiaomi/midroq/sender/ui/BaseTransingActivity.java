package com.xiaomi.midroq.sender.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the transfer screens. The preparation steps ask it whether Wi-Fi and Bluetooth are on,
 * and the connect dialog shows the file it is transferring.
 */
public abstract class BaseTransingActivity extends BaseLanguageMiuiActivity {

    /** Handed to the preparation screen, which keeps it for the transfer screen that opened it. */
    public interface ProgressListener {
    }

    /** The items of the transfer, as the screen's service reports them. */
    protected final List<TransItem> items = new ArrayList<>();

    /** The file in transfer, or null before the first one starts. */
    protected String filePath;

    public String getFilePath() {
        return filePath;
    }

    public boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    public boolean isBtOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The text of an item's state on this screen's side of the transfer. */
    protected abstract int stateText(int state);

    /** The transfer list's rows: each item's name, state text and progress. */
    public final class ItemsAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transmission, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            TransItem item = items.get(position);
            holder.name.setText(item.fileName);
            holder.state.setText(stateText(item.state));
            long total = item.transingTotalSize > 0 ? item.transingTotalSize : item.fileSize;
            holder.progress.setProgress(total > 0 ? (int) (item.transingCompletedSize * 100 / total) : 0);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    protected static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView state;
        final ProgressBar progress;

        ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.transmission_item_name);
            state = view.findViewById(R.id.transmission_item_state);
            progress = view.findViewById(R.id.transmission_item_progress);
        }
    }
}

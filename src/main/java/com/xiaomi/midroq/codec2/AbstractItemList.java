package com.xiaomi.midroq.codec2;

import android.content.Context;

import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;

import com.bumptech.glide.load.b.a._u6e1u6e8u6e7u6e1;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractItemList extends ServiceTask {

    private List<String> items;

    /**
     * The constructor leaves only through the final case, so items is always set once construction
     * completes.
     */
    public AbstractItemList(Context context, ServiceTask.Listener listener) {
        super(context, listener);
        String state = "ۤۥۡ";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 1748678) {
                case 1351:
                    state = _u6e1u6e8u6e7u6e1._ۣۧۨۧ() >= 0 ? "۠ۧۤ" : "ۤۥۡ";
                    break;
                case 5190:
                    // Starts empty rather than null, and this is the only assignment shown, so
                    // subclasses can add to items without a null check.
                    this.items = new ArrayList();
                    state = _u6dfu6e3u6e1u6e1._۟۟۠ۥۦۡ() <= 0 ? "ۢۨۤ" : "ۤۢ۟";
                    break;
                case 5351:
                    return;
            }
        }
    }
}

package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the installed apps (the package manager's list) as one group for the pick screen. It also
 * holds the app lists the cloud settings hand to the app loader: the hot apps and the apps left
 * out, each a comma-separated list of package names.
 */
public class ApkLoader extends AbsLoader<List<TransItemWithList>> {
    public List<TransItemWithList> apkItems = new ArrayList<>();

    public ApkLoader(Context context) {
    }

    @Override
    public void clear() {
        apkItems.clear();
    }

    /** Returns at once; the grouped apps arrive on the main thread through the listener. */
    @Override
    public List<TransItemWithList> loadData() {
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_APK, (type, items) -> {
            // The installed-app card shows a row of up to five apps; the group's own list holds the apps.
            List<TransItem> rows = new ArrayList<>();
            for (int i = 0; i < items.size(); i += 5) {
                rows.add(TransItemWithList.getTransItem(1, "", new ArrayList<>(items.subList(i, Math.min(i + 5, items.size())))));
            }
            apkItems = DataGroupParserUtil.parseApkFileByGroup(rows, R.string.category_installed_app);
            if (!apkItems.isEmpty()) {
                apkItems.get(0).setSameDayItems(items);
            }
            notifyLoadFinish(apkItems);
        });
        return apkItems;
    }
    private static volatile String sHotAppWhiteList = "";
    private static volatile String sAppBlackList = "";

    public static void setHotAppWhiteList(String packages) {
        sHotAppWhiteList = packages;
    }

    public static void setAppBlackList(String packages) {
        sAppBlackList = packages;
    }
}

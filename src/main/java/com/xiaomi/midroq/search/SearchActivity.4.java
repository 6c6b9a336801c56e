package com.xiaomi.midroq.search;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private List<TransItem> secondaryItems;

    /**
     * 通过筛选项的序号获得筛选标题
     *
     * @param position 筛选项的序号
     * @return 筛选项的标题
     */
    private String getTabTitle(int position) {
        String tab = "";
        String equalTo = "", inApp = "", inFile = "", notEqualTo = "";
        // Only positions 1 to 4 have a title: 1 document, 2 audio, 3 video, 4 app. Position 0 or
        // any other value matches no case and returns the empty string, so callers get "" rather
        // than an error.
        switch (position) {
            case 1:
                equalTo = getResources().getString(R.string.document);
                tab = equalTo;
                break;
            case 2:
                inApp = getResources().getString(R.string.audio);
                tab = inApp;
                break;
            case 3:
                inFile = getResources().getString(R.string.video);
                tab = inFile;
                break;
            case 4:
                notEqualTo = getResources().getString(R.string.app);
                tab = notEqualTo;
                break;
        }
        return tab;
    }

    private void updateState(boolean isShowFirstTabs) {
    }
}

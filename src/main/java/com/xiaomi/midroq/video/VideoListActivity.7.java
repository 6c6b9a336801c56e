package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.analytics.EventReporter;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ToastCompat;
import com.xiaomi.midroq.view.video.VerticalRefreshLayout;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import java.util.List;
import java.util.Map;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private static final short[] encodedStrings;
    private VerticalViewPager viewPager;
    private VerticalRefreshLayout refreshLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout emptyLayout;
    private ImageView loadingImage;
    private boolean isLoading;
    public Map<Integer, View> viewCache;
    private List<VideoListBean> videoList;
    private boolean isFirstLoad;

    // Ends a load: stops refreshing, shows the empty view when nothing was loaded, and toasts on failure.
    public final void onLoadFinished(boolean success) {
        isLoading = false;
        refreshLayout.finishRefreshing();
        // Reported on every finished load, before the success check, so failed loads are counted
        // too.
        EventReporter.event(ClassLookup.decodeShorts(encodedStrings, 567, 22, 1512)).report();
        // The empty view replaces the loading view only on the first load with no items; a later
        // empty refresh leaves the layouts alone. videoList must be non-null here.
        if (isFirstLoad && videoList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            loadingImage.clearAnimation();
        }
        // Failure only adds a toast; the refresh and loading state are already reset above.
        if (!success) {
            ToastCompat.Companion toast = ToastCompat.Companion;
            Context context = RensaFenApplication.getAppContext();
            String message = LocaleManager.getInstance().getString(0x7f110318);
            toast.makeText(context, message, 2000.0F).show();
        }
    }
}

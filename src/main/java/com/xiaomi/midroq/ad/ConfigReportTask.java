/*
 * Refreshes an IconAdLoader from the remote icon config when the network is up. It pulls the icon
 * config and pushes icon, limit, time range, pid and page size into the loader through its static
 * apply methods. It then logs the loader's time range and re-posts the loader's scheduler on the
 * background handler.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.bean.IconRemoteConfigBean;
import com.xiaomi.midroq.util.TimeUtils;
import com.xiaomi.miftp.util.ThreadUtils;

import rensafen.service.log.RensaFenLog;

import com.xiaomi.midroq.util.AppUtil;
import miui.util.SafeRunnable;

/**
 * 配置刷新任务：读取远程图标配置，更新图标/限制/时间/PID/页面参数，
 * 记录日志后重新调度加载任务。
 */
class ConfigReportTask extends SafeRunnable {
    private static final short[] ENCODED_STRINGS = {2161, 2146, 2157, 2151, 2156, 2158, 2122, 2157, 2167, 2150, 2161,
            2165, 2146, 2159, 2105, 2083, 1363, 1398, 1407, 1405, 1392, 1371, 1393, 1405, 1404, 1363, 1398, 1375, 1395,
            1404, 1395, 1397, 1399, 1376};
    final IconAdLoader owner;

    ConfigReportTask(IconAdLoader loader, String tag, String message) {
        super(tag, message);
        owner = loader;
    }

    @Override
    protected void execute() {
        // Offline runs change nothing: no config is read and the scheduler is not re-posted.
        if (!AppUtil.isNetworkAvailable(owner.appContext)) {
            return;
        }
        IconRemoteConfigBean icon = AdConfigManager.Companion.getConfig().getIconConfig();

        IconAdLoader.applyIcon(owner, icon.icon);
        IconAdLoader.applyLimit(this.owner, icon.limit);
        IconAdLoader.applyTimeRange(this.owner, TimeUtils.randomInRange(icon.sTime, icon.eTime));
        IconAdLoader.applyPid(owner, icon.pid);
        // Page size is integer division plus 3, e.g. batchSize 10 and loadedCount 4 give 10/4+3 =
        // 5.
        IconAdLoader.applyPageSize(this.owner, this.owner.batchSize / owner.loadedCount + 3);

        RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_STRINGS, 16, 18, 1298),
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 16, 2051) + owner.timeRange, new Object[0]);

        // Removing before posting leaves a single pending run of the scheduler instead of stacking
        // one per refresh.
        ThreadUtils.getBackgroundHandler().removeCallbacks(owner.scheduler);
        ThreadUtils.getBackgroundHandler().post(owner.scheduler);
    }
}

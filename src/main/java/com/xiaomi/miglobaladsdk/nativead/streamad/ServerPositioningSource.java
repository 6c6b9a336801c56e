/*
 * Turns the server config for one tag id into a client-side ad positioning plan and hands it to
 * one listener. loadPositions stores the tag id and listener and registers a callback with the
 * shared config manager. When the config arrives, loadFromConfig either reports failure for a null
 * or empty list, or reads the first entry and passes its values to buildAndNotify. Both outcomes
 * clear the listener, so each registration notifies at most once.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;

import java.util.List;

class ServerPositioningSource implements PositioningSource {
    private static final String TAG = "StreamAd_ServerPositioningSource";

    private String tagId;
    private PositioningSource.PositioningListener listener;

    /**
     * 从配置中获取广告位置等信息
     */
    private void loadFromConfig(List<BidInfo> configList) {
        if (configList == null || configList.isEmpty()) {
            failWithoutConfig();
            return;
        }
        // Only the first entry counts, and its generic fields carry the positioning values: dims
        // holds the fixed positions, bitrate the repeat interval, quality the allowed ad repeat
        // interval and rank the xout strategy.
        BidInfo firstConfig = configList.get(0);
        List<Integer> fixedPositions = firstConfig.dims;
        int repeatInterval = firstConfig.bitrate;
        int allowAdRepeatInterval = firstConfig.quality;
        int xoutStrategy = firstConfig.rank;
        ZeusLogger.info(TAG,
                "getPositionsFromConfig: fixedPositions=" + fixedPositions + ", repeatInterval=" + repeatInterval +
                        ", allowAdRepeatInterval=" + allowAdRepeatInterval + ", xoutStrategy=" + xoutStrategy);
        buildAndNotify(fixedPositions, repeatInterval, allowAdRepeatInterval, xoutStrategy);
    }

    /**
     * 配置缺失时的失败回调
     */
    private void failWithoutConfig() {
        ZeusLogger.error(TAG,
                "loadPositions: the tagId: " + tagId + " no config, may be has closed");
        if (listener != null) {
            listener.onFailed();
        }
        // Dropping the listener makes the result one-shot, so a repeated config callback finds no
        // listener and does nothing.
        listener = null;
    }

    /**
     * 构建 ClientPositioning 并通知监听器
     */
    private void buildAndNotify(List<Integer> fixedPositions, int repeatInterval,
                                int allowAdRepeatInterval, int xoutStrategy) {
        NativeAdPositioning.ClientPositioning positions =
                new NativeAdPositioning.ClientPositioning();
        // A null or empty list just leaves the plan without fixed positions, and the repeat
        // settings are still applied.
        if (fixedPositions != null && !fixedPositions.isEmpty()) {
            for (Integer position : fixedPositions) {
                positions.addFixedPosition(position);
            }
        }
        positions.enableRepeatingPositions(repeatInterval);
        positions.setAllowAdRepeatInterval(allowAdRepeatInterval);
        positions.setXoutStrategy(xoutStrategy);
        if (listener != null) {
            listener.onLoaded(positions);
        }
        listener = null;
    }

    @Override
    public void loadPositions(String tagId, PositioningSource.PositioningListener listener) {
        // A new call replaces the stored listener and tag id, so one instance serves one pending
        // load at a time.
        this.listener = listener;
        this.tagId = tagId;
        DspConfigManager.getInstance().addConfigCallback(tagId, new DspConfigManager.ConfigLoadedListener() {
            @Override
            public void onConfigLoaded(String tagId, List<BidInfo> configList) {
                loadFromConfig(configList);
            }
        });
    }
}

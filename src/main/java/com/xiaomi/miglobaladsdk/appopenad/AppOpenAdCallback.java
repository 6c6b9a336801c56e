package com.xiaomi.miglobaladsdk.appopenad;

import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;

/**
 * 开屏广告回调。
 */
public interface AppOpenAdCallback extends InterstitialAdCallback {

    /**
     * 广告展示出错时回调。
     * @param s 错误内容
     */
    void onAdShowError(String s);
}

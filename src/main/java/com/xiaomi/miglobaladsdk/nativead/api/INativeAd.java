package com.xiaomi.miglobaladsdk.nativead.api;

import android.content.Context;
import android.view.View;

import com.xiaomi.miglobaladsdk.advalue.AdValue;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;

import java.util.List;
import java.util.Map;

/**
 * 原生广告基础接口
 */
public interface INativeAd {
    /**
     * 原生广告曝光监听器
     */
    interface ImpressionListener {
        /**
         * 广告曝光
         *
         * @param nativeAd
         */
        void onLoggingImpression(INativeAd nativeAd);
    }

    /**
     * 点击监听器
     */
    interface IAdOnClickListener {
        /**
         * 广告点击
         *
         * @param nativeAd
         */
        void onAdClick(INativeAd nativeAd);
    }

    /**
     * 广告关闭监听器
     */
    interface IOnAdCloseListener {
        /**
         * 广告关闭
         *
         * @param context
         * @param closeBtnWidth
         */
        void onAdClose(Context context, int closeBtnWidth);
    }

    /**
     * 奖励广告获取奖励的监听器
     */
    interface IOnAdRewardedListener {
        /**
         * 获得奖励时回调
         *
         * @param nativeAd
         */
        void onAdRewarded(INativeAd nativeAd);
    }

    /**
     * 广告完成监听器
     */
    interface IOnAdCompletedListener {
        /**
         * 广告完成的回调
         *
         * @param nativeAd
         */
        void onAdCompleted(INativeAd nativeAd);
    }

    /**
     * 广告关闭监听器
     */
    interface IOnAdDismissedListener {
        /**
         * 广告被关闭
         *
         * @param nativeAd
         */
        void onAdDismissed(INativeAd nativeAd);
    }

    /**
     * 横幅广告关闭监听器
     */
    interface IOnBannerClosedListener {
        /**
         * 横幅广告关闭
         */
        void onBannerClosed();
    }

    /**
     * 广告不喜欢的监听器
     */
    interface IOnAdDislikedListener {
        /**
         * Called once the user dislikes the ad. The reason is an int code, and
         * NativeAdManagerListener.adDisliked takes the same pair, so the code can be passed on
         * unchanged.
         */
        void onAdDisliked(INativeAd nativeAd, int reason);
    }

    /**
     * Quarter监听器
     */
    interface IOnQuarterListener {
        /**
         * The quarter arrives as a String, and this interface fixes no format or range for it.
         */
        void onQuartered(String quarter);
    }

    /**
     * 视频播放信息回调类
     */
    interface VideoLifecycleCallbacks {
        /**
         * 视频开始播放
         */
        void onVideoStart();

        /**
         * 视频播放
         */
        void onVideoPlay();

        /**
         * 视频暂停
         */
        void onVideoPause();

        /**
         * 视频播放结束
         */
        void onVideoEnd();

        /**
         * 视频静音回调
         *
         * @param ismute true 静音，false 非静音
         */
        void onVideoMute(boolean ismute);

    }

    /**
     * 不喜欢并上报
     *
     * @param dialogContext
     * @param reason
     */
    void dislikeAndReport(Context dialogContext, int reason);

    /**
     * This overload takes no reason code, so each implementation decides what it reports.
     */
    void dislikeAndReport(Context dislikeContext);

    /**
     * 获取广告的包名
     *
     * @return
     */
    String getAdPackageName();

    /**
     * 获取广告的扩展字段
     *
     * @return
     */
    String getAdEx();

    /**
     * 获取广告的id
     *
     * @return
     */
    long getAdId();

    /**
     * The rating is a double with no range fixed here, so callers should not assume a scale.
     */
    double getAdStarRating();

    /**
     * 获取广告标题
     *
     * @return
     */
    String getAdTitle();

    /**
     * 获取广告正文文字信息
     *
     * @return
     */
    String getAdBody();

    /**
     * 获取广告按钮文字
     *
     * @return
     */
    String getAdCallToAction();

    /**
     * @return 返回一个广告的icon logo的imagerul
     */
    String getAdIconUrl();

    /**
     * @return 返回广告的图片url
     */
    String getAdCoverImageUrl();

    /**
     * @return 返回缓存的广告对象
     */
    Object getAdObject();

    /**
     * @return 返回广告类型广告的名称
     */
    String getAdTypeName();

    /**
     * @return 返回广告的分类名称
     */
    String getCategoryName();

    /**
     * @return 返回是否是测试广告
     */
    boolean isTestAd();

    /**
     * @return 返回是否是原生广告
     */
    boolean isNativeAd();

    /**
     * @return 返回广告的优先级索引
     */
    int getAdPriorityIndex();

    /**
     * 用于区别不同广告时候的广告权重
     *
     * @return
     */
    int getAdWeight();

    /**
     * 获取所有dsp类型的权重
     *
     * @return
     */
    Map<String, Integer> getDspWeight();

    /**
     * ***************************banner******************************
     */
    boolean isBannerAd();

    /**
     * @param bannerClosedListener Banner 关闭事件
     */
    void setBannerClosedListener(IOnBannerClosedListener bannerClosedListener);

    /**
     * 获取广告的展示view
     *
     * @return
     */
    View getAdView();

    /**
     * 渲染平台广告
     *
     * @param context
     */
    View createAdView(Context context);

    /**
     * 设置激励视频监听
     *
     * @param rewardedListener
     */
    void setOnAdRewardedListener(IOnAdRewardedListener rewardedListener);

    /**
     * 设置广告的完成事件
     *
     * @param completedListener
     */
    void setOnAdCompletedListener(IOnAdCompletedListener completedListener);

    /**
     * 设置广告的关闭事件
     *
     * @param dismissedListener
     */
    void setOnAdDismissedListener(IOnAdDismissedListener dismissedListener);

    /**
     * 设置信息流广告点击监听
     *
     * @param clickListener
     */
    void setAdOnClickListener(IAdOnClickListener clickListener);

    /**
     * 设置信息流展示监听
     *
     * @param impressionListener
     */
    void setImpressionListener(ImpressionListener impressionListener);

    /**
     * 设置广告关闭设置
     *
     * @param closeListener
     */
    void setAdCloseListener(IOnAdCloseListener closeListener);

    /**
     * 注册广告view及可点击的view
     *
     * @param adView
     * @param clickables
     * @return
     */
    boolean registerViewForInteraction(View adView, List<View> clickables);

    /**
     * view 处理
     *
     * @param adView
     * @return 如果返回true, 广告点击生效, false: 广告点击失败
     */
    boolean registerViewForInteraction(View adView);

    /***
     * view 处理, 可多传入一些view
     * @param animationView
     * @param clickables
     * @return
     */
    boolean registerViewForInteraction(View animationView, List<View> clickables, View... views);

    /***
     * 响应点击, 可以附加一些信息
     * @param adView
     * @param clickables
     * @param extralInfo
     * @return
     */
    boolean registerViewForInteraction_withExtraReportParams(View adView, List<View> clickables, Map<String, String> extralInfo);

    /***
     * 响应点击, 可以附加一些信息
     * @param adView
     * @param clickables
     * @param extralInfo
     * @return
     */
    boolean registerViewForInteraction_withExtraReportParams(View adView, List<View> clickables, Map<String, String> extralInfo, View... customereableView);

    /***
     * 响应点击, 可以附加一些信息
     * @param adView
     * @param extralInfo
     * @return
     */
    boolean registerViewForInteraction_withExtraReportParams(View adView, Map<String, String> extralInfo);

    /**
     * @return 返回音频的时长
     */
    float getAudioDuration();

    /**
     * 继续播放
     */
    void setAudioResume();

    /**
     * 暂停播放
     */
    void setAudioPause();

    /**
     * 视频播放信息回调
     *
     * @param lifecycleCallbacks
     */
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks);

    boolean isDownLoadApp();

    /**
     * This is the placement id on the DSP side, kept apart from the MI placement id returned by
     * getMiPlacementID.
     */
    String getDspPlacementID();

    /**
     * 返回MI的placementId
     *
     * @return
     */
    String getMiPlacementID();

    /**
     * 原生信息流使用, 获取广告的文案
     *
     * @return
     */
    String getAdSocialContext();

    /**
     * 取消注册的view
     */
    void unregisterView();

    /**
     * 设置广告的展示时机
     */
    void setViewWhen(String viewWhen);

    /**
     * 广告是否过期
     *
     * @return
     */
    boolean hasExpired();

    /**
     * 获取广告的展示渲染器
     *
     * @return
     */
    AdRenderer getAdRenderer();

    /**
     * This is the read side of setAdImpressValue.
     */
    AdValue getAdImpressValue();

    /**
     * The value and its precision are always set together in one call.
     */
    void setAdImpressValue(AdValue value, int precision);

    /**
     * The listener set here receives onAdDisliked together with its reason code.
     */
    void setOnAdDislikedListener(IOnAdDislikedListener listener);

    /**
     * 是否是原生横幅广告
     */
    boolean isNativeBannerAd();
}

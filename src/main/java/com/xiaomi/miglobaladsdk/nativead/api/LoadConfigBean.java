package com.xiaomi.miglobaladsdk.nativead.api;

import android.app.Activity;

/**
 * How a placement's ads are loaded: how many, banner size, media layout and the activity they
 * are shown from. Built with Builder; unset values keep their defaults.
 */
public class LoadConfigBean {
    public int adSize = 1;
    /** -1 means no banner. */
    public int bannerWidth = -1;
    public int bannerHeight = -1;
    public boolean isWebBannerSupported;
    public boolean mopubRender;
    public boolean isAdaptiveBanner;
    public Activity initActivity;
    public int mediaAspectRatio;
    public int imgWidth;
    /** Corner of the AdChoices mark, one of NativeAdOptions.ADCHOICES_*. */
    public int positionAB = NativeAdOptions.ADCHOICES_TOP_RIGHT;

    public static final class NativeAdOptions {
        public static final int ADCHOICES_TOP_LEFT = 0;
        public static final int ADCHOICES_TOP_RIGHT = 1;
        public static final int ADCHOICES_BOTTOM_RIGHT = 2;
        public static final int ADCHOICES_BOTTOM_LEFT = 3;

        private NativeAdOptions() {
        }
    }

    public static class Builder {
        private final LoadConfigBean bean = new LoadConfigBean();

        public Builder setActivity(Activity activity) {
            bean.initActivity = activity;
            return this;
        }

        public LoadConfigBean build() {
            return bean;
        }
    }
}

// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a native
// ad's assets, which only an ad server sends; with none, an ad has none of them. Only the members
// the app's code calls.
package com.facebook.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    /**
     * Tags that tell an ad's icon view from its media view.
     */
    public enum NativeComponentTag {
        AD_ICON,
        AD_MEDIA
    }

    /**
     * An image asset of the ad, by its address.
     */
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The ad's star rating.
     */
    public static class Rating {
        private final double value;

        public Rating(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    /** The views taps on which count as clicks on the ad, kept until unregisterView. */
    protected final List<View> clickViews = new ArrayList<>();

    public Image getAdCoverImage() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public Rating getAdStarRating() {
        return null;
    }

    public void unregisterView() {
        clickViews.clear();
    }

    public void destroy() {
        unregisterView();
    }
}

/*
 * Renders a list of native ads from two networks in a RecyclerView, picking a row layout by each
 * item's runtime class. getItemViewType maps a columbus NativeAd to MINT and a Google Mobile Ads
 * NativeAd to GOOGLE. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the row to that holder's bind method. Each bind method reads the same items list by position.
 * Both holders reach the adapter's context and items through their outer-instance reference, so
 * the list must stay in step with what the RecyclerView was last told about it.
 */
package com.xiaomi.midroq.ad;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ImageLoader2;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.AdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持谷歌和Mint原生广告的 Adapter。
 */
public class NativeAdAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes produced by getItemViewType and matched in onCreateViewHolder; MINT is also
     * the code returned for an item of neither class.
     */
    private static final int MINT = 0;
    private static final int GOOGLE = 1;

    private Context context;
    /**
     * Stored as passed in, not copied, so it holds ad objects of either class in whatever order
     * the caller supplies.
     */
    private List<Object> items;

    public NativeAdAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return com.xiaomi.midroq.util.CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object mObject = items.get(position);
        // The check goes by class rather than position, so the two networks can be mixed in any
        // order. The columbus class is written with its full name because the simple name NativeAd
        // refers to the imported Google class.
        if (mObject instanceof com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd) {
            return MINT;
        } else if (mObject instanceof NativeAd) {
            return GOOGLE;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MINT) {
            return new MintAdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_native_mint_ad, parent, false));
        } else if (viewType == GOOGLE) {
            return new GoogleAdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_native_google_ad, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which onCreateViewHolder chose from this position's view
        // type.
        if (holder instanceof MintAdViewHolder) {
            ((MintAdViewHolder) holder).bindMintAd(position);
        } else if (holder instanceof GoogleAdViewHolder) {
            ((GoogleAdViewHolder) holder).bindGoogleAd(position);
        }
    }

    public class MintAdViewHolder extends RecyclerView.ViewHolder {
        final NativeAdAdapter2 adapter;
        // The image used for ad
        ImageView iconView;

        // The title used for ad
        TextView titleView;

        // The label used for ad
        TextView labelView;

        private View itemView;
        private RelativeLayout clickContainer;

        public MintAdViewHolder(View itemView) {
            super(itemView);
            // Keeps the outer adapter so that bindMintAd can read its items and context.
            this.adapter = NativeAdAdapter2.this;
            this.itemView = itemView;
            // This container is both the view registered with the ad and the first of its tap
            // targets.
            clickContainer = itemView.findViewById(R.id.ll_content);
            iconView = this.itemView.findViewById(R.id.iv_ad_icon);
            titleView = this.itemView.findViewById(R.id.tv_ad_title);
            labelView = this.itemView.findViewById(R.id.tv_ad_label);
        }

        public void bindMintAd(int position) {
            // The cast relies on getItemViewType having reported MINT for this position, since
            // only then is this holder type bound here.
            com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd nativeAd =
                    (com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd) adapter.items.get(position);

            // Title
            titleView.setText(nativeAd.getAdTitle());

            String url = nativeAd.getAdIconUrl();

            // Icon
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.loadImage(adapter.context, url, iconView);
            }

            // Default label, which the installed-package check below may overwrite.
            labelView.setText(LocaleManager.getInstance().getString2(R.string.label_activated));

            // These three views are passed to registerViewForInteraction as the tap targets
            // alongside the container.
            List<View> tapViews  = new ArrayList<>();
            tapViews.add(clickContainer);
            tapViews.add(iconView);
            tapViews.add(labelView);

            nativeAd.setAdEventListener(new AdListener() {
                @Override
                public void onAdLoaded(com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd nativeAd) {

                }

                @Override
                public void onLoggingImpression(com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd nativeAd) {

                }

                @Override
                public void onAdClicked(com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd nativeAd) {

                }

                @Override
                public void onAdError(NativeAdError error) {

                }
            });

            nativeAd.registerViewForInteraction(clickContainer, tapViews);

            // If the advertised package is installed, the label switches to the opened text and a
            // tap on the whole row opens that app. Otherwise the row listener is cleared, so a
            // recycled holder keeps no launcher left over from an earlier ad.
            if (AppUtil.isPackageInstalled(adapter.context, nativeAd.getDownloadPackageName())) {
                labelView.setText(LocaleManager.getInstance().getString2(R.string.label_opened));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // getLaunchIntentForPackage returns null for a package with no
                            // launcher activity. Any exception thrown while starting the activity
                            // is caught, so the tap then does nothing.
                            Intent launchIntent = adapter.context.getPackageManager().getLaunchIntentForPackage(nativeAd.getDownloadPackageName());
                            adapter.context.startActivity(launchIntent);
                        } catch (Exception exception) {
                        }
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }

        }
    }

    /**
     * 展示 Google 广告
     */
    public class GoogleAdViewHolder extends RecyclerView.ViewHolder {
        final NativeAdAdapter2 adapter;
        TextView callToActionView;
        TextView headlineView;
        View itemView;
        ImageView iconView ;

        public GoogleAdViewHolder(View itemView) {
            super(itemView);
            this.adapter = NativeAdAdapter2.this;
            this.itemView = itemView;
            // This layout reuses the label id from the Mint layout for the call-to-action text.
            callToActionView = itemView.findViewById(R.id.tv_ad_label);
            headlineView = itemView.findViewById(R.id.tv_ad_title);
            iconView = itemView.findViewById(R.id.iv_ad_icon);
        }

        public void bindGoogleAd(int position) {
            NativeAd nativeAd = (NativeAd) adapter.items.get(position);
            // For a null item the row keeps its previous content.
            if (nativeAd != null){
                    callToActionView.setText(nativeAd.getCallToAction());
                    headlineView.setText(nativeAd.getHeadline());
                    // The icon is optional in a Google native ad; when it is absent, the view
                    // keeps its earlier drawable.
                    if (nativeAd.getIcon() != null){
                        iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    }
                    // Only a NativeAdView root gets the ad and its headline, call-to-action and
                    // icon views attached, which lets the SDK tie those asset views to this ad.
                    if (itemView instanceof NativeAdView){
                        ((NativeAdView)itemView).setNativeAd(nativeAd);
                        ((NativeAdView)itemView).setHeadlineView(headlineView);
                        ((NativeAdView)itemView).setCallToActionView(callToActionView);
                        ((NativeAdView)itemView).setIconView(iconView);
                    }
            }
        }
    }
}

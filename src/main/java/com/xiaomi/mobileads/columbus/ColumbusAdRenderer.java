/*
 * Renders Columbus native ads into views inflated from a NativeViewBinder layout. It also adds a
 * row of app-store info chips built from GetappsAppInfo. createAdView must run first, because it
 * sets mContext and creates the view-holder map that renderAdView needs. renderAdView finds or
 * builds a NativeViewHolder for the view, applies style attributes, then calls update. update
 * fills title, body, media, icon, call-to-action and AdChoices, adds the chip row, and registers
 * the clickable views with the ad. The chip row holds up to MAX_SIZE text chips chosen by a
 * comma-separated code list, then tag chips in the slots left over.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.midroq.R;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRendererHelper;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewBinder;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewHolder;
import com.xiaomi.utils.AppExecutors;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdChoicesView;
import com.zeus.gmc.sdk.mobileads.columbus.ad.MediaView;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;
import com.zeus.gmc.sdk.mobileads.columbus.common.GetappsAppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ColumbusAdRenderer extends AdRenderer {
    private static final String TAG = "ColumbusAdRenderer";
    private Context mContext;
    /**
     * Caps the chip row, text and tag chips together. It also divides the screen width when each
     * chip's maximum width is computed.
     */
    private static final int MAX_SIZE = 3;

    /**
     * Weak keys let a holder go when its view is collected. While the view lives, the holder is
     * reused across renders.
     */
    WeakHashMap<View, NativeViewHolder> mViewHolderMap;
    private NativeViewBinder mNativeViewBinder;

    /**
     * textSize is the number of text chips already built, so tags only fill the remaining slots.
     * With 2 text chips and 5 tags, size = 3 - 2 = 1, so one tag is used. With 3 text chips, no
     * tags are used.
     */
    private List<TextView> getAppsTagInfo(GetappsAppInfo getappsAppInfo, int textSize, boolean tagVisible) {
        int size = MAX_SIZE;
        List<TextView> textViewList = new ArrayList<>();
        if (!tagVisible) {
            return textViewList;
        }
        List<String> tags = getappsAppInfo.getIntltags();
        if (tags == null || tags.isEmpty()) {
            return textViewList;
        }
        if (textSize != 0) {
            size = size - textSize;
        }
        size = Math.min(size, tags.size()) ;
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(tags.get(i));
            // Padding is given in pixels.
            textView.setPadding(32, 0, 32, 0);
            textViewList.add(textView);
        }
        return textViewList;
    }

    /**
     * Reads only the first MAX_SIZE comma-separated codes, and codes are not trimmed. For
     * "2,4,9,1", only "2", "4" and "9" are read. That gives a rating chip, a top-rank chip if a
     * top key exists, and nothing for "9", since "1" is never reached. A code that yields no text
     * or no icon just loses its slot.
     */
    private List<TextView> getAppsTextInfo(GetappsAppInfo getappAppInfo, String itemsValue) {
        List<TextView> textViewList = new ArrayList<>();
        if (TextUtils.isEmpty(itemsValue)) {
            return textViewList;
        }
        String[] items = itemsValue.split(",");
        int itemsLength = Math.min(items.length, MAX_SIZE) ;
        for (int i = 0; i < itemsLength; i++) {
            try {
                TextView textView = new TextView(mContext);
                String item = items[i];
                String body = null;
                Drawable drawable = null;
                int key = -1;
                switch (item) {
                    case "1":
                        key = 0;
                        break;
                    case "2":
                        key = 1;
                        break;
                    case "3":
                        key = 2;
                        break;
                    case "4":
                        key = 3;
                        break;
                    case "5":
                        key = 4;
                        break;
                    case "6":
                        key = 5;
                        break;
                    default:
                        break;
                }
                // Codes "1" to "6" map to category, rating, download count, top rank, publisher
                // and update date.
                switch (key) {
                    case 0:
                        body = GetAppsInfoUtils.getCategoryName(getappAppInfo.getCategoryname());
                        drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_category,
                                null);
                        break;
                    case 1:
                        body = getappAppInfo.getRatingscore();
                        drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_rating,
                                null);
                        break;
                    case 2:
                        body = GetAppsInfoUtils.getDownloadCount(getappAppInfo.getDownloadcount());
                        drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_download,
                                null);
                        break;
                    case 3:
                        // The top rank is shown as "NO." plus the key, and only when a key exists.
                        // Otherwise the chip is skipped.
                        if (!TextUtils.isEmpty(getappAppInfo.getTopkey())) {
                            body = "NO." + getappAppInfo.getTopkey();
                            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_top,
                                    null);
                        }
                        break;
                    case 4:
                        body = getappAppInfo.getPublishername();
                        drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_publisher,
                                null);
                        break;
                    case 5:
                        body = GetAppsInfoUtils.formatDate(
                                getappAppInfo.getApkupdatetime());
                        drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cs_update,
                                null);
                        break;
                    default:
                        break;
                }
                // Skipped items are not replaced, so the list can be shorter than the number of
                // codes.
                if (TextUtils.isEmpty(body) || drawable == null) {
                    continue;
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawablePadding(8);
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setPadding(11, 0, 24, 0);
                textView.setText(body);
                textViewList.add(textView);
            } catch (Exception e) {
                ZeusLogger.error(TAG, "list text error", e);
                // The first exception ends the loop, and the chips built so far are kept.
                break ;
            }
        }
        return textViewList ;
    }

    /**
     * Clears the layout and then styles and adds each chip in order. Only chips before the last
     * get an end margin, so the row has no trailing gap.
     */
    private void modify(List<TextView> textViewList, LinearLayout linearLayout, int margin) {
        linearLayout.removeAllViews();
        for (int i = 0; i < textViewList.size(); i++) {
            TextView view = textViewList.get(i);
            modifyTextViewAttr(view, margin, i < textViewList.size() - 1);
            linearLayout.addView(textViewList.get(i));
        }
    }

    private List<TextView> modifyAppsInfo(NativeViewHolder nativeViewHolder, INativeAd nativeAd) {
        Object item = nativeAd.getAdObject();
        // The ad object is cast to NativeAd, so any other type throws here, and update catches it.
        GetappsAppInfo getappsAppInfo = (((NativeAd) item).getGetappsAppInfo());
        if (getappsAppInfo == null) {
            ZeusLogger.error(TAG, "getappsAppInfo is null");
            // Returns null when there is no app info, no style info or no chips. update then adds
            // nothing to the clickable views.
            return null;
        }
        Pair<String, Boolean> stringBooleanPair = getAppstoreInfo();
        if (stringBooleanPair == null) {
            ZeusLogger.error(TAG, "appstoreStyleInfo is null");
            return null;
        }
        List<TextView> textViewList = getAppsTextInfo(getappsAppInfo, stringBooleanPair.first);
        List<TextView> textTagViewList = getAppsTagInfo(getappsAppInfo,
                textViewList.size(), stringBooleanPair.second);
        if (textViewList.isEmpty() && textTagViewList.isEmpty()) {
            ZeusLogger.error(TAG, "textInfo and TagInfo is null");
            return null;
        }

        // Without an adContainer nothing is shown, and the returned list holds only the text
        // chips, because the tags are merged inside this block.
        if (nativeViewHolder.adContainer != null) {
            int marginLeft = modifyContainerAttr(nativeViewHolder);
            LinearLayout linearLayout = new LinearLayout(mContext);
            textViewList.addAll(textTagViewList);
            modify(textViewList, linearLayout, marginLeft);
            nativeViewHolder.adContainer.removeAllViews();
            nativeViewHolder.adContainer.addView(linearLayout);
            nativeViewHolder.adContainer.setVisibility(View.VISIBLE);
        }
        return textViewList;
    }

    /**
     * Applies the margin from getMediaMarginLeft to both sides of the container and returns it. If
     * the layout params are missing or are not RelativeLayout params, it returns 0 and the chips
     * are sized with no margin.
     */
    private int modifyContainerAttr(NativeViewHolder nativeViewHolder) {
        // set margin start end
        int marginStartEnd = 0 ;
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nativeViewHolder.adContainer.getLayoutParams();
            marginStartEnd = getMediaMarginLeft() ;
            layoutParams.leftMargin = marginStartEnd;
            layoutParams.rightMargin = layoutParams.leftMargin;
            layoutParams.setMarginStart(marginStartEnd);
            layoutParams.setMarginEnd(marginStartEnd);
            marginStartEnd =  layoutParams.leftMargin ;
        } catch (Exception e) {
            ZeusLogger.error(TAG, "modifyContainerAttr error", e);
            marginStartEnd = 0;
        }
        return marginStartEnd ;
    }

    private void modifyTextViewAttr(TextView view, int mediaMarginStartEnd, boolean hasNextView) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int minScreen = Math.min(metrics.widthPixels, metrics.heightPixels);
        // set view max width
        int itemMaxWidth = (minScreen - 20 * 2 - mediaMarginStartEnd * 2) / MAX_SIZE;
        view.setMaxWidth(itemMaxWidth);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.f);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        Drawable drawable =
                ResourcesCompat.getDrawable(resources, isDarkMode(mContext) ? R.drawable.cs_label_dark : R.drawable.cs_label, null);
        view.setBackground(drawable);
        // The height is in pixels and the text size in dp.
        view.setHeight(60);
        view.setTextColor(Color.parseColor("#0496FF"));
        if (hasNextView) {
            modifyViewMarginEnd(view, 20);
        }
    }

    private void modifyViewMarginEnd(View view, int end) {
        // New LinearLayout params replace any earlier ones, since chips live in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = end;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginEnd(end);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Fills the holder's views, collects the clickable views, adds the info chips, and only then
     * registers the ad. This way the chips receive clicks too.
     */
    private void update(NativeViewHolder nativeViewHolder, final INativeAd nativeAd) {

        AdRendererHelper
                .addTextView(nativeViewHolder.titleView,
                        nativeAd.getAdTitle());
        AdRendererHelper
                .addTextView(nativeViewHolder.summaryView,
                        nativeAd.getAdBody());

        // The MediaView is created even if the holder has no media slot, and it is still checked
        // by isMediaClickable.
        final MediaView mediaView = new MediaView(mContext);
        if (nativeViewHolder.mediaView != null) {
            nativeViewHolder.mediaView.removeAllViews();
            nativeViewHolder.mediaView.addView(mediaView);
            mediaView.setNativeAd((NativeAd) nativeAd.getAdObject());
        }

        final ImageView iconView = new ImageView(mContext);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (nativeViewHolder.iconView != null) {
            nativeViewHolder.iconView.removeAllViews();
            nativeViewHolder.iconView.addView(iconView);
        }

        // A NativeAd fills the icon itself. Other objects load the icon from its URL on a
        // background executor.
        if (nativeAd.getAdObject() instanceof NativeAd) {
            ((NativeAd) nativeAd.getAdObject()).setIcon(iconView); // add native ad icon view
        } else {
            AppExecutors.execute(new Runnable() {
                @Override
                public void run() {
                    AdRendererHelper.loadImageView(iconView, nativeAd.getAdIconUrl());
                }
            });
        }

        AdRendererHelper
                .addCtaButton(nativeViewHolder.callToActionView,
                        nativeAd.getAdCallToAction());

        if (nativeViewHolder.adChoicesContainerView != null) {
            AdChoicesView adChoicesView = new AdChoicesView(
                    nativeViewHolder.adChoicesContainerView.getContext(),
                    (NativeAd) nativeAd.getAdObject());
            nativeViewHolder.adChoicesContainerView.removeAllViews();
            nativeViewHolder.adChoicesContainerView.addView(adChoicesView);
        }

        List<View> clickableViews = new ArrayList<>();

        if (isTitleClickable(nativeViewHolder.titleView)) {
            clickableViews.add(nativeViewHolder.titleView);
        }

        if (isSummaryClickable(nativeViewHolder.summaryView)) {
            clickableViews.add(nativeViewHolder.summaryView);
        }

        if (isMediaClickable(mediaView)) {
            clickableViews.add(mediaView);
        }

        if (isIconClickable(iconView)) {
            clickableViews.add(iconView);
        }

        // The call-to-action view is added even when null, so the list passed to registration may
        // contain a null.
        clickableViews.add(nativeViewHolder.callToActionView) ;
        if (nativeViewHolder.callToActionView != null) {
            nativeViewHolder.callToActionView.setTag(Integer.valueOf(101));
        }

        // A failure while building the chips is logged and does not stop registration.
        try {
            List<TextView> appInfoViews = modifyAppsInfo(nativeViewHolder, nativeAd);
            if (appInfoViews != null && !appInfoViews.isEmpty()) {
                clickableViews.addAll(appInfoViews);
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "modifyAppsInfo error", e);
        }
        ZeusLogger.debug(TAG, "makeViewsClickable: " + nativeAd);
        nativeAd.registerViewForInteraction(nativeViewHolder.mainView, clickableViews);
        setAdxClickListener(mContext, nativeAd, nativeViewHolder);
    }

    @Override
    public View createAdView(Context context, NativeViewBinder nativeViewBinder) {
        ZeusLogger.info(TAG, "createAdView");
        this.mNativeViewBinder = nativeViewBinder;
        // Each call replaces the map, so holders cached for earlier views are discarded.
        this.mViewHolderMap = new WeakHashMap<>();
        this.mContext = context;
        return LayoutInflater.from(context)
                .inflate(mNativeViewBinder.layoutId, null, false);
    }

    @Override
    public void renderAdView(View view, INativeAd nativeAd, Map<String, StyleConfigManager.Attribute> attributes) {
        ZeusLogger.info(TAG, "renderAdView");
        // Kept for AdRenderer's style helpers.
        mAttributes = (Map<String, StyleConfigManager.Attribute>) (Map<?, ?>) attributes;
        if (mViewHolderMap == null) {
            ZeusLogger.error(TAG, "ViewHolderMap is null");
            return;
        }
        // The first render of a view builds its holder from the binder, and later renders reuse
        // it.
        NativeViewHolder nativeViewHolder = mViewHolderMap.get(view);
        if (nativeViewHolder == null) {
            nativeViewHolder = NativeViewHolder.fromAdViewBinder(view, mNativeViewBinder);
            mViewHolderMap.put(view, nativeViewHolder);
        }

        if (nativeViewHolder == null) {
            ZeusLogger.error(TAG, "NativeViewHolder is null");
            return;
        }

        modifyViewAttributes(nativeViewHolder);
        update(nativeViewHolder, nativeAd);
    }

    @Override
    public boolean supports(INativeAd nativeAd) {
        if (nativeAd == null) {
            // A null ad throws instead of returning false.
            throw new NullPointerException("ColumbusAdRenderer supports: nativeAd is null!");
        }
        return (nativeAd.getAdObject() instanceof NativeAd);
    }
}

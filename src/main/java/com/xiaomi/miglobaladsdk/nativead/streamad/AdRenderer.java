/*
 * Base class for native ad renderers: subclasses say which ads they support, build the ad view and
 * bind data, and this class restyles the bound views from a map of style attributes. The map is
 * keyed by element name ("title", "summary", "img", "cta", "animation", "adx", "adCard", "icon",
 * "adChoice", "appstore_info"). modifyViewAttributes is the entry point that walks a
 * NativeViewHolder through the per-element helpers, then moves the adx and ad-choice badges into
 * corner frames. All helpers read the shared mAttributes field and fall back to a default or do
 * nothing when it or their entry is missing. Each helper catches and logs its own exceptions, so
 * one bad attribute does not stop the others from being applied.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.common.device.DeviceInfoProvider;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.FontUtils;

import java.util.Map;

/**
 * Subclasses pair supports with createAdView and renderAdView; the protected helpers below are
 * meant to be called from their rendering code once mAttributes holds the style map.
 */
public abstract class AdRenderer {

    private static final String TAG = "AdRenderer";
    /**
     * Corner codes compared against Attribute.location for the adx and ad-choice badges;
     * STYLE_DEFAULT means "leave the badge where the layout put it" for adx, and
     * createLocationParams adds no alignment rule for it.
     */
    protected static final int STYLE_DEFAULT = 0;
    protected static final int STYLE_TOP_LEFT = 1;
    protected static final int STYLE_TOP_RIGHT = 2;
    protected static final int STYLE_BOTTOM_LEFT = 3;
    protected static final int STYLE_BOTTOM_RIGHT = 4;

    public abstract boolean supports(INativeAd nativeAd);

    public abstract View createAdView(Context context, NativeViewBinder nativeViewBinder);

    /**
     * The attributes argument carries the same kind of style map that the helpers read through
     * mAttributes.
     */
    public abstract void renderAdView(View adView, INativeAd nativeAd, Map<String, StyleConfigManager.Attribute> attributes);

    /**
     * Style map shared by every helper in this class; null makes each getter return its default
     * and modifyViewAttributes skip all styling.
     */
    protected Map<String, StyleConfigManager.Attribute> mAttributes;

    // Add Ratio in media view
    private String modifyMediaView(final StyleConfigManager.Attribute mediaAttr, final CardView mediaView, final View mainView) {

        // Returns the "img" entry's ratioText to the caller only when both inputs are present and
        // the listener and post were set up without an exception; otherwise null.
        if (mediaAttr != null && mediaView != null) {
            try {
                // The listener re-applies margins and size on layout passes until the width
                // settles, because a MATCH_PARENT width is only known after measuring and can
                // change between passes.
                mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int mWidth;
                    private boolean widthOk = false;
                    // Caps how many passes with a positive width may run before the listener
                    // detaches itself.
                    private int count = 10; // 设置次数

                    @Override
                    public void onGlobalLayout() {
                        // Passes before measurement give width 0, and a height derived from it
                        // would collapse the media view, so they are ignored without using up the
                        // count.
                        if (mediaView.getMeasuredWidth() <= 0) {
                            return;
                        }

                        // Post-decrement: the check is true when count is already 0, so the detach
                        // happens on the eleventh pass that has a positive width. The rest of this
                        // pass still runs.
                        if (count-- == 0) {
                            // The listener was added on mediaView's tree observer but is detached
                            // through mainView's observer here and below.
                            mainView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mediaView.getLayoutParams();
                        params.topMargin = mediaAttr.topMargin;
                        params.bottomMargin = mediaAttr.bottomMargin;
                        int margin = mediaAttr.leftMargin;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            params.setMarginStart(margin);
                            // Start and end both take leftMargin, so the media view is inset
                            // symmetrically, matching rightMargin set just above.
                            params.setMarginEnd(mediaAttr.leftMargin);
                        }

                        int measureWidth = mediaAttr.width;
                        // A width of -1 in the attribute means "fill the parent"; the real pixel
                        // width is then read from the measured view so the height can be derived
                        // from it.
                        if (measureWidth == -1) {
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            measureWidth = mediaView.getMeasuredWidth();
                            ZeusLogger.debug(TAG, "measureWidth = " + measureWidth);

                            // Width is considered stable once two consecutive passes measure the
                            // same value; e.g. passes measuring 1000, then 1080, then 1080 detach
                            // on the third. mWidth starts at 0, which the guard at the top never
                            // lets match.
                            if (mWidth == measureWidth) {
                                mainView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                widthOk = true;
                            }
                            mWidth = measureWidth;

                        } else {
                            // 有宽度即开始绘制
                            if (measureWidth > 0) {
                                params.width = measureWidth;
                                mainView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                widthOk = true;
                            }
                        }
                        // set image height
                        float ratio = mediaAttr.ratio;
                        if (ratio > 0) {
                            // Height is width divided by the ratio, truncated: width 1080 and
                            // ratio 1.5 give height 720; a ratio of 0 or less leaves the height to
                            // the content.
                            params.height = (int) (measureWidth / ratio);
                        } else {
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        ZeusLogger.debug(TAG, "params.height = " + params.height);
                        ZeusLogger.debug(TAG, "params.width ========================== " + params.width);
                        // The media view is a CardView, so the attribute radius rounds its
                        // corners; elevation is zeroed to drop the card shadow.
                        mediaView.setRadius(mediaAttr.radius);
                        mediaView.setCardElevation(0);
                        mediaView.setLayoutParams(params);
                        // mainView is shown only after a pass that settled the width, and the
                        // visibility change is posted so it runs after this layout pass.
                        if (widthOk) {
                            mediaView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mainView.setVisibility(View.VISIBLE);
                                    mainView.requestLayout();
                                }
                            });
                        }
                    }
                });
                // Applies the same margins and size once from the message queue, without waiting
                // for the width to settle, and then shows mainView.
                mediaView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mediaView.getLayoutParams();
                        params.topMargin = mediaAttr.topMargin;
                        params.bottomMargin = mediaAttr.bottomMargin;
                        int margin = mediaAttr.leftMargin;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            params.setMarginStart(margin);
                            params.setMarginEnd(mediaAttr.leftMargin);
                        }

                        int measureWidth = mediaAttr.width;
                        // If the view is not measured yet, measuredWidth is 0 and this pass gives
                        // height 0 for a positive ratio; the layout listener above replaces it
                        // once a width exists.
                        if (measureWidth == -1) {
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            measureWidth = mediaView.getMeasuredWidth();
                            ZeusLogger.debug(TAG, "measureWidth = " + measureWidth);
                        } else {
                            if (measureWidth > 0) {
                                params.width = measureWidth;
                            }
                        }
                        // set image height
                        float ratio = mediaAttr.ratio;
                        if (ratio > 0) {
                            params.height = (int) (measureWidth / ratio);
                        } else {
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        ZeusLogger.debug(TAG, "params.height = " + params.height);
                        ZeusLogger.debug(TAG, "params.width ========================== " + params.width);
                        mediaView.setRadius(mediaAttr.radius);
                        mediaView.setCardElevation(0);
                        mediaView.setLayoutParams(params);
                        // Posted on mainView, not mediaView, so it queues behind the size change
                        // made just above.
                        mainView.post(new Runnable() {
                            @Override
                            public void run() {
                                mainView.setVisibility(View.VISIBLE);
                                mainView.requestLayout();
                            }
                        });
                    }
                });
                return mediaAttr.ratioText;

            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyMediaView exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "MediaAttribute or MediaView is null");
        }
        return null;
    }

    /**
     * A value from AppUtils.getPersonalAdSetting, when present, decides dark mode; only when it is
     * null does the system night-mode state decide.
     */
    protected boolean isDarkMode(Context context) {
        if (AppUtils.getPersonalAdSetting() != null) {
            return AppUtils.getPersonalAdSetting();
        } else {
            return DeviceInfoProvider.isNightMode(context);
        }
    }

    /**
     * Builds an ARGB colour string by putting a two-digit hex alpha right after the first
     * character, which in a "#RRGGBB" string is the '#'. Example: "#FF0000" with alpha 0.5 gives
     * 127, hex "7f", so "#7FFF0000"; alpha 0.05 gives 12, "0c", so "#0CFF0000". An empty or null
     * colour gives null.
     */
    private String withAlpha(String color, float alpha) {
        if (!TextUtils.isEmpty(color)) {
            StringBuilder modifiedColor = new StringBuilder(color);
            // alpha is a fraction of full opacity; the cast truncates, so 0.5 gives 127 rather
            // than 128.
            int alphaInt = (int)(alpha * 255);
            // the alpha channel always needs two hex digits
            String alphaStr = alphaInt >= 0 && alphaInt < 16 ? "0" + Integer.toHexString(alphaInt) : Integer.toHexString(alphaInt);
            modifiedColor.insert(1, alphaStr.toUpperCase());
            return modifiedColor.toString();
        }
        return null;
    }

    // Add Float in adContainerView
    private void modifyAdView(final StyleConfigManager.Attribute cardAttr, final View adContainerView) {
        if (cardAttr != null && adContainerView != null) {
            try {
                // Reuses the container's existing GradientDrawable so its other settings survive;
                // a background of another drawable type throws here and is logged by the catch
                // below.
                GradientDrawable gd = (GradientDrawable) adContainerView.getBackground();
                if (gd == null) {
                    gd = new GradientDrawable();
                }
                float alpha = cardAttr.alpha;
                // darkAlpha is a string and only overrides the float alpha in dark mode when
                // non-empty; a non-numeric value throws and is logged below, leaving the
                // background unchanged.
                if (isDarkMode(adContainerView.getContext()) && !TextUtils.isEmpty(cardAttr.darkAlpha)) {
                    alpha = Float.parseFloat(cardAttr.darkAlpha);
                }
                String backgroundColor = withAlpha(cardAttr.color, alpha);
                // Colour is only set when the attribute had a colour; otherwise the drawable keeps
                // whatever colour it already had.
                if (!TextUtils.isEmpty(backgroundColor)) {
                    gd.setColor(Color.parseColor(backgroundColor));
                }
                // set border
                if (!TextUtils.isEmpty(cardAttr.strokeColor)) {
                    gd.setStroke(cardAttr.strokeWidth, Color.parseColor(cardAttr.strokeColor));
                }
                gd.setCornerRadius(cardAttr.radius);

                // Padding is 30% of the corner radius so content clears the rounded corners; a
                // radius of 20 gives padding 6 on every side.
                int padding = (int) (cardAttr.radius * 0.3);
                adContainerView.setPadding(padding, padding, padding, padding);
                // Set again even when the drawable was the existing background, so a newly created
                // one is attached too.
                adContainerView.setBackground(gd);

            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyAdView exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or View is null");
        }
    }

    // Add Float in AdChoiceView
    private void modifyAdChoice(final StyleConfigManager.Attribute adChoiceInfo, ViewGroup adChoicesContainerView) {
        if (adChoiceInfo != null && adChoicesContainerView != null) {
            try {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adChoicesContainerView.getLayoutParams();
                // When the badge sits at a bottom corner and app-store info exists, modifyLocation
                // places it below the ad content, so vertical margins are zeroed to keep it flush
                // there.
                if (isAppstoreLocation(getAdChoiceLocation())) {
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                } else {
                    params.topMargin = adChoiceInfo.topMargin;
                    params.bottomMargin = adChoiceInfo.bottomMargin;
                }
                params.leftMargin = adChoiceInfo.leftMargin;
                params.rightMargin = adChoiceInfo.rightMargin;
                // Start and end mirror left and right; this helper calls setMarginStart without
                // the API-level check the other helpers use.
                params.setMarginStart(params.leftMargin);
                params.setMarginEnd(params.rightMargin);
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyAdChoice error", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or View is null");
        }
    }

    /**
     * Font weights indexed by Attribute.fontWeight 0 to 3 when building typefaces on API 28 and
     * above.
     */
    private static final int[] TEXT_WEIGHT = {300, 400, 500, 700};

    // Add Float in titleView / describeView
    private void modifyText(final StyleConfigManager.Attribute textAttr, final TextView textView) {
        // Views already hidden with GONE are left unstyled and logged as the null case.
        if (textAttr != null && textView != null && textView.getVisibility() != View.GONE) {
            try {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.topMargin = textAttr.topMargin;
                params.leftMargin = textAttr.leftMargin;
                params.bottomMargin = textAttr.bottomMargin;
                //兼容4.2以下
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(params.leftMargin);
                }
                // Text size is applied in dp, unlike the call-to-action button, which uses the
                // default sp unit.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textAttr.size);
                if (!TextUtils.isEmpty(textAttr.color)) {
                    textView.setTextColor(Color.parseColor(textAttr.color));
                }
                // Runs after the normal colour, so in dark mode a non-empty dark colour wins;
                // otherwise the light colour stays.
                if (isDarkMode(textView.getContext()) && !TextUtils.isEmpty(textAttr.darkTextColor)) {
                    textView.setTextColor(Color.parseColor(textAttr.darkTextColor));
                }

                Typeface type = null;
                // On API 28 and above the typeface is built from a numeric weight; older versions
                // have no weight argument, so a named font family or the BOLD style approximates
                // it. Values outside 0 to 3 leave the current typeface unchanged.
                switch (textAttr.fontWeight) {
                    case 0://300 light
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            type = Typeface.create(Typeface.DEFAULT, TEXT_WEIGHT[0], false);
                        } else {
                            type = Typeface.create("sans-serif-light", Typeface.NORMAL);
                        }
                        break;
                    case 1: //400 regular
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            type = Typeface.create(Typeface.DEFAULT, TEXT_WEIGHT[1], false);
                        } else {
                            type = Typeface.create("sans-serif", Typeface.NORMAL);
                        }
                        break;
                    case 2: //500 regular
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            type = Typeface.create(Typeface.DEFAULT, TEXT_WEIGHT[2], false);
                        } else {
                            type = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        }
                        break;
                    case 3: //700 bold
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            type = Typeface.create(Typeface.DEFAULT, TEXT_WEIGHT[3], false);
                        } else {
                            type = Typeface.create("sans-serif", Typeface.BOLD);
                        }

                        break;
                    default:
                        break;
                }
                if (type != null) {
                    textView.setTypeface(type);
                }
                // lineSpacing is extra spacing added to each line, with the multiplier kept at 1;
                // zero or negative keeps the view's current spacing.
                if (textAttr.lineSpacing > 0) {
                    textView.setLineSpacing(textAttr.lineSpacing, 1.0f);
                }
                textView.setClickable(textAttr.clickable);
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyText exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or View is null");
        }
    }

    /**
     * defaultDp is the right margin used when the adx badge stays in its default place and the
     * attribute gives no right margin; modifyViewAttributes passes the media view's left margin so
     * the badge lines up with the image edge.
     */
    private void modifyImageView(final StyleConfigManager.Attribute imgInfo, final TextView imgView, int defaultDp) {
        if (imgInfo != null && imgView != null) {
            try {
                // Margins go on the badge's parent, not on imgView itself, so the whole container
                // that holds the badge moves.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((ViewGroup) imgView.getParent()).getLayoutParams();
                if (isAppstoreLocation(getAdxLocation())) {
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                } else {
                    params.topMargin = imgInfo.topMargin;
                    params.bottomMargin = imgInfo.bottomMargin;
                }
                params.leftMargin = imgInfo.leftMargin;
                // A right margin of exactly 0 is treated as unset only in the default location; in
                // the corner locations 0 is kept as given.
                if (getAdxLocation() == 0) {
                    params.rightMargin = imgInfo.rightMargin != 0 ? imgInfo.rightMargin : defaultDp;
                } else {
                    params.rightMargin = imgInfo.rightMargin;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(params.leftMargin);
                    params.setMarginEnd(params.rightMargin);
                }
                // Made clickable so the listener from setAdxClickListener can receive taps.
                imgView.setClickable(true);
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyImageView exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or ImageView is null");
        }
    }

    // Add Float in CallToActionButton
    private void modifyButton(final StyleConfigManager.Attribute btnInfo, final StyleConfigManager.Attribute btnAnimationInfo, final Button btn, int defaultDp) {
        // Both the "cta" and the "animation" entries are required; if either is missing, none of
        // the button styling is applied.
        if (btnInfo != null && btnAnimationInfo != null && btn != null && btn.getVisibility() != View.GONE) {
            try {
                // The cast assumes the button sits directly in a RelativeLayout; any other parent
                // throws and is logged.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn.getLayoutParams();
                params.topMargin = btnInfo.topMargin;
                params.bottomMargin = btnInfo.bottomMargin;
                params.leftMargin = btnInfo.leftMargin;
                // A right margin of zero or less falls back to defaultDp, the media view's left
                // margin, so the button aligns with the image edge.
                if (btnInfo.rightMargin <= 0) {
                    params.rightMargin = defaultDp;
                } else {
                    params.rightMargin = btnInfo.rightMargin;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(params.leftMargin);
                    params.setMarginEnd(params.rightMargin);
                }

                // getRule needs API 23. A button with neither parent-alignment rule is stretched
                // between both parent edges, and the right margin is copied from the left so it is
                // centred.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((params.getRule(RelativeLayout.ALIGN_PARENT_LEFT) == 0)
                            && (params.getRule(RelativeLayout.ALIGN_PARENT_RIGHT) == 0)) {
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.rightMargin = params.leftMargin;
                    }
                }
                btn.setPadding(btnInfo.paddingLeft, btnInfo.paddingTop, btnInfo.paddingRight, btnInfo.paddingBottom);
                // Uses the default sp unit, unlike modifyText, which sets dp.
                btn.setTextSize(btnInfo.size);
                if (btnInfo.bold) {
                    btn.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (!TextUtils.isEmpty(btnInfo.textColor)) {
                    btn.setTextColor(Color.parseColor(btnInfo.textColor));
                }

                if (isDarkMode(btn.getContext()) && !TextUtils.isEmpty(btnInfo.darkTextColor)) {
                    btn.setTextColor(Color.parseColor(btnInfo.darkTextColor));
                }

                // These replace any width or height the rule-based stretching above relied on; the
                // layout params are applied to the view only after the height check below.
                params.width = btnInfo.buttonWidth;
                params.height = btnInfo.buttonHeight;
                //if ctaText exist
                if (btn.getTag() != null) {
                    int fontTextHeight = FontUtils.getTextHeight(btnInfo.size);
                    if (btnInfo.buttonHeight < FontUtils.getTextHeight(btnInfo.size)) {
                        params.height = fontTextHeight;
                        params.topMargin = btnInfo.topMargin - (fontTextHeight - btnInfo.buttonHeight) / 2;
                    }
                }
                btn.setLayoutParams(params);
                // The button background must already be a GradientDrawable; its fill, corners and
                // stroke are modified in place.
                final GradientDrawable gd = (GradientDrawable) btn.getBackground();

                String cta_rgb;
                // Dark mode uses darkButtonColor when set, otherwise buttonColor; both go through
                // withAlpha with buttonAlpha first.
                if (isDarkMode(btn.getContext()) && !TextUtils.isEmpty(btnInfo.darkButtonColor)) {
                    cta_rgb = withAlpha(btnInfo.darkButtonColor, btnInfo.buttonAlpha);
                    if (TextUtils.isEmpty(cta_rgb)) {
                        cta_rgb = btnInfo.darkButtonColor;
                    }
                } else {
                    cta_rgb = withAlpha(btnInfo.buttonColor, btnInfo.buttonAlpha);
                    if (TextUtils.isEmpty(cta_rgb)) {
                        cta_rgb = btnInfo.buttonColor;
                    }
                }
                gd.setColor(Color.parseColor(cta_rgb));
                gd.setCornerRadius(btnInfo.buttonRadius);

                // set border
                if (!TextUtils.isEmpty(btnInfo.strokeColor)) {
                    gd.setStroke(btnInfo.strokeWidth, Color.parseColor(btnInfo.strokeColor));
                }

                // Applied after the normal stroke, so in dark mode a non-empty dark stroke colour
                // replaces it with the same width.
                if (isDarkMode(btn.getContext()) && !TextUtils.isEmpty(btnInfo.darkStrokeColor)) {
                    gd.setStroke(btnInfo.strokeWidth, Color.parseColor(btnInfo.darkStrokeColor));
                }

                // add animation
                final String cta_rgb_bak = cta_rgb;
                // Animations are set up only once the button is actually visible after a layout
                // pass, and the listener detaches on that pass so they start just once.
                btn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (btn.getVisibility() == View.VISIBLE) {
                            btn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            AppExecutors.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(btnAnimationInfo.animationColor) && !TextUtils.isEmpty(cta_rgb_bak)) {
                                        // An animation runs only when its duration or delay is
                                        // positive; with both zero the button keeps its static
                                        // colours.
                                        if (btnAnimationInfo.colorAnimationDuration > 0 || btnAnimationInfo.colorAnimationDelay > 0) {
                                            // Animates the drawable's "Color" property, which
                                            // ObjectAnimator drives through
                                            // GradientDrawable.setColor; ArgbEvaluator blends each
                                            // channel instead of interpolating the packed int.
                                            ValueAnimator buttonColorAnimation = ObjectAnimator.ofInt(gd, "Color", Color.parseColor(cta_rgb_bak), Color.parseColor(btnAnimationInfo.animationColor));
                                            buttonColorAnimation.setEvaluator(new ArgbEvaluator());
                                            buttonColorAnimation.setDuration(btnAnimationInfo.colorAnimationDuration);
                                            buttonColorAnimation.setStartDelay(btnAnimationInfo.colorAnimationDelay);
                                            buttonColorAnimation.start();
                                        }
                                    }

                                    if (!TextUtils.isEmpty(btnInfo.textColor) && !TextUtils.isEmpty(btnAnimationInfo.animationTextColor)) {
                                        if (btnAnimationInfo.textAnimationDuration > 0 || btnAnimationInfo.textAnimationDelay > 0) {
                                            // Text colour animates from the light textColor to
                                            // animationTextColor through TextView.setTextColor.
                                            ValueAnimator textViewColorAnimation = ObjectAnimator.ofInt(btn, "textColor", Color.parseColor(btnInfo.textColor), Color.parseColor(btnAnimationInfo.animationTextColor));
                                            textViewColorAnimation.setEvaluator(new ArgbEvaluator());
                                            textViewColorAnimation.setDuration(btnAnimationInfo.textAnimationDuration);
                                            textViewColorAnimation.setStartDelay(btnAnimationInfo.textAnimationDelay);
                                            textViewColorAnimation.start();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyButton exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or AnimationAttribute Cta is null");
        }
    }

    // Add Float in IconView
    private void modifyImageCardView(final StyleConfigManager.Attribute imgInfo, final CardView imgView) {
        if (imgInfo != null && imgView != null) {
            try {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imgView.getLayoutParams();
                params.topMargin = imgInfo.topMargin;
                params.bottomMargin = imgInfo.bottomMargin;
                params.leftMargin = imgInfo.leftMargin;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(params.leftMargin);
                }

                params.width = imgInfo.size;
                params.height = imgInfo.size;

                imgView.setRadius(imgInfo.radius);
                imgView.setClickable(imgInfo.clickable);
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyImageCardView exception", ex);
            }
        } else {
            ZeusLogger.warn(TAG, "Attribute or ImageView is null");
        }
    }

    /**
     * Dynamic creative style.(Css)
     */
    protected String modifyViewAttributes(final NativeViewHolder viewHolder) {
        // Order matters: modifyLocation moves the ad-choice container into a new frame before
        // modifyAdChoice sets its margins, so the margins apply inside that frame. The returned
        // value is the media ratio text, or null when nothing was styled.
        if (mAttributes != null && viewHolder != null) {
            modifyText(mAttributes.get("title"), viewHolder.titleView);
            modifyText(mAttributes.get("summary"), viewHolder.summaryView);
            StyleConfigManager.Attribute imgInfo = mAttributes.get("img");
            String ratio = modifyMediaView(imgInfo, viewHolder.mediaView, viewHolder.mainView);
            // The media left margin, or 0 without an "img" entry, becomes the default right margin
            // for both the button and the adx badge so their edges line up with the image.
            modifyButton(mAttributes.get("cta"), mAttributes.get("animation"), viewHolder.callToActionView, imgInfo == null ? 0 : imgInfo.leftMargin);
            // add float style
            modifyImageView(mAttributes.get("adx"), viewHolder.adx, imgInfo != null ? imgInfo.leftMargin : 0);
            modifyAdView(mAttributes.get("adCard"), viewHolder.adView);
            modifyImageCardView(mAttributes.get("icon"), viewHolder.iconView);
            // modify Location
            modifyLocation(viewHolder);
            // modify AdChoice
            modifyAdChoice(mAttributes.get("adChoice"), viewHolder.adChoicesContainerView);
            return ratio;
        } else {
            ZeusLogger.warn(TAG, "Attributes ViewHolder is null");
        }
        return null;
    }

    private boolean hasAppstoreInfo() {
        Pair<String, Boolean> appstoreInfo = getAppstoreInfo();
        if (appstoreInfo == null) {
            return false;
        }
        // App-store info counts as present when its text is non-empty or its enabled flag is true.
        return !TextUtils.isEmpty(appstoreInfo.first) || appstoreInfo.second;
    }

    /**
     * True only for the two bottom corners, and only when app-store info exists; those badges are
     * placed below the ad content with zero vertical margins.
     */
    private boolean isAppstoreLocation(int location) {
        return hasAppstoreInfo() && (STYLE_BOTTOM_RIGHT == location || STYLE_BOTTOM_LEFT == location);
    }

    // add Float style
    protected boolean isMediaClickable(View adContentView) {
        // Each of these returns false for a null view, otherwise the clickable flag of the
        // matching style entry, or false when that entry is missing.
        return adContentView == null ? false : isAttributeClickable("img");
    }

    protected boolean isSummaryClickable(View adContentView) {
        return adContentView == null ? false : isAttributeClickable("summary");
    }

    protected boolean isTitleClickable(View adContentView) {
        return adContentView == null ? false : isAttributeClickable("title");
    }

    protected boolean isIconClickable(View adContentView) {
        return adContentView == null ? false : isAttributeClickable("icon");
    }

    private boolean isAttributeClickable(String key) {
        try {
            if (!TextUtils.isEmpty(key) && mAttributes != null) {
                StyleConfigManager.Attribute info = mAttributes.get(key);
                if (info != null) {
                    return info.clickable;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "IsClickable Exception", ex);
            return false;
        }
    }

    /**
     * Without an "adx" entry the badge stays at STYLE_DEFAULT, meaning modifyLocation leaves it in
     * place.
     */
    protected int getAdxLocation() {
        if (mAttributes == null) {
            return STYLE_DEFAULT;
        }
        try {
            StyleConfigManager.Attribute adxInfo = mAttributes.get("adx");
            if (adxInfo != null) {
                return adxInfo.location;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "getAdxLocation Exception", ex);
        }
        return STYLE_DEFAULT;
    }

    /**
     * Defaults to the top-right corner, unlike getAdxLocation, which defaults to STYLE_DEFAULT.
     */
    protected int getAdChoiceLocation() {
        if (mAttributes == null) {
            return STYLE_TOP_RIGHT;
        }
        try {
            StyleConfigManager.Attribute adChoiceInfo = mAttributes.get("adChoice");
            if (adChoiceInfo != null) {
                return adChoiceInfo.location;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "getAdxLocation Exception", ex);
        }
        return STYLE_TOP_RIGHT;
    }

    /**
     * Pairs the app-store text with its enabled flag; null when there is no map or no
     * "appstore_info" entry, which hasAppstoreInfo treats as absent.
     */
    protected Pair<String, Boolean> getAppstoreInfo() {
        if (mAttributes == null) {
            return null;
        }
        try {
            StyleConfigManager.Attribute appstoreInfo = mAttributes.get("appstore_info");
            if (appstoreInfo != null) {
                // appstoreEnabled is boxed into the pair; hasAppstoreInfo unboxes it when the text
                // is empty.
                return Pair.create(appstoreInfo.appstoreInfo, appstoreInfo.appstoreEnabled);
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "getAppstoreInfo Exception", ex);
        }
        return null;
    }

    /**
     * Corner radius of the media view from the "img" entry, or 0 when unavailable.
     */
    protected float getMediaRadius() {
        if (mAttributes == null) {
            return 0f;
        }
        try {
            StyleConfigManager.Attribute mediaAttr = mAttributes.get("img");
            if (mediaAttr != null) {
                return mediaAttr.radius;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "getAdxLocation Exception", ex);
        }
        return 0f;
    }

    /**
     * Same "img" entry as getMediaRadius; 0 when missing, matching the fallback
     * modifyViewAttributes uses for default margins.
     */
    protected int getMediaMarginLeft() {
        if (mAttributes == null) {
            return 0;
        }
        try {
            StyleConfigManager.Attribute mediaAttr = mAttributes.get("img");
            if (mediaAttr != null) {
                return mediaAttr.leftMargin;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "getAdxLocation Exception", ex);
        }
        return 0;
    }

    /**
     * Builds wrap-content params pinned to one corner with start and end rules so right-to-left
     * layouts mirror them; STYLE_DEFAULT and unknown codes add no rule, which puts the view at the
     * RelativeLayout's top start.
     */
    private RelativeLayout.LayoutParams createLocationParams(int location) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (location) {
            case STYLE_TOP_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case STYLE_TOP_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case STYLE_BOTTOM_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case STYLE_BOTTOM_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * The adx "clickable" flag here chooses which dislike call the badge makes, not whether it is
     * clickable.
     */
    private boolean isShowDialog() {
        try {
            if (mAttributes == null) {
                return false;
            }
            StyleConfigManager.Attribute adxInfo = mAttributes.get("adx");
            if (adxInfo != null) {
                return adxInfo.clickable;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "IsShowDialog Exception", ex);
            return false;
        }
    }

    protected void setAdxClickListener(final Context context, final INativeAd nativeAd, NativeViewHolder nativeViewHolder) {
        if (nativeAd != null && nativeViewHolder != null && nativeViewHolder.adx != null) {
            nativeViewHolder.adx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clickable adx attribute calls the one-argument dislikeAndReport; otherwise
                    // the overload with -2 is used.
                    if (isShowDialog()) {
                        nativeAd.dislikeAndReport(context);
                    } else {
                        nativeAd.dislikeAndReport(context, -2);
                    }
                }
            });
        }
    }

    /**
     * Wraps the adx badge and the ad-choice container in two new frames on a common RelativeLayout
     * so each can be pinned to a corner. Elevation lifts both frames above the ad content.
     */
    protected void modifyLocation(NativeViewHolder nativeViewHolder) {
        try {
            int adxLocation = getAdxLocation();
            int iconRationLocation = getAdChoiceLocation();

            if (nativeViewHolder.adView == null) {
                return;
            }
            // The host layout is the ad-choice container's parent, else the first child of adView,
            // else adView itself; a host that is not a RelativeLayout throws on the cast and is
            // logged below.
            RelativeLayout layout = nativeViewHolder.adChoicesContainerView == null ? null : (RelativeLayout) nativeViewHolder.adChoicesContainerView.getParent();

            if (layout == null) {
                ZeusLogger.debug(TAG, "layout adChoices parent is null");
                layout = (RelativeLayout) nativeViewHolder.adView.getChildAt(0);
            }
            if (layout == null) {
                ZeusLogger.debug(TAG, "layout adView child is null");
                layout = (RelativeLayout) nativeViewHolder.adView;
            }
            if (layout != null) {
                FrameLayout flAdx = new FrameLayout(layout.getContext());
                FrameLayout flAdChoice = new FrameLayout(layout.getContext());
                // A fixed id lets the ad-choice frame be placed beside the adx frame with START_OF
                // or END_OF when both share a corner.
                flAdx.setId(10001);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    flAdx.setElevation(10);
                    flAdChoice.setElevation(10);
                }
                layout.addView(flAdx);
                layout.addView(flAdChoice);
                RelativeLayout.LayoutParams adxParams = createLocationParams(adxLocation);
                RelativeLayout.LayoutParams adChoiceParams = createLocationParams(iconRationLocation);

                // In the default location the adx badge stays where the layout put it; only corner
                // locations move it into its frame.
                if (adxLocation != STYLE_DEFAULT) { //ADX default position
                    if (isAppstoreLocation(adxLocation)) {
                        // Bottom corners with app-store info are pushed below adContainer so the
                        // badge does not overlap the app-store area.
                        adxParams.addRule(RelativeLayout.BELOW, nativeViewHolder.adContainer.getId());
                    }
                    flAdx.setLayoutParams(adxParams);
                    flAdx.removeAllViews();
                    if (nativeViewHolder.dislikeAdContainerId != null) {
                        ((ViewGroup) nativeViewHolder.dislikeAdContainerId.getParent()).removeView(nativeViewHolder.dislikeAdContainerId);
                        flAdx.addView(nativeViewHolder.dislikeAdContainerId);
                    }
                }

                if (isAppstoreLocation(iconRationLocation)) {
                    adChoiceParams.addRule(RelativeLayout.BELOW, nativeViewHolder.adContainer.getId());
                }

                // When both badges pick the same corner, the ad-choice frame drops its own edge
                // rule and sits next to the adx frame on the inner side. Example: both at
                // STYLE_TOP_RIGHT put ad-choice just to the start side of adx; both at top left
                // put it on the end side.
                if (adxLocation == iconRationLocation) {
                    if (STYLE_TOP_RIGHT == adxLocation || STYLE_BOTTOM_RIGHT == adxLocation) {
                        adChoiceParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                        adChoiceParams.addRule(RelativeLayout.START_OF, flAdx.getId());
                    } else {
                        adChoiceParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                        adChoiceParams.addRule(RelativeLayout.END_OF, flAdx.getId());
                    }
                }

                flAdChoice.setLayoutParams(adChoiceParams);
                flAdChoice.removeAllViews();
                // Like the adx badge, the container is detached from its parent before being
                // placed in the frame; modifyAdChoice runs afterwards to set its margins there.
                if (nativeViewHolder.adChoicesContainerView != null) {
                    ((ViewGroup) nativeViewHolder.adChoicesContainerView.getParent()).removeView(nativeViewHolder.adChoicesContainerView);
                    flAdChoice.addView(nativeViewHolder.adChoicesContainerView);
                }

            }
        } catch (Exception ex) {
            ZeusLogger.error(TAG, "modifyLocation exception", ex);
        }
    }
}

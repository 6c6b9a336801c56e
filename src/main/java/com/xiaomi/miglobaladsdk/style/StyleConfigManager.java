/*
 * Builds and caches per-tag-id style settings from style configuration JSON, and maps each style's
 * template id to a NativeViewBinder for the matching layout. Every public lookup goes through
 * parseStyles. It returns the cached Styles when there is one. Otherwise it asks ConfigLoader for
 * a config string (a passed-in response, StyleConfigRequest.styleCache, or
 * StyleConfigRequest.localStyleCache), parses each element entry into a density-scaled Attribute,
 * and caches the result under the requested tag id. A failed parse of a non-local config is
 * retried once from the local copy, and failures are never cached, so later calls try again. The
 * singleton's cache and binder map are shared by all callers, and parseStyles is synchronized so
 * only one parse runs at a time.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import com.miui.zeus.common.ContextHolder;
import com.miui.zeus.common.device.DeviceInfoProvider;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewBinder;
import com.xiaomi.midroq.R;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StyleConfigManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed manager.
     */
    private static volatile StyleConfigManager instance;

    /**
     * 支持从媒体设置图片宽度的模板版本号集合
     */
    private static final Set<String> supportedVersions = new HashSet<>(Arrays.asList("4.1", "4.2", "4.3", "5.1", "5.2"));

    /**
     * Keyed by template id (the "tid" value), filled once in the constructor and only read
     * afterwards by getBinder; every tag that uses the same template gets the same binder object.
     */
    private Map<String, NativeViewBinder> binders;

    /**
     * Keyed by the tag id the caller asked for; only successful parses are stored, and nothing in
     * this class removes or replaces an entry.
     */
    private volatile Map<String, Styles> styleCache;

    /**
     * Screen density relative to 2.75, used to scale configured pixel values; on a 3.0 screen it
     * is about 1.0909, so a configured 16 becomes 17 after truncation.
     */
    private float density = 1.0f;

    /**
     * Needs ContextHolder to already hold a context, because the density is read during the first
     * getInstance call.
     */
    private StyleConfigManager() {
        styleCache = new ConcurrentHashMap<>();
        initBinders();
        density = (float) (DeviceInfoProvider.getScreenDensity(ContextHolder.getContext()) / 2.75);
    }

    public static StyleConfigManager getInstance() {
        if (instance == null) {
            synchronized (StyleConfigManager.class) {
                if (instance == null) {
                    instance = new StyleConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * Builds a binder for the given layout using the view ids that all templates share; each call
     * returns a new binder.
     */
    private NativeViewBinder buildBinder(int layoutId) {
        return new NativeViewBinder.Builder(layoutId)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();
    }

    /**
     * The explicitly built binders use the same view ids as buildBinder, except template 1.4,
     * which sets no summary view id.
     */
    private void initBinders() {
        binders = new HashMap<>();
        NativeViewBinder binder21 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_2_1)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder22 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_2_2)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder13 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_1_3)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder11 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_1_1)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder15 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_1_5)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        // No summaryId here, so the 1.4 binder carries no summary view id.
        NativeViewBinder binder14 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_1_4)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder32 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_3_2)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        NativeViewBinder binder31 = new NativeViewBinder.Builder(R.layout.mimg_layout_style_3_1)
                .parentId(R.id.ll_container)
                .titleId(R.id.tv_title)
                .summaryId(R.id.tv_desc)
                .mediaId(R.id.fl_img)
                .iconId(R.id.iv_icon)
                .callToActionId(R.id.tv_cta)
                .dislikeId(R.id.fl_dislike)
                .adChoicesContainerId(R.id.fl_adchoice)
                .yandexAdId(R.id.ad_container_rl)
                .extraContainerID(R.id.iv_warn_icon_wrapper)
                .dislikeAdContainerId(R.id.ad_dislike_container)
                .ydAdContainer(R.id.yandex_ad_container)
                .build();

        // Keys must match the configured "tid" string exactly, so "1.10" and "1.1" are separate
        // templates.
        binders.put("2.1", binder21);
        binders.put("2.2", binder22);
        binders.put("1.3", binder13);
        binders.put("1.1", binder11);
        binders.put("1.5", binder15);
        binders.put("1.4", binder14);
        binders.put("3.2", binder32);
        binders.put("3.1", binder31);

        binders.put("1.2", buildBinder(R.layout.mimg_layout_style_1_2));
        binders.put("1.6", buildBinder(R.layout.mimg_layout_style_1_6));
        binders.put("1.7", buildBinder(R.layout.mimg_layout_style_1_7));
        binders.put("1.8", buildBinder(R.layout.mimg_layout_style_1_8));
        binders.put("1.9", buildBinder(R.layout.mimg_layout_style_1_9));
        binders.put("1.10", buildBinder(R.layout.mimg_layout_style_1_10));
        binders.put("1.11", buildBinder(R.layout.mimg_layout_style_1_11));
        binders.put("1.12", buildBinder(R.layout.mimg_layout_style_1_12));
        binders.put("1.13", buildBinder(R.layout.mimg_layout_style_1_13));
        binders.put("4.1", buildBinder(R.layout.mimg_layout_style_4_1));
        binders.put("4.2", buildBinder(R.layout.mimg_layout_style_4_2));
        binders.put("4.3", buildBinder(R.layout.mimg_layout_style_4_3));
        binders.put("5.1", buildBinder(R.layout.mimg_layout_style_5_1));
        binders.put("5.2", buildBinder(R.layout.mimg_layout_style_5_2));
        binders.put("2.3", buildBinder(R.layout.mimg_layout_style_2_3));
        binders.put("2.4", buildBinder(R.layout.mimg_layout_style_2_4));
        binders.put("6.1", buildBinder(R.layout.mimg_layout_style_6_1));
        binders.put("7.1", buildBinder(R.layout.mimg_layout_style_7_1));

        binders.put("3.3", buildBinder(R.layout.mimg_layout_style_3_3));
        binders.put("3.4", buildBinder(R.layout.mimg_layout_style_3_4));
    }

    /**
     * Passes no config, so the loader reads the stored caches; fallbackLocal true skips straight
     * to the local copy.
     */
    private Styles loadStyles(String tagid, boolean fallbackLocal) {
        return parseStyles(tagid, fallbackLocal, false, null);
    }

    /**
     * Returns the Styles for a tag id, parsing and caching it on first use, or null when no config
     * exists or every attempt fails. Reentrant, because the fallback paths call back into it
     * through loadStyles.
     */
    private synchronized Styles parseStyles(String tagId, boolean useLocal, boolean clearCache, String config) {
        // A cache hit is returned as-is, regardless of useLocal or any passed config.
        Styles styles = this.styleCache.get(tagId);
        if (styles == null) {
            try {
                styles = new Styles();
                ConfigLoader configLoader = new ConfigLoader(tagId, useLocal, styles, config);
                // True means no config string could be found, so null is returned and nothing is
                // cached.
                if (configLoader.loadConfig()) {
                    return null;
                } else {
                    // The loader may have switched to the local copy and filled in the config; the
                    // copied useLocal later decides whether a failure retries locally.
                    useLocal = configLoader.useLocal;
                    config = configLoader.config;
                }
                JSONObject configJson = new JSONObject(config);
                String tagid = configJson.optString("tagid");

                styles.setTagId(tagid);
                styles.setTemplateId(configJson.optString("tid"));
                styles.setStyleId(configJson.optString("sid"));

                // styleInfo may arrive as a nested object or as a JSON-encoded string; when it is
                // missing, optString gives "", and parsing that throws into the catch below.
                JSONObject infoJSONObj = configJson.optJSONObject("styleInfo");
                if (infoJSONObj == null) {
                    infoJSONObj = new JSONObject(configJson.optString("styleInfo"));
                }

                Map<String, Attribute> attributeMap = new HashMap<>();
                Iterator<String> keys = infoJSONObj.keys();
                // Each key names one ad element (for example "icon", "img", "cta" or "adx"), and
                // its value holds that element's settings.
                while (keys.hasNext()) {
                    String key = keys.next();
                    Attribute attribute = new Attribute();
                    JSONObject infoObject = infoJSONObj.optJSONObject(key);
                    // An entry that is not an object ends the parse: a local config gives up,
                    // while any other config reparses everything from the local copy and returns
                    // that result.
                    if (infoObject == null) {
                        if (useLocal) {
                            ZeusLogger.warn("StyleConfigResponse", "infoObject is null--->" + key);
                            return null;
                        } else {
                            return loadStyles(tagId, true);
                        }
                    }

                    // "distance" is top,bottom,left,right. Fewer than four parts leaves every
                    // margin at 0, and extra parts are ignored; "10,8,16,16" at density 1.0909
                    // gives 10, 8, 17, 17.
                    String distance = infoObject.optString("distance");
                    if (!TextUtils.isEmpty(distance)) {
                        String[] margin = distance.split(",");
                        if (margin.length >= 4) {
                            attribute.topMargin = toScaledInt(margin[0]);
                            attribute.bottomMargin = toScaledInt(margin[1]);
                            attribute.leftMargin = toScaledInt(margin[2]);
                            attribute.rightMargin = toScaledInt(margin[3]);
                        }
                    }

                    // For text elements size is a font size taken unscaled; only the icon size is
                    // a density-scaled pixel value.
                    if (!"icon".equals(key)) {
                        attribute.size = toTextSize(infoObject.optString("size"));
                    } else {
                        attribute.size = toScaledInt(infoObject.optString("size"));
                    }

                    // Stays 0 when absent, which makes setImgWidth leave this element alone.
                    attribute.width = toScaledInt(infoObject.optString("width"));// 宽度
                    attribute.color = infoObject.optString("color");
                    attribute.bold = toBoolean(infoObject.optString("bold"));//textView是否加粗
                    attribute.clickable = toBoolean(infoObject.optString("interaction"));//是否可交互
                    //拿到比例
                    attribute.ratio = toFloat(infoObject.optString("ratio"));
                    attribute.ratioText = infoObject.optString("strategy");//策略

                    //拿到size数据之后计算再返回
                    if ("icon".equals(key)) {
                        // The icon radius is derived from the raw size and radius strings; an
                        // empty or non-numeric value makes Float.parseFloat throw, which sends the
                        // whole parse to the catch.
                        float factorIcon = 0;
                        String origSizeIcon = infoObject.optString("size");
                        String originRadus = infoObject.optString("radius");
                        float sizeIcon = Float.parseFloat(origSizeIcon);
                        float radiusIcon = Float.parseFloat(originRadus) * 3;
                        // Radius (times 3) as a fraction of raw size; for size "40" and radius "5"
                        // that is 15/40 = 0.375, so with a scaled size of 40 the radius is 15.
                        factorIcon = radiusIcon / sizeIcon;
                        // Capped at half the scaled size; for size "40" and radius "8" the factor
                        // 24/40 = 0.6 exceeds 0.5, so the radius is 20.
                        if (factorIcon > 0.5) {
                            float realRadusIcon = (float) (0.5 * attribute.size);
                            attribute.radius = realRadusIcon;
                        } else {
                            attribute.radius = (factorIcon * attribute.size);
                        }

                    } else {
                        // For elements other than the icon, the radius is the configured value
                        // times 3 times density.
                        attribute.radius = (toRadius(infoObject.optString("radius")));
                    }
                    // "padding" uses the same top,bottom,left,right order and the same
                    // at-least-four rule as "distance".
                    String padding = infoObject.optString("padding");
                    if (!TextUtils.isEmpty(padding)) {
                        String[] padding_margin = padding.split(",");
                        if (padding_margin.length >= 4) {
                            attribute.paddingTop = toScaledInt(padding_margin[0]);
                            attribute.paddingBottom = toScaledInt(padding_margin[1]);
                            attribute.paddingLeft = toScaledInt(padding_margin[2]);
                            attribute.paddingRight = toScaledInt(padding_margin[3]);
                        }
                    }
                    attribute.textColor = (infoObject.optString("fontColor"));
                    // "btnSize" is width,height; fewer than two parts leaves both at 0.
                    String btnSize = infoObject.optString("btnSize");
                    if (!TextUtils.isEmpty(btnSize)) {
                        String[] btnSize_size = btnSize.split(",");
                        if (btnSize_size.length >= 2) {
                            attribute.buttonWidth = toScaledInt(btnSize_size[0]);
                            attribute.buttonHeight = toScaledInt(btnSize_size[1]);
                        }
                    }

                    attribute.buttonColor = infoObject.optString("btnColor");
                    attribute.buttonAlpha = (toTransparency(infoObject.optString("btnTransparent")));
                    attribute.alpha = (toTransparency(infoObject.optString("transparent")));

                    // Scaled first and then tripled; "4" at density 1 gives 12, and "1" gives 3
                    // because values up to 1 are not scaled.
                    attribute.buttonRadius = (toScaledInt(infoObject.optString("borderRadius")) * 3);
                    // The thickness is density-scaled and then also converted from dp to pixels by
                    // dipToPx.
                    attribute.strokeWidth = (DeviceInfoProvider.dipToPx(ContextHolder.getContext(), toScaledInt(infoObject.optString("borderThickness"))));
                    attribute.strokeColor = (infoObject.optString("borderColor"));
                    attribute.animationColor = (infoObject.optString("toColor"));
                    // Delays and durations stay 0 when missing or not a whole number.
                    attribute.colorAnimationDelay = (toLong(infoObject.optString("start")));
                    attribute.colorAnimationDuration = (toLong(infoObject.optString("duration")));
                    attribute.darkColor = infoObject.optString("darkColor");
                    attribute.darkTextColor = infoObject.optString("darkFontColor");
                    attribute.darkButtonColor = infoObject.optString("darkBtnColor");
                    attribute.darkStrokeColor = infoObject.optString("darkBorderColor");
                    // Kept as the raw string, unlike transparent, which is parsed into alpha.
                    attribute.darkAlpha = infoObject.optString("darkTransparent");
                    attribute.appstoreInfo = infoObject.optString("text");
                    attribute.appstoreEnabled = toBoolean(infoObject.optString("intltags"));
                    attribute.animationTextColor = infoObject.optString("wordToColor");
                    attribute.textAnimationDelay = (toLong(infoObject.optString("wordStart")));
                    attribute.textAnimationDuration = (toLong(infoObject.optString("wordDuration")));
                    attribute.lineSpacing = (toScaledInt(infoObject.optString("lineSpace")));
                    // optInt yields 0 when the key is absent.
                    attribute.fontWeight = infoObject.optInt("fontWeight");
                    attribute.location = infoObject.optInt("location");
                    if ("cta".equals(key)) {
                        // 这些模板的cta左边距固定为12
                        switch (styles.getTemplateId()) {
                            case "1.4":
                            case "1.5":
                            case "1.8":
                            case "3.1":
                            case "3.3":
                            case "3.4":
                                attribute.leftMargin = 12;
                                break;
                            default:
                                break;
                        }
                    } else if("adx".equals(key)) {
                        // templates '4.3' and '3.4': default adx right margin to 1 when unset
                        switch (styles.getTemplateId()) {
                            case "4.3":
                            case "3.4":
                                // Applies only when "distance" was missing, too short, or gave 0
                                // for the right margin.
                                if (attribute.rightMargin == 0) {
                                    attribute.rightMargin = 1;
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    attributeMap.put(key, attribute);
                }

                // Alignment runs after the loop because it needs both the icon and img entries to
                // be parsed.
                if ("1.2".equals(styles.getTemplateId())
                        || "1.6".equals(styles.getTemplateId())) {
                    alignIconToImg(attributeMap);
                }

                // The prefix matches every template id beginning with "5.", such as 5.1 and 5.2.
                if (styles.getTemplateId().startsWith("5.")) {
                    alignImgToIcon(attributeMap);
                }

                styles.setAttributes(attributeMap);
                // The entry is stored under the requested tag id.
                this.styleCache.put(tagId, styles);
            } catch (Exception e) {
                // Any failure, including JSON errors and the icon's number parsing, lands here.
                // The retry with useLocal true can recurse at most once, because on that path both
                // failure branches return null.
                ZeusLogger.error("StyleConfigResponse", "", e);
                if (!useLocal) {
                    return loadStyles(tagId, true);
                }
                return null;
            }
        }

        return styles;
    }

    /**
     * Gives the image the icon's left margin; does nothing if either entry is missing.
     */
    private void alignImgToIcon(Map<String, Attribute> map) {
        try {
            Attribute attrIcon = map.get("icon");
            Attribute attrImg = map.get("img");
            if (attrIcon == null || attrImg == null) {
                return;
            }
            attrImg.leftMargin = attrIcon.leftMargin;
        } catch (Exception ignore) {
            ZeusLogger.error("StyleConfigResponse", "changeIconAttribute error", ignore);
        }
    }

    /**
     * Gives the icon the image's left margin; does nothing if either entry is missing.
     */
    private void alignIconToImg(Map<String, Attribute> map) {
        try {
            Attribute attrIcon = map.get("icon");
            Attribute attrImg = map.get("img");
            if (attrIcon == null || attrImg == null) {
                return;
            }
            attrIcon.leftMargin = attrImg.leftMargin;
        } catch (Exception ignore) {
            ZeusLogger.error("StyleConfigResponse", "changeIconAttribute error", ignore);
        }
    }

    /**
     * Parses a trimmed float, returning 0 for empty or unparsable input.
     */
    private float toFloat(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return Float.valueOf(s.trim());
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getFloat exception", e);
        }
        return 0f;
    }

    /**
     * Same parsing as toFloat, with 0 for empty or invalid input; only the log message differs.
     */
    private float toTransparency(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return Float.valueOf(s.trim());
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getFloatTransparent exception", e);
        }
        return 0f;
    }

    /**
     * Integer times 3 times density, truncated; "4" at density 1.0909 gives 13. A decimal such as
     * "2.5" fails Integer.valueOf and yields 0.
     */
    private int toRadius(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return (int) (Integer.valueOf(s.trim()) * 3 * density);
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getFloatradius exception", e);
        }
        return 0;
    }

    /**
     * Values of 1 or less (1, 0, negatives) are returned unscaled so a 1-pixel setting stays 1;
     * "20" at density 1.0909 gives 21. Decimals fail to parse and yield 0.
     */
    private int toScaledInt(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                int i = Integer.valueOf(s.trim());

                return i <= 1 ? i : (int) (i * density);
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getInt exception", e);
        }
        return 0;
    }

    /**
     * Plain integer with no density scaling; empty or invalid input gives 0.
     */
    private int toTextSize(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return Integer.valueOf(s.trim());
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getTextSize exception", e);
        }
        return 0;
    }

    /**
     * Trimmed long, or 0 for empty or invalid input.
     */
    private long toLong(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return Long.valueOf(s.trim());
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getLong exception", e);
        }
        return 0;
    }

    /**
     * "0" and "1" are matched exactly before trimming, so " 1" falls through to
     * Boolean.parseBoolean("1") and yields false; "TRUE" yields true because parseBoolean ignores
     * case.
     */
    private boolean toBoolean(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if (s.equals("0")) {
                    return false;
                } else if (s.equals("1")) {
                    return true;
                }
                return Boolean.parseBoolean(s.trim());
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "getBoolean exception", e);
        }
        return false;
    }

    /**
     * Returns the live map held by the cached Styles, so edits such as setImgWidth's are seen by
     * later callers; returns null when no config could be loaded.
     */
    public Map<String, Attribute> getAttributes(String tagid) {
        Styles styles = loadStyles(tagid, false);
        if (styles != null) {
            return styles.getAttributes();
        }
        return null;
    }

    /**
     * Overrides the cached image width with a width supplied by the caller, for supported
     * templates only. The first call for a tag may trigger the parse.
     */
    public void setImgWidth(String tagid, int width) {
        try {
            ZeusLogger.debug("StyleConfigResponse", "tagId : " + tagid + "get width from media : " + width);
            Styles styles = loadStyles(tagid, false);
            if (styles != null) {
                String tid = styles.getTemplateId();
                if (!supportedVersions.contains(tid)) {
                    // 版本号不在支持版本中
                    return;
                }
                ZeusLogger.debug("StyleConfigResponse", "get width from media, tig : " + tid);
                Attribute imgAttr = styles.getAttributes().get("img");
                // Only replaces a width the config already set to a positive value; the caller's
                // width is stored as given, without density scaling.
                if (imgAttr != null && imgAttr.width > 0 && width > 0) {
                    imgAttr.width = width;
                }
            }

        } catch (Exception e) {
            ZeusLogger.error("StyleConfigResponse", "setAttributesImgWidth error", e);
        }
    }

    /**
     * 用下发的配置解析style，未缓存时才会解析
     */
    public void updateStyles(String tagid, String response) {
        // If the tag is disabled, the loader ignores this response and reads the local copy; an
        // empty response makes it read the stored caches instead.
        parseStyles(tagid, false, true, response);
    }

    /**
     * Returns the configured "sid" ("" when absent), or null when no style could be loaded.
     */
    public String getStyleId(String tagid) {
        Styles styles = loadStyles(tagid, false);
        if (styles != null) {
            return styles.getStyleId();
        }
        return null;
    }

    /**
     * The returned binder is shared by every tag with the same template, so its error info
     * reflects the most recent getBinder call. An unknown template gets a new binder with layout
     * id -1 and no error info.
     */
    public NativeViewBinder getBinder(String tagid) {
        Styles styles = loadStyles(tagid, false);
        if (styles != null) {
            NativeViewBinder binder = binders.get(styles.getTemplateId());
            if (binder == null) {
                return new NativeViewBinder.Builder(-1).build();
            } else {
                binder.setErrorInfo(styles.getErrorInfo());
                return binder;
            }
        }
        return null;
    }

    /**
     * Parsed result for one tag. errorInfo stays null when a passed or remote config was used, and
     * names the reason whenever the local copy was used.
     */
    public class Styles {
        private String tagId;
        private String templateId;
        private String styleId;
        private Map<String, Attribute> attributes;
        private String errorInfo;

        public Map<String, Attribute> getAttributes() {
            return attributes;
        }

        public void setAttributes(Map<String, Attribute> attributes) {
            this.attributes = attributes;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public String getStyleId() {
            return styleId;
        }

        public void setTagId(String tagid) {
            this.tagId = tagid;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        @Override
        public String toString() {
            return "Styles{" +
                    "tagid='" + tagId + '\'' +
                    ", templateid='" + templateId + '\'' +
                    ", styleId='" + styleId + '\'' +
                    ", attribute=" + attributes +
                    '}';
        }
    }

    /**
     * Per-element settings; any key absent from the config leaves its field at 0, false or null.
     * Margins, paddings, widths and button sizes hold density-scaled values.
     */
    public static class Attribute {
        public int topMargin;
        public int bottomMargin;
        public int leftMargin;
        public int rightMargin;
        public int size;
        public int width;
        public String color;
        public boolean bold;
        public boolean clickable;
        public float ratio;
        public String ratioText;
        public float radius;
        public int paddingTop;
        public int paddingBottom;
        public int paddingLeft;
        public int paddingRight;
        public String textColor;
        public int buttonWidth;
        public int buttonHeight;
        public String buttonColor;
        public float alpha;
        public float buttonAlpha;
        public int buttonRadius;
        public int strokeWidth;
        public String strokeColor;
        public String animationColor;
        public long colorAnimationDelay;
        public long colorAnimationDuration;
        public String darkColor;
        public String darkTextColor;
        public String darkButtonColor;
        public String darkStrokeColor;
        public String darkAlpha;
        public String appstoreInfo;
        public boolean appstoreEnabled;
        public String animationTextColor;
        public long textAnimationDelay;
        public long textAnimationDuration;
        public int fontWeight;
        public int lineSpacing;
        public int location;

        /**
         * Labels mostly follow the config's JSON key names, and only some fields are printed.
         */
        @Override
        public String toString() {
            return "Attribute{" +
                    "marginTop=" + topMargin +
                    ", marginBottom=" + bottomMargin +
                    ", marginLeft=" + leftMargin +
                    ", marginRight=" + rightMargin +
                    ", size=" + size +
                    ", width=" + width +
                    ", color='" + color + '\'' +
                    ", bold=" + bold +
                    ", interaction=" + clickable +
                    ", ratio=" + ratio +
                    ", strategy='" + ratioText + '\'' +
                    ", radius=" + radius +
                    ", paddingTop=" + paddingTop +
                    ", paddingBottom=" + paddingBottom +
                    ", paddingLeft=" + paddingLeft +
                    ", paddingRight=" + paddingRight +
                    ", fontColor='" + textColor + '\'' +
                    ", btnWidth=" + buttonWidth +
                    ", btnHeight=" + buttonHeight +
                    ", btnColor='" + buttonColor + '\'' +
                    ", btnTransparent='" + buttonAlpha + '\'' +
                    ", borderRadius=" + buttonRadius +
                    ", borderThickness=" + strokeWidth +
                    ", borderColor='" + strokeColor + '\'' +
                    ", toColor='" + animationColor + '\'' +
                    ", start=" + colorAnimationDelay +
                    ", duration=" + colorAnimationDuration +
                    ", darkColor='" + darkColor + '\'' +
                    ", darkFontColor='" + darkTextColor + '\'' +
                    ", darkBtnColor='" + darkButtonColor + '\'' +
                    ", darkBorderColor='" + darkStrokeColor + '\'' +
                    ", darkTransparent='" + darkAlpha + '\'' +
                    '}';
        }
    }

    /**
     * Single-use helper for parseStyles, which reads useLocal and config back after loadConfig to
     * learn which source was chosen.
     */
    private class ConfigLoader {
        private String tagId;
        private boolean useLocal;
        private Styles styles;
        private String config;

        public ConfigLoader(String tagid, boolean uselocal, Styles styles, String config) {
            this.tagId = tagid;
            this.useLocal = uselocal;
            this.styles = styles;
            this.config = config;
        }

        /**
         * Returns true when no usable config exists. Otherwise it leaves config filled and returns
         * false, and sets useLocal true whenever the local copy was chosen.
         */
        boolean loadConfig() {
            // A forced local load reads only localStyleCache.
            if (useLocal) {
                config = StyleConfigRequest.localStyleCache.getString(tagId, "");
                if (TextUtils.isEmpty(config)) {
                    return true;
                } else {
                    styles.setErrorInfo("parse error, use local config");
                }
            } else if (StyleConfigRequest.isDisabled(tagId)) {
                config = StyleConfigRequest.localStyleCache.getString(tagId, "");
                if (TextUtils.isEmpty(config)) {
                    return true;
                } else {
                    styles.setErrorInfo("tagid disable, use local config");
                    useLocal = true;
                }
            } else if (!TextUtils.isEmpty(this.config)) {
                return false;
            } else {
                // A stored remote config keeps useLocal false; only when it is empty does the
                // local copy become the source.
                config = StyleConfigRequest.styleCache.getString(tagId, "");
                if (TextUtils.isEmpty(config)) {
                    config = StyleConfigRequest.localStyleCache.getString(tagId, "");
                    if (TextUtils.isEmpty(config)) {
                        return true;
                    } else {
                        styles.setErrorInfo("config null, use local config");
                        useLocal = true;
                    }
                }
            }
            return false;
        }
    }
}

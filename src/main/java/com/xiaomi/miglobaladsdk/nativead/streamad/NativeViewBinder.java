/*
 * Holds the resource IDs of the views inside an ad layout, used to find each ad asset view. The
 * values are collected through the chained Builder and copied once in the private constructor.
 * NativeViewHolder.fromAdViewBinder then looks up each ID in an inflated view and casts it to a
 * fixed widget type. Any ID that is never set stays 0. Only layoutId and errorInfo can change
 * after build; every other ID field is final.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import java.util.HashMap;
import java.util.Map;

public class NativeViewBinder {
    // 父 view
    public final int parentId;
    // 标题 view
    public final  int titleId;
    // 描述 view
    public final  int summaryId;
    // 大图 view
    public final  int mediaId;
    // 图标 view
    public final  int iconId;
    // 行为按钮 view
    public final int callToActionId;
    // adChoicesContainer
    public final  int adChoicesContainerId;
    // 不喜欢 view
    public final  int dislikeId;

    /**
     * The view found by this ID is stored as a ViewGroup in NativeViewHolder.dislikeAdContainerId.
     */
    public final  int dislikeAdContainerId;

    /**
     * Not final, unlike the other IDs, so it can be reassigned after build.
     */
    public  int layoutId;

    /**
     * Set and read only through the accessors below. The constructor leaves it null.
     */
    private String errorInfo;

    /**
     * The view found by this ID is cast to TextView and stored in NativeViewHolder.ady.
     */
    public final  int yandexAdId;

    /**
     * The view found by this ID is stored as a ViewGroup in NativeViewHolder.adContainer.
     */
    public final int extraContainerID;

    /**
     * This is the same HashMap object the Builder created empty. No Builder method adds entries to
     * it.
     */
    public final  Map<String, Integer> extras;

    /**
     * The view found by this ID is cast to ViewGroup and stored in NativeViewHolder.ydAdContainer.
     */
    public final int ydAdContainer;

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Keeps track of View IDs to bind when it's time to display the assets in the ad. The builder allows for the
     * easy chaining of calls and getting the view binder.
     */
    final public static class Builder {
        /**
         * Each ID defaults to 0 until its setter is called, and build copies that 0 as it is.
         */
        private  int parentId;
        private  int titleId;
        private  int summaryId;
        private int mediaId;
        private int iconId;
        private int callToActionId;
        private int adChoicesContainerId;
        private int dislikeId;
        private int yandexAdId;
        private int extraContainerID;
        private int dislikeAdContainerId;
        private Map<String, Integer> extras;
        /**
         * The only value that must be given, through the constructor. It has no chained setter.
         */
        private final int layoutId;
        private int ydAdContainer;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
            extras = new HashMap<>();
        }
        /**
         * 设置rootView
         */
        public final Builder parentId(int parentId){
            this.parentId = parentId;
            return this;
        }

        /**
         * 设置标题
         */
        public final Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        /**
         * 设置摘要
         */
        public final Builder summaryId(int summaryId) {
            this.summaryId = summaryId;
            return this;
        }

        /**
         * NativeViewHolder casts this view to CardView, so any other widget type makes the lookup
         * fall back to the empty holder.
         */
        public final Builder mediaId(int mediaId) {
            this.mediaId = mediaId;
            return this;
        }
        /**
         * Also cast to CardView in NativeViewHolder, with the same fallback on a mismatch.
         */
        public final Builder iconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        /**
         * 设置下载的按钮
         */
        public final Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }
        public final Builder adChoicesContainerId(int adChoicesContainerId) {
            this.adChoicesContainerId = adChoicesContainerId;
            return this;
        }
        /**
         * Looked up as a TextView and stored in NativeViewHolder.adx.
         */
        public final Builder dislikeId(int dislikeId) {
            this.dislikeId = dislikeId;
            return this;
        }
        public final Builder yandexAdId(int yandexAdId) {
            this.yandexAdId = yandexAdId;
            return this;
        }

        public final Builder extraContainerID(int extraContainerID) {
            this.extraContainerID = extraContainerID;
            return this;
        }

        public final Builder dislikeAdContainerId(int dislikeAdContainerId) {
            this.dislikeAdContainerId = dislikeAdContainerId;
            return this;
        }

        public final Builder ydAdContainer(int ydAdContainer) {
            this.ydAdContainer = ydAdContainer;
            return this;
        }

        /**
         * Generate a view binder after all details were provided.
         * @return NativeViewBinder
         */
        public final NativeViewBinder build() {
            return new NativeViewBinder(this);
        }
    }

    /**
     * Copies every Builder field. A builder reused after build produces a new binder with its
     * current values, but both binders share the extras map.
     */
    private NativeViewBinder(Builder builder) {
        this.parentId = builder.parentId;
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.summaryId = builder.summaryId;
        this.mediaId = builder.mediaId;
        this.iconId = builder.iconId;
        this.callToActionId = builder.callToActionId;
        this.adChoicesContainerId = builder.adChoicesContainerId;
        this.dislikeId = builder.dislikeId;
        this.yandexAdId = builder.yandexAdId;
        this.extraContainerID = builder.extraContainerID;
        this.extras = builder.extras;
        this.dislikeAdContainerId = builder.dislikeAdContainerId;
        this.ydAdContainer = builder.ydAdContainer;
    }
}

/*
 * Resolves the view IDs of a NativeViewBinder against an inflated ad view and keeps the found
 * views in typed public fields. The layout is searched once, when the holder is created. If any
 * view has the wrong widget type, the whole result is replaced by one shared holder whose fields
 * are all null.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import android.view.View;

import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.miui.zeus.util.ZeusLogger;

public class NativeViewHolder {
    public View mainView;
    public ViewGroup adView;
    // 标题 view
    public TextView titleView;
    // 描述 view
    public TextView summaryView;
    // 大图 view
    public CardView mediaView;
    // 图标 view
    public CardView iconView;
    // 行为按钮 view
    public Button callToActionView;
    // adChoicesContainer
    public ViewGroup adChoicesContainerView;
    // 不喜欢 view
    public TextView adx;
    /**
     * Filled from the binder's yandexAdId.
     */
    public TextView ady;
    // DislikeAd 容器
    public ViewGroup dislikeAdContainerId;

    public ViewGroup adContainer;

    public ViewGroup ydAdContainer;

    /**
     * One instance shared by all failed lookups. None of its fields is ever assigned, so each view
     * reference, including mainView, is null.
     */
    static final NativeViewHolder emptyHolder = new NativeViewHolder();

    private NativeViewHolder() {
    }

    /**
     * findViewById returns null for an ID it cannot find, and casting null does not throw. So a
     * missing view leaves its field null, and only a view of the wrong type reaches the catch.
     */
    public static NativeViewHolder fromAdViewBinder(View view, NativeViewBinder viewBinder) {
        NativeViewHolder viewHolder = new NativeViewHolder();
        // Set before the lookups, but lost when a cast fails, because the shared empty holder is
        // returned instead.
        viewHolder.mainView = view;
        try {
            viewHolder.adView = ((ViewGroup) view.findViewById(viewBinder.parentId));
            viewHolder.titleView = ((TextView) view.findViewById(viewBinder.titleId));
            viewHolder.summaryView = ((TextView) view.findViewById(viewBinder.summaryId));
            viewHolder.mediaView = (( CardView) view.findViewById(viewBinder.mediaId));
            viewHolder.iconView = (( CardView) view.findViewById(viewBinder.iconId));
            viewHolder.callToActionView = ((Button) view.findViewById(viewBinder.callToActionId));
            viewHolder.adChoicesContainerView = ((ViewGroup) view.findViewById(viewBinder.adChoicesContainerId));
            viewHolder.adx = ((TextView) view.findViewById(viewBinder.dislikeId));
            viewHolder.ady = ((TextView) view.findViewById(viewBinder.yandexAdId));
            viewHolder.adContainer = ((ViewGroup) view.findViewById(viewBinder.extraContainerID));
            viewHolder.dislikeAdContainerId = ((ViewGroup) view.findViewById(viewBinder.dislikeAdContainerId));
            viewHolder.ydAdContainer = ((ViewGroup) view.findViewById(viewBinder.ydAdContainer));
            return viewHolder;
        } catch (ClassCastException exception) {
            ZeusLogger.warn("AdmobViewHolder", "fromAdViewBinder: Could not cast from id in ViewBinder to expected View type");

            return emptyHolder;
        }
    }

}

package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers a host registered, in order; an ad is drawn by the first that supports it. A
 * renderer's view type is its place in the list plus one (0 is "no renderer").
 */
public class AdRendererRegistry {
    private final List<AdRenderer> renderers = new ArrayList<>();

    public void registerAdRenderer(AdRenderer renderer) {
        if (renderer != null && !renderers.contains(renderer)) {
            renderers.add(renderer);
        }
    }

    public boolean isAdRenderer() {
        return !renderers.isEmpty();
    }

    public int getAdRendererCount() {
        return renderers.size();
    }

    public AdRenderer getRendererForAd(INativeAd ad) {
        for (AdRenderer renderer : renderers) {
            if (renderer.supports(ad)) {
                return renderer;
            }
        }
        return null;
    }

    public int getViewTypeForAd(INativeAd ad) {
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i).supports(ad)) {
                return i + 1;
            }
        }
        return 0;
    }

    public AdRenderer getAdRendererForViewType(int viewType) {
        return viewType >= 1 && viewType <= renderers.size() ? renderers.get(viewType - 1) : null;
    }

    public void clear() {
        renderers.clear();
    }
}

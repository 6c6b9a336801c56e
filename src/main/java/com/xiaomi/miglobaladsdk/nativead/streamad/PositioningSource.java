package com.xiaomi.miglobaladsdk.nativead.streamad;

/**
 * Where a stream's ads go: asked for a placement's positions, it answers its listener once.
 */
interface PositioningSource {
    void loadPositions(String tagId, PositioningListener listener);

    interface PositioningListener {
        void onLoaded(NativeAdPositioning.ClientPositioning positioning);

        void onFailed();
    }
}

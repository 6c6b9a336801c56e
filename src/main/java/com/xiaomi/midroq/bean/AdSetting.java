/*
 * Mutable set of on/off flags, one per ad placement, read through the is-getters and changed
 * through the matching setters; no flag depends on another.
 */
package com.xiaomi.midroq.bean;

public final class AdSetting {
    /**
     * Flags not set in the constructor start false, so the disconnect, icons, quit-app,
     * receive-file, send-file and warm-start ads stay off until a setter enables them.
     */
    private boolean isShowDisconnectAd;
    private boolean isShowIconsAd;
    private boolean isShowQuitAppAd;
    private boolean isShowReceiveFileAd;
    private boolean isShowSendFileAd;
    private boolean isShowWarmStartAd;
    private boolean isShowColdStartAd;
    private boolean isShowTransferNativeAd;
    private boolean isShowCleanResultAd;

    /**
     * Only the cold-start, transfer-native and clean-result flags default to true, so a fresh
     * instance shows those three placements and hides the other six.
     */
    public AdSetting() {
        this.isShowColdStartAd = true;
        this.isShowTransferNativeAd = true;
        this.isShowCleanResultAd = true;
    }

    public final boolean isShowCleanResultAd() {
        return this.isShowCleanResultAd;
    }

    public final boolean isShowColdStartAd() {
        return this.isShowColdStartAd;
    }

    public final boolean isShowDisconnectAd() {
        return this.isShowDisconnectAd;
    }

    public final boolean isShowIconsAd() {
        return this.isShowIconsAd;
    }

    public final boolean isShowQuitAppAd() {
        return this.isShowQuitAppAd;
    }

    public final boolean isShowReceiveFileAd() {
        return this.isShowReceiveFileAd;
    }

    public final boolean isShowSendFileAd() {
        return this.isShowSendFileAd;
    }

    public final boolean isShowTransferNativeAd() {
        return this.isShowTransferNativeAd;
    }

    public final boolean isShowWarmStartAd() {
        return this.isShowWarmStartAd;
    }

    /**
     * Each setter overwrites one flag with no validation or side effect; setters may be called in
     * any order, and repeated calls keep the last value.
     */
    public final void setShowCleanResultAd(boolean isShowCleanResultAd) {
        this.isShowCleanResultAd = isShowCleanResultAd;
    }

    public final void setShowColdStartAd(boolean isShowColdStartAd) {
        this.isShowColdStartAd = isShowColdStartAd;
    }

    public final void setShowDisconnectAd(boolean isShowDisconnectAd) {
        this.isShowDisconnectAd = isShowDisconnectAd;
    }

    public final void setShowIconsAd(boolean isShowIconsAd) {
        this.isShowIconsAd = isShowIconsAd;
    }

    public final void setShowQuitAppAd(boolean isShowQuitAppAd) {
        this.isShowQuitAppAd = isShowQuitAppAd;
    }

    public final void setShowReceiveFileAd(boolean isShowReceiveFileAd) {
        this.isShowReceiveFileAd = isShowReceiveFileAd;
    }

    public final void setShowSendFileAd(boolean isShowSendFileAd) {
        this.isShowSendFileAd = isShowSendFileAd;
    }

    public final void setShowTransferNativeAd(boolean isShowTransferNativeAd) {
        this.isShowTransferNativeAd = isShowTransferNativeAd;
    }

    /**
     * Turning this off leaves the cold-start flag untouched; the two start placements are stored
     * and switched separately.
     */
    public final void setShowWarmStartAd(boolean isShowWarmStartAd) {
        this.isShowWarmStartAd = isShowWarmStartAd;
    }
}

/*
 * Single-position upgrade message holding a direction flag, a mutable upgrade status and an
 * optional click listener that decides whether the message is enabled.
 */
package com.xiaomi.midroq.transmission.message;

import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;

public class UpgradeMessage extends BaseMessage {
    private int mTransFlag;
    private UpgradeTypes.UpgradeStatus mStatus;
    private UpgradeMessageClickListener mUpgradeMessageClickListener;

    public UpgradeMessage(int transFlag, UpgradeTypes.UpgradeStatus status, UpgradeMessageClickListener upgradeMessageClickListener) {
        mTransFlag = transFlag;
        mStatus = status;
        mUpgradeMessageClickListener = upgradeMessageClickListener;
    }

    public UpgradeTypes.UpgradeStatus getStatus() {
        return mStatus;
    }

    /**
     * Status is the only field with a setter; direction and listener stay fixed after
     * construction.
     */
    public void setStatus(UpgradeTypes.UpgradeStatus status) {
        mStatus = status;
    }

    /**
     * Returns the transFlag value given to the constructor.
     */
    public int getTransType() {
        return mTransFlag;
    }

    @Override
    public int getType(int position) {
        return MESSAGE_TYPE_UPGRADE;
    }

    @Override
    public int getCount() {
        return 1;
    }

    public UpgradeMessageClickListener getUpgradeMessageClickListener() {
        return mUpgradeMessageClickListener;
    }

    public boolean isEnable() {
        // Without a listener the message reports itself disabled instead of failing on null.
        if (null != mUpgradeMessageClickListener) {
            return mUpgradeMessageClickListener.isEnable();
        } else {
            return false;
        }
    }

    /**
     * Callbacks the owner supplies: a request action, a show-list action, and the enable check
     * that isEnable forwards to.
     */
    public interface UpgradeMessageClickListener {
        void onRequesting();
        void onShowUpgradeList();
        boolean isEnable();
    }
}

/*
 * Forwards a click on an adapter item to ProfileAdapter.ImageViewHolder.handleItemClick with the
 * activity, view holder and adapter captured when the listener was made.
 */
package com.xiaomi.midroq.profile;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    /**
     * The view holder this listener was built for, passed on with the clicked view.
     */
    public final ProfileSettingActivity.ProfileAdapter.ImageViewHolder holder;
    public final ProfileSettingActivity.ProfileAdapter adapter;

    public ItemClickListener(ProfileSettingActivity activity, ProfileSettingActivity.ProfileAdapter.ImageViewHolder holder, ProfileSettingActivity.ProfileAdapter adapter) {
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.ProfileAdapter.ImageViewHolder.handleItemClick(this.activity, this.holder, this.adapter, it);
    }
}

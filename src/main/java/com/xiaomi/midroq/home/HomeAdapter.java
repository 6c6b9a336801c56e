package com.xiaomi.midroq.home;

import android.content.Context;
import android.view.View;

import com.xiaomi.midroq.profile.ProfileSettingActivity;

/**
 * The home list: a profile header, then the home actions. Only what its click listeners call:
 * an item's click runs its action, the profile header's opens the profile settings.
 */
public class HomeAdapter {

    /** A row of one home action. */
    public static class ItemHolder {
        public HomeAction action;

        /** Runs the row's action (its callback), as ItemClickListener hands the click on. */
        public static void onItemClick(HomeAdapter adapter, ItemHolder holder, View view) {
            holder.action.dispatch();
        }
    }

    /** The profile header. */
    public static class ProfileHolder {
        /** Opens the profile settings, as the main screen's profile entry does. */
        public static void openProfileSettings(HomeAdapter adapter, View view) {
            Context context = view.getContext();
            context.startActivity(ProfileSettingActivity.Companion.newIntent(context, false));
        }
    }
}

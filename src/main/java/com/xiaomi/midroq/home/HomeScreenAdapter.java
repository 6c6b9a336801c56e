package com.xiaomi.midroq.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.midroq.home.model.Action;
import com.xiaomi.midroq.home.model.HomeScreenItem;
import com.xiaomi.midroq.stats.Analytics;

/**
 * The home screen's items as the remote config lists them. Only what HomeItemClickListener calls:
 * a tapped item reports its event and starts its action.
 */
public class HomeScreenAdapter {

    /**
     * Starts the item's action: an intent of its launch action on its uri, aimed at its package and
     * activity where it names them. An item without an action only reports its event.
     */
    public static void handleItemClick(HomeScreenItem item, HomeScreenAdapter adapter, View view) {
        if (!TextUtils.isEmpty(item.getEvent())) {
            Analytics.newEvent(item.getEvent()).commit();
        }
        Action action = item.getAction();
        if (action == null) {
            return;
        }
        Intent intent = new Intent(TextUtils.isEmpty(action.getLaunchAction()) ? Intent.ACTION_VIEW : action.getLaunchAction());
        if (!TextUtils.isEmpty(action.getUri())) {
            intent.setData(Uri.parse(action.getUri()));
        }
        if (!TextUtils.isEmpty(action.getJsonMemberPackage())) {
            if (TextUtils.isEmpty(action.getActivity())) {
                intent.setPackage(action.getJsonMemberPackage());
            } else {
                intent.setClassName(action.getJsonMemberPackage(), action.getActivity());
            }
        }
        Context context = view.getContext();
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The named app or screen is not on this phone: the tap does nothing.
        }
    }
}

package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.xiaomi.midroq.send.PickFileToSendActivity;

import java.util.ArrayList;

/**
 * Opens the app's screens from the main screen's buttons.
 */
public class ActivityNavigator {
    public static final String EXTRA_FROM = "from";

    /**
     * Opens the pick screen of the send side. from names the button that opened it; files shared in
     * from outside come as uris; newTask starts it in a task of its own; extras are handed on.
     */
    public static void startShare(Activity activity, String from, ArrayList<Uri> uris, boolean fromOutside,
                                  boolean newTask, Bundle extras) {
        Intent intent = new Intent(activity, PickFileToSendActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (uris != null) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}

package com.xiaomi.midroq.home;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.xiaomi.midroq.home.model.HomeScreenItem;
import com.xiaomi.midroq.home.model.Response;
import com.xiaomi.midroq.remote.config.RemoteConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's items: the remote config's "home_screen" value, a {@link Response} whose
 * "home_screen" array lists them. No value, or one that does not parse, lists none.
 */
public class HomeItemProvider {
    private static final String KEY_HOME_SCREEN = "home_screen";

    public static List<HomeScreenItem> getHomeScreenItems(Context context) {
        String json = RemoteConfigManager.getString(KEY_HOME_SCREEN);
        if (!TextUtils.isEmpty(json)) {
            try {
                Response response = new Gson().fromJson(json, Response.class);
                if (response != null && response.getHomeScreen() != null) {
                    return response.getHomeScreen();
                }
            } catch (JsonParseException e) {
                // a broken value lists no items
            }
        }
        return new ArrayList<>();
    }
}

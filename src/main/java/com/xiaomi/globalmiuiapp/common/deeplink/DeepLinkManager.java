/*
 * Routes incoming deep-link intents to screens. init stores a scheme, a host and a table from path
 * segment to class name in static fields. handleIntent checks the intent's data URI against that
 * scheme and host, takes its last path segment, copies extras plus the raw query into a bundle,
 * and starts the mapped activity. dispatchUri applies the same check but hands the URI to a
 * callback instead.
 */
package com.xiaomi.globalmiuiapp.common.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class DeepLinkManager {
    private static HashMap<String, String> routes;
    private static String host;
    private static String scheme;

    /** Sets the links this app takes (scheme://host/...) and the screen class each last path segment names. */
    public static void init(String linkScheme, String linkHost, HashMap<String, String> routeTable) {
        // The table is kept by reference, so later changes to the caller's map change routing.
        scheme = linkScheme;
        host = linkHost;
        routes = routeTable;
    }

    public static void handleIntent(Activity act, Intent intent) {
        if (intent == null || act == null) return;
        Uri uri = intent.getData();
        if (!isValidUri(uri)) return;
        String path = uri.getLastPathSegment();
        Bundle bundle = intent.getExtras();
        if(bundle == null){
            bundle = new Bundle();
        }

        // The query is passed as one unparsed string, e.g. a=1&b=2 from a link ending ?a=1&b=2; an
        // empty query adds nothing.
        if(!TextUtils.isEmpty(uri.getQuery())){
            bundle.putString("query_params",uri.getQuery());
        }

        startRouteActivity(act,path,bundle);
    }

    static void startRouteActivity(Activity act, String path, Bundle bundle){
        if (TextUtils.isEmpty(path)) return;
        if (routes != null && routes.size() > 0) {
            String target = null;
            String value = null;
            // Matches the path by exact, case-sensitive equality; with no matching key, target
            // stays null and the method returns below.
            for (String key : routes.keySet()) {
                value = routes.get(key);
                if (TextUtils.equals(path, key)) {
                    target = value;
                    break;
                }
            }

            if (TextUtils.isEmpty(target)) return;
            try {
                // An unknown class name throws ClassNotFoundException, caught below, so that route
                // is dropped without starting anything.
                Class<?> clazz = Class.forName(target);
                if (clazz == null) return;

                Intent intent = new Intent(act, clazz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // 只在有可处理的Activity时启动
                if (intent.resolveActivity(act.getPackageManager()) != null) {
                    act.startActivity(intent);
                }
            } catch (ClassNotFoundException ignore) {
            }
        }


    }
    public interface UriCallback {
        void onUri(Uri uri);
    }

    public static void dispatchUri(Intent intent, UriCallback callback) {
        if (intent == null) return;
        Uri uri = intent.getData();
        if (!isValidUri(uri)) return;
        // callback is called without a null check, so it must be non-null whenever the URI passes.
        callback.onUri(uri);
    }


    static boolean isValidUri(Uri uri) {

        // Logs every URI checked, including null.
        Log.d("DeepLinkManager", "isValidFor: "+uri);
        if (uri == null) return false;
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // TextUtils.equals treats two nulls as equal, so before init a URI with neither scheme nor
        // host passes.
        return TextUtils.equals(scheme, DeepLinkManager.scheme) && TextUtils.equals(host, DeepLinkManager.host);
    }

}

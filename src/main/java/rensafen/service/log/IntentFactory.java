/*
 * Turns a URI string into an explicit Intent for WebActivity. It copies the webUrl and webTitle
 * query parameters into the extras "param_url" and "param_title".
 */
package rensafen.service.log;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.midroq.WebActivity;

public class IntentFactory {
    /**
     * Returns null for a null or empty URI, or for any path other than exactly "/rensafen/webview".
     */
    public static Intent createWebIntent(Context context, String intentUri) {
        if (!TextUtils.isEmpty(intentUri)) {
            if ("/rensafen/webview".equals(Uri.parse(intentUri).getPath())) {
                Intent intent = new Intent(context, WebActivity.class);
                // An absent query parameter gives null, which is stored as a null extra rather
                // than left out.
                String webUrl = Uri.parse(intentUri).getQueryParameter("webUrl");
                String webTitle = Uri.parse(intentUri).getQueryParameter("webTitle");
                intent.putExtra("param_title", webTitle);
                intent.putExtra("param_url", webUrl);
                return intent;
            }
        }
        return null;
    }
}

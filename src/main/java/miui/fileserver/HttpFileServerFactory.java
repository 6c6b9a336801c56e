package miui.fileserver;

import android.content.Context;
import android.text.TextUtils;

import rensafen.service.log.PreferenceHelper;

/**
 * Makes the file server. The setting "file_server_host" names the one address to serve on; when
 * it is not set the server listens on every interface.
 */
public class HttpFileServerFactory {

    public static final String KEY_HOST = "file_server_host";

    public static HttpFileServer create(Context context) {
        String host = PreferenceHelper.getString(context, KEY_HOST);
        return new HttpFileServer(TextUtils.isEmpty(host) ? null : host);
    }
}

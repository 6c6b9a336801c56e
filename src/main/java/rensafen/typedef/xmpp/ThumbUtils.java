package rensafen.typedef.xmpp;

import com.xiaomi.midroq.data.ThumbInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The JSON body that carries file thumbnails: the file uri and the picture as base64.
 */
public class ThumbUtils {

    public static String encodeThumbs(List<ThumbInfo> thumbs) {
        JSONArray array = new JSONArray();
        try {
            for (ThumbInfo thumb : thumbs) {
                JSONObject object = new JSONObject();
                object.put("uri", thumb.uri);
                object.put("thumb", thumb.bitmapBase64String);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }
}

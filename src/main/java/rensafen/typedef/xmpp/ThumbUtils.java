package rensafen.typedef.xmpp;

import com.xiaomi.midroq.data.ThumbInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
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

    /** The thumbnails in a body made by encodeThumbs; an unreadable body gives an empty list. */
    public static List<ThumbInfo> parseThumbs(String json) {
        List<ThumbInfo> thumbs = new ArrayList<>();
        if (json == null) {
            return thumbs;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ThumbInfo thumb = new ThumbInfo();
                thumb.uri = object.optString("uri");
                thumb.bitmapBase64String = object.optString("thumb");
                thumbs.add(thumb);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return thumbs;
    }
}

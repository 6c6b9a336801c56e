package rensafen.typedef.xmpp;

import android.text.TextUtils;
import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON bodies of the transfer iq stanzas: file offers, single file ids and delete lists.
 */
public class IqUtils {

    /**
     * The offered files as a JSON array, one object per file.
     */
    public static String encodeFiles(List<FileInfo> files) {
        JSONArray array = new JSONArray();
        try {
            for (FileInfo file : files) {
                JSONObject object = new JSONObject();
                object.put("id", file.getFileId());
                object.put("name", file.getName());
                object.put("size", file.getSize());
                object.put("url", file.getUri());
                object.put("dir", file.isDirectory());
                object.putOpt("md5", file.getChecksum());
                object.putOpt("parent", file.getParent());
                object.putOpt("root", file.getRootName());
                object.putOpt("pkg", file.getPackageName());
                object.putOpt("obb", file.getObbShowName());
                object.put("silent", file.isSilentTransfer());
                object.put("time", file.getModifiedTime());
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * The same encoding as encodeFiles, for a list the receiver sends back.
     */
    public static String encodeFileList(List<FileInfo> files) {
        return encodeFiles(files);
    }

    /**
     * The files of an offer. A url that is not absolute is taken relative to downloadPath. Text
     * that does not parse gives an empty list.
     */
    public static ArrayList<FileInfo> parseFiles(String param, String downloadPath) {
        ArrayList<FileInfo> files = new ArrayList<>();
        if (TextUtils.isEmpty(param)) {
            return files;
        }
        try {
            JSONArray array = new JSONArray(param);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FileInfo file = new FileInfo();
                file.setFileId(object.optString("id"));
                file.setName(object.optString("name"));
                file.setSize(object.optLong("size"));
                String url = object.optString("url");
                if (!TextUtils.isEmpty(downloadPath) && !url.startsWith("http")) {
                    url = downloadPath + url;
                }
                file.setUrl(url);
                file.setDirectory(object.optBoolean("dir"));
                file.setMd5(object.optString("md5", null));
                file.setParentPath(object.optString("parent", null));
                file.setRootName(object.optString("root", null));
                file.setPackageName(object.optString("pkg", null));
                file.setObbShowName(object.optString("obb", null));
                file.setSilentTransfer(object.optBoolean("silent"));
                file.setModifiedTime(object.optLong("time"));
                files.add(file);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            files.clear();
        }
        return files;
    }

    /**
     * {"id": ...} gives the id; other text is taken as the id itself.
     */
    public static String parseSingleId(String param) {
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONObject(param).optString("id", null);
        } catch (JSONException e) {
            return param;
        }
    }

    /**
     * {"ids": [...], "key": ...}: the ids to delete and the key sent with them.
     */
    public static Pair<List<String>, String> parseDeleteFiles(String param) {
        List<String> ids = new ArrayList<>();
        String key = null;
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject object = new JSONObject(param);
                JSONArray array = object.optJSONArray("ids");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        ids.add(array.getString(i));
                    }
                }
                key = object.optString("key", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(ids, key);
    }
}

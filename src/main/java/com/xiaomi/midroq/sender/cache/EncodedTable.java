package com.xiaomi.midroq.sender.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import rensafen.service.transmitter.split.TransferHelper;

/**
 * The streams shared into the app, with each shared folder replaced by the files under it.
 */
public class EncodedTable {

    public static ArrayList<Uri> expandUris(Context context, ArrayList<Uri> uris) {
        ArrayList<Uri> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri == null) {
                continue;
            }
            if ("file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).isDirectory()) {
                TransferHelper.collectUris(uri.getPath(), result);
            } else {
                result.add(uri);
            }
        }
        return result;
    }
}

/*
 * Builds a request signature from host, path, parameters and secret. It copies the parameters and
 * sorts the copy by name, then lays out host, path, the joined name=value pairs and the secret on
 * separate lines. It returns the MD5 of that UTF-8 text as lowercase hex.
 */
package com.miui.zeus.common.sign;

import com.miui.zeus.common.http.NameValuePair;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Signs a request: the MD5 (hex) of host, path, the parameters sorted by name as name=value
 * joined with '&', and the secret.
 */
public final class SignUtil {
    private SignUtil() {
    }

    public static String sign(String host, String path, List<NameValuePair> params, String secret) {
        // The list is copied so that sorting does not reorder the caller's list; a null list
        // throws here, outside the try.
        List<NameValuePair> sorted = new ArrayList<>(params);
        Collections.sort(sorted, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair a, NameValuePair b) {
                // Comparison is by UTF-16 code units and case-sensitive, so "B" sorts before "a";
                // the sort is stable, so duplicate names keep their input order.
                return a.getName().compareTo(b.getName());
            }
        });
        StringBuilder text = new StringBuilder();
        // Example: host "h", path "/p", params b=2 and a=1, secret "s" give the text
        // "h\n/p\na=1&b=2\ns".
        text.append(host).append('\n').append(path).append('\n');
        for (int i = 0; i < sorted.size(); i++) {
            if (i > 0) {
                text.append('&');
            }
            text.append(sorted.get(i).getName()).append('=').append(sorted.get(i).getValue());
        }
        text.append('\n').append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking keeps a negative byte from printing as ffffff80; the result is always 32
                // hex digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

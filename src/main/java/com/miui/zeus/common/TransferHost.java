package com.miui.zeus.common;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the JSON arrays of the config answers into lists.
 */
public final class TransferHost {
    private TransferHost() {
    }

    /**
     * The array's entries as text, in order; null and empty entries are left out.
     */
    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            String item = array.isNull(i) ? null : array.optString(i);
            if (item != null && !item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}

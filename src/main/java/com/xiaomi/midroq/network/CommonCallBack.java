/*
 * Reads a network response body fully into a string, logs it with a prefix at warning level, and
 * returns that string to the Callback machinery as the parsed result.
 */
package com.xiaomi.midroq.network;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.midroq.network.callback.Callback;

import rensafen.service.log.RensaFenLog;

import okhttp3.Response;

public abstract class CommonCallBack extends Callback {

    private static final short[] stringTable = {1942, 1978, 1976, 1976, 1978,
            1979, 1942, 1972, 1977, 1977, 1943, 1972, 1974, 1982, 1973, 1954, 1975, 1960, 1961,
            1972, 1954, 2023, 2042, 2023, 2144, 2124, 2126, 2126, 2124, 2125, 2144, 2114, 2127,
            2127, 2145, 2114, 2112, 2120};

    private static final String TAG = ClassLookup.decodeShorts(stringTable, 0, 14, 2005);

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // In OkHttp a response body can be read only once, so this single string is both logged
        // and returned.
        String val = response.body().string();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ClassLookup.decodeShorts(stringTable, 14, 10, 1991));
        stringBuilder.append(val);
        String strMessage = stringBuilder.toString();
        // The tag here is decoded from the table's last fourteen entries, not from the range used
        // for the TAG field.
        RensaFenLog.logWarn(ClassLookup.decodeShorts(stringTable, 24, 14, 2083), strMessage, new Object[]{});
        return val;
    }
}

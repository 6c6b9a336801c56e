/*
 * ShareTask holds one share request. Key, token, timestamp, source, callback and extra are set
 * once in the constructor, while result and error start empty and change later through setters.
 * The constructor and both setters pass non-null parameters to Intrinsics.checkNotNullParameter,
 * whose name argument is decoded from a slice of encodedShorts by ClassLookup.decodeShorts.
 */
package com.xiaomi.midroq.webshare;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTask {
    private final String key;

    /**
     * Not final, but only the constructor assigns it here.
     */
    private String token;

    private final long timestamp;

    private final String source;

    private final WebshareFileType callback;

    private final String extra;

    /**
     * result and error start as "" and their setters reject null, so their getters never return
     * null.
     */
    private String result = "";

    private String error = "";

    public ShareTask(String key, String token, long creationDate, String source, WebshareFileType callback, String extra) {
        // Reject null arguments; the messages are decoded from encodedShorts
        Intrinsics.checkNotNullParameter(key, ClassLookup.decodeShorts(encodedShorts,0,6016091^0x5bcc5d,9647513^0x933e58));
        Intrinsics.checkNotNullParameter(token, ClassLookup.decodeShorts(encodedShorts,0x348f61^3444583,8847929^0x87023d,9185270^0x8c2b61));
        Intrinsics.checkNotNullParameter(callback, ClassLookup.decodeShorts(encodedShorts,0x70e3b3^7398329,7851253^0x77ccfd,9782860^0x95456e));
        Intrinsics.checkNotNullParameter(extra, ClassLookup.decodeShorts(encodedShorts,0x87283c^8857646,3313599^0x328fbb,0x5019a0^5249147));
        this.key = key;
        this.token = token;
        this.timestamp = creationDate;
        // source is stored without a null check, so getSource may return null.
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Each check decodes its own slice of this array, chosen by the offset, length and key passed
     * to decodeShorts.
     */
    private static final short[] encodedShorts 		={ 2983, 2984, 2989, 2980, 2952, 2981,
        3321, 3318, 3322, 3314, 836, 843, 846, 839,
        886, 859, 850, 839, 438, 434, 438, 446,
        441, 502, 480, 497, 424, 442, 443, 823,
        888, 878, 895, 806, 820, 821 };
    public final String getKey() {
        return key;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getSource() {
        return this.source;
    }

    public final WebshareFileType getCallback() {
        return this.callback;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getResult() {
        return result;
    }

    public final void setResult(String result) {
        // A null result throws before the field changes, so the old value stays.
        Intrinsics.checkNotNullParameter(result, ClassLookup.decodeShorts(encodedShorts,0x7b3dd1^8076743,1480066^0x169585,0xabe22^704423));
        this.result = result;
    }
    public final String getError() {
        return error;
    }

    public final void setError(String error) {
        Intrinsics.checkNotNullParameter(error, ClassLookup.decodeShorts(encodedShorts,0x1d8deb^1936886,7122297^0x6cad7e,0x68c7a2^6866089));
        this.error = error;
    }
}

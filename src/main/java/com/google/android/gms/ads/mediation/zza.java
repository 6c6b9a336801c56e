/*
 * Stores one int set through zzb, which returns this for chaining, and zza() copies it into a new
 * Bundle under the key "capabilities"; before any zzb call the value is 0.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public final class zza {
    private int a;

    public final Bundle zza() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", this.a);
        return bundle;
    }

    public final zza zzb(int capabilities) {
        this.a = capabilities;
        return this;
    }
}

// Stand-in for the Columbus ad network SDK's build constants, under the name the shrinker gave
// them: f is the SDK version the mediation adapter reads by reflection.
package com.zeus.gmc.sdk.mobileads.columbus;

public final class a_2 {
    private static final String f = "1.5.0.1";

    private a_2() {
    }
}

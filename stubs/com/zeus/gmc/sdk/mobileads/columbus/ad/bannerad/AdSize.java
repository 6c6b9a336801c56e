// Stand-in for a banner size of the Columbus ad network SDK, whose ad servers can't be reached
// here: the app only hands a list of them to the banner view, and no member is called.
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public class AdSize {
}

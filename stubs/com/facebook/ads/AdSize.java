// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a banner
// size; the app only hands one to the banner view, and no member is called.
package com.facebook.ads;

public class AdSize {
}

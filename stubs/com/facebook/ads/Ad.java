// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): an ad the
// SDK reports its events about. No member is called.
package com.facebook.ads;

public interface Ad {
}

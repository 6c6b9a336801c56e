/*
 * Plain holder of two icon URLs with their deep-link URLs, one pair for the top and one for the
 * bottom.
 */
package com.xiaomi.midroq.bean;

public class OkspinBean {
    public String bottomDeepLinkUrl;
    public String bottomIconUrl;
    public String topDeepLinkUrl;
    public String topIconUrl;
}

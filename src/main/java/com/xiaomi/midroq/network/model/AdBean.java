/*
 * Holds one ad's id, tag id, display text, button label, landing page and icon addresses, and the
 * addresses called on click.
 */
package com.xiaomi.midroq.network.model;

import java.util.List;

public class AdBean {
    public long id;
    public String tagId;
    public String title;
    public String summary;
    public String buttonName;
    public String landingPageUrl;
    public String iconUrl;
    public List<String> clickMonitorUrls;
}

// Stand-in for the app-store details a Columbus ad server sends with an app ad (its ad servers
// can't be reached here). Only the members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.common;

import java.util.List;

public class GetappsAppInfo {
    private List<String> intltags;
    private String categoryname;
    private String ratingscore;
    private String downloadcount;
    private String topkey;
    private String publishername;
    private String apkupdatetime;

    public List<String> getIntltags() {
        return intltags;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getRatingscore() {
        return ratingscore;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getTopkey() {
        return topkey;
    }

    public String getPublishername() {
        return publishername;
    }

    public String getApkupdatetime() {
        return apkupdatetime;
    }
}

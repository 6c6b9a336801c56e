/*
 * Holds four strings read from the JSON keys activity, package, launch_action and uri, with plain
 * getters and setters, and builds a readable text form in toString. Gson fills each field by the
 * key in its @SerializedName, so a Java field name can differ from its JSON key, as
 * jsonMemberPackage does.
 */
package com.xiaomi.midroq.home.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.google.gson.annotations.SerializedName;

public class Action {
    // Encoded text pieces used by toString()
    private static final short[] short_ = {3199, 3165, 3146, 3159, 3153, 3152, 3141, 3154, 3167, 3147, 3152, 3165, 3158,
            3169, 3167, 3165, 3146, 3159, 3153, 3152, 3102, 3075, 3102, 3097, 817, 877, 892, 894, 886, 892, 890, 888,
            829, 800, 829, 826, 815, 866, 864, 887, 874, 885, 874, 887, 890, 803, 830, 803, 804, 2610, 2667, 2668, 2679,
            2622, 2595, 2622, 2617, 2342};
    @SerializedName(value = "activity")
    private String activity;
    @SerializedName(value = "package")
    private String jsonMemberPackage;
    @SerializedName(value = "launch_action")
    private String launchAction;
    @SerializedName(value = "uri")
    private String uri;

    public String getActivity() {
        return activity;
    }

    public String getJsonMemberPackage() {
        return jsonMemberPackage;
    }

    public String getLaunchAction() {
        return launchAction;
    }

    public String getUri() {
        return uri;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setJsonMemberPackage(String jsonMemberPackage) {
        this.jsonMemberPackage = jsonMemberPackage;
    }

    public void setLaunchAction(String launchAction) {
        this.launchAction = launchAction;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The second and third arguments step through short_ as start and count: 0+24, 24+12,
        // 36+13, 49+8 and 57+1 end at 58, the array's length, so the five slices cover every entry
        // with no gap or overlap, and any change to the array must shift these bounds too.
        builder.append(ClassLookup.decodeShorts(short_, 0, 24, 3134));
        // A null field is appended by StringBuilder as the text null.
        builder.append(activity);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(short_, 24, 12, 797));
        builder.append(jsonMemberPackage);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(short_, 36, 13, 771));
        builder.append(launchAction);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(short_, 49, 8, 2590));
        builder.append(uri);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(short_, 57, 1, 2395));
        return builder.toString();
    }
}

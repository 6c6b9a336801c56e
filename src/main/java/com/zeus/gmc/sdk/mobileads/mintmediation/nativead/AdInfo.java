/*
 * Holds the display fields of one native ad (title, description, call-to-action text, type, star
 * rating and category) plus an untyped adObject, all as plain mutable properties with no checks,
 * so any value, null included, is stored as given. NativeAd extends this class and copies most of
 * these fields from another instance.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead;

public class AdInfo {

    /**
     * Untyped handle that is only stored and returned; NativeAd copies this reference, not the
     * object it points to.
     */
    private Object adObject;

    private String title;
    private String desc;
    private String callToActionText;
    private int type;
    /**
     * Defaults to 0.0 when never set, so an unset rating reads the same as a zero rating.
     */
    private double starRating;
    private String categoryName;

    public Object getAdObject() {
        return adObject;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDesc() {
        return desc;
    }

    public double getStarRating() {
        return starRating;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Plain holder for user consent, age restriction, age, gender, US privacy limit and mute settings,
 * with getters and setters only.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

public class MetaData {

    /**
     * Boxed types let null mean "not set", which is distinct from an explicit false or 0.
     */
    private Boolean mUserConsent = null;//用户是否同意
    private Boolean mAgeRestricted = null;//是否限制年龄
    private Integer mUserAge = null;//用户年龄
    private String mUserGender = null;//用户性别
    private Boolean mUSPrivacyLimit = null;// 用户隐私限制
    private Boolean mMuted = null;//是否静音

    public Boolean getAgeRestricted() {
        return mAgeRestricted;
    }

    public void setAgeRestricted(Boolean isRestricted) {
        this.mAgeRestricted = isRestricted;
    }

    /**
     * No range check is done: any age, including null or a negative value, is stored as given.
     */
    public void setUserAge(Integer userAge) {
        this.mUserAge = userAge;
    }

    public void setUserGender(String gender) {
        this.mUserGender = gender;
    }

    public Boolean getUserConsent() {
        return mUserConsent;
    }

    public void setUserConsent(Boolean consent) {
        this.mUserConsent = consent;
    }

    public Boolean getMuted() {
        return mMuted;
    }

    public void setMuted(Boolean muted) {
        this.mMuted = muted;
    }

    public Boolean getUSPrivacyLimit() {
        return mUSPrivacyLimit;
    }

    public void setUSPrivacyLimit(Boolean mUSPrivacyLimit) {
        this.mUSPrivacyLimit = mUSPrivacyLimit;
    }

    public Integer getUserAge() {
        return mUserAge;
    }

    public String getUserGender() {
        return mUserGender;
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones shown as null, and includes the user's age and
        // gender.
        return "MetaData{" +
                "mUserConsent=" + mUserConsent +
                ", mAgeRestricted=" + mAgeRestricted +
                ", mUserAge=" + mUserAge +
                ", mUserGender=" + mUserGender +
                ", mUSPrivacyLimit=" + mUSPrivacyLimit +
                ", mMuted=" + mMuted +
                '}';
    }
}

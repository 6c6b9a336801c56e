/*
 * Holds one bid parsed from the auction reply and is filled in by createBidDataBean. adm holds
 * either the raw ad markup string or, for winners whose name starts with "mt", the id taken from a
 * nested adm object, which can be null. String fields parsed from the reply are "" rather than
 * null when the key is absent. price is 0.0 when the reply has none. lurl, nurl and burl are
 * copied as received.
 */
package com.xiaomi.miglobaladsdk.bid.bean;

public class BidDataBean {
    private String iid; // 广告id
    private double price = 0.0;
    private String adm;
    private String original;
    private String impid;
    private String lurl;
    private String nurl;
    private String burl;
    private String ext;
    private String notification_data;

    public String getAdm() {
        return adm;
    }

    public String getBurl() {
        return burl;
    }

    public String getExt() {
        return ext;
    }

    public String getIid() {
        return iid;
    }

    public String getImpid() {
        return impid;
    }

    public String getLurl() {
        return lurl;
    }

    public String getNotification_data() {
        return notification_data;
    }

    public String getNurl() {
        return nurl;
    }

    public String getOriginal() {
        return original;
    }

    public double getPrice() {
        return price;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    public void setBurl(String burl) {
        this.burl = burl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setLurl(String lurl) {
        this.lurl = lurl;
    }

    public void setNotification_data(String notification_data) {
        this.notification_data = notification_data;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

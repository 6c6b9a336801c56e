/*
 * Holds a parsed auction reply: top-level bids, the DSP list sorted by BidDspListBean's order, and
 * the currency, ids and winner name. createTime is captured when the object is constructed.
 * isExpired compares the time elapsed since then against expire, which is given in minutes.
 * createFromBidJson does not call setExpire, so responses built there keep expire at 0 and
 * isExpired reports false.
 */
package com.xiaomi.miglobaladsdk.bid.bean;

import java.util.ArrayList;

public class BidResponse {

    private ArrayList<BidDataBean> bids; // 广告信息
    private String requestId;
    private String bidid;
    private String cur; // 货币类型;
    private ArrayList<BidDspListBean> dspList;
    private int expire; // 广告缓存时间 单位:分钟
    private long createTime = System.currentTimeMillis();
    private String winBidder;

    public String getBidid() {
        return bidid;
    }

    public ArrayList<BidDataBean> getBids() {
        return bids;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCur() {
        return cur;
    }

    public ArrayList<BidDspListBean> getDspList() {
        return dspList;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getWinBidder() {
        return winBidder;
    }

    /**
     * An expire of zero or less means the response does not expire. For example, expire 5 gives a
     * limit of 300000 ms after createTime. The product is computed in int, so it stays exact only
     * up to 35791 minutes.
     */
    public boolean isExpired() {
        if (expire <= 0) {
            return false;
        }
        return System.currentTimeMillis() - createTime > expire * 60 * 1000;
    }

    public void setBidid(String bidid) {
        this.bidid = bidid;
    }

    public void setBids(ArrayList<BidDataBean> bids) {
        this.bids = bids;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setDspList(ArrayList<BidDspListBean> dspList) {
        this.dspList = dspList;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setWinBidder(String winBidder) {
        this.winBidder = winBidder;
    }
}

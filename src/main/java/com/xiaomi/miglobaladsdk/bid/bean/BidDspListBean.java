package com.xiaomi.miglobaladsdk.bid.bean;

/**
 * One DSP's answer in a bid response: its name, price and price type, the placement it bids for,
 * its ad infos and its first bid. Sorted, the highest price comes first.
 */
public class BidDspListBean implements Comparable<BidDspListBean> {
    private String dsp;
    private double price;
    private String dspPlacementId;
    private int priceType;
    private double ratio;
    private String adInfos;
    private BidDataBean bidDataBean;

    public String getDsp() {
        return dsp;
    }

    public void setDsp(String dsp) {
        this.dsp = dsp;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDspPlacementId() {
        return dspPlacementId;
    }

    public void setDspPlacementId(String dspPlacementId) {
        this.dspPlacementId = dspPlacementId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getAdInfos() {
        return adInfos;
    }

    public void setAdInfos(String adInfos) {
        this.adInfos = adInfos;
    }

    public BidDataBean getBidDataBean() {
        return bidDataBean;
    }

    public void setBidDataBean(BidDataBean bidDataBean) {
        this.bidDataBean = bidDataBean;
    }

    /**
     * Higher prices sort first; a missing price (NaN) sorts last.
     */
    @Override
    public int compareTo(BidDspListBean other) {
        return Double.compare(Double.isNaN(other.price) ? Double.NEGATIVE_INFINITY : other.price,
                Double.isNaN(price) ? Double.NEGATIVE_INFINITY : price);
    }
}

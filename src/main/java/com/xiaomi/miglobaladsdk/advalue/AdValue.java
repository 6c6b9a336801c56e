/*
 * Holds one paid-event value: price, price type, currency, request id and an unsanitized raw
 * price. The four-argument constructor and the price and currency setters share two sanitizers.
 * priceType and requestId are stored as given.
 */
package com.xiaomi.miglobaladsdk.advalue;

/**
 * Paid value of an ad. Price and currency are sanitized on every write path except the no-arg
 * constructor, which leaves price at 0 and currencyCode null.
 */
public class AdValue {
    private int priceType;
    private double price;
    /**
     * Stored as given, with no sanitizing, and left out of toString.
     */
    private double rawPrice;
    private String currencyCode;
    private String requestId;

    public AdValue() {
    }

    public AdValue(double price, int priceType, String currencyCode, String requestId) {
        this.price = sanitizePrice(price);
        this.priceType = priceType;
        this.currencyCode = sanitizeCurrency(currencyCode);
        this.requestId = requestId;
    }

    // 校验 price：NaN→0，Infinite→0
    private double sanitizePrice(double price) {
        if (Double.isNaN(price)) return 0.0;
        // Negative and zero prices pass through unchanged: -1.5 stays -1.5.
        if (Double.isInfinite(price)) return 0.0;
        return price;
    }

    // 校验 currencyCode：null或空→"USD"
    private String sanitizeCurrency(String currencyCode) {
        // A blank string such as " " is not empty and is kept as the currency.
        if (currencyCode == null || currencyCode.isEmpty()) return "USD";
        return currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getPrice() {
        return price;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = sanitizeCurrency(currencyCode);
    }

    public void setPrice(double price) {
        this.price = sanitizePrice(price);
    }

    public int getPriceType() {
        return priceType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRawPrice(double rawPrice) {
        this.rawPrice = rawPrice;
    }

    public double getRawPrice() {
        return rawPrice;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "AdValue{" +
                "price=" + price +
                ", priceType=" + priceType +
                ", currencyCode='" + currencyCode + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}

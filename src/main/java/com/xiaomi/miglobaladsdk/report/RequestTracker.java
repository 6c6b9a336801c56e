/*
 * Process-wide singleton keeping two HashMaps keyed by position id: the info of the latest
 * request, which carries its time, and a plain time value. getInstance creates the instance lazily
 * with double-checked locking on a volatile field. The map methods take no lock. AdReportHelper
 * writes both maps on each page view and reads the info to compute the view's cost.
 */
package com.xiaomi.miglobaladsdk.report;

import java.util.HashMap;

public class RequestTracker {
    private volatile static RequestTracker instance;

    private HashMap<String, RequestInfoBean> requestInfos;
    private HashMap<String, Long> requestTimes;

    private RequestTracker() {
        requestInfos = new HashMap<>();
        requestTimes = new HashMap<>();
    }

    public static RequestTracker getInstance() {
        if (instance == null) {
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    instance = new RequestTracker();
                }
            }
        }
        return instance;
    }

    public void putRequestTime(String key, long time) {
        requestTimes.put(key, time);
    }

    /**
     * A null info is allowed; the key then still counts as present for containsRequestInfo.
     */
    public void putRequestInfo(String key, RequestInfoBean info) {
        requestInfos.put(key, info);
    }

    public boolean containsRequestTime(String key) {
        return requestTimes.containsKey(key);
    }

    public long getRequestTime(String key) {
        // Unboxing fails with NullPointerException for a key never stored, so check
        // containsRequestTime first.
        return requestTimes.get(key);
    }

    public void removeRequestTime(String key) {
        requestTimes.remove(key);
    }

    public boolean containsRequestInfo(String key) {
        return requestInfos.containsKey(key);
    }

    public RequestInfoBean getRequestInfo(String key) {
        return requestInfos.get(key);
    }

    public void removeRequestInfo(String key) {
        requestInfos.remove(key);
    }

    /**
     * Holds a request time that AdReportHelper subtracts from System.currentTimeMillis, so it must
     * come from the same clock.
     */
    public static class RequestInfoBean {
        private long time;

        public RequestInfoBean(long time) {
            this.time = time;
        }

        public long getTime() {
            return time;
        }
    }
}

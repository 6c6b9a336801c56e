/*
 * Plain holder of remote icon settings with no behavior; its boxed Integer, String and List fields
 * stay null until something fills them.
 */
package com.xiaomi.midroq.bean;

import java.util.List;

public class IconRemoteConfigBean {
    public String columbusPid;
    public Integer eTime;
    public Integer icon;
    public Integer limit;
    public List<String> pid;
    public Integer sTime;
}

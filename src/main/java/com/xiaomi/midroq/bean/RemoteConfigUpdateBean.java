/*
 * Plain holder of a content string plus country and language strings; every field starts null.
 */
package com.xiaomi.midroq.bean;

public class RemoteConfigUpdateBean {
    public String content;
    public String country;
    public String language;
}

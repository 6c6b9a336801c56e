/*
 * Mutable envelope that pairs an integer result and a message with a typed list of items, read and
 * written through plain accessors that do no checks.
 */
package com.xiaomi.midroq.bean.video;

import java.util.List;

public final class BaseVideoBean<T> {

    private int result;
    private String msg;
    /**
     * Stays null until setData runs; getData returns this same list object, so changes through it
     * show here.
     */
    private List<T> data;

    public  final int getResult() {
        return result;
    }

    public  final String getMsg() {
        return msg;
    }

    public  final List<T> getData() {
        return data;
    }

    public  final void setResult(int result) {
        this.result = result;
    }

    public  final void setMsg(String msg) {
        this.msg = msg;
    }

    public  final void setData(List<T> data) {
        this.data = data;
    }
}

/*
 * Holds a response payload with its header and judges success from both.
 */
package com.xiaomi.midroq.base.http;

import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

public class Resp<T> implements RetrofitModel {
    private T data;
    private RespHead head;

    public T getData() {
        return data;
    }

    public RespHead getHead() {
        return head;
    }

    public String getHeadMsg() {
        RespHead head = this.head;
        if (head == null) {
            return "";
        }
        return head.getMsg();
    }

    public boolean isSuccess() {
        RespHead head = this.head;
        // All four must hold: head present, code 200, status true and data non-null, so a 200
        // reply with null data still counts as failure.
        return head != null && head.getCode() == 200 && this.head.isStatus() && data != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHead(RespHead head) {
        this.head = head;
    }
}

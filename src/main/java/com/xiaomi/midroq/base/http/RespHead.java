package com.xiaomi.midroq.base.http;

import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

/**
 * The head of a server answer: its code, its status flag and its message (see Resp.isSuccess).
 */
public class RespHead implements RetrofitModel {
    private int code;
    private String msg;
    private boolean status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }
}

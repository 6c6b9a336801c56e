package com.xiaomi.miftp.listener;

import o.d.j0;

/**
 * Neither method returns a value, so callers get nothing back from either call.
 */
public interface FTPSessionCallBack {

    void updateClients();

    void registerSessionThread(j0 sessionThread);
}

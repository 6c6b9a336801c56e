package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.base.http.SimpleResp;

import d.b.f;
import d.b.o;
import d.b.t;
import d.b.x;

import okhttp3.ab;

/**
 * Both calls return the same SimpleResp wrapper carrying a String payload.
 */
public interface ActivityRetrofitApi {
    @o
    d.b_2<SimpleResp<String>> syncTransRecords(@x String url, @d.b.a_2 ab body);

    @f
    d.b_2<SimpleResp<String>> registerDevice(@x String url, @t(a = "activity") String activity, @t(a = "uid") String uid);

}

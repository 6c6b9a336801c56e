package com.xiaomi.midroq.network.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the outcome of a RequestCall: the response is parsed on the network thread, and
 * onResponse or onError runs on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

/*
 * Turns the outcome of a video-list request into a single call on a
 * VideoListLoader.ResultListener. Transport errors go to onFailure with the exception message. A
 * response body is parsed with Gson into BaseVideoBean<VideoListBean>, and only result code 200
 * with a non-empty data list reaches onSuccess; every other outcome ends in onFailure.
 */
package com.xiaomi.midroq.video;

import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.google.gson.Gson;
import com.xiaomi.midroq.bean.video.BaseVideoBean;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.network.CommonCallBack;


import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public final class VideoListCallback extends CommonCallBack
{
    /**
     * Holds the failure texts in encoded form: entries 0–18 give the general error and entries
     * 19–30 give the empty-data message.
     */
    private static final short[] encodedTable = {3016, 3033, 3018, 3019, 3037, 2968, 3036, 3033, 3020, 3033, 2968, 3025,
            3019, 2968, 3023, 3018, 3031, 3030, 3039, 2479, 2474, 2495, 2474, 2539, 2466, 2488, 2539, 2469, 2494, 2471,
            2471, 2593, 2618, 2595, 2595, 2671, 2604, 2606, 2593, 2593, 2592, 2619, 2671, 2605, 2602, 2671, 2604, 2606,
            2620, 2619, 2671, 2619, 2592, 2671, 2593, 2592, 2593, 2658, 2593, 2618, 2595, 2595, 2671, 2619, 2614, 2623,
            2602, 2671, 2596, 2592, 2619, 2595, 2598, 2593, 2657, 2588, 2619, 2621, 2598, 2593, 2600};

    //region Member Variable
    final VideoListLoader.ResultListener<List<VideoListBean>> listener;
    //endregion

    //region Constructor
    VideoListCallback(final VideoListLoader.ResultListener<List<VideoListBean>> listener)
    {
        super();
        this.listener = listener;
    }
    //endregion

    @Override
    public void onError(Call call, Exception e, int i)
    {
        String errMsg = null;

        // A null exception yields a null message, which the listener must accept.
        if (e != null)
        {
            errMsg = e.getMessage();
        }

        listener.onFailure(errMsg);
    }

    @Override
    public void onResponse(Object response, int id)
    {
        // Failure message used for a bad result code or a parse error.
        String errMsg = ClassLookup.decodeShorts(encodedTable, 0, 19, 3000);
        // The general message is decoded before the try so that both the non-200 branch and the
        // catch block can report it.
        try
        {
            // The TypeToken subclass keeps the generic argument that erasure would drop, so Gson
            // builds VideoListBean items in data.
            Type type = new VideoListTypeToken().getType();
            Gson gson = new Gson();
            // A non-String response fails the cast and, like malformed JSON, lands in the catch
            // with the general message.
            BaseVideoBean<VideoListBean> baseVideoBean = gson.fromJson((String) response, type);
            if (baseVideoBean.getResult() == 200)
            {
                if (baseVideoBean.getData() != null)
                {
                    List<VideoListBean> rspBeans = baseVideoBean.getData();
                    if (Objects.requireNonNull(rspBeans).size() > 0)
                    {
                        listener.onSuccess(Objects.requireNonNull(baseVideoBean.getData()));
                        return;
                    }
                }
                // Missing or empty data.
                listener.onFailure(ClassLookup.decodeShorts(encodedTable, 19, 12, 2507));
            } else {
                listener.onFailure(errMsg);
            }
        } catch (Exception exception) {
            listener.onFailure(errMsg);
        }
    }
}

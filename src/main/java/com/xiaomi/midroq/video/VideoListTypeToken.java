/*
 * Subclasses Gson's TypeToken so that the full generic type BaseVideoBean<VideoListBean> survives
 * erasure when VideoListCallback parses responses.
 */
package com.xiaomi.midroq.video;

import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.bean.video.BaseVideoBean;
import com.xiaomi.midroq.bean.video.VideoListBean;

public final class VideoListTypeToken extends TypeToken<BaseVideoBean<VideoListBean>>
{
    //region Constructor
    VideoListTypeToken()
    {
        super();
    }
    //endregion
}

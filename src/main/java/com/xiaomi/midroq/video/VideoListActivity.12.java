package com.xiaomi.midroq.video;

import android.view.View;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * 视频列表页
 */
public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private VerticalViewPager viewPager;
    public Map<Integer, View> viewCache;

    /**
     * 视频列表加载回调
     * @description 更新视频列表,处理数据加载结果（成功/失败）
     */
    public static final class VideoListCallback implements VideoListLoader.ResultListener {
        //弱引用持有：通过WeakReference保持对VideoListActivity的弱引用，避免可能的内存泄漏
        private WeakReference<VideoListActivity> activityRef;
        /**
         * Only the failure path reads this flag, passing it to onVideoListFailed.
         */
        private boolean loop;
        /**
         * Only the success path reads this flag, forwarding it to updateVideoList.
         */
        private boolean autoPlay;



        /**
         * 核心逻辑：
         * 1.检查Activity是否存在；
         * 2.调用updateVideoList()更新列表，传入autoPlay参数和视频列表。
         * @param videoList
         */
        public void onVideoListLoaded(List<VideoListBean> videoList) {
            // 检查Activity是否存在
            if (activityRef == null) {
                return;
            }
            // get() returns null once the activity has been collected; the loaded list is then
            // dropped instead of reaching a closed screen.
            VideoListActivity videoListActivity = activityRef.get();
            if (videoListActivity != null) {
                // 更新视频列表
                videoListActivity.updateVideoList(autoPlay, videoList);
            }
        }

        /**
         * 容错逻辑：
         * 1.检查Activity是否存在；
         * 2.调用onVideoListFailed(loop)处理加载失败。
         * @param error
         */

        @Override
        public void onFailure(String error) {
            // 检查Activity是否存在
            if (activityRef == null) {
                return;
            }
            // Read into a local once, so the activity cannot be collected between the null check
            // and the call.
            VideoListActivity videoListActivity = activityRef.get();
            if (videoListActivity != null) {
                // 处理加载失败
                videoListActivity.onVideoListFailed(loop);
            }
        }

        // 编码的字符串数据
        private static final  short[]  encodedShorts = {2051,2049,2070,2059,2068,2059,2070,2075,3082,3087,3098,3087};
    }

}

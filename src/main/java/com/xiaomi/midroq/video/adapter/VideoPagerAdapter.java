/*
 * Supplies vertical video pages to a ViewPager from a list of video beans and reuses page views
 * between positions. instantiateItem takes a recycled view or inflates a new one, registers the
 * video URL with the cache manager under its position, loads the first cover image through Glide,
 * sets the title and adds the view to the container. destroyItem detaches the view, removes that
 * URL's cache entry and queues the view for reuse. Each page view carries a ViewHolder as its tag,
 * so a reused view needs no new child lookups.
 */
package com.xiaomi.midroq.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import com.xiaomi.midroq.view.video.TikTokView;

import java.util.ArrayList;
import java.util.List;

public final class VideoPagerAdapter extends PagerAdapter {
   /**
    * Read by position in instantiateItem and destroyItem; getCount reports zero when it is null.
    */
   private List<VideoListBean> videos;
   private Context context;
   // Pages removed by destroyItem, reused by instantiateItem
   private final List<View> recycledViews;

   public VideoPagerAdapter(Context context, List<VideoListBean> videos) {
      super();
      this.videos = videos;
      this.recycledViews = new ArrayList<>();
      this.context = context;
   }

   @Override
   public void destroyItem(ViewGroup group, int position, Object object) {
      View view = (View) object;
      group.removeView(view);
      // The bean is looked up again by position, so the list must still hold the same item here as
      // when the page was created for the URL removed to match the one put.
      VideoListBean bean = this.videos.get(position);
      VideoCacheManager.getInstance(group.getContext()).removeEntry(bean.getUrl());
      this.recycledViews.add(view);
   }

   @Override
   public int getCount() {
      List<VideoListBean> list = this.videos;
      if (list == null) {
         return 0;
      }
      return list.size();
   }

   @Override
   public Object instantiateItem(ViewGroup group, int position) {
      View view = null;
      // Recycled views are reused oldest first, taken from the head of the list.
      if (!this.recycledViews.isEmpty()) {
         view = this.recycledViews.get(0);
         this.recycledViews.remove(0);
      }

      ViewHolder holder;
      if (view == null) {
         view = LayoutInflater.from(this.context).inflate(R.layout.item_vertical_video, group, false);
         holder = new ViewHolder(view);
      } else {
         // Every recycled view was inflated in this method, so its tag is the ViewHolder set by
         // that constructor.
         holder = (ViewHolder) view.getTag();
      }

      VideoListBean bean = this.videos.get(position);
      // Pairs the URL with its page position; destroyItem removes the entry when the page leaves.
      VideoCacheManager.getInstance(this.context).putEntry(bean.getUrl(), position);

      // Only the first cover is loaded; a null or empty cover list skips the Glide call.
      if (bean.getCover() != null) {
         List<String> covers = bean.getCover();
         if (covers.size() > 0) {
            Glide.with(this.context).load(bean.getCover().get(0)).placeholder(0x7f0803b9).into(holder.getCoverView());
         }
      }

      holder.getTitleView().setText(bean.getTitle());
      holder.setPosition(position);
      group.addView(view);
      return view;
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // Each page object is the view itself, so equality identifies it.
      return view.equals(object);
   }

   public static final class ViewHolder {
      private int position;
      private TextView titleView;
      private FrameLayout container;
      private TikTokView videoView;
      private ImageView coverView;

      public ViewHolder(View view) {
         this.videoView = (TikTokView) view.findViewById(0x7f0a044d);
         // Title and cover are looked up inside the video view, not the page root.
         this.titleView = (TextView) this.videoView.findViewById(0x7f0a04c8);
         this.coverView = (ImageView) this.videoView.findViewById(0x7f0a0252);
         this.container = (FrameLayout) view.findViewById(0x7f0a010d);
         // Tagging the view lets instantiateItem recover this holder when the view is reused.
         view.setTag(this);
      }

      public final int getPosition() {
         return this.position;
      }

      public final void setPosition(int position) {
         this.position = position;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }

      public final ImageView getCoverView() {
         return this.coverView;
      }

      public final TikTokView getVideoView() {
         return this.videoView;
      }

      public final FrameLayout getContainer() {
         return this.container;
      }
   }
}

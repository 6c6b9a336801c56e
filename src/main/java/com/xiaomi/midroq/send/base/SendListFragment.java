/*
 * A base list fragment for picking items to send. Subclasses supply an adapter, a data source task
 * and a conversion from the task's result to grouped rows. onViewCreated wires the views and turns
 * on pull-up paging when the data source is a DailyGroupBuilder or TransItemPageCache. onResume
 * then starts either a one-shot load through loadData or a page load through loadPage; both set a
 * callback on the one shared task. Results reach onDataLoaded, which converts them, feeds the
 * adapter and clears needsReload. The adapter is registered with PickDataCenter while the view
 * exists.
 */
package com.xiaomi.midroq.send.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.commonlibrary.recycleview.XRefreshView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.DailyGroupBuilder;
import com.xiaomi.midroq.data.loader.TransItemPageCache;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.view.BottomOffsetDecoration;
import com.xiaomi.midroq.view.LoadingView;
import com.xiaomi.midroq.view.PIckFileFooterView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * T is the result type produced by the subclass's TransItemTask and consumed by convertData.
 */
public abstract class SendListFragment<T> extends PlaceholderFragment {
   private RecyclerView recyclerView;
   protected TransItemAdapter adapter;
   private XRefreshView refreshView;
   private View emptyView;
   protected LoadingView loadingView;
   protected String extra;
   /**
    * Zero-based page requested from the data source; it is incremented on each load-more gesture
    * and reused by onResume.
    */
   private int pageIndex;
   /**
    * Passed to the adapter as the selected set after each load; groupItems adds the last item of
    * each non-empty group to it.
    */
   protected HashSet<TransItem> pendingItems;
   /**
    * Passed to the adapter as the highlighted set after each load; nothing in this class adds to
    * it.
    */
   protected HashSet<TransItem> checkedItems;
   /**
    * True until the first result is handled; it gates loadData and onResume, and decides whether
    * the adapter is reset and whether the empty view is shown.
    */
   private boolean needsReload;
   /**
    * Holds the start time of the last loadData call, keyed by the concrete subclass's simple name;
    * it is only written in this class.
    */
   private HashMap<String, Long> lastLoadTimes;
   /**
    * Created lazily by loadData or loadPage and then reused, so every load shares one task and the
    * latest setListener call decides which callback receives results.
    */
   private TransItemTask<T> dataSource;
   private boolean dataLoaded;

   public SendListFragment() {
      this.needsReload = true;
      this.pendingItems = new HashSet<>();
      this.checkedItems = new HashSet<>();
      this.pageIndex = 0;
      this.lastLoadTimes = new HashMap<>();
   }

   protected abstract TransItemAdapter createAdapter();

   /**
    * The default returns null, which makes onDataLoaded skip the adapter update and only stop the
    * load-more footer.
    */
   protected List<TransItemWithList> convertData(T data) {
      return null;
   }

   /**
    * Builds one header row per non-null key whose list is non-empty, in comparator order, or in
    * the map's own order when comparator is null. For example, keys "b" and "a" sorted by natural
    * order give row "a" then row "b". Each row carries its first item plus the whole list.
    */
   protected List<TransItemWithList> groupItems(
         TreeMap<String, List<TransItem>> data, Comparator<String> comparator) {
      if (data == null) {
         return null;
      }

      List<TransItemWithList> items = new ArrayList<>();
      if (data.size() > 0) {
         // Keys are copied to an array so they can be re-sorted without touching the TreeMap's own
         // ordering.
         String[] keys = data.keySet().toArray(new String[data.size()]);
         if (comparator != null) {
            Arrays.sort(keys, comparator);
         }

         for (int i = 0; i < keys.length; ++i) {
            String key = keys[i];
            if (key == null) {
               continue;
            }
            List<TransItem> list = data.get(key);
            if (!list.isEmpty()) {
               TransItemWithList transItem = TransItemWithList.convertFromTransItem(key, list.get(0), list);
               transItem.setListType(0);
               transItem.setExtra(this.extra);
               items.add(transItem);
               // the last item of every group
               this.pendingItems.add(list.get(list.size() - 1));
            }
         }
      }

      return items;
   }

   /**
    * Shows exactly one of the list and the empty view.
    */
   protected void updateVisibility(boolean empty) {
      this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
      this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
   }

   /**
    * Posts the work to a Handler on the calling thread's looper, so it runs on a later turn of
    * that loop. While needsReload is still true, the adapter is reset first so this result
    * replaces earlier rows; later pages are added without a reset. An empty result turns off
    * load-more, and it shows the empty view only if it was the first load.
    */
   private void onDataLoaded(final T data) {
      new Handler().post(new Runnable() {
         @Override
         public void run() {
            List<TransItemWithList> list = SendListFragment.this.convertData(data);
            if (list != null) {
               if (SendListFragment.this.needsReload) {
                  SendListFragment.this.adapter.reset();
               }

               SendListFragment.this.adapter.setGroups(list);
               if (list.size() > 0) {
                  SendListFragment.this.updateVisibility(false);
               } else {
                  if (SendListFragment.this.needsReload) {
                     SendListFragment.this.updateVisibility(true);
                  }
                  SendListFragment.this.refreshView.setPullLoadEnable(false);
               }

               SendListFragment.this.adapter.setSelectedItems(SendListFragment.this.pendingItems);
               SendListFragment.this.adapter.setHighlightedItems(SendListFragment.this.checkedItems);
            }

            // This runs even when convertData returns null, so the footer stops in both cases.
            // Clearing needsReload here is what keeps onResume from loading again.
            SendListFragment.this.refreshView.stopLoadMore();
            SendListFragment.this.needsReload = false;
         }
      });
   }

   /**
    * Returns early after the first result has been handled, or while the fragment is not visible.
    */
   protected void loadData() {
      if (!this.needsReload || !this.isVisible()) {
         return;
      }

      if (this.dataSource == null) {
         this.dataSource = this.createDataSource();
      }

      if (this.dataSource != null) {
         this.loadingView.show();
         this.dataSource.setListener(new TransItemTask.ResultCallback<T>() {
            @Override
            public void onResult(T result) {
               // A result that arrives while the fragment is detached or hidden is dropped. The
               // loading view then stays shown and needsReload stays true, so the next onResume
               // tries again.
               if (SendListFragment.this.isAdded() && !SendListFragment.this.isHidden()) {
                  SendListFragment.this.loadingView.hide();
                  SendListFragment.this.onDataLoaded(result);
                  SendListFragment.this.onPrepare();
               }
            }
         });
         this.dataSource.execute2();
         // The timestamp is taken right after execute2 is called, not when the result arrives.
         this.lastLoadTimes.put(this.getClass().getSimpleName(), System.currentTimeMillis());
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // resource ids are masked with a runtime key
      return inflater.inflate(0x7f17c2f1 ^ ClassLookup.hashOf(""), container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.dataLoaded = false;
      // The unregister is guarded and pairs with the register at the end of onViewCreated, so each
      // new view registers its own new adapter.
      if (this.adapter != null && PickDataCenter.getInstance().isRegistered(this.adapter)) {
         PickDataCenter.getInstance().unregister(this.adapter);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.needsReload) {
         // With paging on, the current pageIndex is requested again rather than page zero.
         if (this.isPagingEnabled()) {
            this.loadPage(this.pageIndex);
         } else {
            this.loadData();
         }
      }
   }

   /**
    * Unlike loadData, this ignores needsReload and visibility, shows no loading view and does not
    * call onPrepare. It asks the shared task for the given page through dispatchProgress.
    */
   protected void loadPage(int page) {
      if (this.dataSource == null) {
         this.dataSource = this.createDataSource();
      }

      TransItemTask<T> task = this.dataSource;
      if (task != null) {
         task.setListener(new TransItemTask.ResultCallback<T>() {
            @Override
            public void onResult(T result) {
               if (SendListFragment.this.isAdded() && !SendListFragment.this.isHidden()) {
                  SendListFragment.this.onDataLoaded(result);
               }
            }
         });
         this.dataSource.dispatchProgress(page);
      }
   }

   protected void onPrepare() {}

   protected TransItemTask<T> createDataSource() {
      return null;
   }

   /**
    * A new data source is built only to test its type and is not stored, so the subclass's
    * createDataSource runs again on every check.
    */
   public boolean isPagingEnabled() {
      TransItemTask<T> task = this.createDataSource();
      if (task == null) {
         return false;
      }
      return task instanceof DailyGroupBuilder || task instanceof TransItemPageCache;
   }

   public RecyclerView getRecyclerView() {
      return this.recyclerView;
   }

   protected RecyclerView.LayoutManager createLayoutManager() {
      return new LinearLayoutManager(this.getContext());
   }

   public RecyclerView.ItemDecoration createItemDecoration() {
      return new BottomOffsetDecoration(20);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The adapter is created before the views are looked up, so it can be attached to the
      // RecyclerView below and registered at the end.
      this.adapter = this.createAdapter();

      this.refreshView = (XRefreshView) view.findViewById(0x7f10b3b0 ^ ClassLookup.hashOf(""));
      RecyclerView list = (RecyclerView) view.findViewById(0x7f0a1583 ^ ClassLookup.hashOf("") ^ ClassLookup.hashOf(""));
      this.recyclerView = list;
      list.setLayoutManager(this.createLayoutManager());
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.setBackgroundColor(this.getResources()
            .getColor(0x7f061ec1 ^ ClassLookup.hashOf("") ^ ClassLookup.hashOf("")));
      this.emptyView = view.findViewById(0x7f10ab80 ^ ClassLookup.hashOf(""));
      this.loadingView = (LoadingView) view.findViewById(0x7f0a0675 ^ ClassLookup.hashOf("") ^ ClassLookup.hashOf(""));
      this.recyclerView.addItemDecoration(this.createItemDecoration());

      // Paging mode turns on only pull-up load-more, with a custom footer; pull-down refresh is
      // off in both modes.
      if (this.isPagingEnabled()) {
         this.refreshView.setPullLoadEnable(true);
         this.refreshView.setPullRefreshEnable(false);
         this.refreshView.setMoveHeadWhenDisablePullRefresh(false);
         this.refreshView.setMoveFootWhenDisablePullLoadMore(false);
         this.refreshView.setCustomFooterView(new PIckFileFooterView(this.getActivity()));
         this.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onHeaderMove(double percent, int offset) {
            }

            @Override
            public void onRefresh(boolean pullDown) {
            }

            @Override
            public void onLoadMore(boolean silent) {
               // The index is advanced before the request, so the first load-more asks for page 1
               // after the initial page 0.
               SendListFragment.this.pageIndex++;
               SendListFragment.this.loadPage(SendListFragment.this.pageIndex);
            }
         });
      } else {
         this.refreshView.setPullLoadEnable(false);
         this.refreshView.setPullRefreshEnable(false);
         this.refreshView.setMoveHeadWhenDisablePullRefresh(false);
         this.refreshView.setMoveFootWhenDisablePullLoadMore(false);
      }

      if (!PickDataCenter.getInstance().isRegistered(this.adapter)) {
         PickDataCenter.getInstance().register(this.adapter);
      }
   }
}

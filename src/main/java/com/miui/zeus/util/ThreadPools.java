/*
 * Process-wide executors created once, when the class initializes. Each pool has its own
 * ThreadFactory, which names threads ad-plugin-<pool>-<n> and sets their priority. The urgent pool
 * grows a new thread whenever no idle one is free. The io and network pools hold a fixed number of
 * threads that exit when idle, and queue any further tasks. The single pool runs tasks one at a
 * time in submission order.
 */
package com.miui.zeus.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global ThreadPools. The io and network pool sizes default to {@link
 * Runtime#availableProcessors()}, but never fewer than 4.
 */
public class ThreadPools {

  private static final int cpuCount = Runtime.getRuntime().availableProcessors();
  /**
   * For example, 2 cores gives 4 threads, and 8 cores gives 8. Static fields initialize in textual
   * order, so this field must stay above the executor fields that read it.
   */
  private static int corePoolSize = Math.max(cpuCount, 4);

  /**
   * The executors are built during class initialization. The first use of any ThreadPools member
   * creates all four pools.
   */
  public static ThreadPoolExecutor urgentExecutor = newUrgentExecutor("urgent");
  public static ThreadPoolExecutor ioExecutor = newIoExecutor("io");
  public static ThreadPoolExecutor networkExecutor = newNetworkExecutor("network");
  public static final ExecutorService singleExecutor = newSingleExecutor("single");

  private static ThreadFactory newThreadFactory(final String n, final int priority) {
    return new ThreadFactory() {

      // Each factory keeps its own counter, so numbering restarts per pool: ad-plugin-io-1,
      // ad-plugin-io-2.
      int threadNumber = 0;

      @SuppressWarnings("NullableProblems")
      @Override
      public synchronized Thread newThread(Runnable r) {
        threadNumber += 1;
        Thread t =
            new Thread(r, String.format("ad-plugin-%s-%d", n, threadNumber));
        // Pool threads are non-daemon, so idle threads that are still alive keep the process from
        // being treated as finished.
        t.setDaemon(false);
        t.setPriority(priority);
        return t;
      }
    };
  }

  private static ThreadPoolExecutor newUrgentExecutor(String name) {
    // Zero core threads plus a SynchronousQueue means a task that finds no idle thread starts a
    // new one, with no upper bound. Idle threads end after 60 s.
    return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
        TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
        newThreadFactory(name, Thread.MAX_PRIORITY));
  }

  private static ThreadPoolExecutor newIoExecutor(String name) {
    // With an unbounded LinkedBlockingQueue the pool never grows past corePoolSize, so extra tasks
    // wait in the queue.
    ThreadPoolExecutor tpe = new ThreadPoolExecutor(corePoolSize, corePoolSize, 120L,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
        newThreadFactory(name, Thread.NORM_PRIORITY));
    // Lets even core threads exit after 120 s idle. They are recreated on the next task.
    tpe.allowCoreThreadTimeOut(true);
    return tpe;
  }

  private static ThreadPoolExecutor newNetworkExecutor(String name) {
    // Same shape as the io pool, but idle threads exit after 60 s.
    ThreadPoolExecutor tpe = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(), newThreadFactory(name, Thread.NORM_PRIORITY));
    tpe.allowCoreThreadTimeOut(true);
    return tpe;
  }

  private static ThreadPoolExecutor newSingleExecutor(String name) {
    // One core thread that does not time out, so the keep-alive of 0 has no effect. Tasks run
    // strictly in order.
    return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), newThreadFactory(name, Thread.NORM_PRIORITY));
  }
}

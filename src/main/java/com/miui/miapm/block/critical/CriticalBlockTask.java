/*
 * Builds and forwards one report of a main-thread stall. run first gathers optional method-trace
 * data, then thread stacks, memory, system, foreground and scene information, stops the CPU
 * sampler and reads its snapshot. It then assembles a JSON object under "critical_block" and
 * passes it, keyed by startTime, to the MessageTimeMatcher. Callers must set startTime,
 * includeTrace and, when tracing, indexRecord before the task runs; buildTraceInfo releases
 * indexRecord after copying from it. If no BlockPlugin is registered nothing is reported, although
 * the sampler has already been stopped by then.
 */
package com.miui.miapm.block.critical;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.core.MethodRecorder;
import com.miui.miapm.block.util.TimeStat;
import com.miui.miapm.block.util2.CpuSampler;
import com.miui.miapm.block.util2.StackProcessor;
import com.miui.miapm.block.util2.TraceUtils;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.SystemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CriticalBlockTask implements Runnable {
  /**
   * Used both as the log record key and as the time handed to reporter.matchIssue.
   */
  long startTime;
  boolean includeTrace =false;
  /**
   * Must be non-null when includeTrace is true; buildTraceInfo releases it after one copy.
   */
  MethodRecorder.IndexRecord indexRecord;

  public MethodRecorder.IndexRecord getIndexRecord() {
    return indexRecord;
  }

  private final CpuSampler blockMonitor;
  private final MessageTimeMatcher reporter;

  CriticalBlockTask(CpuSampler monitor, MessageTimeMatcher reporter) {
    this.blockMonitor= monitor;
    this.reporter=reporter;
  }

  @Override
  public void run() {
    // The trace buffer is copied first, before any thread stacks are taken.
    JSONObject traceInfo =buildTraceInfo(includeTrace);//缓存的调用栈
    ArrayList<ThreadSnapshot> threads = new ArrayList<>();//线程快照
    Thread mainLooperThread =Looper.getMainLooper().getThread();//主线程
    Thread.State state=mainLooperThread.getState();
    String threadStackKey="";//主栈的key
    // When the main thread is not waiting or blocked, only its own stack is captured; otherwise
    // the else branch captures every live thread.
    if(state!=Thread.State.WAITING&&state!=Thread.State.TIMED_WAITING&&state!=Thread.State.BLOCKED){
      //构造主线程snapshot并解析栈
      ThreadSnapshot mainSnapshot=new ThreadSnapshot(mainLooperThread.getId(),mainLooperThread.getName(),state,TraceUtils.toStackInfo(mainLooperThread.getStackTrace()));
      threads.add(mainSnapshot);
      threadStackKey= mainSnapshot.stackInfo.key;
    }else{
      //Android N 上先单独记录一次主线程
      if(Build.VERSION.SDK_INT== Build.VERSION_CODES.N){
        ThreadSnapshot mainSnapshot=new ThreadSnapshot(mainLooperThread.getId(),mainLooperThread.getName(),state,TraceUtils.toStackInfo(mainLooperThread.getStackTrace()));
        threads.add(mainSnapshot);
        threadStackKey= mainSnapshot.stackInfo.key;
      }
      Map<Thread, StackTraceElement[]> allStackTraces=Thread.getAllStackTraces();
      for(Thread thread:allStackTraces.keySet()){
        //解析所有线程的栈，主线程放在首位
        ThreadSnapshot snapshot=new ThreadSnapshot(thread.getId(),thread.getName(),thread.getState(),TraceUtils.toStackInfo(allStackTraces.get(thread)));
        // Threads are matched by id; the main thread is moved to the front, and its key replaces
        // any key set above.
        if(snapshot.threadId==mainLooperThread.getId()){
          threadStackKey=snapshot.stackInfo.key;
          threads.add(0,snapshot);
        }else{
          threads.add(snapshot);
        }
      }
    }
    Application context = MiAPM.getInstance().getApplication();
    ActivityManager.MemoryInfo memoryInfo= SystemInfo.memoryInfo(context);//内存相关
    SystemInfo.SystemInfoSnapshot systemInfoSnapshot =SystemInfo.snapshot(context);
    Debug.MemoryInfo debugMemory=SystemInfo.debugMemory();
    boolean foreground =TraceUtils.isAppForeground();
    String scene=TraceUtils.getScene();//场景

    //获取并计算当前cpu耗时
    blockMonitor.stop();
    CpuSampler.CpuSnapshot cpuSnapshot=blockMonitor.snapshot(SystemClock.uptimeMillis());

    try{
      BlockPlugin plugin= MiAPM.getInstance().getPlugin(BlockPlugin.class);
      // Without the plugin there is no tag and no report, so the collected data is dropped.
      if(plugin==null) return;
      JSONObject object =new JSONObject();
      object.put("type",0);
      object.put("cpu_time",cpuSnapshot.cpuTime);
      // The two text CPU fields are written only when non-empty, so they may be missing from the
      // JSON.
      if(!TextUtils.isEmpty(cpuSnapshot.cpuTotal)){
        object.put("cpu_total",cpuSnapshot.cpuTotal);
      }
      if(!TextUtils.isEmpty(cpuSnapshot.cpuLoadAverage)){
        object.put("cpu_load_average",cpuSnapshot.cpuLoadAverage);
      }
      object.put("cpu_core",cpuSnapshot.cpuCore);
      object.put("cpu_process",cpuSnapshot.cpuProcess);
      object.put("cpu_threads",cpuSnapshot.cpuThreads);

      SystemInfo.addMemoryInfo(object,memoryInfo);
      SystemInfo.fillInfo(object,systemInfoSnapshot);
      SystemInfo.addDebugMemory(object,debugMemory);
      object.put("runtime_64_bit", BoolFormat.format(SystemInfo.is64Bit()));
      object.put("scene", scene);
      object.put("process_foreground",BoolFormat.format(foreground));
      // Stays empty only if the main thread's stack was never captured, for example when it is
      // missing from getAllStackTraces.
      object.put("thread_stack_key", threadStackKey);

      JSONArray threadInfo = new JSONArray();
      JSONObject itemThread = null;
      for(ThreadSnapshot threadSnapshot:threads){
        itemThread = new JSONObject();
        itemThread.put("thread_tid", threadSnapshot.threadId);
        itemThread.put("thread_name", threadSnapshot.threadName);
        itemThread.put("thread_state", threadSnapshot.state);
        itemThread.put("thread_stack_key", threadSnapshot.stackInfo.key);
        itemThread.put("thread_stack", threadSnapshot.stackInfo.stack);
        threadInfo.put(itemThread);
      }

      object.put("thread_info", threadInfo);
      // Added only when tracing was requested, the copied buffer was not empty, and the dump cost
      // stayed below 4000.
      if(traceInfo!=null)object.put("trace_info", traceInfo);
      JSONObject jsonObject =new JSONObject();
      jsonObject.put("critical_block", object);

      LogRecord logRecord=new LogRecord();
      logRecord.setKey(startTime);
      logRecord.setTag(plugin.getPluginName());
      logRecord.setType(113);
      logRecord.setContent(jsonObject);

      // The record is not sent here; the matcher receives it together with startTime.
      reporter.matchIssue(startTime,logRecord);
    }catch(JSONException error){
      Logger.e("MiAPM.CriticalHandleTask", "[JSONException error: %s", error);
    }
  }

  /**
   * Returns null when tracing is off, when the copied buffer is empty, or when the dump cost
   * reaches 4000. Otherwise it parses the buffer into TimeStat entries, trims them toward 30 with
   * the fallback policy below, prints them and derives a key.
   */
  private JSONObject buildTraceInfo(boolean includeTrace) {
    JSONObject traceInfo = null;
    if(!includeTrace){
      return traceInfo;
    }

    // Taken before the copy and passed to parse as the reference time for the entries.
    long traceReadStart= SystemClock.uptimeMillis();
    long[] data = MethodRecorder.getInstance().copyData(indexRecord);//缓存的调用栈
    // Released straight after the copy, even when nothing was copied.
    indexRecord.release();
    LinkedList<TimeStat> stat=new LinkedList<>();
    if(data.length>0){
      StackProcessor.parse(data,stat,true,traceReadStart);
      // The policy values are a target of 30, a limit of 60, and a match whenever duration < size
      // * 5; for example, with size 40 any duration below 200 matches.
      StackProcessor.trim(stat, 30, new StackProcessor.FallbackPolicy() {
                @Override
                public int limit() {
                  return 60;
                }

                @Override
                public void fallback(List<TimeStat> list, int size) {
                  Logger.d("MiAPM.CriticalHandleTask", "[fallback] size:%s targetSize:%s stack:%s",size,30,list);
                  // Drops every entry from index min(size, 30) onward, so at most 30 remain; for
                  // example, with 45 entries the last 15 are removed.
                  Iterator iterator = list.listIterator(Math.min(size, 30));
                  while(iterator.hasNext()){
                    iterator.next();
                    iterator.remove();
                  }
                }

                @Override
                public boolean matches(long duration, int size) {
                  return duration < size * 5;
                }
              }
      );

      StringBuilder printer = new StringBuilder();
      // The cost is floored at 3000: a dump of 1200 becomes 3000, while 4500 stays 4500 and is
      // rejected below, so a kept report always has a cost from 3000 to 3999.
      long time=Math.max(3000L,StackProcessor.dump(stat,printer));               // stack cost
      String sampledTraceKey=StackProcessor.keyOf(stat, time);
      if(time >= 4000L) {
        Logger.d("MiAPM.CriticalHandleTask", "The checked normal task was not executed on time. "+
            "The possible reason is that the current process has a low priority. just pass this report");
        return null;
      }
      try {
        traceInfo = new JSONObject();
        traceInfo.put("trace_stack_cost", time);
        traceInfo.put("trace_stack_key",  sampledTraceKey);
        traceInfo.put("trace_stack",      printer.toString());
      }catch (JSONException e){
        // On a JSON failure the partly filled object is still returned.
        e.printStackTrace();
      }
    }

    return traceInfo;
  }
}

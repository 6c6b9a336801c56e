/*
 * Turns the collected ComponentStats into one "life_cycle" JSON report and sends it through
 * BlockPlugin.reportTo. For each component it writes the type, the name, and for every lifecycle
 * name the average CPU and wall time with the call count. Nothing is sent when the plugin is
 * missing, the map is null or empty, or every map value is null. When the report comes back with
 * certain result codes, the plugin's frame tracer is disabled.
 */
package com.miui.miapm.block.lifecycle;

import android.os.SystemClock;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.callback.ProcessException;
import com.miui.miapm.model.callback.ProcessResult;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LifeCycleReportTask implements Runnable {

 public LifeCycleReportTask(HashMap<String, ComponentStats> lifeCycles) {
  super();
  this.components = lifeCycles;
 }
 /**
  * Held by reference from the caller and iterated directly, so it must not be changed by another
  * thread while run is iterating.
  */
 private final HashMap<String, ComponentStats> components;

 @Override
 public void run() {
  try {
      BlockPlugin blockPlugin =MiAPM.getInstance().getPlugin(BlockPlugin.class);
   if(blockPlugin == null) {
    return;
   }

   if(this.components != null) {
    if(this.components.size() == 0) {
     return ;
    }

    JSONArray componentLives = new JSONArray();
    ComponentStats componentStats = null;

     for(Object o : this.components.values()){
         // Null values are skipped; every non-null component adds an entry, even one with no
         // lifecycle items.
         if(o == null) {
             continue;
         }
         componentStats=(ComponentStats) o;
         int componentType=componentStats.type;                 // 组件类型
         String componentName=componentStats.name;              // 组件名称
         JSONObject componentLife = new JSONObject();
         componentLife.put("component_type", componentType);
         // For type 1 the process name is written instead of the stored name.
         if(componentType == 1){
             componentLife.put("component_name", BoolFormat.getProcessName());
         }else{
             componentLife.put("component_name", componentName);
         }
         JSONArray lifeCycles = new JSONArray();
         JSONObject lifeCycle = null;
         ConcurrentHashMap concurrentHashMap =componentStats.getStats();
         // The ConcurrentHashMap key iterator does not throw if record adds entries while the
         // report is being built.
         Set keys=concurrentHashMap.keySet();
         Iterator iterator = keys.iterator();
         while(iterator.hasNext()) {
             Object name =  iterator.next();
             TimeStats timeStats=(TimeStats)concurrentHashMap.get(name);
             // A key can lose its value between reading the key and calling get, so that entry is
             // skipped.
             if(timeStats == null){
                 continue;
             }
             String name2=(String)name;
             lifeCycle = new JSONObject();
             lifeCycle.put("name",  name2);
             // Integer averages: a total CPU time of 25 over a count of 2 gives 12. count is at
             // least 1 from the constructor, so there is no division by zero.
             lifeCycle.put("cpu_time",timeStats.cpuTime/timeStats.count);
             lifeCycle.put("wall_time", timeStats.wallTime/timeStats.count);
             lifeCycle.put("times", timeStats.count);
             lifeCycles.put(lifeCycle);
         }
         componentLife.put("component_life_cycle",lifeCycles);
         componentLives.put(componentLife);
     }

    // Empty only when every component value was null.
    if(componentLives.length() == 0) {
     return;
    }

    JSONObject jsonObject = new JSONObject();
    jsonObject.put("life_cycle", componentLives);

    LogRecord logRecord = new LogRecord();
    logRecord.setKey(SystemClock.uptimeMillis());
    logRecord.setTag(blockPlugin.getPluginName());
    // 111 marks this record as the lifecycle report type.
    logRecord.setType(111);
    logRecord.setContent(jsonObject);
    blockPlugin.reportTo(logRecord, new ResultCallback() {
     @Override
     public void onResult(ProcessResult result) {
      int code=result.getCode();
      // Codes 421 through 424 disable the frame tracer; any other code, and any error, is ignored.
      if(code == 421 || code == 423 || code == 424 || code == 422) {
       blockPlugin.disableFrameTracer();
      }
     }
     @Override
     public void onError(ProcessException exception) {
     }
    });
   }
  }
  catch(JSONException e) {
   // On a JSON failure the report is abandoned and nothing is sent.
   Logger.e("MiAPM.LifeCycleHandleTask", "[JSONException error: %s", e);
  }
 }
}

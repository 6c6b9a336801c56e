/*
 * Keeps per-component totals in a concurrent map from lifecycle name to TimeStats, which
 * LifeCycleReportTask reads when reporting. record ignores empty names and negative times; the
 * first call for a name stores a new entry, and later calls add to it.
 */
package com.miui.miapm.block.lifecycle;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

 public class ComponentStats {
  final int type;
  final String name;
  /**
   * Raw map from name to TimeStats; values are cast back when read.
   */
  private final ConcurrentHashMap stats= new ConcurrentHashMap();
  public ConcurrentHashMap getStats() {
   return this.stats;
  }

  public ComponentStats(int type, String name) {
   super();
   this.type = type;
   this.name = name;
  }

  public void record(String name, long cpuTime, long wallTime, long timestamp) {
   if(TextUtils.isEmpty(name)) {
    return;
   }

   // A negative CPU time or a negative wall time discards the sample completely.
   if(cpuTime >= 0L) {
      if(wallTime < 0L) {
       return;
      }

      // An existing entry is updated in place; otherwise a new one starting at count 1 is stored.
      TimeStats timeStats = (TimeStats)this.stats.get(name);
      if(timeStats != null) {
       timeStats.accumulate(cpuTime, wallTime, timestamp);
      } else {
       TimeStats newStats = new TimeStats(cpuTime, wallTime, timestamp);
       stats.put(name, newStats);
      }
   }

  }
 }

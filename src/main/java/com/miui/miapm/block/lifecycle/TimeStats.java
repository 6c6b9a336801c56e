/*
 * Running CPU and wall time totals for one lifecycle name, plus a call count and the last
 * timestamp seen; reporting divides the totals by count.
 */
package com.miui.miapm.block.lifecycle;

 public class TimeStats {

  public long count = 0L;

  /**
   * Example: new TimeStats(10, 20, t1) followed by accumulate(6, 4, t2) leaves cpuTime 16,
   * wallTime 24, count 2 and lastSeen t2.
   */
  public TimeStats(long cpuTime, long wallTime, long timestamp) {
   super();
   this.cpuTime=cpuTime;
   this.wallTime=wallTime;
   this.lastSeen=timestamp;
   count++;
  }

  /**
   * Not synchronized, so calls made at the same moment from more than one thread can lose updates.
   */
  public void accumulate(long cpuTime, long wallTime, long timestamp) {
   this.cpuTime = cpuTime + this.cpuTime;
   this.wallTime = wallTime + this.wallTime;
   this.lastSeen = timestamp;
   count++;
  }
  public long cpuTime;

  public long wallTime;

  public long lastSeen;
 }

/*
 * Runnable that calls sample() on its CpuSampler each time it runs and does nothing when the
 * sampler is null.
 */
package com.miui.miapm.block.critical;

import com.miui.miapm.block.util2.CpuSampler;

/* 用于包装CpuSampler.sample()的Runnable实现 */
class DelegatingRunnable implements Runnable {

  private final CpuSampler monitor;

  public DelegatingRunnable(CpuSampler monitor){
    this.monitor=monitor;
  }

  @Override
  public void run() {
    if(monitor!=null){
      monitor.sample();
    }
  }
}

package com.miui.miapm.block.critical;

/**
 * Wall and cpu time (ms) of one finished main-thread message, by its dispatch token.
 */
class MessageTiming {
    final long key;
    final long wallTime;
    final long cpuTime;

    MessageTiming(long key, long wallTime, long cpuTime) {
        this.key = key;
        this.wallTime = wallTime;
        this.cpuTime = cpuTime;
    }
}

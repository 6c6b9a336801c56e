/*
 * Abstract Runnable carrying a public, mutable canceled flag that starts false.
 */
package com.xiaomi.commonlibrary.recycleview;

public abstract class ScrollTask implements Runnable {
	public boolean canceled = false;
}

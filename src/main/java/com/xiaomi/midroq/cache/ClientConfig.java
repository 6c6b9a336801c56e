/*
 * Adds a level, a label and a TargetRecord to PageCache through setters; getTarget returns what
 * setTarget last stored, or null before any call.
 */
package com.xiaomi.midroq.cache;

import com.xiaomi.midroq.cache.model.TargetRecord;

public class ClientConfig extends PageCache {
	private int level;
	private String label;
	
	private TargetRecord target;

	public TargetRecord getTarget() {
		return target;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTarget(TargetRecord targetRecord) {
		this.target = targetRecord;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}

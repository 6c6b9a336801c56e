/*
 * Keeps a list of boolean flags, all false after setSize, with bounds-checked reads and writes
 * that swallow exceptions.
 */
package com.xiaomi.miglobaladsdk.adcache;

import java.util.Vector;

class BooleanList {
	private final Vector<Boolean> flags = new Vector<>();
	private int expectedSize = 0;

	/**
	 * Returns 0 when the list length differs from the size last given to setSize; e.g. after
	 * setSize(3) and setFlag(1, true) it returns 2.
	 */
	int countFalse() {
		int count = 0;
		try {
			if (flags.size() != expectedSize) {
				return 0;
			}

			for (boolean flag : flags) {
				if (!flag) {
					count++;
				}
			}
		} catch (Exception e) {
			// ignore
		}
		return count;
	}

	boolean getFlag(int index) {
		try {
			boolean isShow = true;
			// Out-of-range indexes and errors read as true.
			if (index >= 0 && index < flags.size()) {
				isShow = flags.get(index);
			}
			return isShow;
		} catch (Exception e) {
			return true;
		}
	}

	boolean setFlag(int index, boolean flag) {
		try {
			// An out-of-range index changes nothing and returns false.
			if (index >= 0 && index < flags.size()) {
				flags.set(index, flag);
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	void setSize(int size) {
		try {
			expectedSize = size;
			flags.clear();
			for (int i = 0; i < expectedSize; i++) {
				flags.add(false);
			}
		} catch (Exception e) {
			// ignore
		}
	}
}

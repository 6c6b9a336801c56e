package com.xiaomi.midroq.send.base;

/**
 * Declares no members of its own. Everything comes from SendListFragment.
 */
public abstract class GenericBase<T> extends SendListFragment<T> {

}

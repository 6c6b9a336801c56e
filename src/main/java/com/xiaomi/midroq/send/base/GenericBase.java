package com.xiaomi.midroq.send.base;

/**
 * A list that loads its data its own way: where SendListFragment loads its data source, it runs
 * requestData, which by default is that same load.
 */
public abstract class GenericBase<T> extends SendListFragment<T> {

    protected void requestData() {
        super.loadData();
    }

    @Override
    protected void loadData() {
        requestData();
    }
}

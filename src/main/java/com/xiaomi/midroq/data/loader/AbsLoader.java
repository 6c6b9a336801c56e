/*
 * Base for loaders that reset their state, start a load and hand the result to one registered
 * listener. start does nothing until a listener is set; after that it calls clear and then
 * loadData.
 */
package com.xiaomi.midroq.data.loader;

public abstract class AbsLoader<Result> {
    public ILoader<Result> onGetResultListener;

    public abstract void clear();

    public abstract Result loadData();

    public void notifyLoadFinish(Result result) {
        ILoader<Result> iLoader = onGetResultListener;
        if (iLoader != null) {
            iLoader.onLoadDataFinish(result);
        }
    }

    public void setOnGetResultListener(ILoader<Result> iLoader) {
        onGetResultListener = iLoader;
    }

    public void start() {
        if (onGetResultListener == null) {
            return;
        }
        clear();
        loadData();
    }

    public interface ILoader<T> {
        void onLoadDataFinish(T t);
    }
}

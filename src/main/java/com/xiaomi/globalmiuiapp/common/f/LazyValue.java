package com.xiaomi.globalmiuiapp.common.f;

// 懒加载包装：首次访问时创建并缓存。
public abstract class LazyValue<T> {
    /**
     * volatile lets other threads see the created value. If newInstance() returns null it runs again on
     * every get.
     */
    private volatile T v;

    protected abstract T newInstance();

    // 双重检查加锁，只创建一次。
    public final T get() {
        if (v == null) {
            synchronized (this) {
                if (v == null) {
                    v = newInstance();
                }
            }
        }
        return v;
    }
}

package util;

import androidx.core.util.Pools;

public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    /**
     * release and acquire share one lock, so concurrent calls to them run one at a time.
     */
    @Override
    public final boolean release(T t) {
        boolean z;
        synchronized (this.lock) {
            z = super.release(t);
        }
        return z;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = super.acquire();
        }
        return t;
    }
}

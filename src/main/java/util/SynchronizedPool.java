package util;

import app.ui.layout.LruMap;

public final class SynchronizedPool<T> extends LruMap {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i, 1);
        this.lock = new Object();
    }

    /**
     * offer and poll share one lock, so concurrent calls to them run one at a time.
     */
    @Override
    public final boolean offer(T t) {
        boolean z;
        synchronized (this.lock) {
            z = super.offer(t);
        }
        return z;
    }

    @Override
    public final T poll() {
        T t;
        synchronized (this.lock) {
            t = (T) super.poll();
        }
        return t;
    }
}

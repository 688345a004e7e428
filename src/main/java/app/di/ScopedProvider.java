/*
 * Lazily creates one instance from a wrapped provider and hands back that same instance on every
 * later get call. The instance field starts at a sentinel, so a null result is cached too. get
 * uses double-checked locking on the volatile field and drops the delegate after the first
 * creation. of avoids stacking wrappers, and checkRecursiveResult catches a delegate that
 * re-enters get on the same thread and yields a different object.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel that differs from every real result, including null.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        // Avoid wrapping a scoped provider.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<T>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
     public T get() {
        Object result = instance;
        // The unlocked read serves the already-created case cheaply; the second read under the
        // lock stops two threads that both saw the sentinel from each calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // The monitor is reentrant, so a delegate that calls back into get on this
                    // thread may already have stored a value; a different object then throws
                    // rather than silently replacing it.
                    checkRecursiveResult(instance, result);

                    instance = result;
                    // Nothing reads the delegate once instance is set, so releasing it lets it be
                    // collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Throws if a recursive call already stored a result different from the new one.
     */
    public static void checkRecursiveResult(Object oldInstance, Object newInstance) {
        boolean oldIsUninitialized = oldInstance != UNINITIALIZED;
        if (oldIsUninitialized && oldInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldInstance
                            + " & "
                            + newInstance
                            + ". This is likely "
                            + "due to a circular dependency.");
        }
    }
}

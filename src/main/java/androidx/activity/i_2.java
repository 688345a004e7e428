/*
 * Abstract base holding an enabled flag set at construction, a copy-on-write list of cancellables
 * and an optional Boolean consumer; subclasses implement a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.util.Consumer;

public abstract class i_2 {

    public CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    public boolean a;

    public Consumer<Boolean> c;

    public i_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void a();
}

/*
 * Back-invoked callback that, for kind 0, runs the held Runnable and, for any other kind, hands
 * the event to the compat delegate's back handling.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import appcompatimpl.CompatDelegateImpl;

public final class l_2
implements OnBackInvokedCallback {

    public final int a;
    public final Object b;

    public l_2(int kind, Object object) {
        this.a = kind;
        this.b = object;
    }

    @Override
    public final void onBackInvoked() {
        int kind = this.a;
        if (kind == 0) {
            ((Runnable)this.b).run();
            return;
        }
        ((CompatDelegateImpl)this.b).handleBackInvoked();
    }
}

/*
 * Saves state for one of three owners chosen by the kind code: 0 calls the activity's static save
 * helper, 1 calls V() on the held object, and any other value goes to u0_2.a.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.u0_2;

import savedstate.StateRegistry;

public final class c_2
implements StateRegistry.StateProvider {

    public final int a;

    public final Object b;

    public c_2(int kind, Object object) {
        this.a = kind;
        this.b = object;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0: {
                return ComponentActivity.b((ComponentActivity)this.b);
            }
            case 1: {
                return ((b0_2)this.b).V();
            }
        }
        return u0_2.a((u0_2)this.b);
    }
}

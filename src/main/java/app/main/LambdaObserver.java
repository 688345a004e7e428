/*
 * Observer that passes every value it receives, unchanged, to its wrapped Function1. The kind
 * field chooses between two switch branches that behave alike: each null-checks the callback and
 * invokes it with the value, so observers built with different kinds act the same.
 */
package app.main;

import androidx.lifecycle.Observer;

import functions.Function1;

import presentation.base.BaseBottomSheetFragment;

import reflect.KProperty;

import runtime.Intrinsics;

import tr.com.selrerix.app.MainActivity;

public final class LambdaObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * Kind comes first and the callback second; the callback is final and is invoked on every
     * change.
     */
    public LambdaObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.callback;
                KProperty<Object>[] kPropertyArr = BaseBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}

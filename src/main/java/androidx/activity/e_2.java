package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class e_2
implements Runnable {

    public final ActivityResultRegistry c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public e_2(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    /**
     * Delivers a result for requestCode. A request code with no key in the registry is dropped
     * without storing the value; with no active callback the result is kept until one is
     * registered.
     */
    @Override
    public final void run() {
        this.c.dispatchResult(this.a, this.b.getValue());
    }
}

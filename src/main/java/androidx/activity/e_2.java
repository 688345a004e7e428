package androidx.activity;

import resultcontract.ResultContract;

public final class e_2
implements Runnable {

    public final ComponentActivity.b c;
    public final int a;
    public final ResultContract.SyncResult b;

    public e_2(ComponentActivity.b registry, int requestCode, ResultContract.SyncResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    /**
     * Delivers a result for requestCode. A request code with no key in registry.b is dropped
     * without storing the value.
     */
    @Override
    public final void run() {
        androidx.activity.result.g_2 registry = this.c;
        int requestCode = this.a;
        Object value = this.b.value;
        String key = (String)registry.b.get(requestCode);
        if (key == null) {
            return;
        }
        androidx.activity.result.g_2.a_2 callbackAndContract = (androidx.activity.result.g_2.a_2)registry.f.get(key);
        if (callbackAndContract != null) {
            androidx.activity.result.b_2 callback = callbackAndContract.a;
            if (callback != null) {
                // If remove() returns false, the key has no pending launch, so the value is
                // consumed without calling back and nothing is stored.
                if (registry.e.remove(key)) {
                    callback.c(value);
                }
                return;
            }
        }
        // no active callback: keep the result until one is registered
        registry.h.remove(key);
        registry.g.put(key, value);
    }
}

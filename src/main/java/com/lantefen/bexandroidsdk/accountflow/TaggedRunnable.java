/*
 * Lets one Runnable type stand for two deferred actions, picked by the kind code given at
 * construction alongside the object they act on.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.view.View;

// Runs the action of the target selected by kind.
public final class TaggedRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public TaggedRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a LoginController.CancelPaymentCallback; any other kind expects a View.
        switch (kind) {
            case 0:
                LoginController.CancelPaymentCallback.runFinish((LoginController.CancelPaymentCallback) target);
                return;
            default:
                RegisterForm.makeViewClickable((View) target);
        }
    }

}

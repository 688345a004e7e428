package com.ixrefen.widget.view;

import androidx.lifecycle.Observer;

import com.ixrefen.widget.model.MessagesModel;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;

/**
 * An observer whose behaviour is chosen by {@code kind}: kind 0 passes the observed messages to a
 * {@link ChatActivity}, any other kind hands the observed value to the function held in
 * {@code target}.
 */
public final class ObserverWrapper implements Observer {

    public final int kind;
    public final Object target;

    /**
     * Constructs a new instance of {@code ObserverWrapper}.
     *
     * @param kind selects what is done with an observed value.
     * @param target the activity or function that receives the observed value.
     */
    public ObserverWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delegates the observed value to the target.
     *
     * @param t the new value received from the observable source.
     */
    @Override
    public final void onChanged(Object t) {
        // Only kind 0 is special; every other value, negative ones included, takes the default
        // branch, so target must then be a Function1.
        switch (kind) {
            case 0:
                // target must be a ChatActivity and t a MessagesModel, or the cast throws
                // ClassCastException.
                ChatActivity.onMessagesChanged((ChatActivity) target, (MessagesModel) t);
                break;
            default:
                Function1 function = (Function1) target;
                int i = BisuPhoneAuthenticationFragment.DEFAULT_INDEX;
                Intrinsics.f(function, "$tmp0");
                // The observed value is passed on as is, null included.
                function.invoke(t);
                break;
        }

    }
}

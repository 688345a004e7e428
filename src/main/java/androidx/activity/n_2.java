package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implementers must supply an OnBackPressedDispatcher on top of everything LifecycleOwner requires.
 */
public interface n_2
extends LifecycleOwner {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}

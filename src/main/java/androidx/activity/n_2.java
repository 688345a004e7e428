package androidx.activity;

import androidx.lifecycle.b0_2;

/**
 * Implementers must supply an OnBackPressedDispatcher on top of everything b0_2 requires.
 */
public interface n_2
extends b0_2 {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}

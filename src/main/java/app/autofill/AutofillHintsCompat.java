/*
 * Passes the given autofill hints straight to ViewStructure.setAutofillHints, without any checks.
 */
package app.autofill;

import android.view.ViewStructure;

public final class AutofillHintsCompat {
    public static void applyAutofillHints(ViewStructure viewStructure, String[] hints) {
        viewStructure.setAutofillHints(hints);
    }
}

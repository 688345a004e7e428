/*
 * Click listener that pops the navigation back stack through the NavController found from the
 * given toolbar.
 */
package app.profile.info;

import android.view.View;

import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;

public final class ToolbarNavigationListener implements View.OnClickListener {

    // 0 for the profile info screen, anything else for the prepaid packages screen
    public final int kind;
    /**
     * The view from which the NavController is looked up.
     */
    public final MaterialToolbar toolbar;

    public ToolbarNavigationListener(MaterialToolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same navigateUp call, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                MaterialToolbar toolbar = this.toolbar;
                int defaultFlags = BisuProfileInfoFragment.DEFAULT_FLAGS;
                // Throws if the toolbar is null, before the NavController lookup, which itself
                // throws when the view has no NavController attached.
                Intrinsics.checkNotNullParameter(toolbar, "$this_with");
                Navigation.findNavController(toolbar).navigateUp();
                return;
            }
            default: {
                MaterialToolbar toolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(toolbar, "$this_with");
                Navigation.findNavController(toolbar).navigateUp();
            }
        }
    }
}

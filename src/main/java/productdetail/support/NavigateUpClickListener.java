/*
 * Click listener that navigates up using the NavController found through the given toolbar.
 */
package productdetail.support;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.Navigation;

public final class NavigateUpClickListener implements View.OnClickListener {

    /**
     * Any int is accepted; a value other than 0 or 1 goes to the default case.
     */
    public final int screenType;
    public final MaterialToolbar toolbar;

    public NavigateUpClickListener(MaterialToolbar toolbar, int screenType) {
        this.screenType = screenType;
        this.toolbar = toolbar;
    }

    // Each case serves the toolbar of a different screen; all of them navigate up.
    @Override
    public final void onClick(View v) {
        switch (screenType) {
            case 0:
                // findNavController searches from the toolbar up through its view hierarchy and
                // throws IllegalStateException if it finds no NavController.
                Navigation.findNavController(toolbar).navigateUp();
                return;
            case 1:
                Navigation.findNavController(toolbar).navigateUp();
                return;
            default:
                Navigation.findNavController(toolbar).navigateUp();
                return;
        }
    }
}

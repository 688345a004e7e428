/*
 * Abstract base holding a button, a text view, a recycler view and a toolbar, plus the last
 * viewState; a concrete subclass implements setViewState to bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.profile.prepaid.BisuProfilePrepaidPackagesViewData;

public abstract class ListBinding extends ViewDataBinding {
    public BisuProfilePrepaidPackagesViewData viewState;
    public final MaterialButton button;
    public final MaterialTextView textView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListBinding(Object bindingComponent, View view, MaterialButton button, MaterialTextView textView,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        // 0 observable fields are registered, so nothing here watches viewState for changes.
        super(bindingComponent, view, 0);
        this.button = button;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(BisuProfilePrepaidPackagesViewData viewState);
}

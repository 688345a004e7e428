/*
 * Dagger Hilt base for the search screen, directly on Fragment. It sets up one fragment-bound
 * ContextWrapper and a lazily created FragmentComponentManager. On first attach it casts the
 * component to SearchFragmentListener and calls onComponentReady, instead of running a typed
 * inject method. Both onAttach overloads build the wrapper first, and the attached flag keeps the
 * callback to one call. The cast of this to BisuSearchFragment still throws for any other
 * subclass.
 */
package app.search;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class SearchFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Shared by getContext and the inflater setup; built once by ensureContextWrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * volatile so the lock-free read in generatedComponent sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();

    /**
     * Ensures onComponentReady fires only once, whichever onAttach runs first.
     */
    public boolean attached = false;

    public SearchFragmentBase() {
        super();
    }

    public SearchFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and injected false, null is returned as a plain Fragment would;
        // otherwise the wrapper is returned, even after detach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can receive Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Created once; injected is taken from the get-context-fix flag of the same context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!attached) {
            attached = true;
            // Fails with ClassCastException if the component does not implement
            // SearchFragmentListener.
            SearchFragmentListener listener = (SearchFragmentListener) generatedComponent();
            BisuSearchFragment fragment = (BisuSearchFragment) this;
            listener.onComponentReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper bound to this fragment, so inflated views resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the component to one manager per fragment.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to the same activity; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!attached) {
            attached = true;
            SearchFragmentListener listener = (SearchFragmentListener) generatedComponent();
            BisuSearchFragment fragment = (BisuSearchFragment) this;
            listener.onComponentReady();
        }
    }
}

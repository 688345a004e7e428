package app.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingScreen;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialDialogFragment;

import up.c0_2;

/**
 * Subclasses must be BisuTutorialDialogFragment, or the cast in onAttach throws
 * ClassCastException.
 */
public abstract class TutorialBaseDialogFragment<DB extends ViewDataBinding>
    extends BaseBindingScreen<DB> implements rn.b_2  {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public TutorialBaseDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @java.lang.Override
  public final Context getContext() {
    // Returns null only with no base context and contextReady false; otherwise always returns the
    // wrapper, creating it on demand.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureContextWrapper();
      return fragmentContext;
    }
  }

  @java.lang.Override
  @SuppressWarnings("RestrictTo")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return pn.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (fragmentContext == null) {
      // Built once; later calls keep this wrapper even if the base context changes.
      fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextReady = nn.a_2.a(super.getContext());
    }
  }

  @java.lang.Override
  @SuppressWarnings("RestrictTo")
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads may run for one attachment; the flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((TutorialDialogInjector) s()).inject((BisuTutorialDialogFragment) this);
    }
  }

  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh clone on each call, so views inflated through it see a context tied to this
    // fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @java.lang.Override
  public final Object s() {
    // Double-checked locking: the volatile field publishes the built manager, and the lock keeps
    // it to one instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @SuppressWarnings("deprecation")
  @java.lang.Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContext;
    // Passes on first attach; a later attach must use the activity the existing wrapper holds,
    // because it is never rebuilt.
    c0_2.i(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TutorialDialogInjector) s()).inject((BisuTutorialDialogFragment) this);
    }
  }
}

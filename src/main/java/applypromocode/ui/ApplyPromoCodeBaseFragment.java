/*
 * Base for the promo-code dialog fragment that connects it to Hilt injection. Attaching builds a
 * fragment-bound context wrapper and injects the concrete subclass through ApplyPromoCodeInjector,
 * guarded so it happens once per instance. The component is created on first request under
 * componentLock. getContext, the layout inflater and the view-model factory all route through Hilt
 * wrappers, so anything built from them sees this fragment's bindings.
 */
package applypromocode.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base2.BaseBindingScreen;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;





public abstract class ApplyPromoCodeBaseFragment<DB extends ViewDataBinding> extends BaseBindingScreen<DB> implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in generatedComponent sees only a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Typed as FragmentContextWrapper, so the result of createContextWrapper is cast when stored.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected;

  public boolean injectionDone = false;

  public ApplyPromoCodeBaseFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the flag is set; otherwise it builds the wrapper if needed
    // and returns it instead of the raw context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // If createContextWrapper ever returned another ContextWrapper type, this cast would throw
      // ClassCastException.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // The flag is fixed when the wrapper is first built and decides whether getContext keeps
      // answering after super's context becomes null.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Set before injecting, because onAttach(Activity) can run inside super.onAttach(context) and
    // would otherwise inject a second time.
    if (!injectionDone) {
      injectionDone = true;
      ((ApplyPromoCodeInjector) generatedComponent()).injectApplyPromoCodeDialog((BisuApplyPromoCodeDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized(componentLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is already wrapped must not move to another activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must be this
    // same one, or checkState throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      ((ApplyPromoCodeInjector) generatedComponent()).injectApplyPromoCodeDialog((BisuApplyPromoCodeDialogFragment) this);
    }
  }
}

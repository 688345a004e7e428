/*
 * Base screen for the fragment_bisu_invoice_infos layout that lazily builds a fragment dependency
 * component and injects itself into it once on attach. Both getContext and layout inflation go
 * through component-aware ContextWrappers, and ViewModels come from a factory wrapping the default
 * one. The cached wrapper, contextReady, the component manager and the injected flag are shared by
 * these methods. Injection casts this to InvoiceInfosFragment, so any other subclass fails with a
 * ClassCastException on attach.
 */
package app.catalog;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import ixlato.mobi.waterboyandroid.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class InvoiceInfosBaseFragment<DB extends ViewDataBinding>
    extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object>  {
  public ContextWrapper fragmentContext;

  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InvoiceInfosBaseFragment() {
    super(R.layout.fragment_bisu_invoice_infos);
  }

  @java.lang.Override
  public final Context getContext() {
    // Returns null only with no host context and contextReady false; when the get-context fix is
    // disabled contextReady is true, so the old wrapper is still returned after detach.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Built once and kept across detach and reattach, which is why onAttach(Activity) checks that
    // it belongs to the same activity.
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  @SuppressWarnings("RestrictTo")
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The framework can reach both onAttach overloads for one attach, so setting the flag before
    // inject keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((InvoiceInfosInjector) generatedComponent()).inject((InvoiceInfosFragment) this);
    }
  }

  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @java.lang.Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once built, and the second check
    // under componentLock stops two threads creating separate managers.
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
    ContextWrapper wrapper = fragmentContext;
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InvoiceInfosInjector) generatedComponent()).inject((InvoiceInfosFragment) this);
    }
  }
}

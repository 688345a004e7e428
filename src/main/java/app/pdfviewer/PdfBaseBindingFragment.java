package app.pdfviewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseLocalizedScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.pdfviewer.PdfViewerFragmentInjector;
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment;

/**
 * Hilt base of the PDF viewer. Subclasses must be PdfViewerFragment, or the cast in onAttach throws
 * ClassCastException.
 */
public abstract class PdfBaseBindingFragment<DB extends ViewDataBinding>
    extends BaseLocalizedScreen<DB> implements GeneratedComponentManager<Object>  {
  /** The ContextWrapper for the component manager. */
  public ContextWrapper fragmentContext;

  /** A boolean to check whether the context is ready. */
  public boolean contextReady;

  /** The component manager to help provide a Dagger component. */
  public volatile FragmentComponentManager componentManager;

  /** The lock for creating component manager. */
  public final Object componentLock = new Object();

  /** Flag that indicates if fragment's inject has been invoked. */
  public boolean injected = false;

  public PdfBaseBindingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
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

  @Override
  @SuppressWarnings("RestrictTo")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (fragmentContext == null) {
      // Built once; later calls keep this wrapper even if the base context changes.
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("RestrictTo")
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads may run for one attachment; the flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((PdfViewerFragmentInjector) generatedComponent()).injectPdfViewerFragment((PdfViewerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh clone on each call, so views inflated through it see a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContext;
    // Passes on first attach; a later attach must use the activity the existing wrapper holds,
    // because the wrapper is never rebuilt.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PdfViewerFragmentInjector) generatedComponent()).injectPdfViewerFragment((PdfViewerFragment) this);
    }
  }
}

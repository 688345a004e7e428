/*
 * Sets a CartFooterView's tracker from the application component's coreTracker provider, calling
 * get() again each time a view is injected.
 */
package app.di.component;

import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;

public final class CartFooterViewInjector
        extends ViewInjector
         {
  public final ApplicationComponent singletonComponent;

  public CartFooterViewInjector(
      ApplicationComponent singletonComponent)  {
    this.singletonComponent = singletonComponent;
   }

  @Override
  public void injectCartFooterView(CartFooterView cartFooterView) {
    cartFooterView.tracker = singletonComponent.coreTracker.get();
  }
}

package app.di.component;

/* held: CartFooterViewInjector.txt #2 (waits for: CartFooterView)
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;
*/

/**
 * Gives CartFooterView its tracker from the application component. The field must be non-private
 * for this direct assignment.
 */
public final class CartFooterViewInjector
        extends ViewInjector
         {
  public final ApplicationComponent singletonComponent;

  public CartFooterViewInjector(
      ApplicationComponent singletonComponent)  {
    this.singletonComponent = singletonComponent;
   }

  /* held: CartFooterViewInjector.txt #1 (waits for: CartFooterView)
  @Override
  public void injectCartFooterView(CartFooterView cartFooterView) {
    cartFooterView.tracker = singletonComponent.coreTracker.get();
  }
  */
}

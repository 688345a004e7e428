/*
 * Injection entry point that HiltBindingFragment casts its component to when injecting
 * BisuProductDetailFragment.
 */
package app.selrerix.productdetail;

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;

public interface ProductDetailInjector {
    void inject(BisuProductDetailFragment fragment);
}

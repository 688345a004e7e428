/*
 * BaseLmdProductDetailFragment casts its Hilt component to this type and calls this on attach.
 */
package productdetail.support;

import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment;

public interface LmdProductDetailInjector {
    void injectLmdProductDetailFragment(LmdProductDetailFragment fragment);
}

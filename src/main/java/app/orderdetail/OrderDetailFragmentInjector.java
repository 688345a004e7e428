/*
 * Entry point that OrderDetailFragmentBase casts the generated component to.
 */
package app.orderdetail;

import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;

public interface OrderDetailFragmentInjector {
    void inject(BisuOrderDetailFragment fragment);
}

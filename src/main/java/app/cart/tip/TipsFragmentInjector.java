/*
 * Injection entry point that TipsBaseFragment casts its generated component to.
 */
package app.cart.tip;

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;

public interface TipsFragmentInjector {
    void injectTipsFragment(BisuTipsFragment fragment);
}

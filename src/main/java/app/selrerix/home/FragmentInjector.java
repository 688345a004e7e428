/*
 * Member-injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.selrerix.home;

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;

public interface FragmentInjector {
    void injectFragment(BisuHomeFragment fragment);
}

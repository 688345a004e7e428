/*
 * Declares the single inject hook that HiltBindingFragment calls on its generated Hilt component.
 */
package app.accountsuccess;

import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment;

public interface CreateAccountSuccessFragmentInjector {

    void inject(BisuCreateAccountSuccessFragment fragment);
}

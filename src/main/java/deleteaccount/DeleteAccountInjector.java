/*
 * Declares the member-injection call that DeleteAccountHiltFragment makes on attach for the
 * delete-account fragment.
 */
package deleteaccount;

import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment;

public interface DeleteAccountInjector {

    void inject(BisuProfileDeleteAccountFragment bisuProfileDeleteAccountFragment);
}

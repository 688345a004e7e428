/*
 * Component contract that injects dependencies into a profile info fragment.
 */
package app.profile.info;

import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;

public interface ProfileInfoInjector {

    void injectProfileInfo(BisuProfileInfoFragment fragment);
}

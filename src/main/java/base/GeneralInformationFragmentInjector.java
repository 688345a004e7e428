package base;

import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationFragment;

/**
 * The fragment component as the Hilt base of BisuGeneralInformationFragment sees it; the DI component's FragmentInjector
 * extends it.
 */
public interface GeneralInformationFragmentInjector {
    void injectBisuGeneralInformationFragment(BisuGeneralInformationFragment fragment);
}

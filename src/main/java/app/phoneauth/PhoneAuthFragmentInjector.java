/*
 * Injection entry point for the phone authentication fragment, reached by casting the generated
 * component.
 */
package app.phoneauth;

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;

public interface PhoneAuthFragmentInjector {
    void inject(BisuPhoneAuthenticationFragment bisuPhoneAuthenticationFragment);
}

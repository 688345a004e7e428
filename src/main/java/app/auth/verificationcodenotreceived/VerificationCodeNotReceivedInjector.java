/*
 * The base fragment casts its Hilt component to this type to inject
 * BisuVerificationCodeNotReceivedDialogFragment.
 */
package app.auth.verificationcodenotreceived;

import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;

public interface VerificationCodeNotReceivedInjector {
  void inject(BisuVerificationCodeNotReceivedDialogFragment fragment);
}

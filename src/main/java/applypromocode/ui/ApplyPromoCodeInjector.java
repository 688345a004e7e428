/*
 * Implemented by the component that ApplyPromoCodeBaseFragment casts generatedComponent() to
 * before it injects the dialog.
 */
package applypromocode.ui;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;

public interface ApplyPromoCodeInjector {
  void injectApplyPromoCodeDialog(BisuApplyPromoCodeDialogFragment bisuApplyPromoCodeDialogFragment);
}

/*
 * Lets the generated component be cast to a type that injects BisuMinOrderAmountDialog.
 */
package app.presentation.minorder;

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog;

public interface MinOrderAmountDialogInjector {
	void inject(BisuMinOrderAmountDialog bisuMinOrderAmountDialog);
}

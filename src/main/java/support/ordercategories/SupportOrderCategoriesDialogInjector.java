/*
 * Lets the generated component be cast to a type that injects BisuSupportOrderCategoriesDialog.
 */
package support.ordercategories;

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog;

public interface SupportOrderCategoriesDialogInjector {
	void inject(BisuSupportOrderCategoriesDialog bisuSupportOrderCategoriesDialog);
}

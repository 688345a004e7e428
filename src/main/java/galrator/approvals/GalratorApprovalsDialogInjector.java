/*
 * Gives the generated component a type that injects GalratorApprovalsDialogFragment.
 */
package galrator.approvals;

import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;

public interface GalratorApprovalsDialogInjector {
	void inject(GalratorApprovalsDialogFragment galratorApprovalsDialogFragment);
}

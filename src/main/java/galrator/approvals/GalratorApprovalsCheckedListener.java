/*
 * Records an approvals checkbox change in the dialog view model's state: each change writes the
 * checked flag with a fresh timestamp into a copy of the current state.
 */
package galrator.approvals;

import android.widget.CompoundButton;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import kotlinx.coroutines.flow.MutableStateFlow;

import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogViewModel;

public final class GalratorApprovalsCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final GalratorApprovalsDialogFragment fragment;

	public GalratorApprovalsCheckedListener(GalratorApprovalsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// The view model is resolved from the fragment's lazy holder on each change.
		y0_2 uiState = ((GalratorApprovalsDialogViewModel) fragment.viewModelLazy.getValue()).uiState;
		Object current;
		GalratorApprovalsState state;
		String timestamp;
		// Retry until the compare-and-set of the new state succeeds.
		do {
			current = uiState.getValue();
			state = (GalratorApprovalsState) current;
			// Recomputed on every retry, giving a twelve-digit year-to-second stamp for the
			// attempt that succeeds.
			timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));
		} while (!uiState.c(current, GalratorApprovalsState.copyWith(state, false, false, isChecked, false, timestamp, null, 91)));
	}
}

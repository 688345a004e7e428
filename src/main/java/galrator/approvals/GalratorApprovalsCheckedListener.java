/*
 * Records a checkbox change in the approvals dialog's view-model state, swapping in a copy whose
 * third field takes the checkbox value and whose sixth field takes a fresh timestamp, with every
 * other field carried over.
 */
package galrator.approvals;

import android.widget.CompoundButton;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
		MutableStateFlow<GalratorApprovalsDialogViewData> uiState = fragment.getViewModel().getState();
		GalratorApprovalsDialogViewData current;
		String timestamp;
		// Retry until the compare-and-set of the new state succeeds.
		do {
			// The value is re-read on each attempt so the copy builds on whatever state another
			// writer may have just set.
			current = uiState.getValue();
			// Twelve digits, two each for year, month, day, hour, minute and second, computed
			// inside the loop so a retry stamps its own time.
			timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));
		} while (!uiState.compareAndSet(current, current.copy(current.isVendorPolicyRequired(), current.isEulaPolicyRequired(), isChecked,
				current.isEulaPolicyAccepted(), current.getLocalizeText(), timestamp, current.isEulaPolicyAcceptedDate())));
	}
}

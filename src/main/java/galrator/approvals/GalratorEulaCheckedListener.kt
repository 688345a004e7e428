package galrator.approvals

import android.widget.CompoundButton
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

/**
 * The EULA check box of the approvals dialog (the approvals branch of app.registration's
 * DispatchingCheckedListener, which waits with the registration screen): records the acceptance
 * and its time (yyMMddHHmmss), as GalratorApprovalsCheckedListener does for the vendor policy.
 */
class GalratorEulaCheckedListener(private val fragment: GalratorApprovalsDialogFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.state.update {
            val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
            it.copy(isEulaPolicyAccepted = isChecked, isEulaPolicyAcceptedDate = time)
        }
    }
}

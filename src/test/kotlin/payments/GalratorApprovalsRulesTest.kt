package payments

import android.view.View
import androidx.core.os.bundleOf
import app.model.GalratorApprovalsPolicyResult
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

/**
 * The Galrator approvals dialog (opened with the arguments the payment methods list gives it):
 * with both policies required, its confirm button waits for both check boxes, and the result handed
 * back to the screen below carries both acceptances with their times.
 */
@RunWith(RobolectricTestRunner::class)
class GalratorApprovalsRulesTest {

    @Test
    fun bothRequiredPoliciesGateTheConfirmButton() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        val below = activity.navController.currentBackStackEntry!!
        activity.navController.navigate(
            R.id.galratorApprovalsDialogFragment,
            bundleOf("isVendorPolicyRequired" to true, "isEulaPolicyRequired" to true, "eulaPolicyUrl" to "https://example.invalid/eula"),
        )
        AppRunner.reach(activity, R.id.galratorApprovalsDialogFragment)
        val binding = AppRunner.shown<GalratorApprovalsDialogFragment>(activity).binding
        assertTrue(AppRunner.idleUntil { binding.messageText.text.toString() == "Agreement" })
        assertEquals(View.VISIBLE, binding.firstCheckBox.visibility)
        assertEquals(View.VISIBLE, binding.secondCheckBox.visibility)
        assertFalse(binding.confirmButton.isEnabled)

        binding.firstCheckBox.performClick()
        AppRunner.idleUntil(1_000) { false }
        assertFalse(binding.confirmButton.isEnabled)
        binding.secondCheckBox.performClick()
        assertTrue(AppRunner.idleUntil { binding.confirmButton.isEnabled })
        binding.confirmButton.performClick()

        AppRunner.reach(activity, below.destination.id)
        val result = below.savedStateHandle.get<GalratorApprovalsPolicyResult>("GALRATOR_APPROVALS_RESULT_KEY")!!
        assertEquals(true, result.isEulaPolicyAccepted)
        assertEquals(true, result.isVendorPolicyAccepted)
        assertTrue(result.isEulaPolicyAcceptedDate!!.matches(Regex("\\d{12}")))
        assertTrue(result.isVendorPolicyAcceptedDate!!.matches(Regex("\\d{12}")))
    }
}

/*
 * Serves as a callback that takes a verification token. It posts a MasterpassVerifyUserResult
 * under a fixed result key, then pops the fragment off the back stack.
 */
package taldetra

import components.navController
import app.payment.masterpass.MasterpassVerifyUserResult
import results.setResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod

class VerifyUserTokenHandler(private val fragment: BisuTaldetraFragment) : Function1<String, Unit> {
    override fun invoke(token: String) {
        fragment.setResult(
            "masterpass_verify_user_3d_result",
            MasterpassVerifyUserResult(
                MasterpassMethod.valueOf(fragment.argsDelegate.method),
                token,
                null
            )
        )
        fragment.navController().popBackStack()
    }
}

package tr.com.selrerix.app.bisu.presentation.screen.payment

import androidx.activity.result.ActivityResultCallback

/**
 * The Hopi app's answer to the payment methods screen's login request: an access token signs the
 * Hopi helper in; no token (the person went back) changes nothing.
 */
class HopiLoginCallback(private val fragment: BisuPaymentMethodsFragment) : ActivityResultCallback<String?> {
    override fun onActivityResult(result: String?) {
        if (result != null) fragment.viewModel.hopiViewModel.onHopiLoginSuccess(result)
    }
}

package app.registration

import android.view.View
import payment.request.RegisterRequest

/**
 * The register button's click, `ClickHandler(4, fragment)` (case 4 of app/ui/click/ClickHandler.java, which
 * stays out of the build): the form's fields become the registration request (the mobile number's digits
 * without its leading 0), kept on the fragment for the code screen and sent through the view model.
 */
class RegisterButtonClick(private val kind: Int, private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.requireBinding()
        val name = binding.textInputEditNameDranovoSdk.text.toString().trim()
        val surname = binding.textInputEditSurnameDranovoSdk.text.toString().trim()
        val email = binding.textInputEditEmailDranovoSdk.text.toString().trim()
        val phoneNumber = binding.textInputEditGsmDranovoSdk.text.toString().trim().replace(Regex("[^\\d]"), "").substring(1)
        val request = RegisterRequest(name, surname, email, phoneNumber, binding.checkboxNotificationDranovoSdk.isChecked)
        fragment.registrationRequest = request
        fragment.viewModel.registerResultSource.value = request
    }
}

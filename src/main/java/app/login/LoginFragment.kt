/*
 * Builds the login screen's binding, gets a LoginViewModel from a factory that wraps
 * AuthRepository, and on submit sends the cleaned email or phone to the view model's messages. The
 * view model turns each submitted value into a login request, and LoginStateObserver renders its
 * states back on this fragment. The raw entered text is kept in emailOrGsm so the observer can
 * pass it on after a successful login. A PhoneMaskWatcher is attached to the input in
 * onViewCreated and removed in onDestroyView, so those two calls work as a pair.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import ixlato.mobi.waterboyandroid.R
import ui.base.BaseBindingFragment
import binding2.InputFormBinding
import binding2.ToolbarBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrefen.widget.view.ClickDispatcher2
import di.AppComponents
import mask.PhoneMaskWatcher
import app.dalredex.AuthRepository
import state.StateObserver
import tr.com.selrerix.app.library.android.helper.hideKeyboard
import utils.setToolbarVisible

/**
 * Login screen that sends the entered email as typed, or the phone reduced to digits, to the view model.
 */
internal class LoginFragment : BaseBindingFragment<InputFormBinding>() {
    /**
     * Set in onCreateView before the base class builds the view, so it is ready by onViewCreated.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var maskWatcher: PhoneMaskWatcher
    /**
     * Raw input text, assigned on each submit before the request starts. LoginStateObserver reads
     * it on success, and reading it before any submit throws.
     */
    lateinit var emailOrGsm: String

    /**
     * Looks up each required view in a fixed order and returns the binding once all are found. The
     * first missing view aborts with a NullPointerException naming its resource: a layout without
     * the login button reports that button's name.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): InputFormBinding {
        val view = inflater.inflate(R.layout.fragment_login_dranovo_sdk, group, false)
        var missingId: Int
        val buttonActivationCode = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.button_activation_code_dranovo_sdk)
        if (buttonActivationCode == null) {
            missingId = R.id.button_activation_code_dranovo_sdk
        } else {
            val buttonLogin = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.button_login_dranovo_sdk)
            if (buttonLogin == null) {
                missingId = R.id.button_login_dranovo_sdk
            } else {
                val buttonRegister = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.button_register_dranovo_sdk)
                if (buttonRegister == null) {
                    missingId = R.id.button_register_dranovo_sdk
                } else {
                    val imageLoginLogo = view.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.image_login_logo_dranovo_sdk)
                    if (imageLoginLogo == null) {
                        missingId = R.id.image_login_logo_dranovo_sdk
                    } else {
                        val loginProgress = view.findViewById<View?>(R.id.login_progress_dranovo_sdk)
                        if (loginProgress == null) {
                            missingId = R.id.login_progress_dranovo_sdk
                        } else {
                            // The progress view must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            val loginProgressBinding = ToolbarBinding(
                                loginProgress as ConstraintLayout,
                                loginProgress)
                            val textInputEditEmailOrGsm = view.findViewById<TextInputEditText?>(R.id.text_input_edit_email_or_gsm_dranovo_sdk)
                            if (textInputEditEmailOrGsm == null) {
                                missingId = R.id.text_input_edit_email_or_gsm_dranovo_sdk
                            } else {
                                val textInputEmailOrGsm = view.findViewById<TextInputLayout?>(R.id.text_input_email_or_gsm_dranovo_sdk)
                                if (textInputEmailOrGsm == null) {
                                    missingId = R.id.text_input_email_or_gsm_dranovo_sdk
                                } else {
                                    return InputFormBinding(view as ConstraintLayout, buttonLogin, buttonRegister, loginProgressBinding, textInputEditEmailOrGsm)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val authenticationRepository = AuthRepository(AppComponents.dranoVoSdkComponent.modelHolder)
        // ViewModelProvider reuses an existing LoginViewModel for this fragment, so the factory
        // and its repository are used only when none exists yet.
        viewModel = ViewModelProvider(this,
            LoginViewModelFactory(authenticationRepository)
        ).get(LoginViewModel::class.java)
        return super.onCreateView(inflater, viewGroup, bundle)
    }

    override fun onResume() {
        super.onResume()
        setToolbarVisible(true)
        hideKeyboard()
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still available. maskWatcher must already have been
        // set in onViewCreated, or this access throws.
        requireBinding().textInputEditEmailOrGsmDranovoSdk.removeTextChangedListener(maskWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new one is attached when it is recreated.
        viewModel.mappedMessages.observe(viewLifecycleOwner, StateObserver(LoginStateObserver(this)))

        val maskPhone = getString(R.string.mask_phone_dranovo_sdk)
        maskWatcher = PhoneMaskWatcher(requireBinding().textInputEditEmailOrGsmDranovoSdk, maskPhone)
        requireBinding().textInputEditEmailOrGsmDranovoSdk.addTextChangedListener(maskWatcher)
        requireBinding().submitButton.setOnClickListener {
            // The non-null assertion throws if the field reports no text.
            emailOrGsm = requireBinding().textInputEditEmailOrGsmDranovoSdk.text!!.toString()
            // For a phone number every non-digit is removed, so "(555) 123-45" becomes "55512345".
            val cleanPhoneNumber = if (emailOrGsm.contains('@')) emailOrGsm.trim() else emailOrGsm.replace(Regex("\\D"), "")
            viewModel.messages.value = cleanPhoneNumber
        }
        // The register button opens the registration form in the sign-in's place.
        requireBinding().buttonRegisterDranovoSdk.setOnClickListener(ClickDispatcher2(2, this))
    }
}

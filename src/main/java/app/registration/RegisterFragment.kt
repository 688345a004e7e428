/*
 * Drives the registration screen. It builds the view binding by hand, gets its view model, and
 * subscribes two observers: one for consent data and one for the registration result. Text
 * watchers and checkbox listeners are attached to the form, and updateSubmitButton enables the
 * register button only when the fields pass validation and both required boxes are ticked. The
 * view model must exist before onViewCreated runs, and registrationRequest must be set before a
 * registration result succeeds.
 */
package app.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import ixlato.mobi.waterboyandroid.R
import binding2.CheckoutFormBinding
import binding2.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat as ColorUtils
import app.dalredex.AuthRepository
import app.registration.RegisterButtonClick as ClickHandler
import app.ui2.AfterTextWatcher
import app.ui2.InputTextWatcher
import ui.base.BaseBindingFragment
import payment.request.RegisterRequest
import payment.request.WalletBase
import di.AppComponents
import screen.FragmentUtils
import mask.MaskWatcher
import styleable.StyleableAttributes
import state.StateObserver

class RegisterFragment : BaseBindingFragment<CheckoutFormBinding>() {

	/**
	 * Set in onCreateView before super, because onViewCreated reads it and a lateinit property
	 * throws if it is read before assignment.
	 */
	lateinit var viewModel: RegisterViewModel
	lateinit var maskWatcher: MaskWatcher
	/**
	 * RegisterResourceObserver reads this with !! on success, so it has to be set before a
	 * successful registration result is delivered.
	 */
	var registrationRequest: RegisterRequest? = null

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): CheckoutFormBinding {
		val view = inflater.inflate(
				R.layout.fragment_register_dranovo_sdk,
				container,
				false
		)
		// Id of the view being looked up, reported if it is missing
		var id = R.id.barrier_top_content
		// A failed lookup leaves this block through return@run and falls through to the throw
		// below. Some views are looked up only to check that they exist and are not kept. For
		// example, if checkbox_notification is missing, the error names that resource.
		run {
			view.findViewById<Barrier>(id) ?: return@run
			id = R.id.button_register_dranovo_sdk
			val button = view.findViewById<MaterialButton>(id) ?: return@run
			id = R.id.checkbox_gdpr_dranovo_sdk
			val gdprBox = view.findViewById<MaterialCheckBox>(id) ?: return@run
			id = R.id.checkbox_notification_dranovo_sdk
			val notificationBox = view.findViewById<MaterialCheckBox>(id) ?: return@run
			id = R.id.checkbox_user_agreement_dranovo_sdk
			val agreementBox = view.findViewById<MaterialCheckBox>(id) ?: return@run
			id = R.id.image_register_logo_dranovo_sdk
			view.findViewById<AppCompatImageView>(id) ?: return@run
			id = R.id.register_progress_dranovo_sdk
			val progressView = view.findViewById<View>(id) ?: return@run
			val progressLayout = progressView as ConstraintLayout
			// The same layout is passed for both arguments; setProgressVisibility later toggles
			// its contentLayout.
			val progressBinding = ToolbarBinding(progressLayout, progressLayout)
			id = R.id.text_description_register_dranovo_sdk
			view.findViewById<MaterialTextView>(id) ?: return@run
			id = R.id.text_input_edit_email_dranovo_sdk
			val emailInput = view.findViewById<TextInputEditText>(id) ?: return@run
			id = R.id.text_input_edit_gsm_dranovo_sdk
			val gsmInput = view.findViewById<TextInputEditText>(id) ?: return@run
			id = R.id.text_input_edit_name_dranovo_sdk
			val nameInput = view.findViewById<TextInputEditText>(id) ?: return@run
			id = R.id.text_input_edit_surname_dranovo_sdk
			val surnameInput = view.findViewById<TextInputEditText>(id) ?: return@run
			id = R.id.text_input_email_dranovo_sdk
			view.findViewById<TextInputLayout>(id) ?: return@run
			id = R.id.text_input_gsm_dranovo_sdk
			view.findViewById<TextInputLayout>(id) ?: return@run
			id = R.id.text_input_name_dranovo_sdk
			view.findViewById<TextInputLayout>(id) ?: return@run
			id = R.id.text_input_surname_dranovo_sdk
			view.findViewById<TextInputLayout>(id) ?: return@run
			id = R.id.text_register_personal_info_dranovo_sdk
			view.findViewById<MaterialTextView>(id) ?: return@run
			id = R.id.text_register_security_info_dranovo_sdk
			view.findViewById<MaterialTextView>(id) ?: return@run
			id = R.id.text_title_register_dranovo_sdk
			view.findViewById<MaterialTextView>(id) ?: return@run
			// Returning from inside run returns from createBinding itself, so the throw below is
			// reached only when a lookup failed.
			return CheckoutFormBinding(
					view as ConstraintLayout,
					button,
					gdprBox,
					notificationBox,
					agreementBox,
					progressBinding,
					emailInput,
					gsmInput,
					nameInput,
					surnameInput
			)
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	/**
	 * Re-evaluates the whole form on each call. The name and surname count only after trimming, so
	 * " A " becomes "A" (length 1) and fails the two-character minimum. Phone and email are
	 * checked by StyleableAttributes. The notification checkbox plays no part in the result.
	 */
	fun updateSubmitButton() {
        requireBinding().run {
            val areFieldsValid = textInputEditNameDranovoSdk.text.toString().trim().length >= 2
                    && textInputEditSurnameDranovoSdk.text.toString().trim().length >= 2
                    && StyleableAttributes.isValidPhone(textInputEditGsmDranovoSdk.text.toString())
                    && StyleableAttributes.isValidEmail(textInputEditEmailDranovoSdk.text.toString())

            // Only the GDPR and user-agreement boxes are required. The button keeps its click
            // state and colour in step: keppel when enabled, shadow green when disabled.
            if (areFieldsValid && checkboxGdprDranovoSdk.isChecked && checkboxUserAgreementDranovoSdk.isChecked) {
                buttonRegisterDranovoSdk.setBackgroundColor(
                    ColorUtils.getColor(
                        requireContext(),
                        R.color.keppel_dranovo_sdk
                    )
                )
                buttonRegisterDranovoSdk.isClickable = true
            } else {
                buttonRegisterDranovoSdk.setBackgroundColor(
                    ColorUtils.getColor(
                        requireContext(),
                        R.color.shadow_green_dranovo_sdk
                    )
                )
                buttonRegisterDranovoSdk.isClickable = false
            }
        }
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?
	) {
		// Unknown request codes are ignored. A non-OK result leaves the box as it was, and this
		// method only ever ticks a box, never clears one. Setting isChecked runs the
		// checked-change listener attached in modifyScreen when the state actually changes.
		when (requestCode) {
			100 -> if (resultCode == Activity.RESULT_OK) {
				requireBinding().checkboxGdprDranovoSdk.isChecked = true
			}
			101 -> if (resultCode == Activity.RESULT_OK) {
				requireBinding().checkboxUserAgreementDranovoSdk.isChecked = true
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The factory supplies an AuthRepository built from the SDK component's modelHolder.
		// ViewModelProvider hands back the same RegisterViewModel for this fragment while its
		// scope lives.
		viewModel = ViewModelProvider(
				this,
				RegisterViewModelFactory(
						AuthRepository(
								AppComponents.dranoVoSdkComponent.modelHolder
						)
				)
		).get(RegisterViewModel::class.java)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onResume() {
		super.onResume()
		FragmentUtils.setHomeEnabled(this, true)
		FragmentUtils.hideKeyboard(this)
		FragmentUtils.setTitle(this, R.string.register_header_dranovo_sdk)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The consent observer is attached first, and then the source value is set.
		// registerRequest is derived from registerRequestSource, so setting the source is what
		// feeds this stream.
		viewModel.registerRequest.observe(
				viewLifecycleOwner,
				StateObserver(ConsentResourceObserver(this@RegisterFragment))
		)
		viewModel.registerRequestSource.value = WalletBase(0)
		viewModel.registerResult.observe(
				viewLifecycleOwner,
				StateObserver(RegisterResourceObserver(this@RegisterFragment))
		)
		modifyScreen()
	}

	/**
	 * Uses the receiver of run for the binding views. Each name field gets an InputTextWatcher
	 * with its field setter before its AfterTextWatcher handler, and watchers on a TextView run in
	 * the order they are added.
	 */
	private fun modifyScreen() = requireBinding().run {
		textInputEditNameDranovoSdk.addTextChangedListener(
				InputTextWatcher(textInputEditNameDranovoSdk, NameFieldSetter)
		)
		textInputEditSurnameDranovoSdk.addTextChangedListener(
				InputTextWatcher(textInputEditSurnameDranovoSdk, SurnameFieldSetter)
		)
		textInputEditNameDranovoSdk.addTextChangedListener(AfterTextWatcher(NameChangedHandler(this@RegisterFragment)))
		textInputEditSurnameDranovoSdk.addTextChangedListener(AfterTextWatcher(SurnameChangedHandler(this@RegisterFragment)))
		textInputEditEmailDranovoSdk.addTextChangedListener(AfterTextWatcher(EmailChangedHandler(this@RegisterFragment)))
		textInputEditGsmDranovoSdk.addTextChangedListener(AfterTextWatcher(GsmChangedHandler(this@RegisterFragment)))
		// The email field carries two after-text handlers; EmailRecheckHandler runs after
		// EmailChangedHandler.
		textInputEditEmailDranovoSdk.addTextChangedListener(AfterTextWatcher(EmailRecheckHandler(this@RegisterFragment)))
		// The GDPR box and the user-agreement box get separate listener types; the agreement
		// listener also receives defaultFlag.
		checkboxGdprDranovoSdk.setOnCheckedChangeListener(
				MasterPassController(this@RegisterFragment)
		)
		checkboxUserAgreementDranovoSdk.setOnCheckedChangeListener(
			AgreementCheckedListener(
					this@RegisterFragment,
					defaultFlag
			)
		)
		// Kept in a field; the same instance is both stored and added to the GSM input.
		maskWatcher = MaskWatcher(textInputEditGsmDranovoSdk, EmptyTextWatcher())
		textInputEditGsmDranovoSdk.addTextChangedListener(maskWatcher)
		buttonRegisterDranovoSdk.setOnClickListener(
            ClickHandler(
                4,
                this@RegisterFragment
            )
        )
		// Sets the button state once for the initial field values, before the user has typed
		// anything.
		updateSubmitButton()
	}

	companion object {
		/**
		 * Passed to AgreementCheckedListener when the user-agreement box is wired up.
		 */
		const val defaultFlag: Int = 0

		@JvmStatic
		fun setProgressVisibility(fragment: RegisterFragment, visibility: Int) {
			fragment.requireBinding().registerProgressDranovoSdk.contentLayout.visibility = visibility
		}
	}
}

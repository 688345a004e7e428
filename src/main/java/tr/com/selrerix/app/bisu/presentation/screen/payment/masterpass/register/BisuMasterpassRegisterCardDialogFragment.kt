/*
 * Runs the bottom-sheet dialog where a user enters a card to register with Masterpass.
 * onViewCreated sets up the toolbar, a localized terms text with a link, the submit listener and
 * keyboard focus, and hands the view model's verifyResult and cardState events to their handlers.
 * An OTP verification result arriving for this destination is passed back to the previous
 * back-stack entry before the dialog pops. onViewStateRestored then merges card number length,
 * expiry, name and loading state into one flow that updates the submit button while the view
 * lives.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import bottomsheet.setup
import com.ixrefen.widget.view.l_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util3.safeDelay
import app.binding.CardRegisterBindingBase
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEach
import app.masterpass.LengthChangesCollector
import app.masterpass.register.ButtonEnabledUpdater
import app.masterpass.register.CardNumberLengthHandler
import app.masterpass.register.LoadingStateFlow
import app.masterpass.register.MasterpassRegisterResultHandler
import masterpassregister.RegisterCardDialogFragmentBase
import app.masterpass.register.TermsLinkSpan
import app.masterpass.register.VerifyUserHandler
import app.payment.masterpass.MasterpassVerifyUserResult
import navigation.observeNavigationResult
import navigation.setNavigationResult
import textchanges.textChangesFlow

class BisuMasterpassRegisterCardDialogFragment :
    RegisterCardDialogFragmentBase<CardRegisterBindingBase>(R.layout.dialog_masterpass_register_card) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment stays on the back stack.
     */
    val viewModel: BisuMasterpassRegisterCardViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setup()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val termsText = binding.termsText
        val termsUrl =
            getLocalizedTextUseCase.getString("bisu:registerCreditCard:label:termsAndConditionsLink")
        val termsText0 = getLocalizedTextUseCase.getString("bisu:registerCreditCard:label:termsAndConditions")
        // The backslash keeps ${termsAndConditionsLink} as literal text rather than a Kotlin
        // template. For example, the template "Accept ${termsAndConditionsLink}." with link text
        // "Terms" gives "Accept Terms.".
        val termsFinal = termsText0.replace("\${termsAndConditionsLink}", termsUrl)
        val termsSpannableString = SpannableString(termsFinal)
        val span = TermsLinkSpan(this, termsUrl)
        // Continuing the example, indexOf returns 7 and the end is 7 + 5 = 12, so only "Terms"
        // carries the span. If the link text appears more than once, only its first occurrence is
        // spanned.
        val linkStartIndex = termsFinal.indexOf(termsUrl)
        val linkEndIndex = linkStartIndex + termsUrl.length
        termsSpannableString.setSpan(span, linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsText.setText(termsSpannableString, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod routes taps to clickable spans; without it the link text would not
        // respond.
        termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.submitButton.setOnClickListener(l_2(12, this))

        observeEvent(viewModel.verifyResult, VerifyUserHandler(this))
        observeEvent(viewModel.cardState, MasterpassRegisterResultHandler(this))
        // Focus alone does not open the soft keyboard; the delayed block below does that.
        binding.editTextName.requestFocus()

        // Opens the keyboard on the name field after a short delay
        lifecycleScope.launchWhenStarted(
            safeDelay(100L) {
                val editTextName = binding.editTextName
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editTextName, InputMethodManager.SHOW_IMPLICIT)
            },
        )

        // Passes the OTP verification result back to the previous screen and closes this dialog
        observeNavigationResult(
            R.id.bisuMasterpassRegisterCardDialogFragment,
            "masterpass_verify_user_otp_result",
        ) { result: MasterpassVerifyUserResult ->
            setNavigationResult("masterpass_verify_user_otp_result", result)
            // The result is set before popping so the previous entry can read it when it returns
            // to the foreground.
            findNavController().popBackStack()
        }
    }

    /**
     * Saved field text is already back in the EditTexts at this point, so the flows below are
     * built over the restored values.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // conflate keeps only the latest length if the collector falls behind. onEach lets the
        // handler act before the first edit.
        val cardNumberChanges = callbackFlow<Int> { LengthChangesCollector(binding.editTextCardNumber).collect(this) }
            .conflate()
            .onEach { CardNumberLengthHandler(it, this)() }
        val expireDateChanges = binding.editTextExpireDate.textChangesFlow()
        val nameChanges = binding.editTextName.textChangesFlow()
        val loadingChanges = LoadingStateFlow(viewModel.state)

        // Updates the register button from the card fields and the loading state
        combine(
            cardNumberChanges,
            expireDateChanges,
            nameChanges,
            loadingChanges,
            ButtonEnabledUpdater(this),
        ).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}

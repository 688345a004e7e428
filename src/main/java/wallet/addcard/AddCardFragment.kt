/*
 * Screen that collects a card alias, number and CVV, and enables the continue button only when the
 * alias is non-empty and the number field holds exactly 19 characters. onCreateView builds the
 * view model before the base class inflates the binding. onViewCreated then observes viewState: it
 * shows a progress overlay while loading, finishes the activity with RESULT_OK on success, and
 * shows a snackbar on error. Text watchers on the alias and CVV fields re-check the button after
 * each edit.
 */
package wallet.addcard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import di.AppComponents
import app.dalredex.PaymentRepository
import app.ui2.AfterTextWatcher
import app.ui2.showSnackbar
import ixlato.mobi.waterboyandroid.R
import binding2.AddCardBinding
import cardinput.AddCardListener
import cardinput.CardTextWatcher
import com.ixrefen.widget.view.k_2
import toolbar.setHomeEnabled
import toolbar.setTitle
import toolbar.showToolbar
import ui.base.BaseBindingFragment
import state.LoginViewState
import state.StateObserver

class AddCardFragment : BaseBindingFragment<AddCardBinding>(), AddCardListener {

    /**
     * Runs once the binding exists, so the button state matches any text already in the fields.
     */
    override fun onBindingReady() {
        updateSubmitButton()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddCardBinding =
        AddCardBinding.inflate(inflater, container, false)

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WalletViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val walletRepository: PaymentRepository =
            PaymentRepository(AppComponents.dranoVoSdkComponent.modelHolder)
        val viewModelFactory: ViewModelFactory =
            ViewModelFactory(
                walletRepository
            )
        // Scoped to this fragment, so the same WalletViewModel survives configuration changes
        // instead of being rebuilt by the factory.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[WalletViewModel::class.java]

        // The base class inflates through createBinding; the !! throws if it returns no view.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onResume() {
        super.onResume()
        setHomeEnabled(true)
        showToolbar()
        setTitle(R.string.add_card_navigation_title_dranovo_sdk)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // States other than loading, success and error fall through and leave the overlay
        // unchanged.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            StateObserver<LoginViewState<*>> { resource: LoginViewState<*> ->
                if (resource is LoginViewState.LoadingState) {
                    requireBinding().addCardProgressDranovoSdk.contentLayout.visibility = View.VISIBLE
                } else if (resource is LoginViewState.ResourceSuccess) {
                    requireBinding().addCardProgressDranovoSdk.contentLayout.visibility = View.GONE

                    // The result must be set before finish so the calling activity receives
                    // RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else if (resource is LoginViewState.ErrorState) {
                    // The overlay is hidden so the user can correct the input and submit again.
                    showSnackbar(resource.error.message)
                    requireBinding().addCardProgressDranovoSdk.contentLayout.visibility = View.GONE
                }
            })

        requireBinding().textInputEditCardAliasDranovoSdk.addTextChangedListener(AfterTextWatcher {
            updateSubmitButton()
        })

        requireBinding().textInputEditCardNumberDranovoSdk.addTextChangedListener(CardTextWatcher(this))

        requireBinding().textInputEditCardCvvDranovoSdk.addTextChangedListener(AfterTextWatcher {
            updateSubmitButton()
        })

        requireBinding().buttonContinueDranovoSdk.setOnClickListener(
            k_2(
                4,
                this
            )
        )
    }

    /**
     * The 19-character test already implies a non-empty number, so isNotEmpty never changes the
     * outcome.
     */
    fun updateSubmitButton() {
        val aliasEnabled = requireBinding().textInputEditCardAliasDranovoSdk.text.toString().isNotEmpty()
        val numberEnabled = requireBinding().textInputEditCardNumberDranovoSdk.text.toString().let {
            it.isNotEmpty() && it.length == 19
        }
        requireBinding().buttonContinueDranovoSdk.isEnabled = aliasEnabled && numberEnabled
    }

    override fun onInputStarted() {}

    override fun onInputCompleted() {}
}

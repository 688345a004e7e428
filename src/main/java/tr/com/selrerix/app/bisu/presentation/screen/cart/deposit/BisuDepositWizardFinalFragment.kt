/*
 * Shows the last step of the deposit wizard. It sends the deposits from the navigation arguments
 * through AddDepositsSuspend, hands the view model's state and finish event to their handlers, and
 * leaves the screen only through its two buttons.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.DetailButtonBinding
import app.ui.deposit.AddDepositsSuspend
import app.ui.deposit.DepositFinalFragmentBase
import app.ui.deposit.BisuDepositWizardFinalFragmentArgs
import app.ui.deposit.FinalFragmentResultHandler
import app.ui.deposit.NavigateToIntroHandler

class BisuDepositWizardFinalFragment :
    DepositFinalFragmentBase<DetailButtonBinding>(R.layout.fragment_bisu_deposit_final) {
    override val viewModel: BisuDepositWizardFinalViewModel by viewModels()

    private val navArgs: BisuDepositWizardFinalFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            state.observeLiveData(FinalFragmentResultHandler(this@BisuDepositWizardFinalFragment))
            // The finish event fires at once from onError, or 3000 ms after finishLater, and goes
            // to NavigateToIntroHandler.
            finishEventView.observeEvent(NavigateToIntroHandler(this@BisuDepositWizardFinalFragment))
            // Launched from onViewCreated, so the deposits are sent again whenever this fragment's
            // view is recreated.
            launch {
                AddDepositsSuspend(
                    deposits = navArgs.deposits,
                    viewModel = this@BisuDepositWizardFinalFragment.viewModel
                ).invoke()
            }
        }

        binding.apply {
            actionButton.setOnClickListener {
                findNavController().navigateUp()
            }
            closeButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        // The empty callback is enabled and tied to the view lifecycle, so it consumes system back
        // presses while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }
}

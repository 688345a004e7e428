package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.DetailButtonBinding
import app.ui.deposit.AddDepositsSuspend
import app.ui.deposit.DepositFinalFragmentBase
import app.ui.deposit.DepositWizardFinalFragmentArgs
import app.ui.deposit.FinalFragmentResultHandler
import app.ui.deposit.NavigateToIntroHandler
import extensions.onBackPressed

class BisuDepositWizardFinalFragment :
    DepositFinalFragmentBase<DetailButtonBinding>(R.layout.fragment_bisu_deposit_final) {
    private val viewModel: BisuDepositWizardFinalViewModel by viewModels()
    override fun getViewModel() = viewModel

    private val navArgs: DepositWizardFinalFragmentArgs by navArgs()

    /**
     * Observers are registered before the deposits from the nav args are submitted, so the result
     * reaches the handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeLiveData(state, FinalFragmentResultHandler(this@BisuDepositWizardFinalFragment))
            observeEvent(
                finishEventView,
                NavigateToIntroHandler(this@BisuDepositWizardFinalFragment)
            )
            // Submits the deposits passed in through navigation arguments to this screen's view
            // model.
            launchDefault(
                AddDepositsSuspend(
                    deposits = navArgs.deposits,
                    viewModel = this@BisuDepositWizardFinalFragment.viewModel
                )
            )
        }

        binding.apply {
            // Both buttons do the same thing: they step back one destination.
            actionButton.setOnClickListener {
                findNavController().navigateUp()
            }
            closeButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        // This back handler has an empty body.
        onBackPressed {

        }
    }
}

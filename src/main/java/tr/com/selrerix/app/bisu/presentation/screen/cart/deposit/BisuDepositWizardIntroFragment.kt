/*
 * Shows the deposit wizard's opening screen. Confirming moves on to the form step and declining
 * navigates up. The system back press is swallowed, so these two buttons are the only ways out.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.binding.TwoButtonBinding
import app.ui.deposit.DepositIntroFragmentBase

class BisuDepositWizardIntroFragment :
    DepositIntroFragmentBase<TwoButtonBinding>(R.layout.fragment_bisu_deposit_intro) {
    /**
     * Created lazily and scoped to this fragment. Once created, its init starts the brand and
     * category fetches and adds the first empty row.
     */
    override val viewModel: BisuDepositViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonConfirm.setOnClickListener {
                findNavController().navigate(R.id.action_bisuDepositWizardIntroFragment_to_bisuDepositWizardFormFragment)
            }
            buttonDecline.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }
}

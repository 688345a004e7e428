/*
 * Hosts the web view for a 3D verification step. On view creation it routes toolbar navigation and
 * system back to a close dialog, attaches a page-load callback and observers for the view model's
 * two events, then launches transaction validation with the reference number. Confirming the close
 * dialog launches a purchase check with the order number.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.MasterPassWebBinding
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import app.ui.AppUtils
import ixlato.mobi.waterboyandroid.R
import taldetra.BaseBindingFragment
import taldetra.CheckPurchaseSuspendLambda
import taldetra.TaldetraFragmentArgs
import taldetra.MasterpassPageLoadListener
import taldetra.NavigateBackHandler
import taldetra.ValidateTransaction3dSuspendLambda
import taldetra.VerifyUserTokenHandler
import presentation.base.launchDefault

class BisuTaldetraFragment :
    BaseBindingFragment<MasterPassWebBinding>(R.layout.fragment_bisu_masterpass_3d) {

    override val viewModel by viewModels<BisuTaldetraViewModel>()

    /**
     * Read lazily from the fragment arguments. Both orderNo and referenceNo come from here, and it
     * is public so that helpers can reach it.
     */
    val argsDelegate by navArgs<TaldetraFragmentArgs>()

    fun showCloseDialog() {
        // Positive only launches the purchase check on the view model; the dialog itself does not
        // navigate.
        showDialog(
            message = BannerContent.BannerMessage(
                title = localized.get("bisu:taldetraCloseDialog:label:message"),
                subtitle = localized.get("bisu:taldetraCloseDialog:label:description"),
                primaryAction = BannerContent.BannerAction(
                    text = localized.get("bisu:taldetraCloseDialog:button:positive"),
                    onClick = {
                        viewModel.launchDefault(
                            block = CheckPurchaseSuspendLambda(
                                viewModel,
                                argsDelegate.orderNo
                            )
                        )
                    }
                ),
                secondaryAction = BannerContent.BannerAction(
                    text = localized.get("bisu:taldetraCloseDialog:button:negative"),
                    onClick = null
                ),
            ),
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            showCloseDialog()
        }

        binding.webView.setPageLoadCallback(MasterpassPageLoadListener(this))

        // Helper handlers receive the fragment so they can act on its views and navigation.
        observe(viewModel.resultEvent, VerifyUserTokenHandler(this))

        observe(viewModel.navigationEvent, NavigateBackHandler(this))

        AppUtils.addBackPressCallback(this) {
            showCloseDialog()
        }

        // Launched last, after the observers are attached, so its events have a receiver.
        viewModel.launchDefault(
            block = ValidateTransaction3dSuspendLambda(
                viewModel,
                binding.webView,
                argsDelegate.referenceNo
            )
        )

    }

    companion object

}
